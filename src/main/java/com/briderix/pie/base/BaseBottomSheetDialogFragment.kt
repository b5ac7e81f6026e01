/*
 * Base bottom-sheet dialog fragment that assigns the application's view-model factory on attach
 * and ties three RxJava disposable groups to lifecycle stages. The pause and stop groups are only
 * cleared, so they can be reused after resume. onDestroy disposes all three groups, so later
 * additions are disposed immediately.
 */
package com.briderix.pie.base

import android.content.Context
import androidx.annotation.CallSuper
import com.briderix.arch.presentation.BottomSheetDialogFragment
import com.briderix.pie.MyApp
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmField

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment,
        android.view.View.OnClickListener {
    constructor() : super()

    @JvmField
    protected val onPauseComposite = CompositeDisposable()
    @JvmField
    protected val onStopComposite = CompositeDisposable()
    @JvmField
    protected val onDestroyComposite = CompositeDisposable()

    @CallSuper
    override fun onAttach(context: Context) {
        // Assigned before super.onAttach so the factory is already set when the superclass attach
        // logic runs.
        viewModelFactory = MyApp.appComponent.viewModelFactory
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        onPauseComposite.clear()
    }

    override fun onStop() {
        super.onStop()
        onStopComposite.clear()
    }

    override fun onDestroy() {
        super.onDestroy()

        // dispose of any subscriptions
        onPauseComposite.dispose()
        onStopComposite.dispose()
        onDestroyComposite.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
