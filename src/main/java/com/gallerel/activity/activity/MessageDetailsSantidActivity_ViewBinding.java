/*
 * Butter Knife binding for the message detail screen. The constructor looks up the four text views
 * by id and type into the activity's fields, and unbind sets them back to null, once only.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class MessageDetailsSantidActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private MessageDetailsSantidActivity target;

  @UiThread
  public MessageDetailsSantidActivity_ViewBinding(MessageDetailsSantidActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsSantidActivity_ViewBinding(MessageDetailsSantidActivity target,
      View source) {
    this.target = target;

    target.mTvTypeTips = Utils.findRequiredViewAsType(source, R.id.tv_type_tips, "field 'mTvTypeTips'", TextView.class);
    target.mTvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'mTvCreatedAt'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsSantidActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypeTips = null;
    target.mTvCreatedAt = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
