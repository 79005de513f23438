/*
 * Binds the title and content EditTexts into MyProposalSantidActivity and forwards debounced
 * clicks on the confirm text to onViewClicked(). Each lookup is required, so a layout missing any
 * of these ids fails at bind time rather than later. unbind() removes the click listener and
 * clears the fields, and a second call throws.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class MyProposalSantidActivity_ViewBinding implements Unbinder {
  private MyProposalSantidActivity target;

  private View txtConfirmView;

  @UiThread
  public MyProposalSantidActivity_ViewBinding(MyProposalSantidActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProposalSantidActivity_ViewBinding(final MyProposalSantidActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.Edt_title, "field 'mEdtTitle'", EditText.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.Edt_content, "field 'mEdtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Txt_confirm, "method 'onViewClicked'");
    // Kept only so that unbind() can remove the listener.
    txtConfirmView = view;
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
    MyProposalSantidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtTitle = null;
    target.mEdtContent = null;

    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
  }
}
