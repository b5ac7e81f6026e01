/*
 * Checked exception carrying a VpnErrorCode, whose enum name also serves as the message.
 */
package com.share.gamesdk.b;

/** The game VPN failed; {@link #getErrorCode()} tells why. */
public class VpnException extends Exception {

    private final VpnErrorCode errorCode;

    public VpnException(VpnErrorCode errorCode) {
        super(errorCode.name());
        this.errorCode = errorCode;
    }

    public VpnErrorCode getErrorCode() {
        return errorCode;
    }
}
