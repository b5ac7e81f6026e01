/*
 * Routes the agent centre's sub-screens through one activity. onCreate reads the screen number
 * from extra "01" and sets the toolbar title. On a fresh start it builds the matching fragment
 * with createFragment and places it in proxy_container, and an unknown number finishes the
 * activity at once. ShareLineEditFragment saves a line through addShareLine2 or editShareLine2 and
 * closes the host with RESULT_OK on success. AchievementFragment receives the host's whole extras
 * bundle, picks the KPI or the crown query by the same extra "01", and reloads its rows on every
 * resume.
 */
package com.briderix.pie.ui.proxy

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.proxy.DirectKpiDetail
import com.briderix.pie.data.bean.proxy.QueryPageCrownDaySummary
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * Hosts one agent-centre screen under a toolbar: extra "01" picks it (1 the share lines, 2 a new
 * share line, 4 a line's link, 5 renaming line "02" from name "03", 6 the KPI of member "06"
 * ("02" the channel, "07" the platform) and 7 the crowns, both over the days "04" to "05"); a
 * number this host has no screen for closes it. Screens 2 and 5 end with RESULT_OK once the line
 * is saved.
 */
class ProxyUniversalActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_proxy_universal)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        // A missing extras bundle is replaced by an empty one. The screen then reads 0, the title
        // falls back to the default string, and createFragment returns null, so the activity
        // finishes.
        val extras = intent.extras ?: Bundle()
        val screen = extras.getInt("01")
        findViewById<TextView>(R.id.txt_toolbar_title).text = when (screen) {
            2 -> getString(R.string.proxy_new_share_line)
            5 -> getString(R.string.proxy_rename_share_line)
            else -> extras.getString("03") ?: getString(R.string.proxy_share_and_open)
        }
        // After recreation the fragment manager restores the fragment it already holds, so the
        // replace runs only on a fresh start.
        if (savedInstanceState == null) {
            val fragment = createFragment(screen, extras)
            if (fragment == null) {
                finish()
                return
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.proxy_container, fragment)
                .commit()
        }
    }

    /**
     * Screens 1 and 4 share ShareLinkFragment, which reads the line name in extra "03" from this
     * activity's intent. Screen 2 passes lineId 0 and an empty name, which the edit fragment
     * treats as a new line.
     */
    private fun createFragment(id: Int, extras: Bundle): Fragment? = when (id) {
        1, 4 -> ShareLinkFragment.newInstance()
        2 -> ShareLineEditFragment.create(0, "")
        5 -> ShareLineEditFragment.create(extras.getInt("02"), extras.getString("03") ?: "")
        6, 7 -> AchievementFragment().apply { arguments = extras }
        else -> null
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }

    /** Names a new share line (lineId 0) or renames line lineId. */
    class ShareLineEditFragment : ProxyBaseFragment() {

        companion object {
            fun create(lineId: Int, name: String) = ShareLineEditFragment().apply {
                arguments = Bundle().apply {
                    putInt("lineId", lineId)
                    putString("name", name)
                }
            }
        }

        private lateinit var edtName: EditText

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.fragment_share_line_edit, container, false)
            edtName = view.findViewById(R.id.edt_share_line_name)
            // The field starts with the current name when renaming, or empty for a new line.
            edtName.setText(requireArguments().getString("name"))
            view.findViewById<View>(R.id.btn_share_line_save).setOnClickListener(this)
            return view
        }

        override fun onClick(v: View) {
            val name = edtName.text.toString().trim()
            // A name that is empty or only whitespace is refused before any request, with the name
            // hint as the toast.
            if (name.isEmpty()) {
                showDefault(R.string.proxy_share_line_name)
                return
            }
            val lineId = requireArguments().getInt("lineId")
            val request = if (lineId == 0) model.addShareLine2(0, name) else model.editShareLine2(lineId, name)
            request.subscribe({
                if (it.status()) {
                    // The result is set on the host activity, which is what the screen's caller
                    // receives, and then the host is closed.
                    myActivity.setResult(Activity.RESULT_OK)
                    myActivity.finish()
                } else {
                    showDefault(it.message())
                }
            }, ErrorReporter::report).addTo(onDestroyComposite)
        }
    }

    /** The KPI rows of a direct member (screen 6) or the crowns earned per day (screen 7). */
    class AchievementFragment : ProxyBaseFragment() {

        private lateinit var rows: LinearLayout

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Reuses a detail layout and hides its own toolbar, because the host activity already
            // shows one.
            val view = inflater.inflate(R.layout.activity_sambo_detail, container, false)
            view.findViewById<View>(R.id.layout_toolbar).visibility = View.GONE
            rows = view.findViewById(R.id.detail_rows)
            return view
        }

        override fun onResume() {
            super.onResume()
            val args = requireArguments()
            val start = args.getString("04") ?: ""
            val end = args.getString("05") ?: ""
            // Any screen number other than 6 runs the crown query; the host only gives this
            // fragment 6 or 7.
            if (args.getInt("01") == 6) {
                model.queryDirectKpiDetail(args.getInt("02"), 1, start, end, args.getString("07") ?: "",
                    args.getInt("06").toString())
                    .subscribe({
                        val page: DirectKpiDetail? = it.body.data
                        if (!it.status() || page == null) return@subscribe showDefault(it.message())
                        show(page.records.map { r ->
                            getString(R.string.proxy_kpi_row, r.userName, r.betAmount, r.selfBetAmount)
                        })
                    }, ErrorReporter::report).addTo(onPauseComposite)
            } else {
                model.queryPageCrownDaySummary2(1, start, end)
                    .subscribe({
                        val page: QueryPageCrownDaySummary? = it.body.data
                        if (!it.status() || page == null) return@subscribe showDefault(it.message())
                        show(page.records.map { r -> getString(R.string.proxy_crown_row, r.createTime, r.crownNum) })
                    }, ErrorReporter::report).addTo(onPauseComposite)
            }
        }

        private fun show(lines: List<String>) {
            rows.removeAllViews()
            // Clearing first keeps repeated resumes from stacking rows. An empty result shows a
            // single no-records line instead of a blank area.
            for (line in lines.ifEmpty { listOf(getString(R.string.proxy_no_records)) }) {
                rows.addView(TextView(requireContext()).apply {
                    setPadding(0, 12, 0, 12)
                    text = line
                })
            }
        }

        override fun onClick(v: View) {
        }
    }
}
