/*
 * Writes a LotteryRepo into a MainViewModel's lotteryRepo field. injectMembers does nothing, so
 * the field is set only when the static injectLotteryRepo is called, as MainFragmentFactory does.
 */
package com.briderix.pie.ui.zygote.main;

import com.briderix.pie.data.http.LotteryRepo;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class MainFragmentMembersInjector implements MembersInjector<MainViewModel> {
    @Override
    public void injectMembers(MainViewModel instance) {
    }

    public static void injectLotteryRepo(MainViewModel instance, LotteryRepo lotteryRepo) {
        instance.lotteryRepo = lotteryRepo;
    }
}
