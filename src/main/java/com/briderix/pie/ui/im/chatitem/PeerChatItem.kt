/*
 * Builds the rows for other users' chat messages: a base that binds name, avatar and label, and
 * one subclass per message kind that picks a layout or rewrites label. Kinds with an init method
 * must have it called after construction, since label or envelope is set there. Without it Voice
 * shows a default envelope, and Video or File show the raw content.
 */
package com.briderix.pie.ui.im.chatitem

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.ImMessage
import com.briderix.pie.data.bean.payment.PageC2cChatMessage

/**
 * The chat room's messages of other users, on the peer side.
 */
abstract class PeerChatItem(val message: ImMessage) : ChatItem() {

    /** What the row shows as text; the kinds that carry data set it in their init. */
    protected var label: CharSequence? = message.content

    override fun getLayout(): Int = R.layout.item_im_friend_text

    override fun bind(holder: ItemHolder) {
        bindMessage(holder, message.getNickName(), message.headUrl, label)
    }

    class Text(message: ImMessage) : PeerChatItem(message)

    class Image(message: ImMessage) : PeerChatItem(message) {
        override fun getLayout(): Int = R.layout.item_im_friend_picture

        override fun bind(holder: ItemHolder) {
            // The text is passed as null, so im_content is cleared, and content is used as the
            // picture address.
            bindMessage(holder, message.getNickName(), message.headUrl, null, message.content)
        }
    }

    /** A shared red envelope. */
    class Voice(message: ImMessage) : PeerChatItem(message), EnvelopeItem {
        private var envelope = EnvelopeInfo()

        fun initVoice(): Voice {
            // extra carries the envelope JSON. Anything unparsable leaves a default envelope with
            // status 0.
            envelope = EnvelopeInfo.parse(message.extra)
            return this
        }

        override fun envelope(): EnvelopeInfo = envelope

        override fun getLayout(): Int = R.layout.item_im_friend_envelope

        override fun bind(holder: ItemHolder) {
            bindMessage(holder, message.getNickName(), message.headUrl, envelope.remark)
            // Status 0 shows the open prompt; any other value shows the done text.
            holder.itemView.findViewById<android.widget.TextView?>(R.id.im_status)?.text =
                holder.itemView.context.getString(if (envelope.status == 0) R.string.im_envelope_open else R.string.im_envelope_done)
        }
    }

    class Video(message: ImMessage) : PeerChatItem(message) {
        fun initVideo(): Video {
            // For example, extra "clip.mp4" gives "[视频] clip.mp4". content stays the address
            // handed to playOnTap.
            label = "[视频] " + message.extra
            return this
        }

        override fun bind(holder: ItemHolder) {
            super.bind(holder)
            playOnTap(holder, message.content)
        }
    }

    class File(message: ImMessage) : PeerChatItem(message) {
        fun initFile(): File {
            label = "[文件] " + message.extra
            return this
        }
    }

    class Card(message: ImMessage) : PeerChatItem(message) {
        fun initCard(): Card {
            // Content that is present is kept; only a null or empty content falls back to extra.
            if (label.isNullOrEmpty()) label = message.extra
            return this
        }
    }

    /** A notice of the room, shown in the middle. */
    class Notice(message: ImMessage) : PeerChatItem(message) {
        /**
         * Uses the system row layout. initNotice returns the item unchanged.
         */
        override fun getLayout(): Int = R.layout.item_im_mine_system

        fun initNotice(): Notice = this
    }

    /**
     * Unlike the other kinds, this wraps a PageC2cChatMessage and binds through C2cChatItem, not
     * label.
     */
    class C2c(message: PageC2cChatMessage) : C2cChatItem(message) {
        override fun getLayout(): Int = R.layout.item_im_friend_text
    }
}
