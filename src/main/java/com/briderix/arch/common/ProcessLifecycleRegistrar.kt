/*
 * Turns process-wide lifecycle events into ForegroundListener calls: ON_START calls onForeground
 * and ON_STOP calls onBackground.
 */
package com.briderix.arch.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

object ProcessLifecycleRegistrar {
  fun addForegroundListener(listener: ForegroundListener) {
    // Each call adds a new observer that is never removed, so registering a listener twice makes
    // it fire twice.
    ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_START)
      fun onMoveToForeground() {
        listener.onForeground()
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
      fun onMoveToBackground() {
        listener.onBackground()
      }
    })
  }
}
