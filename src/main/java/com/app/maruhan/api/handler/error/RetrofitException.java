package com.app.maruhan.api.handler.error;

import java.io.IOException;

import retrofit2.Response;

/**
 * Every failure of a request, sorted by kind: HTTP for a non-2xx reply (the reply is kept),
 * NETWORK for a failure to talk to the server, UNEXPECTED for anything else, such as a body that
 * does not fit the model.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        HTTP,
        NETWORK,
        UNEXPECTED
    }

    private final Response<?> response;
    private final Kind kind;

    RetrofitException(String message, Throwable cause, Response<?> response, Kind kind) {
        super(message, cause);
        this.response = response;
        this.kind = kind;
    }

    static RetrofitException httpError(Response<?> response) {
        return new RetrofitException(response.code() + " " + response.message(), null, response, Kind.HTTP);
    }

    static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), exception, null, Kind.NETWORK);
    }

    static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), exception, null, Kind.UNEXPECTED);
    }

    /**
     * The server's reply; null unless the kind is HTTP.
     */
    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }
}
