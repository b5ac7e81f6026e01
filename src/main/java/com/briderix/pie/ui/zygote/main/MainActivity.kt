/*
 * Builds the main pager and its bottom tabs from a navigation list sorted by sortOrder. The list
 * comes from the launching intent or, failing that, from one fetch through the activity's view
 * model. Tab clicks go through onClick, which reads the tab index from the view tag and moves the
 * pager, so navigation and tabs must stay index-aligned. Separately, onCreate checks globe for a
 * newer app version and offers it through the update library.
 */
package com.briderix.pie.ui.zygote.main

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briderix.arch.data.Source
import com.briderix.arch.presentation.activityViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.queryPageNavigationBarConfig
import com.briderix.pie.databinding.ItemMainTabBinding
import com.briderix.pie.databinding.MainBinding
import com.briderix.pie.base.globe
import com.briderix.pie.data.MMKVManager
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.update.ApkDownloader
import com.briderix.pie.ui.update.AppUpdateInfo
import com.briderix.pie.ui.update.DownloadProgressPrompter
import com.briderix.pie.ui.update.ForceUpdateChecker
import com.briderix.pie.ui.update.IosUpdateDialogPrompter
import java.io.File
import org.lzh.framework.updatepluginlib.UpdateBuilder
import org.lzh.framework.updatepluginlib.util.ActivityManager

/**
 * The main screen: a pager with one page per entry of the server's navigation bar config (under
 * extra "01", or fetched here when the start came without it) and a bottom tab per entry. The
 * pager's first and last pages are the screenshot pages, so tab i shows page i + 1.
 */
class MainActivity : BaseActivity() {

    val model by activityViewModel<MainActivity, MainViewModel>(MainViewModel::class.java)
    private lateinit var binding: MainBinding
    private var tabs = listOf<ItemMainTabBinding>()
    private var navigation = listOf<queryPageNavigationBarConfig>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val data = intent.getParcelableArrayListExtra<queryPageNavigationBarConfig>("01")
        // An extra that is present but empty is not refetched: setupPages then builds only the two
        // screenshot pages and no tabs.
        if (data != null) {
            setupPages(data)
        } else {
            model.fetchNavigationConfig()
                .subscribe { source: Source<List<queryPageNavigationBarConfig>> ->
                    if (source.isSuccess()) setupPages(ArrayList(source.data.orEmpty()))
                }
                .addTo(onDestroyComposite)
        }
        offerUpdate()
    }

    /**
     * Offers the newer version that the start's version check kept in globe, unless the user chose
     * to ignore that version: a dialog first, or straight to the download when the update is forced.
     */
    private fun offerUpdate() {
        val version = globe.appVersion ?: return
        // An offer whose code is not above the installed code, or whose name equals the version
        // saved as ignored, shows nothing.
        @Suppress("DEPRECATION")
        if (version.versionCode <= packageManager.getPackageInfo(packageName, 0).versionCode ||
            version.versionName == MMKVManager.getVersionIgnore()) return
        ActivityManager.get().registerSelf(application)
        val update = AppUpdateInfo().apply {
            versionName = version.versionName
            updateUrl = version.downloadUrl
            // Only a forceUpdate of exactly 1 marks the update as forced; any other value makes it
            // optional.
            isForced = version.forceUpdate == 1
            updateContent = version.updateContent
        }
        val strategy = ForceUpdateChecker()
        val builder = UpdateBuilder().setUpdateStrategy(strategy).setDownloadWorker(ApkDownloader())
            .setDownloadNotifier(DownloadProgressPrompter()).setApkFile(File(cacheDir, "update.apk"))
        // When the strategy asks for no dialog, the download starts at once into update.apk in the
        // cache directory. Otherwise the dialog is bound to the same builder and update before it
        // is shown.
        if (!strategy.isShowUpdateDialog(update)) builder.download(update)
        else IosUpdateDialogPrompter(null).apply { bind(builder, update) }.create(this).show()
    }

    private fun setupPages(data: ArrayList<queryPageNavigationBarConfig>) {
        // sortedBy is stable, so entries with equal sortOrder keep the server's order. navigation
        // keeps this order because selectTab reads it by tab index.
        navigation = data.sortedBy { it.sortOrder }
        val sorted = ArrayList(navigation)
        // Titles hold the two screenshot pages around the navigation entries.
        val titles = listOf("") + sorted.map { it.navigationBarName } + listOf("")
        // Example: three entries give five titles and pages 0 to 4, with tab 0 on page 1 and tab 2
        // on page 3. A limit equal to the page count keeps every page alive once it has been made.
        binding.vpMain.offscreenPageLimit = titles.size
        binding.vpMain.adapter = MainPagerAdapter(this, titles, sorted)

        // Clearing first keeps a second call from stacking a second row of tabs; tabs is then
        // replaced as a whole.
        binding.llMainTabs.removeAllViews()
        tabs = sorted.mapIndexed { i, item ->
            val tab = DataBindingUtil.inflate<ItemMainTabBinding>(layoutInflater, R.layout.item_main_tab, binding.llMainTabs, true)
            tab.txtName.text = item.navigationBarName
            // The tag is the index into navigation that onClick hands back to selectTab.
            tab.root.tag = i
            tab.root.setOnClickListener(this)
            tab
        }
        // With no entries nothing is selected, and the pager stays on its first page.
        if (sorted.isNotEmpty()) selectTab(0)
    }

    private fun selectTab(index: Int) {
        // The +1 skips the leading screenshot page; false moves the pager without the scroll
        // animation.
        binding.vpMain.setCurrentItem(index + 1, false)
        tabs.forEachIndexed { i, tab ->
            val item = navigation[i]
            tab.root.isSelected = i == index
            // Every tab's icon is reloaded, so the previously selected tab gets its unselected
            // icon back.
            ImageLoader.with(this)
                .load(if (i == index) item.selectedIconUrl else item.unselectedIconUrl)
                .into(tab.imgIcon)
        }
    }

    override fun onClick(v: View) {
        (v.tag as? Int)?.let { selectTab(it) }
    }
}
