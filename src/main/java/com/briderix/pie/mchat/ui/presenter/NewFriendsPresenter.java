/*
 * Shows friend requests in a RecyclerView. Each setNewFriends call replaces the list contents,
 * then builds the adapter once, sets its click handler again and attaches it to the RecyclerView
 * again. A row with a non-empty title is a section header. Any other row is a request showing the
 * requester's avatar and nickname. A click makes a Friend from the request's ids and opens the
 * user-info screen, or the check screen for a request still at status 0.
 */
package com.briderix.pie.mchat.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.briderix.pie.R;
import com.briderix.pie.data.bean.wchat.Friend;
import com.briderix.pie.data.bean.wchat.WlAddFriend;
import com.briderix.pie.mchat.adapter.BaseViewHolder;
import com.briderix.pie.mchat.adapter.ItemAdapter;
import com.briderix.pie.mchat.adapter.ItemViewHolder;
import com.briderix.pie.mchat.adapter.OnItemClickListener2;
import com.briderix.pie.mchat.base.BaseActivity;
import com.briderix.pie.mchat.base.BasePresenter;
import com.briderix.pie.mchat.ui.activity.AddFriendCheckActivity;
import com.briderix.pie.mchat.ui.activity.UserInfoActivity;
import com.briderix.pie.mchat.ui.view.NewFriendsView;
import com.briderix.pie.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

public class NewFriendsPresenter extends BasePresenter<NewFriendsView> {

    private ItemAdapter<WlAddFriend> adapter;
    /**
     * This is the list given to the adapter, so it is cleared and refilled rather than reassigned.
     */
    private final List<WlAddFriend> friends = new ArrayList<>();

    public NewFriendsPresenter(BaseActivity activity) {
        super(activity);
    }

    public void setNewFriends(List<WlAddFriend> newF) {
        friends.clear();
        friends.addAll(newF);
        // No notify call is made here. Setting the adapter on the RecyclerView again at the end of
        // initAdapter makes it rebind from the refilled list.
        initAdapter();
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new ItemAdapter<WlAddFriend>(activity, friends, R.layout.mc_item_new_friends) {
                @Override
                public void bindData(ItemViewHolder holder, WlAddFriend folder, int position) {
                    // getTitle must be non-null on every item. A non-empty title hides the content
                    // block and shows only the title text.
                    if (!folder.getTitle().isEmpty()) {
                        holder.setVisibility(app.shared.res.ids.R.id.tvSectionTitle, View.VISIBLE);
                        holder.setVisibility(R.id.ll_content, View.GONE);
                        holder.setText(app.shared.res.ids.R.id.tvSectionTitle, folder.getTitle());
                    } else {
                        holder.setVisibility(app.shared.res.ids.R.id.tvSectionTitle, View.GONE);
                        holder.setVisibility(R.id.ll_content, View.VISIBLE);
                        ImageView im = (ImageView) holder.getView(app.shared.res.ids.R.id.ivHeader);
                        holder.setText(app.shared.res.ids.R.id.tvNickName, folder.getFriendNickName());
                        GlideImageUtils.loadGlideImage(im, folder.getFriendHeadUrl(), null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                    }


                }
            };
        }

        adapter.setOnItemClickListener(new OnItemClickListener2() {

            @Override
            public void onItemClick(BaseViewHolder holder, ViewGroup parent, View itemView, int position) {
                // The position indexes straight into friends. Header rows are clickable too.
                final WlAddFriend fp = friends.get(position);
                // The Friend carries only the requester's wl id and user id, which is all the
                // user-info screen gets from this row.
                Friend fo = new Friend();
                fo.setWlId(fp.getFriendWlId());
                fo.setUserId(fp.getFriendUserId());
                Intent intent = new Intent(activity, UserInfoActivity.class);
                intent.putExtra("userInfo", fo);
                // A request still waiting opens its check screen, to accept or refuse it.
                if (fp.getTitle().isEmpty() && fp.getStatus() == 0) {
                    intent = new Intent(activity, AddFriendCheckActivity.class).putExtra("userInfo", fp);
                }
                activity.jumpToActivity(intent);
            }
        });

        // getView() must be non-null whenever setNewFriends is called.
        getView().getRvNewFriend().setAdapter(adapter);
    }
}
