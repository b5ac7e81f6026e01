/*
 * Immutable data for one pager card: an unlock label, a VIP badge drawable id, a tips text and a
 * card background resource, all read by CardPagerAdapter.bind.
 */
package com.briderix.pie.ui.auth;

public class CardItem {

    private final String mIsUnlockedResource;

    private final String mTipsResource;

    private final int mVipAlone;

    private final int mCardViewResource;

    /**
     * The argument order differs from the field order: vipAlone comes second and tips third.
     */
    public CardItem(String isUnlockedResource,int vipAlone, String tipsResource, int cardViewResource) {
        mIsUnlockedResource = isUnlockedResource;
        mVipAlone = vipAlone;
        mTipsResource = tipsResource;
        mCardViewResource = cardViewResource;
    }

    public String getIsUnlocked() {
        return mIsUnlockedResource;
    }


    public int getVipAlone() {
        return mVipAlone;
    }

    public String getTips() {
        return mTipsResource;
    }
    public int getCardView() {
        return mCardViewResource;
    }

}
