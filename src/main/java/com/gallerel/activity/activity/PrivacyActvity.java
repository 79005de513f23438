/*
 * Launch screen that either opens an external URL or shows the bundled privacy agreement. initData
 * fetches a fixed UserBean record from LeanCloud in the background. If the parsed record has
 * server data with isshow equal to 1, its URL opens in a browser. Any other result, a fetch error,
 * or an exception while starting the query falls back to init(). That method shows the agreement
 * with accept and decline buttons.
 */
package com.gallerel.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;
import cn.leancloud.json.JSON;

import com.gallerel.activity.R;
import com.gallerel.activity.activity.web.HttpJsonBean;
import com.gallerel.activity.activity.web.NewLeanBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PrivacyActvity extends Activity {
    private TextView btn_yes, btn_no;
    private WebView webView;

    private LinearLayout LinearLayout_btn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_privacy);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    private void initData() {
        try {
            AVQuery<AVObject> query = new AVQuery<>("UserBean");
            query.getInBackground("62693af38c99e04b3ae4740e").
                    subscribe(new Observer<AVObject>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(AVObject avObject) {


                            // The AVObject is turned back into a JSON string so that HttpJsonBean
                            // can parse it into NewLeanBean. The three checks must stay in this
                            // order, because each one guards the call after it.
                            HttpJsonBean<NewLeanBean> httpJsonBean =
                                    new HttpJsonBean<>(JSON.toJSONString(avObject), NewLeanBean.class);
                            if (httpJsonBean.getBean() != null
                                    &&
                                    httpJsonBean.getBean().getServerData() != null
                                    &&
                                    httpJsonBean.getBean().getServerData().getIsshow() == 1) {

                                // This branch never calls init(), so the agreement is not loaded
                                // and the buttons get no listeners. The activity is not finished
                                // here.
                                openBrowser(httpJsonBean.getBean().getServerData().getUrl());
                            } else {
                                init();
                            }
                        }


                        @Override
                        public void onError(Throwable throwable) {

                            init();

                        }

                        @Override
                        public void onComplete() {


                        }
                    });

        } catch (Exception e) {


                // Covers exceptions thrown while building or subscribing to the query. Failures
                // during the fetch itself arrive in onError instead.
                init();

        }
    }

    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    private void init() {
        webView = findViewById(R.id.wv_webview);
        btn_yes = findViewById(R.id.btn_yes);
        btn_no = findViewById(R.id.btn_no);
        LinearLayout_btn = findViewById(R.id.LinearLayout_btn);
        // The button row is made visible only here, once the activity has fallen back to showing
        // the agreement.
        LinearLayout_btn.setVisibility(View.VISIBLE);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Accepting starts StartSantidActivity and closes this screen.
                startActivity(new Intent(PrivacyActvity.this, StartSantidActivity.class));
                finish();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("code", 0);
                // Declining returns result code 100 with extra code 0 to a caller that started
                // this activity for a result.
                setResult(100, intent);
                finish();
            }
        });
        webView.loadUrl("file:///android_asset/user.html");
        // The client is set after loadUrl. Links followed inside the page load in this same
        // WebView rather than being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


}
