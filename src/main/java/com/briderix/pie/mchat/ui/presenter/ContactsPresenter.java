/*
 * Shows the contact list in a RecyclerView through an ItemAdapter. That adapter is wrapped so the
 * contact-count TextView sits after the rows as a footer. setFriends builds the adapter once and
 * then refills the shared friends list and updates the count text. bindData draws a grouped list.
 * A section header appears where the first letter of a friend's group changes from the row above,
 * and dividers are shown or hidden based on the row below. Tapping a row opens UserInfoActivity
 * with that Friend.
 */
package com.briderix.pie.mchat.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.briderix.pie.R;
import com.briderix.pie.data.bean.wchat.Friend;
import com.briderix.pie.mchat.adapter.BaseViewHolder;
import com.briderix.pie.mchat.adapter.ItemAdapter;
import com.briderix.pie.mchat.adapter.ItemViewHolder;
import com.briderix.pie.mchat.adapter.WrapperAdapter;
import com.briderix.pie.mchat.base.BaseActivity;
import com.briderix.pie.mchat.base.BasePresenter;
import com.briderix.pie.mchat.ui.activity.UserInfoActivity;
import com.briderix.pie.mchat.ui.view.ContactsView;
import com.briderix.pie.utils.GlideImageUtils;
import com.briderix.pie.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactsPresenter extends BasePresenter<ContactsView> {

    /**
     * This is the wrapper adapter that carries the footer. The ItemAdapter it wraps is reached
     * through getInnerAdapter.
     */
    public WrapperAdapter adapter;

    /**
     * This is the list object given to the ItemAdapter, so it is refilled in place and never
     * reassigned.
     */
    public List<Friend> friends = new ArrayList<>();

    public ContactsPresenter(BaseActivity activity) {
        super(activity);
    }

    public void setFriends(ArrayList<Friend> friends) {
        initAdapter();
        showFriends(friends);
    }

    public void showFriends(ArrayList<Friend> friends) {
        // The list is cleared and refilled rather than replaced, so the adapter's list stays this
        // same list. getView() must be non-null here.
        this.friends.clear();
        this.friends.addAll(friends);

        // The count is the new list size, for example "12" contacts after 12 friends are set.
        getView().getTvContactCount().setText(ResourceUtils.formatString(activity, com.briderix.pie.mchat.R.string.count_of_contacts, this.friends.size()));

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // 初始化联系人列表适配器
    private void initAdapter() {
        // The adapter, the footer and setAdapter are all set up only on the first call.
        if (adapter == null) {
            ItemAdapter<Friend> fta = new ItemAdapter<Friend>(activity, this.friends, R.layout.mc_item_contact) {
                @Override
                public void bindData(ItemViewHolder holder, Friend friend, int position) {
                    holder.setText(app.shared.res.ids.R.id.tvNickName, friend.getWlNickName());
                    ImageView im = (ImageView) holder.getView(app.shared.res.ids.R.id.ivHeader);
                    // getHeadUrl must be non-null. An empty URL loads the default header drawable
                    // instead.
                    if (friend.getHeadUrl().isEmpty()) {
                        GlideImageUtils.loadGlideImage(im, R.drawable.profile_header_default, null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                    } else {
                        GlideImageUtils.loadGlideImage(im, friend.getHeadUrl(), null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                    }


                    String beClassifiedWord = friend.getGroup();
                    // A friend with an empty group returns here, so its index and divider keep the
                    // visibility the recycled view had.
                    if (beClassifiedWord.isEmpty())
                        return;
                    String classifiedWord = "" + beClassifiedWord.charAt(0);

                    // 该项与上个项的分组索引是否不同
                    boolean isDifferent = false;
                    // Groups are compared by first character, ignoring case. Previous "b" and
                    // current "B" are the same section, so no header is shown. If the previous
                    // row's group is empty, isDifferent stays false and the header is hidden.
                    if (position != 0) {
                        String preBeClassifiedWord = ContactsPresenter.this.friends.get(position - 1).getGroup();
                        if (!preBeClassifiedWord.isEmpty() && !(classifiedWord.equalsIgnoreCase("" + preBeClassifiedWord.charAt(0)))) {
                            isDifferent = true;
                        }
                    } else {// 如果第一个
                        isDifferent = true;
                    }

                    // 根据下一项的分组决定分割线的显示
                    if ((position + 1) < ContactsPresenter.this.friends.size() - 1) {
                        String nextBeClassifiedWord = ContactsPresenter.this.friends.get(position + 1).getGroup();
                        if (!nextBeClassifiedWord.isEmpty()) {
                            if (!(classifiedWord.equalsIgnoreCase("" + nextBeClassifiedWord.charAt(0)))) {
                                holder.setVisibility(R.id.vLine, View.INVISIBLE);
                            } else {
                                holder.setVisibility(R.id.vLine, View.VISIBLE);
                            }
                        }
                    } else {// 底项
                        holder.setVisibility(R.id.vLine, View.INVISIBLE);
                    }

                    // The last row's divider is GONE, so it takes no space above the footer.
                    if (position == ContactsPresenter.this.friends.size() - 1) {
                        holder.setVisibility(R.id.vLine, View.GONE);
                    }

                    if (!isDifferent) { // 隐藏分组索引
                        holder.setVisibility(R.id.tvIndex, View.GONE);
                    } else {
                        holder.setVisibility(R.id.tvIndex, View.VISIBLE);// 显示分组索引
                        // The exact group codes "KF", "JDY" and "DS" use their string resources as
                        // header text. Any other group shows its own text as the header, even
                        // though rows are grouped by first character only.
                        if (beClassifiedWord.equals("KF")) {
                            holder.setText(R.id.tvIndex, ContactsPresenter.this.activity.getString(R.string.twenty_hour_online_contact_server));
                        } else if (beClassifiedWord.equals("JDY")) {
                            holder.setText(R.id.tvIndex, ContactsPresenter.this.activity.getString(R.string.receptionist));
                        } else if (beClassifiedWord.equals("DS")) {
                            holder.setText(R.id.tvIndex, ContactsPresenter.this.activity.getString(R.string.experience_teacher));
                        } else {
                            holder.setText(R.id.tvIndex, beClassifiedWord);
                        }
                    }
                }
            };

            fta.addFooterView(getView().getTvContactCount());
            adapter = fta.getWrapperAdapter();

            getView().getRvContacts().setAdapter(adapter);
        }

        ((ItemAdapter<?>) adapter.getInnerAdapter()).setOnItemClickListener((holder, parent, itemView, position) -> onFriendClick(holder, parent, itemView, position));
    }

    private void onFriendClick(BaseViewHolder holder, ViewGroup parent, View itemView, int position) {
        // The position indexes straight into friends.
        Friend friend = friends.get(position);
        Intent intent = new Intent(activity, UserInfoActivity.class);
        intent.putExtra("userInfo", friend);
        activity.jumpToActivity(intent);
    }
}
