/*
 * Binds the RecyclerView into MyLineSantidActivity and sends debounced clicks on the
 * Txt_increase_shuttle view to its no-argument onViewClicked(). The clickable view is kept so that
 * unbind() can remove its listener before clearing the field.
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

public class MyLineSantidActivity_ViewBinding implements Unbinder {
  private MyLineSantidActivity target;

  private View txtIncreaseShuttleView;

  @UiThread
  public MyLineSantidActivity_ViewBinding(MyLineSantidActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLineSantidActivity_ViewBinding(final MyLineSantidActivity target, View source) {
    this.target = target;

    View view;
    target.mRcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'mRcvRecycwap'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Txt_increase_shuttle, "method 'onViewClicked'");
    txtIncreaseShuttleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLineSantidActivity target = this.target;
    // The first unbind() nulls target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvRecycwap = null;

    txtIncreaseShuttleView.setOnClickListener(null);
    txtIncreaseShuttleView = null;
  }
}
