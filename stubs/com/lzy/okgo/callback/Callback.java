// Stand-in for the OkGo library (com.lzy.okgo), written for this project; the work is done by OkHttp 3.14.9.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    /** On the calling thread, before the request is sent. */
    void onStart(Request<T, ?> request);

    /** In the background: turns the raw reply into T. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
