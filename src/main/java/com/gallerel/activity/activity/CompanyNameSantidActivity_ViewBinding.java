/*
 * Binds the avatar view, name label and edit field of CompanyNameSantidActivity by view id, and
 * forwards clicks on the confirm button to its no-argument onViewClicked. unbind clears the fields
 * and the listener.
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
import com.gallerel.activity.tools.RoundImageViewNew;

public class CompanyNameSantidActivity_ViewBinding implements Unbinder {
  private CompanyNameSantidActivity target;

  private View tvConfirmView;

  @UiThread
  public CompanyNameSantidActivity_ViewBinding(CompanyNameSantidActivity target) {
    // The single-argument form looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNameSantidActivity_ViewBinding(final CompanyNameSantidActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", RoundImageViewNew.class);
    target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // The debounced listener ignores rapid repeat taps. The clicked view is not passed on,
    // matching the target method's empty signature.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNameSantidActivity target = this.target;
    // Calling unbind after the bindings are cleared throws rather than acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTxtCompanyname = null;
    target.mEdtName = null;

    // Removing the listener drops its hold on the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
