/*
 * Renders one tile for a sub-game of a third-party platform and, on tap, logs the user into that
 * game and opens it. bind shows the superscript with the platform's game name, loads the game logo
 * and attaches a ThirdSubGameClickListener. The listener passes a chain of gates, stores the game
 * code and title in globe, shows loading and subscribes to model.tLoginGame. The success consumer
 * opens an HTML page, an external viewer or the in-app game screen depending on the codes, and the
 * error consumer reports the throwable. The subscription is added to the activity's
 * onDestroyComposite.
 */
package com.briderix.pie.ui.zygote.main.items

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.briderix.arch.common.toast.DefaultToast
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.PlatformThirdSubGameConfig
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.ensureWechatLogin
import com.briderix.pie.ui.startBindPhone
import com.briderix.pie.ui.startThirdGameActivity
import com.briderix.pie.ui.common.isUserTypeMinus1
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.utils.tools.ThirdGameHelper
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.item_home_third_game_sub.*

class ThirdSubGameItem(val subGameConfig: PlatformThirdSubGameConfig.Records) :
    Item() {
    override fun getLayout(): Int {
        return R.layout.item_home_third_game_sub
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The superscript is made visible on every bind because its text changes per item. The
        // cast assumes tv_superscript is an AppCompatTextView and throws ClassCastException
        // otherwise.
        viewHolder.tv_superscript.visibility = View.VISIBLE
        ErrorReporter.setText(
            viewHolder.tv_superscript as AppCompatTextView,
            subGameConfig.thirdGameName
        )
        ImageLoader.with(viewHolder.img_icon.context)
            .load(subGameConfig.gameLogoUrl)
            .into(viewHolder.img_icon)
        // A new listener is created per bind and reads subGameConfig from the enclosing item, so
        // it acts on whichever item was last bound to this view.
        viewHolder.itemView.setOnClickListener(ThirdSubGameClickListener())
    }

    private inner class ThirdSubGameClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val activity = resolveActivity(view)
            // Taps whose view does not resolve to a MainActivity are ignored.
            if (activity != null && activity is MainActivity) {
                if (!activity.ensureWechatLogin()) {
                    return
                }
                // The gates run in the order login, user type, phone binding, and the first one
                // that fails ends the tap. This means a user never reaches the bind-phone screen
                // before logging in.
                if (isUserTypeMinus1()) {
                    // The toast says that internal-test users cannot play third-party games.
                    DefaultToast.showShortToast("内测用户不能玩第三方游戏")
                    return
                }
                // Phone binding is demanded only when all three hold: the config flag equals 1,
                // GameHelper reports a third-party user, and isBindMobile is 0. For example, a
                // flag of 0 skips this even for a user with no bound phone.
                if (globe.shareConfig.isJumpThirdGameBindPhoneEnabled == 1 && GameHelper.isThirdPartyUser() && globe.user.isBindMobile == 0) {
                    startBindPhone(activity)
                    return
                }
                // These globe values are written before the request, and the success path reads
                // thirdGameCode to pick the viewer. The !! throws NullPointerException on a null
                // gameCode or gameName before loading is shown.
                globe.thirdGameCode = subGameConfig.gameCode!!
                globe.thirdGameTitle = subGameConfig.gameName!!
                activity.showLoading()
                // The request carries the platform code and the game code, and both must be
                // non-null or !! throws.
                activity.model.tLoginGame(
                    TGame.Req(
                        subGameConfig.thirdGameCode!!,
                        subGameConfig.gameCode!!
                    )
                )
                    .subscribe(
                        object : ThirdGameLoginCallback(activity) {},
                        object : ThirdGameLoginErrorCallback(activity) {}
                    ).addTo(activity.onDestroyComposite)
            }
        }

        /**
         * This class is abstract and the error class open so that onClick can create them as
         * anonymous subclasses. The casts to MainActivity hold because onClick only passes one.
         */
        abstract inner class ThirdGameLoginCallback(private val activity: Activity) :
            Consumer<ApiResponse<TGame>> {
            @Throws(Exception::class)
            override fun accept(tPagedListResponse: ApiResponse<TGame>) {
                handleResponse(tPagedListResponse)
            }

            /**
             * Loading is dismissed first on every response. A failed status shows the server
             * message instead of opening anything.
             */
            private fun handleResponse(response: ApiResponse<TGame>) {
                (activity as MainActivity).dismissLoading()
                if (response.status()) {
                    // A successful status with no data ends silently.
                    if (response.body.data == null) {
                        return
                    }
                    // Platforms matched by isPgDz receive HTML instead of a URL, and the title
                    // falls back to an empty string. When thirdGameLoginHtml is null, nothing
                    // opens.
                    if (ThirdGameHelper.isPgDz(subGameConfig.thirdGameCode)) {
                        response.body.data?.thirdGameLoginHtml?.let {
                            ThirdGameHelper.openHtmlPage(
                                subGameConfig.gameName ?: "",
                                it,
                                activity
                            )
                        }
                    } else {
                        // Non-HTML mode needs a login URL; with none, nothing opens.
                        globe.thirdGameLoginUrl = response.body.data!!.thirdGameLoginUrl ?: return
                        // CQ9ZR games are opened in an external viewer
                        if (globe.thirdGameCode.contains("CQ9ZR")) {
                            // This fires a plain ACTION_VIEW intent on the stored URL;
                            // startActivity throws ActivityNotFoundException if no app handles it.
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            intent.data = Uri.parse(globe.thirdGameLoginUrl)
                            activity.startActivity(intent)
                        } else {
                            // No URL is passed here; it exists only in globe.thirdGameLoginUrl,
                            // which is set just above.
                            activity.startThirdGameActivity()
                        }
                    }
                } else {
                    DefaultToast.showShortToast(response.message())
                }
            }
        }

        /**
         * Any error from the login stream lands here, so loading is dismissed on failure as well
         * as success, and the throwable goes to ErrorReporter.
         */
        open inner class ThirdGameLoginErrorCallback(private val activity: Activity) :
            Consumer<Throwable> {
            @Throws(Exception::class)
            override fun accept(e: Throwable) {
                (activity as MainActivity).dismissLoading()
                ErrorReporter.report(e)
            }
        }
    }

}
