/*
 * Shows an about-platform page. initView issues a GET to "platform". On success the labels are
 * filled with the app label and version read from PackageManager, a fixed company text, and the
 * service phone number from the response. On failure the response message is shown as a toast.
 * Both static helpers return null when the package or resource lookup throws.
 */
package com.gallerel.activity.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.model.OnThePlatformBeanNew;

import io.reactivex.annotations.Nullable;

public class OnThePlatformSantidActivity extends NewAppActivity<OnThePlatformBeanNew, Nullable> {

    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.Txt_app_name)
    TextView mTxtAppName;
    @BindView(R.id.Txt_belong_to_company)
    TextView mTxtBelongToCompany;
    @BindView(R.id.Txt_app_version)
    TextView mTxtAppVersion;
    @BindView(R.id.Txt_service_tel)
    TextView mTxtServiceTel;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ontheplatform;
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    protected void initView() {
        setTitle("关于平台");

        Url = "platform";
        diffType = 0;
        // The labels are filled only in success, so until a response arrives they keep their
        // layout text.
        presenter.request();
    }


    @Override
    public Class classType() {
        return OnThePlatformBeanNew.class;
    }

    @Override
    public void fail(OnThePlatformBeanNew otpbn) {
        super.fail(otpbn);
        Toast.makeText(this, otpbn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(OnThePlatformBeanNew otpbn) {
        super.success(otpbn);

        // If a helper returns null, string concatenation shows it as the text "null".
        mTxtAppName.setText("名称：" + getAppName(this));
        mTxtBelongToCompany.setText("所属公司：示例企业");
        mTxtAppVersion.setText("版本号：" + getVersionName(this));
        mTxtServiceTel.setText("客服电话：" + otpbn.getService_tel());

    }


    /**
     * 获取app名称
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Reads the label through labelRes, so this works only when the label is a string
            // resource. A literal label leaves labelRes at 0, and the lookup throws; the exception
            // is caught below.
            return context.getResources().getString(packageInfo.applicationInfo.labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取app版本名
     */
    public static synchronized String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 requests the basic package info, which already includes versionName.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
