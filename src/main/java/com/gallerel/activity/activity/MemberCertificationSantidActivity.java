/*
 * Submits a certification request in one of two tabs. The personal tab sends auth_type 100 with a
 * name, an identity number and three identity photos. The enterprise tab sends auth_type 101 for
 * an enterprise or 102 for a third party. Tapping any picture slot stores its view id in slot and
 * opens a square crop. onActivityResult previews the crop in that view, clears the slot's old id
 * and uploads the file to "images". The upload's success maps the slot's view id to the returned
 * image id. confirm() checks the chosen form against those ids, fills hashMap and posts to
 * "authentication"; that success closes the screen.
 */
package com.gallerel.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerel.activity.R;
import com.gallerel.activity.app.PerCallBack;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.model.MemberInformationBeanNew;
import com.gallerel.activity.tools.Imag_PromptNew;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;


/**
 * 申请认证: a personal form (auth_type 100) or an enterprise form, either an enterprise (101) or a
 * third party (102). Each picture is uploaded when picked; its image id is sent on confirm.
 */
public class MemberCertificationSantidActivity extends NewAppActivity<MemberInformationBeanNew, Nullable> {
    @BindView(R.id.Txt_personal_certificate)
    TextView mTxtPersonalCertificate;
    @BindView(R.id.Vi_personal_certificate)
    View mViPersonalCertificate;
    @BindView(R.id.Txt_enterprise_certification)
    TextView mTxtEnterpriseCertification;
    @BindView(R.id.Vi_enterprise_certification)
    View mViEnterpriseCertification;
    @BindView(R.id.Ll_personalcertificate)
    LinearLayout mLlPersonalcertificate;
    @BindView(R.id.Ll_enterprisecertification)
    LinearLayout mLlEnterprisecertification;
    @BindView(R.id.Edt_name)
    EditText mEdtName;
    @BindView(R.id.Edt_identity)
    EditText mEdtIdentity;
    @BindView(R.id.Img_handidentity)
    ImageView mImgHandidentity;
    @BindView(R.id.Img_justidentity)
    ImageView mImgJustidentity;
    @BindView(R.id.Img_againstidentity)
    ImageView mImgAgainstidentity;
    @BindView(R.id.Edt_company_name)
    EditText mEdtCompanyName;
    @BindView(R.id.Edt_short_name)
    EditText mEdtShortName;
    @BindView(R.id.Img_business_license_id)
    ImageView mImgBusinessLicenseId;
    @BindView(R.id.Img_others_id)
    ImageView mImgOthersId;
    @BindView(R.id.Txt_enterprise)
    TextView mTxtEnterprise;
    @BindView(R.id.Txt_thirdparty)
    TextView mTxtThirdparty;
    @BindView(R.id.Ll_Heade)
    LinearLayout mLlHeade;
    @BindView(R.id.Ll_sanfang)
    LinearLayout mLlSanfang;
    @BindView(R.id.img_addLog)
    ImageView mImgAddLog;
    @BindView(R.id.Txt_confirm)
    TextView mTxtConfirm;

