/*
 * Edits a single text value for a member profile. The type extra (1, 2 or 3) picks the field's
 * hint, and the companyname extra supplies its initial text. The header shows the avatar and name
 * cached in SharedUtil. Confirming posts a BaseEventBenNew whose key string depends on the type
 * and carries the trimmed text, then closes the screen.
 */
package com.gallerel.activity.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.eventmodel.BaseEventBenNew;
import com.gallerel.activity.tools.Imag_PromptNew;
import com.gallerel.activity.tools.RoundImageViewNew;
import com.gallerel.network.SharedUtil;

import org.greenrobot.eventbus.EventBus;

public class CompanyNameSantidActivity extends NewAppActivity {


    @BindView(R.id.img_head)
    RoundImageViewNew mImgHead;
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.edt_name)
    EditText mEdtName;


    @Override
    protected void initView() {
        setTitle(getString(R.string.member_information));
        if (getIntent() != null){

            // Any other type leaves the field without a hint or text.
            if (getIntent().getIntExtra("type", 0) == 1){
                mEdtName.setHint("请输入公司名称");
                mEdtName.setText(getIntent().getStringExtra("companyname"));
            }else if (getIntent().getIntExtra("type", 0) == 2){
                mEdtName.setHint("请输入固定电话");
                mEdtName.setText(getIntent().getStringExtra("companyname"));
            }else if (getIntent().getIntExtra("type", 0) == 3){
                mEdtName.setHint("请输入联系人");
                mEdtName.setText(getIntent().getStringExtra("companyname"));
            }
        }
        // The default "" is passed, and the value is checked only for null, so an empty avatar
        // string still reaches glideIv.
        if (SharedUtil.getString("avatar","") != null){
            Imag_PromptNew.getImagPrompt().glideIv(CompanyNameSantidActivity.this,SharedUtil.getString("avatar",""),mImgHead);

        }

        if (SharedUtil.getString("name","") != null){
            mTxtCompanyname.setText(SharedUtil.getString("name",""));
        }
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Keys: type 1 uses "CompanyNameSantidActivity", type 2 "CompanyName_Activity1" and type 3
        // "CompanyName_Activity2". Subscribers tell the edited field apart by this key.
        if (getIntent().getIntExtra("type", 0) == 1){
            EventBus.getDefault().post(new BaseEventBenNew("CompanyNameSantidActivity",mEdtName.getText().toString().trim()));
        }else if (getIntent().getIntExtra("type", 0) == 2){
            EventBus.getDefault().post(new BaseEventBenNew("CompanyName_Activity1",mEdtName.getText().toString().trim()));
        }else if (getIntent().getIntExtra("type", 0) == 3){
            EventBus.getDefault().post(new BaseEventBenNew("CompanyName_Activity2",mEdtName.getText().toString().trim()));
        }

        // The screen closes even when the type matches none of the cases and no event was posted.
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_companyname;
    }
}
