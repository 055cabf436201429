// Stand-in for iFlytek MSC speech's com.iflytek.cloud.SpeechError, a vendor jar that no registry serves.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getPlainDescription(boolean containErrorCode) {
        return containErrorCode ? description + "(错误码:" + errorCode + ")" : description;
    }
}
