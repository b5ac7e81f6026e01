/*
 * Shows a pager of VIP levels plus the user's progress toward the next level. onCreateView builds
 * the view once and starts loadList. loadList fetches the level list, stores it in AppGlobals and
 * fills the adapter, then calls load 500 ms later. load fetches upgrade info, picks bet amount or
 * recharge score by vipType, moves the pager to the current level's page and, after a further 50
 * ms, sizes the bar view6 against view5. Failures fall back to emptyLv, and currentPosition is
 * shared by onPageSelected and the arrow clicks to keep navigation within bounds.
 */
package com.briderix.pie.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.briderix.arch.holder.BindableItem as BaseItem
import com.briderix.arch.adapter.PagerItemAdapter as ItemPagerAdapter
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.runOnMainThreadDelayed2
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.userVip.LevelList
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.databinding.VipPromotionBinding
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.PieFormatter
import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.utils.tools.views.TextViewDrawableHelper
import kotlinx.android.synthetic.main.fragment_vip_promotion.*

class VipFragment : UniversalFragment(), View.OnClickListener, View.OnTouchListener,
    ViewPager.OnPageChangeListener {
    private lateinit var binding: VipPromotionBinding

    companion object {
        @JvmStatic
        fun newInstance() = VipFragment()
    }

    private val model by fragmentViewModel(AuthViewModel::class.java)
    var level: Int = 0
    val adapter = ItemPagerAdapter()

    private var currentPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view and its data load are created only on the first call; later calls return the
        // cached view, so the list is not fetched again.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_vip_promotion, container)
            loadList()
            binding.pager.adapter = adapter
            binding.pager.addOnPageChangeListener(this)

            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        img_left_vip.setOnClickListener(this)
        img_right_vip.setOnClickListener(this)
        // Starts on the first page; onPageSelected and onClick keep this in step with the pager
        // from then on.
        currentPosition = 0
    }


    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        // The cast relies on loadList adding only VipItem entries to the adapter.
        val data = adapter.get<VipItem>(position).data

        tv_level_dsp.text = data.vipLevelName

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true

    private fun loadList() {
        model.getVipList(LevelList.Req())
            .subscribe({ resp ->
                if (resp.status()) {
                    val item = mutableListOf<BaseItem>()
                    AppGlobals.globe.levelList = resp.data()!!
                    resp.data()?.forEach {
                        item.add(VipItem(it))
                    }
                    // Shows the first level's name, matching the pager's initial page 0, until a
                    // page is selected.
                    tv_level_dsp.text = resp.data()!![0].vipLevelName

                    adapter.setItems(item.toList())
                    // This loading indicator is dismissed by load's success or error callback, not
                    // here.
                    getMyActivity().showLoading()
                    // load runs 500 ms later on the main thread, after the adapter already holds
                    // the levels it searches.
                    runOnMainThreadDelayed2(Runnable {
                        load()
                    }, 500);
                }
            }, {
                emptyLv()
            })
            .addTo(onDestroyComposite)

    }

    fun load() {
        model.getVipUpgradeInfo(VipUpgradeInfo.Req()).subscribe({ resp ->
            if (resp.status()) {
                val mVipUpgradeInfo = resp.body.data!!
                AppGlobals.globe.pieConfig.vipType = mVipUpgradeInfo.vipType

                val txtValue: Double
                val maxValue: Double
                // vipType 0 measures progress by bet amount; any other value measures it by
                // recharge score, and tv_warn2's label follows the same choice.
                if (mVipUpgradeInfo.vipType == 0) {
                    txtValue = mVipUpgradeInfo.vipCurrentBetAmount
                    maxValue = mVipUpgradeInfo.vipValidBetAmount
                    tv_warn2.text = "累计投注"
                } else {
                    txtValue = mVipUpgradeInfo.vipCurrentRechargeScore
                    maxValue = mVipUpgradeInfo.vipRechargeScore
                    tv_warn2.text = "充值积分"
                }

                level = mVipUpgradeInfo.currentVipLevel
                // A linear search for the page whose vipLevel equals the current level. index
                // counts every adapter item, so it equals the page position; if nothing matches,
                // the pager stays where it is.
                var index = 0
                for (item in adapter.all) {
                    if (item is VipItem) {
                        if (item.data.vipLevel == level) {
                            pager.currentItem = index
                            break
                        }
                    }
                    index++
                }

                img_level.text = "VIP" + mVipUpgradeInfo.currentVipLevel
                tv_level.text = "VIP" + mVipUpgradeInfo.currentVipLevel + "\n" + "0"
                // The right label shows the next level and the threshold for the active vipType,
                // while the left label always shows 0.
                tv_level2.text = "VIP" + mVipUpgradeInfo.nextVipLevel + "\n" + if (mVipUpgradeInfo.vipType == 0) PieFormatter.format(
                    mVipUpgradeInfo.vipValidBetAmount
                ) else PieFormatter.format(mVipUpgradeInfo.vipRechargeScore)
                // The server text carries literal backslash-n sequences; replace turns them into
                // real line breaks for both the global copy and the view.
                AppGlobals.globe.vipActivityDescription = "活动介绍" + "\n" + mVipUpgradeInfo.vipActivityDescription.replace("\\n","\n")
                tv_vip_introduce.text = "活动介绍" + "\n" + mVipUpgradeInfo.vipActivityDescription.replace("\\n","\n")
                tv_warn.text = PieFormatter.format(txtValue)
                // Runs 50 ms later and returns early if the fragment's view is gone by then,
                // because it reads the widths of view5, tv_warn and tv_level2.
                runOnMainThreadDelayed2(Runnable {
                    if (view == null) return@Runnable
                    // Progress is capped at 1.0 when there is no next level (nextVipLevel -1) or
                    // the value passes the threshold. For example, 300 of 1000 gives 0.3.
                    var progress = if (mVipUpgradeInfo.nextVipLevel == -1 || txtValue / maxValue > 1) {
                        1.0
                    } else {
                        txtValue / maxValue
                    }


                    if (progress == 0.0) {
                        this.view6.visibility = View.GONE
                    } else if (progress < 0.01) {
                        this.view6.visibility = View.GONE
                    }

                    // When tv_level2 has no width, the bar is shortened to 80% of its computed
                    // length.
                    if (tv_level2.width <= 0)
                        progress *= 0.8
                    // Example: progress 0.3 and a view5 width of 500 px give a 150 px bar. With
                    // tv_warn 80 px wide, the margin is 110 px, centring the label on the bar's
                    // end; negative margins are clamped to 0 below.
                    var widthPlace = progress * view5.width
                    var marginLeft = (widthPlace - tv_warn.width / 2).toInt()

                    val params = view6.layoutParams
                    if (params != null) {
                        params.width = widthPlace.toInt()
                        view6.layoutParams = params
                    }
                    TextViewDrawableHelper.setDrawableMargin(tv_warn, if (marginLeft < 0) 0 else marginLeft, 0, 0, 0)
                }, 50)

                val user = AppGlobals.globe.user
                ErrorReporter.loadImage(binding.imgProfile, ImageLoader.with(this), user.headUrl)

            } else {
                // A response with a failing status shows the level-0 placeholders instead.
                emptyLv()
            }
            getMyActivity().dismissLoading()

        }, {
            getMyActivity().dismissLoading()
            emptyLv()
        }).addTo(onDestroyComposite)

    }

    // Resets the header to level-0 defaults and still loads the avatar. Both failure paths of load
    // call it.
    fun emptyLv() {
        val user = AppGlobals.globe.user
        ErrorReporter.loadImage(binding.imgProfile, ImageLoader.with(this), user.headUrl)
        tv_warn.text = "0"
        img_level.text = getString(R.string.vip0)
        tv_level.text = getString(R.string.vip0) + "\n" + "0"
        tv_level2.text = getString(R.string.vip0) + "\n"
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.img_right_vip -> {
                // At the last page a toast is shown and the pager is not moved; otherwise the
                // pager advances one page.
                if (currentPosition >= adapter.count - 1) {
                    showDefault("当前页为最后一页")
                    return
                }
                currentPosition++
                pager.currentItem = currentPosition
            }
            R.id.img_left_vip -> {
                // On the first page a toast is shown instead of moving back.
                if (currentPosition <= 0) {
                    showDefault("当前页为第一页")
                    return
                }
                currentPosition--
                pager.currentItem = currentPosition
            }

            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
