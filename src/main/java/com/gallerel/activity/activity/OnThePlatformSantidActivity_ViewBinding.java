/*
 * Binds the about page's image and four TextViews into OnThePlatformSantidActivity. No click
 * listeners are set, so unbind() only clears the fields, and it throws if called twice.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class OnThePlatformSantidActivity_ViewBinding implements Unbinder {
  private OnThePlatformSantidActivity target;

  @UiThread
  public OnThePlatformSantidActivity_ViewBinding(OnThePlatformSantidActivity target) {
    // Searches the decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnThePlatformSantidActivity_ViewBinding(OnThePlatformSantidActivity target, View source) {
    this.target = target;

    target.mTxtAppName = Utils.findRequiredViewAsType(source, R.id.Txt_app_name, "field 'mTxtAppName'", TextView.class);
    target.mTxtBelongToCompany = Utils.findRequiredViewAsType(source, R.id.Txt_belong_to_company, "field 'mTxtBelongToCompany'", TextView.class);
    target.mTxtAppVersion = Utils.findRequiredViewAsType(source, R.id.Txt_app_version, "field 'mTxtAppVersion'", TextView.class);
    target.mTxtServiceTel = Utils.findRequiredViewAsType(source, R.id.Txt_service_tel, "field 'mTxtServiceTel'", TextView.class);
    // Checks that the found view can be cast to ImageView. If it cannot, it fails with the field
    // name in the message.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnThePlatformSantidActivity target = this.target;
    // target is nulled right after this check, so a repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtAppName = null;
    target.mTxtBelongToCompany = null;
    target.mTxtAppVersion = null;
    target.mTxtServiceTel = null;
    target.mImgHead = null;
  }
}
