/*
 * Shows the member's profile and lets the user edit the avatar, company name, telephone and
 * contact person. Text edits open CompanyNameSantidActivity and come back as BaseEventBenNew
 * events, each of which sets Url, diffType and hashMap and then calls presenter.request(). The
 * avatar goes through the picture selector: onActivityResult uploads it with
 * presenter.requestFile(), and success() then patches the user with the returned image id.
 * diffType is the shared state that tells reType() which request method to use and success() which
 * step just finished. The activity listens on EventBus from initView() until onDestroy().
 */
package com.gallerel.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerel.activity.R;
import com.gallerel.activity.app.PerCallBack;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.eventmodel.BaseEventBenNew;
import com.gallerel.activity.eventmodel.IsLoginNew;
import com.gallerel.activity.eventmodel.MemberCertificationEventNew;
import com.gallerel.activity.model.MemberInformationBeanNew;
import com.gallerel.activity.model.UserBeanNew;
import com.gallerel.activity.tools.Imag_PromptNew;
import com.gallerel.activity.tools.RoundImageViewNew;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:会员信息
 */

public class MemberInformationSantidActivity extends NewAppActivity<MemberInformationBeanNew, Nullable> {
    @BindView(R.id.Img_head)
    RoundImageViewNew mImgHead;
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.Txt_telephone)
    TextView mTxtTelephone;
    @BindView(R.id.Txt_phone_number)
    TextView mTxtPhoneNumber;
    @BindView(R.id.Txt_linkman)
    TextView mTxtLinkman;
    @BindView(R.id.Txt_company_address)
    TextView mTxtCompanyAddress;
    @BindView(R.id.Txt_password)
    TextView mTxtPassword;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    /**
     * Read from the launching intent's "User" extra; it seeds the displayed fields and is not
     * updated when edits succeed.
     */
    private UserBeanNew mUserBean;
    private int province;
    private int city;
    private int district;
    /**
     * Holds the picker's latest result; it is passed to the picker call when the avatar is tapped,
     * and its first item's crop path becomes picturePath.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local path of the cropped avatar, returned by getFile() for the upload.
     */
    private String picturePath;

    @Override
    protected void initView() {
        setTitle(getString(R.string.member_information));
        // Registered here and unregistered in onDestroy(); both event() handlers depend on this
        // registration.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // The intent must carry a UserBeanNew under "User": the lines below dereference
            // mUserBean without a null check, and getPhone() must also be non-null.
            mUserBean = (UserBeanNew) getIntent().getSerializableExtra("User");
        }
        if (mUserBean.getName() != null) {
            // The company name is shown in mTvCompanyName; mTxtCompanyname is set only when a name
            // edit comes back.
            mTvCompanyName.setText(mUserBean.getName());
        }
        if (mUserBean.getAvatar() != null) {
            Imag_PromptNew.getImagPrompt().glideIv(MemberInformationSantidActivity.this, mUserBean.getAvatar(), mImgHead);
        }
        if (mUserBean.getTel() != null) {
            mTxtTelephone.setText(mUserBean.getTel());
        }
        mTxtPhoneNumber.setText(mUserBean.getPhone().toString());
        if (mUserBean.getContact() != null) {
            mTxtLinkman.setText(mUserBean.getContact());
        }
        if (mUserBean.getAddress() != null) {
            mTxtCompanyAddress.setText(mUserBean.getAddress());
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_memberinformation;
    }

    @OnClick({R.id.Img_head, R.id.Rl_company_name, R.id.Rl_phone_number, R.id.Rl_linkman, R.id.Rl_telephone, R.id.Rl_company_address, R.id.Rl_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_head:
                // The picker opens only if the yes() callback runs; no() does nothing.
                toinitPerCamera(new PerCallBack() {
                    @Override
                    public void yes() {
                        Imag_PromptNew.getImagPrompt().ImageenableCropSwitchersquare(MemberInformationSantidActivity.this, selectList);
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.Rl_company_name:
                Intent intent = new Intent(this, CompanyNameSantidActivity.class);
                // type selects the field being edited: 1 for company name, 2 for telephone, 3 for
                // contact. The current text is always passed under "companyname", whatever the
                // type.
                intent.putExtra("type", 1);
                intent.putExtra("companyname", mTvCompanyName.getText().toString());
                Jumstart(intent);
                break;
            // Tapping the phone number row does nothing.
            case R.id.Rl_phone_number:
                break;
            case R.id.Rl_linkman:
                intent = new Intent(this, CompanyNameSantidActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("companyname", mTxtLinkman.getText().toString());
                Jumstart(intent);
                break;
            case R.id.Rl_telephone:
                intent = new Intent(this, CompanyNameSantidActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("companyname", mTxtTelephone.getText().toString());
                Jumstart(intent);
                break;
            case R.id.Rl_company_address:
                Jumstart(new Intent(MemberInformationSantidActivity.this, ModificationAddressSantidActivity.class));
                break;
            case R.id.Rl_password:
                Jumstart(MemberPassWordSantidActivity.class);
                break;
        }
    }

    @Override
    public Class classType() {
        return MemberInformationBeanNew.class;

    }

    @Override
    public String getFile() {
        return picturePath;
    }

    @Override
    public String reType() {
        // diffType 1 marks the user-record update, sent as "patch"; the image upload, which runs
        // with diffType 0, is sent as "post".
        if (diffType == 1) {
            return "patch";
        }
        return "post";
    }

    @Override
    public void success(MemberInformationBeanNew mibn) {
        // The base handling runs first, then diffType decides the next step.
        super.success(mibn);
        if (diffType == 0) {
            // The image upload has just finished: switch to the user endpoint and patch
            // avatar_image_id with the new image's id, e.g. id 42 is sent as the string "42".
            // success() runs again for that patch, this time with diffType 1.
            Url = "user";
            diffType = 1;
            hashMap.put("avatar_image_id", "" + mibn.getId());
            presenter.request();
        } else if (diffType == 1) {
            // Every finished patch, whether for avatar, name, telephone or contact, announces the
            // change with MemberCertificationEventNew(true).
            EventBus.getDefault().post(new MemberCertificationEventNew(true));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IsLoginNew iln) {
        // Closes this screen when a logged-out state is broadcast.
        if (!iln.Is_Login) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for the picture selector request is handled; cancelled results and other
        // requests are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // Assumes the selector returned at least one item; its cropped path is
                        // both previewed and uploaded.
                        Imag_PromptNew.getImagPrompt().glideIv(MemberInformationSantidActivity.this, selectList.get(0).getCutPath(), mImgHead);
                        // Order matters: diffType, Url, hashMap and picturePath must be set before
                        // requestFile() because getFile(), reType() and success() read them.
                        diffType = 0;
                        Url = "images";
                        hashMap.put("type", "avatar");
                        picturePath = selectList.get(0).getCutPath();
                        presenter.requestFile();
                        break;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew bebn) {
        // Each edited value updates its view at once and is patched to the user endpoint. Nothing
        // in this class removes keys from hashMap, so values put by earlier steps stay in it.
        if (bebn.type.equals("CompanyNameSantidActivity")) {
            Url = "user";
            diffType = 1;
            hashMap.put("name", bebn.content);
            mTxtCompanyname.setText(bebn.content);
            mTvCompanyName.setText(bebn.content);
            presenter.request();
        } else if (bebn.type.equals("CompanyName_Activity1")) {
            Url = "user";
            diffType = 1;
            hashMap.put("tel", bebn.content);
            mTxtTelephone.setText(bebn.content);
            presenter.request();
        } else if (bebn.type.equals("CompanyName_Activity2")) {
            Url = "user";
            diffType = 1;
            hashMap.put("contact", bebn.content);
            mTxtLinkman.setText(bebn.content);
            presenter.request();
        } else if (bebn.type.equals("ModificationAddressSantidActivity")) {
            // An address change only updates the text; no request is sent from here.
            mTxtCompanyAddress.setText(bebn.content);
        }
    }

    @Override
    public String getKey() {
        // Key used together with getFile() for the uploaded picture.
        return "image";
    }
}
