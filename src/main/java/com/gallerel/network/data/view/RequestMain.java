package com.gallerel.network.data.view;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.HashMap;

/** What a screen gives the Presenter for a request, and how it hears the outcome. */
public interface RequestMain<T, Y> {
    String getUrl();

    HashMap<String, String> getHashMap();

    JSONObject getJson();

    /** 2xx with an empty body. */
    void getNull(String body);

    /** No usable reply. */
    void error(String error);

    void success(T t);

    void successList(Y y);

    /** Whether a progress dialog shows during the request. */
    boolean Loading();

    /** Replies are dropped while this is true. */
    boolean finishActivity();

    Type type();

    /** Form key of the uploaded file. */
    String getKey();

    void fail(T t);

    void errorcode(int code);

    /** Path of the file to upload. */
    String getFile();

    Class classType();

    String reType();

    String getHint();
}
