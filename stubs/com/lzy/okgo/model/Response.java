// Stand-in for the OkGo library (com.lzy.okgo), written for this project; the work is done by OkHttp 3.14.9.
package com.lzy.okgo.model;

/** Outcome of a call: HTTP code (-1 when no reply came), converted body, and the failure if any. */
public class Response<T> {
    private final int code;
    private final T body;
    private final Throwable exception;

    public Response(int code, T body, Throwable exception) {
        this.code = code;
        this.body = body;
        this.exception = exception;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
