/*
 * Stand-in, not library code: Google UMP error of a consent info update or a form load: a code
 * and a message.
 */
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public static final class ErrorCode {
        public static final int FORM_UNAVAILABLE = 5;

        private ErrorCode() {
        }
    }
}
