/*
 * Mirrors the peer rows for the user's own messages on the mine layouts, adding notes for grabbed
 * envelopes and for transfers. Every kind binds through ChatItem.bindMessage with label. Kinds
 * with an init method read their data from extra only when it is called, so whoever builds the
 * item must call it before the row is shown.
 */
package com.briderix.pie.ui.im.chatitem

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.ImMessage
import com.briderix.pie.data.bean.payment.PageC2cChatMessage

/**
 * The chat room's messages sent by the user, on the own side.
 */
abstract class SelfChatItem(val message: ImMessage) : ChatItem() {

    /** What the row shows as text; the kinds that carry data set it in their init. */
    protected var label: CharSequence? = message.content

    override fun getLayout(): Int = R.layout.item_im_mine_text

    override fun bind(holder: ItemHolder) {
        bindMessage(holder, message.getNickName(), message.headUrl, label)
    }

    class Text(message: ImMessage) : SelfChatItem(message)

    class Image(message: ImMessage) : SelfChatItem(message) {
        override fun getLayout(): Int = R.layout.item_im_mine_picture

        /**
         * Passes a null text so im_content is cleared; content is the picture address loaded into
         * im_image.
         */
        override fun bind(holder: ItemHolder) {
            bindMessage(holder, message.getNickName(), message.headUrl, null, message.content)
        }
    }

    /** A shared red envelope. */
    class Voice(message: ImMessage) : SelfChatItem(message), EnvelopeItem {
        private var envelope = EnvelopeInfo()

        fun initVoice(): Voice {
            // Parses the envelope JSON held in extra. A missing or bad value keeps the default
            // envelope, whose remark is empty and status 0.
            envelope = EnvelopeInfo.parse(message.extra)
            return this
        }

        override fun envelope(): EnvelopeInfo = envelope

        override fun getLayout(): Int = R.layout.item_im_mine_envelope

        override fun bind(holder: ItemHolder) {
            bindMessage(holder, message.getNickName(), message.headUrl, envelope.remark)
            // Status 0 shows the open prompt; any other status shows the done text.
            holder.itemView.findViewById<android.widget.TextView?>(R.id.im_status)?.text =
                holder.itemView.context.getString(if (envelope.status == 0) R.string.im_envelope_open else R.string.im_envelope_done)
        }
    }

    class Video(message: ImMessage) : SelfChatItem(message) {
        fun initVideo(): Video {
            // The tag is prefixed to extra for the text, while content remains the video address
            // used on tap.
            label = "[视频] " + message.extra
            return this
        }

        override fun bind(holder: ItemHolder) {
            super.bind(holder)
            // The base bind runs first, then the whole row is made to open the player.
            playOnTap(holder, message.content)
        }
    }

    class File(message: ImMessage) : SelfChatItem(message) {
        fun initFile(): File {
            // For example, extra "a.pdf" gives "[文件] a.pdf". The row has no tap action.
            label = "[文件] " + message.extra
            return this
        }
    }

    /** A note that an envelope was grabbed. */
    class Red(message: ImMessage) : SelfChatItem(message) {
        /**
         * Uses the envelope tip layout with content as its text. initRed returns the item
         * unchanged.
         */
        override fun getLayout(): Int = R.layout.item_im_mine_envelope_tip

        fun initRed(): Red = this
    }

    /** A note of a transfer. */
    class Transfer(message: ImMessage) : SelfChatItem(message) {
        /**
         * Shares the system row layout with notices. initTransfer changes nothing.
         */
        override fun getLayout(): Int = R.layout.item_im_mine_system

        fun initTransfer(): Transfer = this
    }

    /** A shared order or contact card, shown as its text. */
    class Card(message: ImMessage) : SelfChatItem(message) {
        fun initCard(): Card {
            // Content wins when present. A null or empty content shows extra instead.
            if (label.isNullOrEmpty()) label = message.extra
            return this
        }
    }

    /**
     * Wraps a PageC2cChatMessage rather than an ImMessage, so it binds through C2cChatItem and has
     * no label.
     */
    class C2c(message: PageC2cChatMessage) : C2cChatItem(message) {
        override fun getLayout(): Int = R.layout.item_im_mine_text
    }
}
