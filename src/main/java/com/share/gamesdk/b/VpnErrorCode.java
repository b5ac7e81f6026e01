package com.share.gamesdk.b;

/** Why the game VPN could not start. */
public enum VpnErrorCode {
    /** The TUN interface could not be established (no permission, or the builder failed). */
    VPN_SETUP_FAILED
}
