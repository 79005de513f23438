/*
 * ButterKnife binding that looks up the progress bar and WebView by id under a root view and
 * assigns them to HtmlActivityNew's fields. The root is the window's decor view when none is
 * given, and findRequiredViewAsType fails if either view is missing or of another type. unbind
 * nulls both fields and the stored target.
 */
package com.gallerel.activity.base.html;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class HtmlActivityNew_ViewBinding implements Unbinder {
  private HtmlActivityNew target;

  @UiThread
  public HtmlActivityNew_ViewBinding(HtmlActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlActivityNew_ViewBinding(HtmlActivityNew target, View source) {
    this.target = target;

    target.mMyProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'mMyProgressBar'", ProgressBar.class);
    target.mMyWeb = Utils.findRequiredViewAsType(source, R.id.My_Web, "field 'mMyWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlActivityNew target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyProgressBar = null;
    target.mMyWeb = null;
  }
}
