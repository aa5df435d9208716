package com.app.maruhan.api.handler;

/**
 * A failed request as handed to a delegate: the message, and the HTTP status code for an HTTP
 * error (0 otherwise).
 */
public class APIError {

    private String message;
    private int error_code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }
}
