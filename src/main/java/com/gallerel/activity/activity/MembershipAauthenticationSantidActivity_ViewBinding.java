/*
 * Butter Knife binding for the verification screen. The constructor fills all eleven view fields
 * of the activity by id from the source view, checking each type, and unbind sets them back to
 * null. No click listeners are attached.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class MembershipAauthenticationSantidActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards means the bindings are already cleared.
   */
  private MembershipAauthenticationSantidActivity target;

  @UiThread
  public MembershipAauthenticationSantidActivity_ViewBinding(
      MembershipAauthenticationSantidActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipAauthenticationSantidActivity_ViewBinding(
      MembershipAauthenticationSantidActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // naming the field in the message.
    target.mTvCompanyNamehead = Utils.findRequiredViewAsType(source, R.id.tv_company_namehead, "field 'mTvCompanyNamehead'", TextView.class);
    target.mTvShortNamehead = Utils.findRequiredViewAsType(source, R.id.tv_short_namehead, "field 'mTvShortNamehead'", TextView.class);
    target.mTvCardFronthead = Utils.findRequiredViewAsType(source, R.id.tv_card_fronthead, "field 'mTvCardFronthead'", TextView.class);
    target.mTvCardReversehead = Utils.findRequiredViewAsType(source, R.id.tv_card_reversehead, "field 'mTvCardReversehead'", TextView.class);
    target.mTvCardHandHoldhead = Utils.findRequiredViewAsType(source, R.id.tv_card_hand_holdhead, "field 'mTvCardHandHoldhead'", TextView.class);
    target.mLLCardHand = Utils.findRequiredViewAsType(source, R.id.LL_card_hand, "field 'mLLCardHand'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvShortName = Utils.findRequiredViewAsType(source, R.id.tv_short_name, "field 'mTvShortName'", TextView.class);
    target.mImgCardFront = Utils.findRequiredViewAsType(source, R.id.img_card_front, "field 'mImgCardFront'", ImageView.class);
    target.mImgCardReverse = Utils.findRequiredViewAsType(source, R.id.img_card_reverse, "field 'mImgCardReverse'", ImageView.class);
    target.mImgCardHandHold = Utils.findRequiredViewAsType(source, R.id.img_card_hand_hold, "field 'mImgCardHandHold'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipAauthenticationSantidActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is set to null here, so the activity no longer refers to
    // the views.
    target.mTvCompanyNamehead = null;
    target.mTvShortNamehead = null;
    target.mTvCardFronthead = null;
    target.mTvCardReversehead = null;
    target.mTvCardHandHoldhead = null;
    target.mLLCardHand = null;
    target.mTvCompanyName = null;
    target.mTvShortName = null;
    target.mImgCardFront = null;
    target.mImgCardReverse = null;
    target.mImgCardHandHold = null;
  }
}
