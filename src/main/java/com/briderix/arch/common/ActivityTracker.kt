/*
 * Keeps a list of live activities in the order they were created. An activity is added in
 * onActivityCreated and removed in onActivityDestroyed, and the other callbacks do nothing. The
 * tracker must be registered as lifecycle callbacks on the Application to receive any events.
 * firstActivity is the oldest activity still alive, or null when there is none.
 */
package com.briderix.arch.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityTracker @Inject constructor() : Application.ActivityLifecycleCallbacks {
  private val activities : MutableList<Activity> = mutableListOf()
  val firstActivity : Activity? get() = activities.firstOrNull()
  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityDestroyed(activity: Activity) {
    activities.remove(activity)
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    activities.add(activity)
  }

  fun finishAll() {
    activities.forEach {
      it.finish()
    }
  }

  /**
   * Returns a copy, so callers cannot change the tracked list.
   */
  fun getActivities(): List<Activity> {
    val list = mutableListOf<Activity>()
    list.addAll(activities)
    return list
  }

}
