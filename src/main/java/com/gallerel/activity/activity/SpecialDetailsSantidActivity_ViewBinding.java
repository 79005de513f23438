/*
 * Binds the two RecyclerViews of a SpecialDetailsSantidActivity layout to its fields and sends
 * clicks on Rl_compile to its no-argument onViewClicked(). unbind clears the fields and the
 * listener and must run only once.
 */
package com.gallerel.activity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class SpecialDetailsSantidActivity_ViewBinding implements Unbinder {
  private SpecialDetailsSantidActivity target;

  private View mRlCompileView;

  @UiThread
  public SpecialDetailsSantidActivity_ViewBinding(SpecialDetailsSantidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialDetailsSantidActivity_ViewBinding(final SpecialDetailsSantidActivity target,
      View source) {
    this.target = target;

    target.RcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'RcvRecycwap'", RecyclerView.class);
    target.mRvNonstop = Utils.findRequiredViewAsType(source, R.id.Rv_nonstop, "field 'mRvNonstop'", RecyclerView.class);
    // Rl_compile gets no field on the target; the view is kept here only so unbind can remove its
    // click listener.
    View view = Utils.findRequiredView(source, R.id.Rl_compile, "method 'onViewClicked'");
    mRlCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailsSantidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw IllegalStateException.
    this.target = null;

    target.RcvRecycwap = null;
    target.mRvNonstop = null;

    mRlCompileView.setOnClickListener(null);
    mRlCompileView = null;
  }
}
