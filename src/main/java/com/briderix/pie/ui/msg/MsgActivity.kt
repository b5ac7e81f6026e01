/*
 * Both tabs share one list. Switching tabs clears the adapter and loads the first page of 50 from
 * MessageRepository: announcements as AnnouncementItem, letters as SelectableLetterItem. Edit
 * state lives in editing and in each letter item's showDelete and visible flags, which setEditing
 * keeps in step. Taps on rows reach onClick through the adapter's listener, where the item type
 * picks the detail path. All requests are tied to onDestroyComposite.
 */
package com.briderix.pie.ui.msg

import android.app.AlertDialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.AdapterUtils
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.presentation.activityViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.announcement.Page
import com.briderix.pie.data.bean.userLetter.Edit
import com.briderix.pie.data.bean.userLetter.Remove
import com.briderix.pie.data.bean.userLetter.Page as UserLetterPage
import com.briderix.pie.ui.msg.item.AnnouncementItem
import com.briderix.pie.ui.msg.item.SelectableLetterItem
import com.briderix.pie.utils.tools.ErrorReporter
import com.google.android.material.tabs.TabLayout

/**
 * Messages: the platform's announcements (tab 0) and the user's station letters (tab 1). Extra
 * "01" picks the tab shown first. A letter is marked read when opened; in edit mode the checked
 * letters can be deleted.
 */
class MsgActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    private val repository by activityViewModel<MsgActivity, MessageRepository>(MessageRepository::class.java)
    private val adapter = ArchResult()
    private lateinit var tabs: TabLayout
    private lateinit var edit: TextView
    private lateinit var deleteBar: View
    private lateinit var empty: TextView
    /**
     * True only while the letters tab is in edit mode. Every tab switch resets it.
     */
    private var editing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        edit = findViewById(R.id.txt_edit)
        edit.setOnClickListener(this)
        deleteBar = findViewById(R.id.layout_delete)
        findViewById<View>(R.id.btn_delete).setOnClickListener(this)
        empty = findViewById(R.id.txt_empty)
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        adapter.setOnClickListener(this)

        tabs = findViewById(R.id.tabs)
        tabs.addTab(tabs.newTab().setText("公告"))
        tabs.addTab(tabs.newTab().setText("站内信"))
        tabs.addOnTabSelectedListener(this)
        val index = intent.getIntExtra("01", 0)
        // Selecting tab 1 fires onTabSelected, which loads it. Tab 0 is already selected when it
        // is added first, so selecting it would fire nothing; any index other than 1 therefore
        // loads tab 0 directly.
        if (index == 1) tabs.getTabAt(1)?.select() else load(0)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        setEditing(false)
        load(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun load(tab: Int) {
        // Emptied at once, so the old tab's rows are gone while the new page loads.
        adapter.clear()
        // Only letters can be edited, so the edit button shows on tab 1 alone.
        edit.visibility = if (tab == 1) View.VISIBLE else View.GONE
        if (tab == 0) {
            repository.fetchAnnouncementPage(Page.Req(1, PAGE_SIZE)).subscribe({
                // Missing data or records give an empty list, which shows the empty text. A failed
                // status only toasts and leaves the list cleared.
                if (it.status()) show(it.body.data?.records.orEmpty().map { record -> AnnouncementItem(record) })
                else showDefault(it.message())
            }, { ErrorReporter.report(it) }).addTo(onDestroyComposite)
        } else {
            repository.fetchUserLetterPage(UserLetterPage.Req(1, PAGE_SIZE)).subscribe({
                if (it.status()) show(it.body.data?.records.orEmpty().map { record -> SelectableLetterItem(record) })
                else showDefault(it.message())
            }, { ErrorReporter.report(it) }).addTo(onDestroyComposite)
        }
    }

    private fun show(items: List<com.briderix.arch.holder.BindableItem>) {
        adapter.setItems(items)
        empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun setEditing(editing: Boolean) {
        this.editing = editing
        edit.text = if (editing) "取消" else "编辑"
        deleteBar.visibility = if (editing) View.VISIBLE else View.GONE
        // Leaving edit mode also unchecks every letter, so an old selection cannot be deleted
        // later. Announcement rows are skipped by their type.
        for (i in 0 until adapter.itemCount) {
            (adapter.getItem(i) as? SelectableLetterItem)?.let {
                it.showDelete = editing
                if (!editing) it.visible = false
            }
        }
        // Every row is rebound with the "delete" payload so the new flags show.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "delete")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.txt_edit -> setEditing(!editing)
            R.id.btn_delete -> deleteChecked()
            // The tapped view's holder supplies the item. A view with no holder, or an item of
            // another type, does nothing.
            R.id.item_msg_notic -> when (val item = AdapterUtils.holderOf(v)?.item()) {
                is AnnouncementItem -> repository.fetchAnnouncementDetail(item.data.id.toLong()).subscribe({
                    // The detail is fetched by id each time, and empty content falls back to the
                    // description.
                    showMessage(it.title, it.content.ifEmpty { it.description })
                }, { ErrorReporter.report(it) }).addTo(onDestroyComposite)
                is SelectableLetterItem -> openLetter(item)
            }
        }
    }

    private fun openLetter(item: SelectableLetterItem) {
        showMessage(item.data.title, item.data.content)
        // A letter whose readed is not 0 is only shown. An unread one is also marked read on the
        // server.
        if (item.data.readed != 0) return
        val letter = item.data
        repository.fetchUserLetterEdit(
            Edit.Req(letter.content, letter.createTime, letter.id, 1, letter.popup, 0, letter.platformId, letter.title)
        ).subscribe({
            if (it.status()) {
                // The local flag is set only after the server accepts, then the whole list rebinds
                // to show it.
                letter.readed = 1
                adapter.notifyDataSetChanged()
            }
        }, { ErrorReporter.report(it) }).addTo(onDestroyComposite)
    }

    private fun deleteChecked() {
        // Checked letters are those whose visible flag is set, which the rows' check state keeps.
        val ids = (0 until adapter.itemCount).map { adapter.getItem(it) }
            .filterIsInstance<SelectableLetterItem>().filter { it.visible }.map { it.data.id }
        if (ids.isEmpty()) {
            showDefault("请选择要删除的消息")
            return
        }
        repository.fetchUserLetterRemove(Remove.Req(ids)).subscribe({
            if (it.status()) {
                // After a delete, edit mode ends and the letters tab reloads from page 1.
                setEditing(false)
                load(1)
            } else showDefault(it.message())
        }, { ErrorReporter.report(it) }).addTo(onDestroyComposite)
    }

    private fun showMessage(title: String, content: String) {
        // Content is parsed as HTML, so its tags format the text instead of showing.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(Html.fromHtml(content))
            .setPositiveButton("确定", null)
            .show()
    }

    companion object {
        /**
         * Only page 1 is ever requested, so each tab shows at most 50 rows.
         */
        private const val PAGE_SIZE = 50
    }
}
