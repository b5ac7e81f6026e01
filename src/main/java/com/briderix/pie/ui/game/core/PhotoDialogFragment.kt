/*
 * Shows a bottom sheet with two ways to pick one image: from the gallery or with the camera. The
 * view is inflated once and kept in reusedView. onViewCreated fills a two-row list whose click
 * handler branches on the row position. Both branches set PictureSelector to crop and compress the
 * image, pass the hosting activity cast to WinningActivity as the result target, and then dismiss.
 * The cancel button just dismisses.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.rd.utils.DensityUtils
import com.briderix.arch.holder.AdapterUtils
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.presentation.inflateBinding
import com.briderix.pie.R
import com.briderix.pie.base.BaseBottomSheetDialogFragment
import com.briderix.pie.databinding.DialogPhotowayBinding

class PhotoDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogPhotowayBinding

    /**
     * List adapter for the option rows; its item clicks are sent to onClick through
     * setOnClickListener.
     */
    private val adapter = ArchResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no view is cached, so binding is assigned on that first pass and
        // later calls return the same root.
        if (reusedView == null) {
            binding = inflateBinding(
                inflater,
                R.layout.dialog_photoway,
                container
            )
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.run {
            behavior.run {
                // Applied in onStart because the dialog and its behaviour exist by then; the value
                // is 290 dp converted to pixels.
                setPeekHeight(DensityUtils.dpToPx(290))

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row order matters: onClick maps position 0 to the gallery and position 1 to the camera.
        adapter.add(TextItem("从手机相册中选择"))
        adapter.add(TextItem("拍一张"))
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        binding.cancel.setOnClickListener(this)
        // Row clicks reach onClick, whose first branch expects the clicked row view to carry the
        // id item_cash_payway_dialog.
        adapter.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.item_cash_payway_dialog -> {
                // Gets the row's holder from the clicked view so that its position picks the image
                // source; any position other than 0 or 1 does nothing.
                val holder = AdapterUtils.getHolder(v)
                when (holder.position) {
                    // Gallery: one image at most, no camera tile in the grid, and the crop screen
                    // shows its bottom controls.
                    0 -> {
                        //从手机相册选择
                        PictureSelector.create(this@PhotoDialogFragment)
                                .openGallery(
                                        PictureMimeType.ofImage())
                                .loadImageEngine(GlideImageEngine.instance)
                                .maxSelectNum(1)
                                .isCamera(false)
                                .isEnableCrop(true)
                                .isCompress(true)
                                .hideBottomControls(false)
                                .forResult(activity as WinningActivity)
                        // Dismisses right after launching; the picked image goes to the activity
                        // passed to forResult, so this fragment does not need to stay open.
                        dismiss()
                    }
                    // Camera: uses the library's own camera screen instead of the system one, with
                    // the same crop and compression settings as the gallery branch.
                    1 -> {
                        //拍一张
                        PictureSelector.create(this@PhotoDialogFragment)
                                .openCamera(PictureMimeType.ofImage())
                                .loadImageEngine(GlideImageEngine.instance)
                                .isUseCustomCamera(true)
                                .isEnableCrop(true)
                                .isCompress(true)
                                .hideBottomControls(false)
                                .forResult(activity as WinningActivity)
                        dismiss()
                    }
                }
            }
            R.id.cancel ->dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {


        /**
         * Puts data into the arguments under the key payment, so the value comes back with the
         * fragment when the system recreates it.
         */
        @JvmStatic
        fun newInstance(data: String) =
                PhotoDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("payment", data)
                    }
                }
    }
}
