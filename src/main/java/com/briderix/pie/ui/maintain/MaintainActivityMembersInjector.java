/*
 * Supplies a MaintainActivity with its ActivityTracker by writing the manager field directly.
 * injectMembers reads the provider once per call, while the static injectManager lets a caller set
 * a tracker it already has.
 */
package com.briderix.pie.ui.maintain;

import com.briderix.arch.common.ActivityTracker;

import javax.inject.Provider;

public final class MaintainActivityMembersInjector implements dagger.MembersInjector<MaintainActivity> {
  private final Provider<ActivityTracker> managerProvider;

  public MaintainActivityMembersInjector(Provider<ActivityTracker> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public void injectMembers(MaintainActivity instance) {
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(MaintainActivity instance, ActivityTracker manager) {
    instance.manager = manager;
  }
}
