/*
 * Builds an OkGo request from what the RequestMain view supplies, sends it, and routes the outcome
 * back to that view. request, jsonrequest and requestFile only choose the HTTP method and the
 * body; all three end in send, which adds the Authorization header and a callback. The callback
 * reads the raw body as a string and then picks one view callback: getNull, success, error, or
 * errorcode followed by fail. A progress dialog may show while the request runs. parse turns a
 * body into the view's classType with one Gson instance shared by every Presenter.
 */
package com.gallerel.network.data.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.gallerel.network.HuiSouCation;
import com.gallerel.network.SharedUtil;
import com.gallerel.network.data.view.RequestMain;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.BodyRequest;
import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

/** Sends the view's request to the API and reports the outcome back to the view. */
public class Presenter<T> {
    private static final Gson GSON = new Gson();
    private final RequestMain<T, ?> view;
    private final Context context;

    public Presenter(RequestMain<T, ?> view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** "get" sends hashMap as query; "post", "put", "patch", "delete" as form. */
    public void request() {
        String url = url();
        Request<String, ?> request;
        // String.valueOf turns a null reType into "null", so a null type or any unlisted word,
        // "post" included, falls to the POST default.
        switch (String.valueOf(view.reType())) {
            case "get":
                request = OkGo.get(url);
                break;
            case "put":
                request = OkGo.put(url);
                break;
            case "patch":
                request = OkGo.patch(url);
                break;
            case "delete":
                request = OkGo.delete(url);
                break;
            default:
                request = OkGo.post(url);
        }
        send(request.params(view.getHashMap()));
    }

    /** "jsonpost" / "jsonpatch" with view.getJson() as body. */
    public void jsonrequest() {
        String url = url();
        BodyRequest<String, ?> request;
        // Any type other than "jsonpatch", "jsonpost" included, sends a POST.
        if ("jsonpatch".equals(view.reType())) {
            request = OkGo.patch(url);
        } else {
            request = OkGo.post(url);
        }
        JSONObject json = view.getJson();
        // A null JSONObject is sent as an empty object, so the body is never missing.
        send(request.upJson(json == null ? "{}" : json.toString()));
    }

    /** Multipart POST: file getFile() under getKey(), plus hashMap as fields. */
    public void requestFile() {
        PostRequest<String> request = OkGo.post(url());
        request.params(view.getHashMap());
        // The file part is added only when a path is given, so the same call also sends a form
        // without a file.
        if (view.getFile() != null) {
            request.params(view.getKey(), new File(view.getFile()));
        }
        send(request);
    }

    private String url() {
        return HuiSouCation.apiUrl() + view.getUrl();
    }

    private void send(Request<String, ?> request) {
        HttpHeaders headers = new HttpHeaders();
        // The header is the stored bearer prefix followed by the stored token. Both default to
        // empty, so with nothing stored the header value is empty.
        headers.put("Authorization", SharedUtil.getString("bearer", "") + SharedUtil.getString("access_token", ""));
        // The view is the request's tag, so OkGo calls that cancel by tag can find every request
        // that this view started.
        request.tag(view).headers(headers).execute(new AbsCallback<String>() {
            private ProgressDialog dialog;

            @Override
            public void onStart(Request<String, ?> r) {
                // The dialog needs a live Activity as its window owner. With any other Context, or
                // a finishing Activity, the request runs without a dialog.
                if (view.Loading() && context instanceof Activity && !((Activity) context).isFinishing()) {
                    dialog = ProgressDialog.show(context, null, view.getHint());
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws IOException {
                ResponseBody body = response.body();
                // A missing body becomes an empty string, so onSuccess reports it through getNull
                // and not as a parse failure.
                return body == null ? "" : body.string();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A reply is dropped while the view reports it is finishing. onFinish still closes
                // the dialog.
                if (view.finishActivity()) {
                    return;
                }
                String body = response.body();
                // A 2xx reply with an empty or whitespace-only body, such as a 204, goes to
                // getNull and is never parsed.
                if (body == null || body.trim().isEmpty()) {
                    view.getNull(body == null ? "" : body);
                    return;
                }
                T bean = parse(body);
                if (bean == null) {
                    view.error("Unreadable reply");
                } else {
                    view.success(bean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (view.finishActivity()) {
                    return;
                }
                // A transport failure, such as a refused connection or a timeout, carries no
                // status code, so only its message is reported.
                if (response.getException() instanceof IOException) {
                    view.error(response.getException().getMessage());
                    return;
                }
                // The status code is reported before the body is read. For example, a 422 with
                // {"message": ...} gives errorcode(422) and then fail(bean). A body that does not
                // parse gives errorcode and then error("HTTP 422").
                view.errorcode(response.code());
                T bean = parse(response.body());
                if (bean == null) {
                    view.error("HTTP " + response.code());
                } else {
                    view.fail(bean);
                }
            }

            @Override
            public void onFinish() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /** The body as classType(), or null when it is empty or does not parse. */
    @SuppressWarnings("unchecked")
    private T parse(String body) {
        Class<?> type = view.classType();
        // Without a target class or a body there is nothing to parse, so the caller treats the
        // reply as unreadable.
        if (type == null || body == null) {
            return null;
        }
        try {
            return (T) GSON.fromJson(body, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
