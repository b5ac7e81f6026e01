/*
 * Shows the platform's share description and the member's share lines, copies a line's link on tap
 * and draws one line's QR code. The description is fetched once, when the view is created. The
 * lines are fetched on each resume and rebuilt from scratch. Each row keeps its link in its view
 * tag, and onClick, shared by all rows, reads the tag back to fill the clipboard.
 */
package com.briderix.pie.ui.proxy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.data.bean.proxy.QueryPageShareLine
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * The share tab's link page: the platform's invitation text and the member's share lines, each
 * with its invitation link, which a tap copies; the QR code of the line that the screen names
 * (extra "03", as startShareQrFragment passes it), else of the first line.
 */
class ShareLinkFragment : ProxyBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ShareLinkFragment()
    }

    /**
     * This container holds the line rows and is refilled on every resume.
     */
    private lateinit var lines: LinearLayout
    private lateinit var qr: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_share_link, container, false)
        lines = view.findViewById(R.id.share_lines)
        qr = view.findViewById(R.id.iv_share_qr)
        model.fetchShareDescription().subscribe({
            view.findViewById<TextView>(R.id.tv_share_description).text = it.description
        }, ErrorReporter::report).addTo(onDestroyComposite)
        return view
    }

    override fun onResume() {
        super.onResume()
        model.queryPageShareLine2(1).subscribe({
            val page: QueryPageShareLine? = it.body.data
            if (!it.status() || page == null) {
                showDefault(it.message())
                return@subscribe
            }
            // Clearing first stops rows from an earlier resume from staying beside the new ones.
            lines.removeAllViews()
            for (line in page.records) {
                lines.addView(TextView(requireContext()).apply {
                    setPadding(0, 16, 0, 16)
                    text = getString(R.string.proxy_share_line_row, line.shareLineName, line.linePersonNum, line.shareLineUrl)
                    // onClick reads the link back from this tag and ignores any clicked view
                    // without a String tag.
                    tag = line.shareLineUrl
                    setOnClickListener(this@ShareLinkFragment)
                })
            }
            val named = activity?.intent?.getStringExtra("03")
            // Falls back to the first line when no name was given or no line has that name. With
            // no lines at all, the QR call gets a null link.
            val line = page.records.firstOrNull { it.shareLineName == named } ?: page.records.firstOrNull()
            GameHelper.generateQrCode(requireContext(), line?.shareLineUrl, qr)
        }, ErrorReporter::report).addTo(onPauseComposite)
    }

    override fun onClick(v: View) {
        val url = v.tag as? String ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "link" is only the clip's label; the copied text is the line's URL.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", url))
        showDefault(R.string.proxy_link_copied)
    }
}
