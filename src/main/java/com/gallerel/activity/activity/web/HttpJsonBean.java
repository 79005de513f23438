package com.gallerel.activity.activity.web;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * A JSON text parsed with Gson into a bean; the bean is null when the text does not parse.
 */
public class HttpJsonBean<T> {
    private T bean;

    public HttpJsonBean(String json, Class<T> cls) {
        try {
            bean = new Gson().fromJson(json, cls);
        } catch (JsonParseException e) {
            bean = null;
        }
    }

    public T getBean() {
        return bean;
    }
}
