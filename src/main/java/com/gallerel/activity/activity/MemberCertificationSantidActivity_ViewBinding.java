/*
 * Connects MemberCertificationSantidActivity's view fields to the views of its layout and routes
 * clicks on eleven of those views to the activity's single onViewClicked(View) handler, then
 * undoes both on unbind. The constructor looks each view up by id in a source view, assigns the
 * fields on the target and keeps a private reference to every view that gets a listener. unbind()
 * nulls the target's fields and detaches those listeners. Construction needs the activity's layout
 * to be present already, and unbind() may run only once per binding.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class MemberCertificationSantidActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); that null is how a second unbind() is detected.
     */
    private MemberCertificationSantidActivity target;

    /**
     * Views that carry a click listener, kept so unbind() can detach it; the Rl_ ones have no
     * field on the activity and are reachable only from here.
     */
    private View imgHandidentityView;
    private View imgJustidentityView;
    private View imgAgainstidentityView;
    private View imgBusinessLicenseIdView;
    private View imgOthersIdView;
    private View imgAddLogView;
    private View txtConfirmView;
    private View rlPersonalCertificateView;
    private View rlEnterpriseCertificationView;
    private View rlEnterpriseView;
    private View rlThirdpartyView;

    @UiThread
    public MemberCertificationSantidActivity_ViewBinding(MemberCertificationSantidActivity target) {
        // Searches the whole window through the decor view, so the activity's layout must already
        // be inflated; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberCertificationSantidActivity_ViewBinding(final MemberCertificationSantidActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view while the field is cast, the
        // reference is stored and the listener is attached.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view is not of the given class, so a layout change that drops or
        // retypes a view fails here rather than later with a null.
        target.mTxtPersonalCertificate = Utils.findRequiredViewAsType(source, R.id.Txt_personal_certificate, "field 'mTxtPersonalCertificate'", TextView.class);
        // Bound without a type check, so the field receives the found view as a plain View.
        target.mViPersonalCertificate = Utils.findRequiredView(source, R.id.Vi_personal_certificate, "field 'mViPersonalCertificate'");
        target.mTxtEnterpriseCertification = Utils.findRequiredViewAsType(source, R.id.Txt_enterprise_certification, "field 'mTxtEnterpriseCertification'", TextView.class);
        target.mViEnterpriseCertification = Utils.findRequiredView(source, R.id.Vi_enterprise_certification, "field 'mViEnterpriseCertification'");
        target.mLlPersonalcertificate = Utils.findRequiredViewAsType(source, R.id.Ll_personalcertificate, "field 'mLlPersonalcertificate'", LinearLayout.class);
        target.mLlEnterprisecertification = Utils.findRequiredViewAsType(source, R.id.Ll_enterprisecertification, "field 'mLlEnterprisecertification'", LinearLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.Edt_name, "field 'mEdtName'", EditText.class);
        target.mEdtIdentity = Utils.findRequiredViewAsType(source, R.id.Edt_identity, "field 'mEdtIdentity'", EditText.class);
        // The description names both the field and onViewClicked, so the error for a missing view
        // lists every binding that depends on it.
        view = Utils.findRequiredView(source, R.id.Img_handidentity, "field 'mImgHandidentity' and method 'onViewClicked'");
        // castView checks the view found on the line above against ImageView before storing it in
        // the field.
        target.mImgHandidentity = Utils.castView(view, R.id.Img_handidentity, "field 'mImgHandidentity'", ImageView.class);
        imgHandidentityView = view;
        // The debouncing listener drops a second tap that arrives in quick succession, and the
        // anonymous class captures target, which is why unbind() must clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler and passes itself, so the activity
                // tells them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Img_justidentity, "field 'mImgJustidentity' and method 'onViewClicked'");
        target.mImgJustidentity = Utils.castView(view, R.id.Img_justidentity, "field 'mImgJustidentity'", ImageView.class);
        imgJustidentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Img_againstidentity, "field 'mImgAgainstidentity' and method 'onViewClicked'");
        target.mImgAgainstidentity = Utils.castView(view, R.id.Img_againstidentity, "field 'mImgAgainstidentity'", ImageView.class);
        imgAgainstidentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtCompanyName = Utils.findRequiredViewAsType(source, R.id.Edt_company_name, "field 'mEdtCompanyName'", EditText.class);
        target.mEdtShortName = Utils.findRequiredViewAsType(source, R.id.Edt_short_name, "field 'mEdtShortName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.Img_business_license_id, "field 'mImgBusinessLicenseId' and method 'onViewClicked'");
        target.mImgBusinessLicenseId = Utils.castView(view, R.id.Img_business_license_id, "field 'mImgBusinessLicenseId'", ImageView.class);
        imgBusinessLicenseIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Img_others_id, "field 'mImgOthersId' and method 'onViewClicked'");
        target.mImgOthersId = Utils.castView(view, R.id.Img_others_id, "field 'mImgOthersId'", ImageView.class);
        imgOthersIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTxtEnterprise = Utils.findRequiredViewAsType(source, R.id.Txt_enterprise, "field 'mTxtEnterprise'", TextView.class);
        target.mTxtThirdparty = Utils.findRequiredViewAsType(source, R.id.Txt_thirdparty, "field 'mTxtThirdparty'", TextView.class);
        target.mLlHeade = Utils.findRequiredViewAsType(source, R.id.Ll_Heade, "field 'mLlHeade'", LinearLayout.class);
        target.mLlSanfang = Utils.findRequiredViewAsType(source, R.id.Ll_sanfang, "field 'mLlSanfang'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_addLog, "field 'mImgAddLog' and method 'onViewClicked'");
        target.mImgAddLog = Utils.castView(view, R.id.img_addLog, "field 'mImgAddLog'", ImageView.class);
        imgAddLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Txt_confirm, "field 'mTxtConfirm' and method 'onViewClicked'");
        // The confirm control is cast to TextView, unlike the image controls above it.
        target.mTxtConfirm = Utils.castView(view, R.id.Txt_confirm, "field 'mTxtConfirm'", TextView.class);
        txtConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only binding: there is no activity field for this row, so the view is found but
        // never cast.
        view = Utils.findRequiredView(source, R.id.Rl_personal_certificate, "method 'onViewClicked'");
        rlPersonalCertificateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rl_enterprise_certification, "method 'onViewClicked'");
        rlEnterpriseCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rl_enterprise, "method 'onViewClicked'");
        rlEnterpriseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rl_thirdparty, "method 'onViewClicked'");
        rlThirdpartyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberCertificationSantidActivity target = this.target;
        // Checked before anything is cleared, so a second call fails fast instead of dereferencing
        // the listener views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the binding itself no longer reaches the activity.
        this.target = null;

        // Releasing the activity's view fields lets the view tree be collected even if the
        // activity object outlives it.
        target.mTxtPersonalCertificate = null;
        target.mViPersonalCertificate = null;
        target.mTxtEnterpriseCertification = null;
        target.mViEnterpriseCertification = null;
        target.mLlPersonalcertificate = null;
        target.mLlEnterprisecertification = null;
        target.mEdtName = null;
        target.mEdtIdentity = null;
        target.mImgHandidentity = null;
        target.mImgJustidentity = null;
        target.mImgAgainstidentity = null;
        target.mEdtCompanyName = null;
        target.mEdtShortName = null;
        target.mImgBusinessLicenseId = null;
        target.mImgOthersId = null;
        target.mTxtEnterprise = null;
        target.mTxtThirdparty = null;
        target.mLlHeade = null;
        target.mLlSanfang = null;
        target.mImgAddLog = null;
        target.mTxtConfirm = null;

        // Removing each listener drops the anonymous class, and the target it captured, from the
        // view; only then is the local reference released.
        imgHandidentityView.setOnClickListener(null);
        imgHandidentityView = null;
        imgJustidentityView.setOnClickListener(null);
        imgJustidentityView = null;
        imgAgainstidentityView.setOnClickListener(null);
        imgAgainstidentityView = null;
        imgBusinessLicenseIdView.setOnClickListener(null);
        imgBusinessLicenseIdView = null;
        imgOthersIdView.setOnClickListener(null);
        imgOthersIdView = null;
        imgAddLogView.setOnClickListener(null);
        imgAddLogView = null;
        txtConfirmView.setOnClickListener(null);
        txtConfirmView = null;
        rlPersonalCertificateView.setOnClickListener(null);
        rlPersonalCertificateView = null;
        rlEnterpriseCertificationView.setOnClickListener(null);
        rlEnterpriseCertificationView = null;
        rlEnterpriseView.setOnClickListener(null);
        rlEnterpriseView = null;
        rlThirdpartyView.setOnClickListener(null);
        rlThirdpartyView = null;
    }
}
