/*
 * Start screen that initializes the push and speech SDKs, fires a PUT to refresh the stored
 * authorization token, then opens MainSantidActivity and finishes without waiting for the reply. A
 * later 200 reply overwrites the stored access_token and bearer. A result for request code 200
 * stores the "agree" flag and either continues startup or closes the screen.
 */
package com.gallerel.activity.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.gallerel.activity.MainSantidActivity;
import com.gallerel.activity.R;
import com.gallerel.activity.activity.web.NewWebActivity;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.dlg.NewPrivacyDlg;
import com.gallerel.activity.model.HomePagerBeanNew;
import com.gallerel.network.HuiSouCation;
import com.gallerel.network.SharedUtil;
import com.gallerel.network.data.net.StartCallback;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PutRequest;

public class StartSantidActivity extends NewAppActivity {

    private NewPrivacyDlg privacyDlg;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_start;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        toInitMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void toInitMain() {
        initViewData();
    }

    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is handled. Result 200 stores agree=1 and reruns startup; result
        // 100 stores agree=0 and finishes. Any other pair is ignored.
        if (requestCode == 200 && resultCode == 200) {
            SharedUtil.saveInt("agree", 1);
            initViewData();
        } else if (requestCode == 200 && resultCode == 100) {
            SharedUtil.saveInt("agree", 0);
            finish();
        }
    }

    private void initViewData() {

        // If either SDK setup throws, toinit still runs, so startup and navigation are not
        // blocked.
        try {
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
            toinit();
        } catch (Exception e) {
            toinit();
        }
    }

    /**
     * Opens NewWebActivity with the given string as its "url" extra and finishes this screen.
     */
    private void toLogin(String TOKEN) {
        startActivity(new Intent(StartSantidActivity.this, NewWebActivity.class).putExtra("url", TOKEN));
        finish();
    }

    private void toinit() {
        // OkGo请求方式
        HttpHeaders headers = new HttpHeaders();
        // The stored bearer and access token are joined with no separator added here; each
        // defaults to "" when not stored.
        headers.put("Authorization", SharedUtil.getString("bearer", "") + SharedUtil.getString("access_token", ""));
        // Tagged with the application, not this screen: the screen finishes at once, and its
        // onDestroy would cancel the refresh.
        PutRequest<HomePagerBeanNew> put = OkGo.<HomePagerBeanNew>put(HuiSouCation.apiUrl() + "authorizations/current").tag(getApplicationContext());
        put.headers(headers);
        put.execute(new StartCallback<HomePagerBeanNew>(HomePagerBeanNew.class, this, "", false) {
            @Override
            public void onSuccess(Response<HomePagerBeanNew> information) {

                // Tokens are replaced only on HTTP 200; other responses leave the stored values as
                // they were.
                if (information.code() == 200)
                {
                    SharedUtil.saveString("access_token",information.body().getAccess_token());
                    SharedUtil.saveString("bearer",information.body().getToken_type());
                }
            }
        });
        // Navigation runs right after the request is queued, so the main screen may start before
        // the new token is saved.
        Jumstart(MainSantidActivity.class);
        finish();
    }
}
