/*
 * Binds the seven form fields of CompanyInfoSantidActivity by view id and routes clicks on the
 * address row and the submit button to its onViewClicked. unbind reverses every binding, so it
 * must be called at most once per binding.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class CompanyInfoSantidActivity_ViewBinding implements Unbinder {
  private CompanyInfoSantidActivity target;

  private View rlChooseAddressView;

  private View txtSubmitView;

  @UiThread
  public CompanyInfoSantidActivity_ViewBinding(CompanyInfoSantidActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoSantidActivity_ViewBinding(final CompanyInfoSantidActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife throws if a required view is missing or has a different type, so the layout must
    // contain every id bound here.
    target.mEdtCompanyname = Utils.findRequiredViewAsType(source, R.id.Edt_Companyname, "field 'mEdtCompanyname'", EditText.class);
    target.mTxtChooseAddress = Utils.findRequiredViewAsType(source, R.id.Txt_choose_address, "field 'mTxtChooseAddress'", TextView.class);
    target.mEdtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.Edt_CompanyAddress, "field 'mEdtCompanyAddress'", EditText.class);
    target.mEdtTelphone = Utils.findRequiredViewAsType(source, R.id.Edt_telphone, "field 'mEdtTelphone'", EditText.class);
    target.mEdtTelphone1 = Utils.findRequiredViewAsType(source, R.id.Edt_telphone1, "field 'mEdtTelphone1'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.Edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtPhonename = Utils.findRequiredViewAsType(source, R.id.Edt_phonename, "field 'mEdtPhonename'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Rl_choose_address, "method 'onViewClicked'");
    rlChooseAddressView = view;
    // The debouncing listener drops clicks arriving in quick succession before forwarding the
    // clicked view, which lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_submit, "method 'onViewClicked'");
    txtSubmitView = view;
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
    CompanyInfoSantidActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtCompanyname = null;
    target.mTxtChooseAddress = null;
    target.mEdtCompanyAddress = null;
    target.mEdtTelphone = null;
    target.mEdtTelphone1 = null;
    target.mEdtPhone = null;
    target.mEdtPhonename = null;

    // Detaching the listeners drops their references to the activity along with the cleared
    // fields.
    rlChooseAddressView.setOnClickListener(null);
    rlChooseAddressView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