    private List<LocalMedia> selectList = new ArrayList<>();
    private String picturePath;
    //正在上传的图片位 (view id) 与各图片位已上传的 id
    private int slot;
    /**
     * Keyed by the picture's view id. A key is present only while the current picture of that slot
     * has uploaded successfully.
     */
    private final HashMap<Integer, String> imageIds = new HashMap<>();
    /**
     * The personal form is the default; auth_type keeps 101 until a sub-option is tapped, even
     * while the personal tab is shown.
     */
    private boolean personal = true;
    private int auth_type = 101;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_membercertification;
    }

    @Override
    protected void initView() {
        setTitle("申请认证");
    }

    @OnClick({R.id.Rl_personal_certificate, R.id.Rl_enterprise_certification, R.id.Rl_enterprise, R.id.Rl_thirdparty,
            R.id.Img_handidentity, R.id.Img_justidentity, R.id.Img_againstidentity, R.id.Img_business_license_id,
            R.id.Img_others_id, R.id.img_addLog, R.id.Txt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_personal_certificate:
            case R.id.Rl_enterprise_certification:
                // Both tabs share one case; the tapped id alone decides which underline and form
                // are visible.
                personal = view.getId() == R.id.Rl_personal_certificate;
                mViPersonalCertificate.setVisibility(personal ? View.VISIBLE : View.INVISIBLE);
                mViEnterpriseCertification.setVisibility(personal ? View.INVISIBLE : View.VISIBLE);
                mLlPersonalcertificate.setVisibility(personal ? View.VISIBLE : View.GONE);
                mLlEnterprisecertification.setVisibility(personal ? View.GONE : View.VISIBLE);
                break;
            case R.id.Rl_enterprise:
            case R.id.Rl_thirdparty:
                // Switches between the enterprise block (Ll_Heade) and the third-party block
                // (Ll_sanfang).
                auth_type = view.getId() == R.id.Rl_enterprise ? 101 : 102;
                mLlHeade.setVisibility(auth_type == 101 ? View.VISIBLE : View.GONE);
                mLlSanfang.setVisibility(auth_type == 102 ? View.VISIBLE : View.GONE);
                break;
            case R.id.Txt_confirm:
                confirm();
                break;
            // Reached only by the ids in the @OnClick list with no case of their own: the five
            // picture views and img_addLog.
            default:
                // One of the picture slots.
                slot = view.getId();
                toinitPerCamera(new PerCallBack() {
                    @Override
                    public void yes() {
                        Imag_PromptNew.getImagPrompt().ImageenableCropSwitchersquare(MemberCertificationSantidActivity.this, selectList);
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
        }
    }

    //校验所选表单, 缺项时提示并不提交
    private void confirm() {
        // Holds the prompt for the first missing item in the order checked. For example, a filled
        // name with no identity number gives "请输入身份证号", even if photos are missing too.
        String missing = null;
        if (personal) {
            if (text(mEdtName).isEmpty()) missing = "请输入姓名";
            else if (text(mEdtIdentity).isEmpty()) missing = "请输入身份证号";
            else if (!imageIds.containsKey(R.id.Img_handidentity)) missing = "请上传手持身份证";
            else if (!imageIds.containsKey(R.id.Img_justidentity)) missing = "请上传身份证正面";
            else if (!imageIds.containsKey(R.id.Img_againstidentity)) missing = "请上传身份证反面";
        } else {
            if (text(mEdtCompanyName).isEmpty()) missing = "请输入公司名称";
            else if (text(mEdtShortName).isEmpty()) missing = "请输入公司简称";
            else if (auth_type == 101 && !imageIds.containsKey(R.id.Img_business_license_id)) missing = "请上传营业执照";
            else if (auth_type == 102 && !imageIds.containsKey(R.id.img_addLog)) missing = "请上传授权证明";
        }
        if (missing != null) {
            Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
            return;
        }
        if (personal) {
            hashMap.put("auth_type", "100");
            hashMap.put("name", text(mEdtName));
            hashMap.put("card_number", text(mEdtIdentity));
            hashMap.put("card_hand_hold", imageIds.get(R.id.Img_handidentity));
            hashMap.put("card_front", imageIds.get(R.id.Img_justidentity));
            hashMap.put("card_reverse", imageIds.get(R.id.Img_againstidentity));
        } else {
            // auth_type is sent as text, e.g. 102 becomes "102".
            hashMap.put("auth_type", "" + auth_type);
            hashMap.put("company_name", text(mEdtCompanyName));
            hashMap.put("short_name", text(mEdtShortName));
            // A third party proves itself with the picture of Ll_sanfang, sent as its licence.
            hashMap.put("business_license", imageIds.get(auth_type == 101 ? R.id.Img_business_license_id : R.id.img_addLog));
            // The "others" picture is optional and is sent only for the enterprise sub-option.
            if (auth_type == 101 && imageIds.containsKey(R.id.Img_others_id)) {
                hashMap.put("others", imageIds.get(R.id.Img_others_id));
            }
        }
        Url = "authentication";
        // 1 sends this request's success down the finish branch.
        diffType = 1;
        presenter.request();
    }

    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            picturePath = selectList.get(0).getCutPath();
            // The preview appears before the upload finishes.
            Imag_PromptNew.getImagPrompt().glideIv(this, picturePath, (ImageView) findViewById(slot));
            // The old id is dropped first, so confirm treats the slot as missing until this upload
            // succeeds; a failed upload leaves it missing.
            imageIds.remove(slot);
            diffType = 0;
            Url = "images";
            hashMap.put("type", "certification");
            presenter.requestFile();
        }
    }

    @Override
    public String getFile() {
        return picturePath;
    }

    @Override
    public String getKey() {
        return "image";
    }

    @Override
    public Class classType() {
        return MemberInformationBeanNew.class;
    }

    @Override
    public void success(MemberInformationBeanNew mibn) {
        super.success(mibn);
        if (diffType == 0) {
            // Stored under whatever slot is current when the response arrives, with the id as
            // text, e.g. 15 becomes "15".
            imageIds.put(slot, "" + mibn.getId());
        } else {
            finish();
        }
    }

    @Override
    public void fail(MemberInformationBeanNew mibn) {
        super.fail(mibn);
        Toast.makeText(this, mibn.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
