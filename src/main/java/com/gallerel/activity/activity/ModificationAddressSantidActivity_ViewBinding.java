/*
 * Binds the address-editing screen's views into its activity fields and sends clicks on the
 * Rl_company_address row and the tv_confirm button to one handler, onViewClicked(View). The
 * constructor looks up each view by id and fails at once if one is absent. It also keeps the two
 * clickable views so that unbind() can remove their listeners before it clears every field.
 * unbind() may run only once.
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

public class ModificationAddressSantidActivity_ViewBinding implements Unbinder {
  private ModificationAddressSantidActivity target;

  private View rlCompanyAddressView;

  private View tvConfirmView;

  @UiThread
  public ModificationAddressSantidActivity_ViewBinding(
      ModificationAddressSantidActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModificationAddressSantidActivity_ViewBinding(final ModificationAddressSantidActivity target,
      View source) {
    this.target = target;

    View view;
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", RoundImageViewNew.class);
    target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
    target.mTxtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.Txt_company_address, "field 'mTxtCompanyAddress'", TextView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Rl_company_address, "method 'onViewClicked'");
    rlCompanyAddressView = view;
    // Both listeners pass the clicked view through, so onViewClicked must tell the row and the
    // button apart by the view's id. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    ModificationAddressSantidActivity target = this.target;
    // The first call nulls target, so a second unbind() reaches this throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTxtCompanyname = null;
    target.mTxtCompanyAddress = null;
    target.mEdtName = null;

    rlCompanyAddressView.setOnClickListener(null);
    rlCompanyAddressView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
