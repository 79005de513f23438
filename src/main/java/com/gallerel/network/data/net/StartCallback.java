/*
 * OkGo callback that parses the reply body into an instance of the given class with Gson and shows
 * an optional progress dialog while the request runs. onStart opens the dialog only when
 * showLoading is set and the activity is not finishing. onFinish closes it, and subclasses supply
 * onSuccess.
 */
package com.gallerel.network.data.net;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** OkGo callback that parses the reply body with Gson; screens implement onSuccess. */
public abstract class StartCallback<T> extends AbsCallback<T> {
    private static final Gson GSON = new Gson();
    private final Class<T> clazz;
    private final Activity activity;
    private final String hint;
    private final boolean showLoading;
    private ProgressDialog dialog;

    public StartCallback(Class<T> clazz, Activity activity, String hint, boolean showLoading) {
        this.clazz = clazz;
        this.activity = activity;
        this.hint = hint;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart(Request<T, ?> request) {
        if (showLoading && !activity.isFinishing()) {
            dialog = ProgressDialog.show(activity, null, hint);
        }
    }

    @Override
    public T convertResponse(Response response) throws Exception {
        ResponseBody body = response.body();
        // A reply without a body yields null, and Gson is not called.
        return body == null ? null : GSON.fromJson(body.charStream(), clazz);
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
