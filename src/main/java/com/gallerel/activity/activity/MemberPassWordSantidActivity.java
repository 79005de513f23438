/*
 * Lets a logged-in member change the password in two server round trips through the inherited
 * presenter. Tapping the code button checks the phone number, starts the code button's timer and
 * sends the number; the key in that reply is kept. The confirm button then sends that key with the
 * typed code and the new password twice. The shared diffType field marks which request is in
 * flight, so reType, getHint, success and getNull all branch on it, and it must be set before
 * presenter.request(). Failures show the server message.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.eventmodel.IsLoginNew;
import com.gallerel.activity.tools.HighRecountNew;
import com.gallerel.activity.tools.Imag_PromptNew;
import com.gallerel.activity.tools.RoundImageViewNew;
import com.gallerel.activity.tools.RxHelperNew;
import com.gallerel.network.SharedUtil;
import com.gallerel.network.bean.LandBean;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @Description: 会员信息-修改密码
 */
public class MemberPassWordSantidActivity extends NewAppActivity<LandBean,Nullable> {

    @BindView(R.id.Img_compayheard)
    RoundImageViewNew mImgCompayheard;
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.Edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.Edt_verification)
    EditText mEdtVerification;
    @BindView(R.id.tv_register_code)
    TextView mTvRegisterCode;
    @BindView(R.id.Edt_passwordagain)
    EditText mEdtPasswordagain;
    @BindView(R.id.Edt_password)
    EditText mEdtPassword;
    /**
     * Verification key returned by the send-code request. It stays null until that request
     * succeeds, and the confirm branch refuses to submit while it is blank.
     */
    private String key;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_memberpassword;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.member_information));
        // The header is filled from the stored avatar and name, read from SharedUtil with an
        // empty-string default, before the form is used.
        if(SharedUtil.getString("avatar", "")!=null) {
            Imag_PromptNew.getImagPrompt().glideIv(this, SharedUtil.getString("avatar", ""), mImgCompayheard);
        }
        if(SharedUtil.getString("name", "")!=null) {
            mTxtCompanyname.setText(SharedUtil.getString("name", ""));
        }
        // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_HIDDEN keeps the
        // keyboard closed on entry; HighRecountNew is then attached to the content root.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
     HighRecountNew.assistActivity(findViewById(android.R.id.content));
    }

    /**
     * Both buttons share this handler. Each valid branch fills Url, diffType and hashMap before
     * presenter.request(), because the base class builds the request from those fields.
     */
    @OnClick({R.id.Txt_confirm, R.id.tv_register_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Txt_confirm:
                // Checks run in order and only the first failure is shown. The phone must be
                // exactly 11 characters after trimming, a key must have come back from send-code,
                // the typed code must not be blank, the password must be at least 6 characters,
                // and both password fields must match. For example, "abc12" stops at the length
                // check even if both fields agree.
                if(mEdtPhone.getText().toString().trim().length()!=11){
                    if(mEdtPhone.getText().toString().trim().length()!=11){
                        Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    }
                }else if (StringUtils.isSpace(key)){
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }else if(StringUtils.isSpace(mEdtVerification.getText().toString().trim())){
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }else if(mEdtPassword.getText().toString().trim().length()<6){
                    Toast.makeText(this, "请输入6位至20位密码", Toast.LENGTH_SHORT).show();
                }else{
                    if(!mEdtPasswordagain.getText().toString().trim().equals(mEdtPassword.getText().toString().trim())){
                        Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    }else {
                        // diffType 1 makes reType answer "patch". The trimmed password and its
                        // confirmation are both sent along with the key and the code.
                        Url = "modifyPassword";
                        diffType = 1;
                        hashMap.put("verification_key",key);
                        hashMap.put("verification_code",mEdtVerification.getText().toString().trim());
                        hashMap.put("password",mEdtPassword.getText().toString().trim());
                        hashMap.put("password_confirmation", mEdtPasswordagain.getText().toString().trim());
                        presenter.request();
                    }
                }

                break;
            case R.id.tv_register_code:
                if(mEdtPhone.getText().toString().trim().length()!=11){
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }else {
                    //调用计时器
                    RxHelperNew.set_Code(mTvRegisterCode, 60);
                    // The code button's timer is started before this request goes out. diffType 0
                    // selects "post" and makes success store the returned key.
                    Url = "verificationCodes";
                    diffType = 0;
                    hashMap.put("phone",mEdtPhone.getText().toString().trim());
                    hashMap.put("sms_type","modify_password");
                    presenter.request();
                }
                break;
        }
    }

    /**
     * Maps diffType to the HTTP verb: 0 gives "post", 1 gives "patch", and any other value falls
     * back to "post".
     */
    @Override
    public String reType() {
        if (diffType == 0) {
            return "post";
        }else if (diffType == 1) {
            return "patch";
        }
        return "post";
    }

    @Override
    public Class classType() {
        return LandBean.class;
    }

    /**
     * Only the send-code reply (diffType 0) updates key; a success on the change request leaves it
     * as it was.
     */
    @Override
    public void success(LandBean lb) {
        super.success(lb);
        if (diffType == 0) {
            key = lb.getKey();
        }
    }

    /**
     * The loading text follows diffType: 0 shows the sending-code hint, and any other value shows
     * the verifying hint.
     */
    @Override
    public String getHint() {
        if (diffType == 0) {
            return "正在发送验证码";
        }
        return "资料验证中";
    }

    /**
     * After a change request (diffType 1), this posts IsLoginNew(false) on the default EventBus,
     * shows a success toast and finishes the screen. After send-code it runs only the base
     * handling.
     */
    @Override
    public void getNull(String msg) {
        super.getNull(msg);
        if (diffType == 1) {
            //修改成功，退出登录
            EventBus.getDefault().post(new IsLoginNew(false));
            Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Adds a toast with the message from the failed reply on top of the base failure handling.
     */
    @Override
    public void fail(LandBean lb) {
        super.fail(lb);
          Toast.makeText(this, lb.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
