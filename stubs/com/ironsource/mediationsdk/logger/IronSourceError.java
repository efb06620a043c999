/*
 * Stand-in, not library code: IronSource (LevelPlay) SDK error, with the members the mediation's
 * IronSource adapter reads: its code and message. The SDK is not served here; no ad is ever
 * loaded, so a load answers with the no-fill error below.
 */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    /** The code this stand-in gives when no ad was filled. */
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
