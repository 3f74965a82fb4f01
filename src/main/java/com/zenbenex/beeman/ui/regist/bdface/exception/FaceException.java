package com.zenbenex.beeman.ui.regist.bdface.exception;

/**
 * A face-verification answer that could not be used: an error code from the service, or a malformed answer.
 */
public class FaceException extends Exception {

    /** The answer is empty or not the expected JSON. */
    public static final int ERROR_PARSE = -1;

    private final int errorCode;
    private final String errorMessage;

    public FaceException(int errorCode, String errorMessage) {
        this(errorCode, errorMessage, null);
    }

    public FaceException(int errorCode, String errorMessage, Throwable cause) {
        super("error_code: " + errorCode + ", error_msg: " + errorMessage, cause);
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
