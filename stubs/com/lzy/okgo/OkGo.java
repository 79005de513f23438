// Stand-in for the OkGo library (com.lzy.okgo), written for this project; the work is done by OkHttp 3.14.9.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    /**
     * A plain OkHttpClient with OkHttp's default settings, and nothing here can replace it,
     * whereas the library's OkGo takes a configured client through init(...).setOkHttpClient(...).
     */
    private final OkHttpClient client = new OkHttpClient();
    // Calls whose result has not reached the main thread yet.
    private final Set<Call> pending = new HashSet<>();

    /**
     * The instance works as soon as the class loads because this stub has no init(Application)
     * step, while the library's OkGo expects init to be called before the first request.
     */
    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> PatchRequest<T> patch(String url) {
        return new PatchRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Cancels the calls tagged with tag; they report nothing afterwards. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        synchronized (pending) {
            for (Call call : new ArrayList<>(pending)) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * Sends request in the background; convertResponse runs there, the other callback methods on
     * the main thread: 2xx to onSuccess, everything else to onError, then onFinish.
     */
    public <T> void enqueue(Request request, Callback<T> callback) {
        Call call = client.newCall(request);
        synchronized (pending) {
            pending.add(call);
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, new Response<>(-1, null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                T body = null;
                Throwable error = null;
                try {
                    body = callback.convertResponse(raw);
                } catch (Throwable t) {
                    error = t;
                } finally {
                    raw.close();
                }
                boolean ok = raw.isSuccessful() && error == null;
                if (!raw.isSuccessful() && error == null) {
                    error = new IllegalStateException("HTTP " + raw.code() + " " + raw.message());
                }
                deliver(call, callback, new Response<>(raw.code(), body, error), ok);
            }
        });
    }

    private <T> void deliver(Call call, Callback<T> callback, Response<T> response, boolean ok) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (pending) {
                pending.remove(call);
            }
            if (call.isCanceled()) {
                return;
            }
            if (ok) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
