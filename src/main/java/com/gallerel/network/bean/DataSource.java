/*
 * Gson target for {data, message} replies; a field that is absent from the JSON stays null.
 */
package com.gallerel.network.bean;

/** Generic reply wrapper: {data, message}. */
public class DataSource<T> {
    private T data;
    private String message;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
