/*
 * Gives every fragment the same lifecycle plumbing and a one-time load per view. The view-model
 * factory is set in onAttach, ahead of super, and the RxBus subscription made in onCreate lasts
 * until onDestroy. setUserVisibleHint and onResume both call lazyLoadIfReady. Whichever of them
 * finds every condition met triggers actualLazyLoad, and onDestroyView rearms it. The pause and
 * stop composites are cleared on those events, and all three are disposed in onDestroy.
 */
package com.briderix.pie.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.briderix.arch.presentation.Fragment
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.MyApp
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's fragments: sets the view-model factory, hands RxBus events to [onRxBus] and
 * runs [actualLazyLoad] once per view, when the view exists and the page is visible to the user.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {

    @JvmField
    protected val onPauseComposite = CompositeDisposable()

    @JvmField
    protected val onStopComposite = CompositeDisposable()

    @JvmField
    protected val onDestroyComposite = CompositeDisposable()

    // Set while a request of the screen is in flight, so a second one is not started.
    @JvmField
    protected var lock = false

    /**
     * A root view kept across view re-creation by subclasses that build it once.
     */
    protected var reusedView: View? = null

    fun setLock(lock: Boolean) {
        this.lock = lock
    }

    /**
     * Guards actualLazyLoad; it stays true from the load until the view is destroyed.
     */
    private var lazyDone = false

    fun isLazyDone() = lazyDone

    /** Whether the fragment has its view, between onCreateView and onDestroyView. */
    val isViewCreated: Boolean get() = view != null

    @CallSuper
    override fun onAttach(context: Context) {
        // Set ahead of super.onAttach, so it is already in place during the base class's attach.
        viewModelFactory = MyApp.appComponent.viewModelFactory
        super.onAttach(context)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxBus.toObservable()
            .subscribe({
                try {
                    onRxBus(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    /**
     * The default ignores every event; unlike BaseActivity, there is no built-in finish event.
     */
    open fun onRxBus(event: RxBus.Event) {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyLoadIfReady()
    }

    override fun onResume() {
        super.onResume()
        lazyLoadIfReady()
    }

    // A page of a pager that is not shown yet waits until it becomes visible.
    private fun lazyLoadIfReady() {
        // All four conditions must hold. Example: a pager page that is built but off screen is
        // resumed with userVisibleHint false, so it waits; when it is swiped in,
        // setUserVisibleHint(true) finds the rest true and loads once.
        if (!lazyDone && view != null && userVisibleHint && isResumed) {
            lazyDone = true
            actualLazyLoad()
        }
    }

    /**
     * Runs once per created view, the first time the page is resumed and visible.
     */
    @CallSuper
    open fun actualLazyLoad() {}

    override fun onPause() {
        super.onPause()
        onPauseComposite.clear()
    }

    override fun onStop() {
        super.onStop()
        onStopComposite.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view loads again.
        lazyDone = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the kept view is not held past the fragment's life.
        reusedView = null
        onPauseComposite.dispose()
        onStopComposite.dispose()
        onDestroyComposite.dispose()
    }
}
