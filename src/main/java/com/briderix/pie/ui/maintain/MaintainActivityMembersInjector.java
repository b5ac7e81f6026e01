package com.briderix.pie.ui.maintain;

import com.briderix.arch.common.ActivityTracker;

/**
 * Sets the ActivityTracker on a MaintainActivity by writing its manager field.
 */
public final class MaintainActivityMembersInjector implements dagger.a_2<MaintainActivity> {
  public static void injectManager(MaintainActivity instance, ActivityTracker manager) {
    instance.manager = manager;
  }
}
