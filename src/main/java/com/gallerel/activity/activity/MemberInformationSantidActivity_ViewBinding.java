/*
 * Binds MemberInformationSantidActivity's eight view fields to its layout and attaches one
 * debounced click listener to each of the seven views listed in the activity's @OnClick, all
 * forwarding to onViewClicked(View). The constructor does the lookups and throws if any required
 * id is absent or of the wrong type. It keeps each clicked view so that unbind() can detach its
 * listener after nulling the activity's fields.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerel.activity.R;
import com.gallerel.activity.tools.RoundImageViewNew;

public class MemberInformationSantidActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run, which makes a repeated call throw.
     */
    private MemberInformationSantidActivity target;

    /**
     * Views carrying a listener; imgHeadView is also the activity's mImgHead, while the Rl_ rows
     * are held only here.
     */
    private View imgHeadView;
    private View rlCompanyNameView;
    private View rlTelephoneView;
    private View rlPhoneNumberView;
    private View rlLinkmanView;
    private View rlCompanyAddressView;
    private View rlPasswordView;

    @UiThread
    public MemberInformationSantidActivity_ViewBinding(MemberInformationSantidActivity target) {
        // Looks views up from the decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberInformationSantidActivity_ViewBinding(final MemberInformationSantidActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view that is not a TextView, throws IllegalStateException naming the
        // field before initView() can use it.
        target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
        target.mTxtTelephone = Utils.findRequiredViewAsType(source, R.id.Txt_telephone, "field 'mTxtTelephone'", TextView.class);
        target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.Txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
        target.mTxtLinkman = Utils.findRequiredViewAsType(source, R.id.Txt_linkman, "field 'mTxtLinkman'", TextView.class);
        target.mTxtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.Txt_company_address, "field 'mTxtCompanyAddress'", TextView.class);
        target.mTxtPassword = Utils.findRequiredViewAsType(source, R.id.Txt_password, "field 'mTxtPassword'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Img_head, "field 'mImgHead' and method 'onViewClicked'");
        // Cast to RoundImageViewNew to match the activity's field type; a plain ImageView in the
        // layout would fail here.
        target.mImgHead = Utils.castView(view, R.id.Img_head, "field 'mImgHead'", RoundImageViewNew.class);
        imgHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The head image both shows the avatar and, through onViewClicked, starts the
                // avatar change.
                target.onViewClicked(p0);
            }
        });
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        // Rows are bound only for clicks and onViewClicked tells them apart by id; the phone
        // number row is wired even though its case does nothing.
        view = Utils.findRequiredView(source, R.id.Rl_company_name, "method 'onViewClicked'");
        rlCompanyNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rl_telephone, "method 'onViewClicked'");
        rlTelephoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rl_phone_number, "method 'onViewClicked'");
        rlPhoneNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rl_linkman, "method 'onViewClicked'");
        rlLinkmanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rl_company_address, "method 'onViewClicked'");
        rlCompanyAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rl_password, "method 'onViewClicked'");
        rlPasswordView = view;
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
        MemberInformationSantidActivity target = this.target;
        // The guard runs before any clearing, so a second unbind() fails immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping the destroyed view tree reachable.
        target.mTxtCompanyname = null;
        target.mTxtTelephone = null;
        target.mTxtPhoneNumber = null;
        target.mTxtLinkman = null;
        target.mTxtCompanyAddress = null;
        target.mTxtPassword = null;
        target.mImgHead = null;
        target.mTvCompanyName = null;

        // Each listener captured target, so it is removed before the view reference is dropped.
        imgHeadView.setOnClickListener(null);
        imgHeadView = null;
        rlCompanyNameView.setOnClickListener(null);
        rlCompanyNameView = null;
        rlTelephoneView.setOnClickListener(null);
        rlTelephoneView = null;
        rlPhoneNumberView.setOnClickListener(null);
        rlPhoneNumberView = null;
        rlLinkmanView.setOnClickListener(null);
        rlLinkmanView = null;
        rlCompanyAddressView.setOnClickListener(null);
        rlCompanyAddressView = null;
        rlPasswordView.setOnClickListener(null);
        rlPasswordView = null;
    }
}
