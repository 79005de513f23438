/*
 * Shows a member's submitted verification details as read-only. initView fires one GET to the
 * authentication endpoint through the inherited presenter. success fills the same labels and image
 * views as either a company record or a personal ID record, depending on the returned auth type.
 * Failures show the server message.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.model.MembershipAauthenticationBeanNew;
import com.gallerel.activity.tools.Imag_PromptNew;

import io.reactivex.annotations.Nullable;

public class MembershipAauthenticationSantidActivity extends NewAppActivity<MembershipAauthenticationBeanNew, Nullable> {


    @BindView(R.id.tv_company_namehead)
    TextView mTvCompanyNamehead;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_short_namehead)
    TextView mTvShortNamehead;
    @BindView(R.id.tv_short_name)
    TextView mTvShortName;
    @BindView(R.id.tv_card_fronthead)
    TextView mTvCardFronthead;
    @BindView(R.id.img_card_front)
    ImageView mImgCardFront;
    @BindView(R.id.tv_card_reversehead)
    TextView mTvCardReversehead;
    @BindView(R.id.img_card_reverse)
    ImageView mImgCardReverse;
    @BindView(R.id.tv_card_hand_holdhead)
    TextView mTvCardHandHoldhead;
    @BindView(R.id.img_card_hand_hold)
    ImageView mImgCardHandHold;
    /**
     * Row holding the third image; it is hidden for company records, which show only two images.
     */
    @BindView(R.id.LL_card_hand)
    LinearLayout mLLCardHand;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_membershipaauthentication;
    }

    @Override
    protected void initView() {
        // The request starts right away with no parameters, so the bound views must already exist
        // when success runs.
        setTitle("会员认证");
        Url = "authentication";
        presenter.request();
    }

    /**
     * Every request from this screen is a GET.
     */
    @Override
    public String reType() {
            return "get";
    }

    @Override
    public Class classType() {
        return MembershipAauthenticationBeanNew.class;
    }

    @Override
    public void fail(MembershipAauthenticationBeanNew mabn) {
        super.fail(mabn);

        Toast.makeText(this, mabn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(MembershipAauthenticationBeanNew mabn) {
        super.success(mabn);
        // Auth types 101 and 102 take the company layout; any other value takes the personal
        // layout.
        if (mabn.getAuth_type()==101||mabn.getAuth_type()==102){
            mTvCompanyNamehead.setText("公司名称");
            mTvShortNamehead.setText("公司简称");
            mTvCardFronthead.setText("营业执照");
            mTvCardReversehead.setText("其他");
            mLLCardHand.setVisibility(View.GONE);
            // toString() here needs both names to be present in company replies.
            mTvCompanyName.setText(mabn.getCompany_name().toString());
            mTvShortName.setText(mabn.getShort_name().toString());
            Imag_PromptNew.getImagPrompt().glideIv(this, mabn.getBusiness_license(), mImgCardFront);
            Imag_PromptNew.getImagPrompt().glideIv(this, mabn.getOthers(), mImgCardReverse);
        }else{
            // For personal records, the images are placed crosswise to match the labels set here.
            // card_hand_hold goes into the first row, which is labelled hand-held ID. card_front
            // goes into the second row, which is labelled ID front. card_reverse goes into the
            // third row, which is labelled ID back.
            mTvCompanyNamehead.setText("姓名");
            mTvShortNamehead.setText("身份证号");
            mTvCardFronthead.setText("手持身份证");
            mTvCardReversehead.setText("身份证正面");
            mTvCardHandHoldhead.setText("身份证反面");
            mTvCompanyName.setText(mabn.getName().toString());
            mTvShortName.setText(mabn.getCard_number().toString());
            Imag_PromptNew.getImagPrompt().glideIv(this, mabn.getCard_front(), mImgCardReverse);
            Imag_PromptNew.getImagPrompt().glideIv(this, mabn.getCard_hand_hold(), mImgCardFront);
            Imag_PromptNew.getImagPrompt().glideIv(this, mabn.getCard_reverse(), mImgCardHandHold);
        }

    }
}
