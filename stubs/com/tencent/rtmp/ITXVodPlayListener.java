/*
 * Stand-in for Tencent LiteAV's ITXVodPlayListener (the player SDK is a video service that is not
 * rebuilt here): the callbacks a TXVodPlayer reports its events and network status to.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
