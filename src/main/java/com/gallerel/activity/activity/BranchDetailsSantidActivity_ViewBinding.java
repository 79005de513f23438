/*
 * Binds the branch detail screen's seven views to the activity's fields and routes clicks on the
 * edit and delete rows to onViewClicked. Both listeners call the same handler, which tells the
 * rows apart by view id. The two row views are kept in fields so unbind() can remove their
 * listeners; unbind() clears every field and listener and throws if called a second time.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class BranchDetailsSantidActivity_ViewBinding implements Unbinder {
    private BranchDetailsSantidActivity target;

    /**
     * Held only so unbind can detach the click listeners, since the activity has no fields for
     * these rows.
     */
    private View rlCompileView;
    private View rlClearView;

    @UiThread
    public BranchDetailsSantidActivity_ViewBinding(BranchDetailsSantidActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the content layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BranchDetailsSantidActivity_ViewBinding(final BranchDetailsSantidActivity target, View source) {
        this.target = target;

        View view;
        target.mTxtCompanyNameone = Utils.findRequiredViewAsType(source, R.id.Txt_company_nameone, "field 'mTxtCompanyNameone'", TextView.class);
        target.mTxtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.Txt_company_address, "field 'mTxtCompanyAddress'", TextView.class);
        target.mTxtTelephone = Utils.findRequiredViewAsType(source, R.id.Txt_telephone, "field 'mTxtTelephone'", TextView.class);
        target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.Txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
        target.mTxtLinkman = Utils.findRequiredViewAsType(source, R.id.Txt_linkman, "field 'mTxtLinkman'", TextView.class);
        target.mTxtTelephtwo = Utils.findRequiredViewAsType(source, R.id.Txt_telephtwo, "field 'mTxtTelephtwo'", TextView.class);
        target.mRlTelephonetwo = Utils.findRequiredViewAsType(source, R.id.Rl_telephonetwo, "field 'mRlTelephonetwo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.Rl_compile, "method 'onViewClicked'");
        rlCompileView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first, so a double tap does not send the delete request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rl_clear, "method 'onViewClicked'");
        rlClearView = view;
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
        BranchDetailsSantidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtCompanyNameone = null;
        target.mTxtCompanyAddress = null;
        target.mTxtTelephone = null;
        target.mTxtPhoneNumber = null;
        target.mTxtLinkman = null;
        target.mTxtTelephtwo = null;
        target.mRlTelephonetwo = null;

        // Listeners are removed before the references are dropped, so a click after unbind cannot
        // reach the released activity.
        rlCompileView.setOnClickListener(null);
        rlCompileView = null;
        rlClearView.setOnClickListener(null);
        rlClearView = null;
    }
}
