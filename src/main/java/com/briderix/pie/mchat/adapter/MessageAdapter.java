/*
 * Works on the caller's message list in place: insert appends and animates one row, updateMessage
 * swaps in a message by request id, and refresh redraws all. Each row's view type, and with it the
 * left or right layout, comes from comparing the sender with the app's own chat user id. Each row
 * is bound with the name, the text or an image placeholder, any error tip and the avatar, and a
 * tap reports the position held at tap time.
 */
package com.briderix.pie.mchat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.data.bean.wchat.WlMsg;
import com.briderix.pie.mchat.ui.presenter.ChatPresenter;
import com.briderix.pie.utils.GlideImageUtils;

import java.util.List;

/**
 * The messages of a chat with a friend, own ones on the right and the friend's on the left. A
 * message whose send failed shows its error after the text.
 */
public class MessageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View types: TYPE_SELF picks the mine layout, TYPE_PEER the friend layout.
     */
    private static final int TYPE_SELF = 1;
    private static final int TYPE_PEER = 2;

    private final Context context;
    private final List<WlMsg> messages;
    private final ChatPresenter presenter;
    private OnItemClickListener2 onItemClickListener;

    public MessageAdapter(Context context, List<WlMsg> messages, ChatPresenter presenter) {
        this.context = context;
        this.messages = messages;
        this.presenter = presenter;
    }

    public List<WlMsg> getMessages() {
        return messages;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void insert(WlMsg message) {
        messages.add(message);
        // The new row is the last one: with 5 messages the add makes 6, and index 5 is announced.
        notifyItemInserted(messages.size() - 1);
    }

    /** Redraws the row of the message with the same request id. */
    public void updateMessage(WlMsg message) {
        // Replaces the first message with an equal request id and redraws only that row; with no
        // match nothing changes.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getRequestId().equals(message.getRequestId())) {
                messages.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getFromUserId() == AppGlobals.globe.getWlUserId() ? TYPE_SELF : TYPE_PEER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SELF ? R.layout.item_im_mine_text : R.layout.item_im_friend_text;
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        WlMsg message = messages.get(position);
        holder.setText(R.id.im_name, message.getFromNickName());
        // A message with an image URL shows a fixed placeholder text instead of its chat text.
        String text = !TextUtils.isEmpty(message.getImageUrl()) ? "[图片]" : message.getChatMessage();
        // With send state 2 and a non-empty tip, the tip follows on a new line in brackets: text
        // "hi" and tip "timeout" give "hi", a line break, then "(timeout)".
        if (message.getSendState() == 2 && !TextUtils.isEmpty(message.getErrorTips())) {
            text = text + "\n(" + message.getErrorTips() + ")";
        }
        ((TextView) holder.getView(R.id.im_content)).setText(text);
        ImageView head = (ImageView) holder.getView(R.id.im_avatar);
        if (TextUtils.isEmpty(message.getFromHeadUrl())) {
            head.setImageResource(R.drawable.profile_header_default);
        } else {
            // DiskCacheStrategy.NONE keeps these avatars out of Glide's disk cache.
            GlideImageUtils.loadGlideImage(head, message.getFromHeadUrl(), null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder, (ViewGroup) v.getParent(), v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
