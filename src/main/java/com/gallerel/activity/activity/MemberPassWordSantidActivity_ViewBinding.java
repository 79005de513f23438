/*
 * Butter Knife binding for the password screen. The constructor finds each view by id in the
 * source view, casts it into the activity's fields, and attaches debounced click listeners that
 * forward to onViewClicked. unbind clears those fields and listeners, and it can be called only
 * once.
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

public class MemberPassWordSantidActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards marks the bindings as cleared.
   */
  private MemberPassWordSantidActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View txtConfirmView;

  private View tvRegisterCodeView;

  @UiThread
  public MemberPassWordSantidActivity_ViewBinding(MemberPassWordSantidActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPassWordSantidActivity_ViewBinding(final MemberPassWordSantidActivity target,
      View source) {
    this.target = target;

    View view;
    target.mImgCompayheard = Utils.findRequiredViewAsType(source, R.id.Img_compayheard, "field 'mImgCompayheard'", RoundImageViewNew.class);
    target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.Edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtVerification = Utils.findRequiredViewAsType(source, R.id.Edt_verification, "field 'mEdtVerification'", EditText.class);
    // The code button is both a field and a click source. It is found once as a plain View, cast
    // into the field, and reused for the listener. findRequiredView throws if the id is absent,
    // using the quoted text in the message.
    view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'mTvRegisterCode' and method 'onViewClicked'");
    target.mTvRegisterCode = Utils.castView(view, R.id.tv_register_code, "field 'mTvRegisterCode'", TextView.class);
    tvRegisterCodeView = view;
    // A debounced listener, so a quick double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtPasswordagain = Utils.findRequiredViewAsType(source, R.id.Edt_passwordagain, "field 'mEdtPasswordagain'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.Edt_password, "field 'mEdtPassword'", EditText.class);
    // The confirm view has no field in the activity; it is kept only here so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.Txt_confirm, "method 'onViewClicked'");
    txtConfirmView = view;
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
    MemberPassWordSantidActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCompayheard = null;
    target.mTxtCompanyname = null;
    target.mEdtPhone = null;
    target.mEdtVerification = null;
    target.mTvRegisterCode = null;
    target.mEdtPasswordagain = null;
    target.mEdtPassword = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    tvRegisterCodeView.setOnClickListener(null);
    tvRegisterCodeView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
  }
}
