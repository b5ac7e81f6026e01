/*
 * Shows a non-cancelable guide dialog of three image pages in a ViewPager, then hands off to
 * MainActivity. The fragment serves as the pager's page transformer and as the adapter's image
 * binder and click listener, so PagerItemAdapter calls back into bindImage and onClick for each
 * GuidePage. Setup runs in three steps: the adapter gets its callbacks in onCreate, the pager gets
 * the adapter in onCreateView, and the items arrive in onViewCreated. Pressing the start button
 * dismisses the dialog, clears the shared showing flag and, if MainViewModel reports the user
 * loaded, calls startAndFinish on the injected SplashActivity with MainActivity.
 */
package com.briderix.pie.ui.zygote.boot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.briderix.arch.adapter.ImageBinder
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.adapter.PagerItemAdapter
import com.briderix.arch.presentation.dialogFragmentViewModel
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.presentation.startAndFinish
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.databinding.GuideDialogBinding
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.ui.zygote.main.MainViewModel
import javax.inject.Inject

class GuideDialogFragment : BaseAppCompatDialogFragment(), ViewPager.PageTransformer, ImageBinder {

    /**
     * Injected host activity that launches MainActivity; it must be injected before onClick runs,
     * or the lateinit access throws.
     */
    @Inject
    lateinit var myActivity: SplashActivity

    private lateinit var binding: GuideDialogBinding
    private val model by dialogFragmentViewModel(MainViewModel::class.java)
    /**
     * Built with the fragment, so it already exists when onCreate attaches the image binder and
     * click listener.
     */
    private val pagerAdapter = PagerItemAdapter()

    companion object Factory {

        // true from creation until the start button is pressed
        private var guideShowing = false

        @JvmStatic
        fun create() = GuideDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guideShowing = true
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TranslucentDialogFragment)
        pagerAdapter.setImageBinder(this)
        pagerAdapter.setClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, R.layout.fragment_guide_dialog, container)
        // Passing false keeps the default drawing order, and this fragment's transformPage shifts
        // each page's children.
        binding.pager.setPageTransformer(false, this)
        binding.pager.adapter = pagerAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches won't close the dialog, and onClick's dismiss closes it
        // when the start button is pressed.
        isCancelable = false
        pagerAdapter.setItems(listOf(
                GuidePage("file:///android_asset/splash_guide_page1.png"),
                GuidePage("file:///android_asset/splash_guide_page2.png"),
                GuidePage("file:///android_asset/splash_guide_page3.png")
        ))
    }

    override fun onClick(v: View?) {
        // A null view makes the non-null assertion throw, and clicks on any id other than
        // btn_start are ignored.
        if (v!!.id == R.id.btn_start) {
            dismiss()
            guideShowing = false
            // If no user is loaded, the dialog closes and no activity is started here.
            if (model.userLoaded) {
                myActivity.startAndFinish(MainActivity::class.java)
            }
        }
    }

    // shifts the image and the start button against the swipe direction
    override fun transformPage(page: View, position: Float) {
        with(page) {
            // Integer half width times the negated offset, for example width 1080 at position -1
            // gives 540 and at position 0.5 gives -270.
            findViewById<View>(R.id.img_guide).translationX = (width / 2) * -position
            findViewById<View>(R.id.btn_start).translationX = (width / 2) * -position
        }
    }

    /**
     * Each adapter item is cast to GuidePage, so any other item type throws, and its asset URI
     * string is parsed and loaded into the view.
     */
    override fun bindImage(imageView: ImageView, holder: ItemHolder) {
        ImageLoader.with(this)
                .load((holder.item() as GuidePage).imgUrl.toUri())
                .into(imageView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
