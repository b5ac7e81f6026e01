/*
 * Keeps the message list of one chat screen. pendingMessages is the list given to MessageAdapter,
 * so history goes on top and new messages go on the bottom. refreshMessages builds the adapter the
 * first time it runs and refreshes it after that. appendMessages, insertMessage and
 * updateSendState call the adapter directly, so refreshMessages must have run before them. The
 * messages field only collects messages sent through addSentMessage.
 */
package com.briderix.pie.mchat.ui.presenter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.briderix.pie.data.bean.wchat.WlMsg;
import com.briderix.pie.mchat.adapter.BaseViewHolder;
import com.briderix.pie.mchat.adapter.MessageAdapter;
import com.briderix.pie.mchat.base.BaseActivity;
import com.briderix.pie.mchat.base.BasePresenter;
import com.briderix.pie.mchat.ui.view.ChatView;

import java.util.ArrayList;
import java.util.List;

public class ChatPresenter extends BasePresenter<ChatView> {

    public MessageAdapter adapter;
    /**
     * This is the list the adapter is built over, so changes here show up after the next adapter
     * refresh.
     */
    private final List<WlMsg> pendingMessages = new ArrayList<>();
    public List<WlMsg> messages = new ArrayList<>();

    public ChatPresenter(BaseActivity activity, long chatId) {
        super(activity);
    }

    public void addHistory(List<WlMsg> messages) {
        prependMessages(messages);
        refreshMessages();
    }

    public void appendMessages(List<WlMsg> messages) {
        // Adds the batch at the bottom in its given order. adapter must
        // already exist or this throws.
        if (messages != null) {
            pendingMessages.addAll(messages);
        }
        adapter.refresh();
    }

    /**
     * Each message goes in at index 0 in turn, so a batch [m1, m2, m3] ends up as m3, m2, m1 above
     * the existing messages. An empty or null batch changes nothing.
     */
    private void prependMessages(List<WlMsg> messages) {
        if (messages != null && messages.size() > 0) {
            for (WlMsg message : messages) {
                pendingMessages.add(0, message);
            }
        }
    }

    public void addMessage(WlMsg message) {
        if (pendingMessages == null || message == null) {
            return;
        }
        // Adding at index size() is the same as adding at the end. With 4 messages, the new one
        // becomes index 4, the bottom row.
        int maxMsg = pendingMessages.size();
        pendingMessages.add(maxMsg, message);
        refreshMessages();
    }

    // 刷新消息控件
    public void refreshMessages() {
        // On the first call only the adapter is built. initAdapter itself scrolls to the last
        // item.
        if (adapter == null) {
            initAdapter();
        } else {
            adapter.refresh();

            // 滚动到底部
            if (getView() != null && getView().getRvMsg() != null) {
                scrollToBottom();
            }
        }
    }

    // 初始化消息列表适配器
    private void initAdapter() {
        // The presenter itself is passed to the adapter together with the shared pendingMessages
        // list.
        adapter = new MessageAdapter(activity, pendingMessages, this);

        adapter.setOnItemClickListener((holder, parent, itemView, position) -> onMessageClick(holder, parent, itemView, position));
        getView().getRvMsg().setAdapter(adapter);
        getView().getRvMsg().scrollToPos(pendingMessages.size() - 1);
    }

    // 滚动到底部
    private void scrollToBottom() {
        getView().getRvMsg().scrollToPos(pendingMessages.size() - 1);
    }

    public void addSentMessage(WlMsg message) {
        messages.add(message);
        insertMessage(message);
    }

    // 插入新发的消息
    public void insertMessage(WlMsg message) {
        // The adapter must already exist. The message goes to the adapter's insert method, not
        // into pendingMessages here.
        adapter.insert(message);
        scrollToBottom();// 滚动到底部
    }

    // 根据返回的发送结果更新发送状态
    public void updateSendState(WlMsg wlMessage, boolean isTranslate, String tips) {
        // Matches by requestId across the adapter's messages. Every match is set to state 0, or to
        // state 2 with the tips text when tips is non-empty. Only a match whose state was not 0
        // before is passed to updateMessage. If several match, the last one is used. An entry that
        // was already 0 and stays 0 is changed but not redrawn.
        List<WlMsg> listMessage = adapter.getMessages();
        boolean isRepeat = false;
        WlMsg archiveMsg = null;
        int i = 0;
        for (; i < listMessage.size(); i++) {
            WlMsg m = listMessage.get(i);
            // Each stored message must have a non-null requestId, or equals throws.
            if (m.getRequestId().equals(wlMessage.getRequestId())) {
                if (m.getSendState() != 0) {
                    archiveMsg = m;
                }

                m.setSendState(0);

                if (!TextUtils.isEmpty(tips)) { // 发送失败
                    m.setSendState(2);
                    m.setErrorTips(tips);
                }
            }

            // The id check runs on every entry, whether or not its requestId matched. Any entry
            // with the same id counts as already shown.
            if (m.getId() == wlMessage.getId()) {
                isRepeat = true;
            }
        }

        // Example: a stored message with state 1 and tips "timeout" becomes state 2 with error
        // tips "timeout", and that entry alone is redrawn.
        if (archiveMsg != null) {
            adapter.updateMessage(archiveMsg);
        }

        // 本地无，插入
        if (!isRepeat) {
            insertMessage(wlMessage);
        }
    }

    // 消息的点击事件
    private static void onMessageClick(BaseViewHolder holder, ViewGroup parent, View itemView, int position) {

    }
}
