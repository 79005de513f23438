/*
 * Binds the branch list screen's RecyclerView and add button to the activity, and routes clicks on
 * the button to onViewClicked. The button is looked up once and serves both as the
 * mTxtIncreaseShuttle field and as the click source; castView checks that it is a TextView.
 * unbind() clears both fields and the listener, and throws if called again.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class BranchListSantidActivity_ViewBinding implements Unbinder {
    private BranchListSantidActivity target;

    private View txtIncreaseShuttleView;

    @UiThread
    public BranchListSantidActivity_ViewBinding(BranchListSantidActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BranchListSantidActivity_ViewBinding(final BranchListSantidActivity target, View source) {
        this.target = target;

        View view;
        target.mRcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'mRcvRecycwap'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.Txt_increase_shuttle, "field 'mTxtIncreaseShuttle' and method 'onViewClicked'");
        target.mTxtIncreaseShuttle = Utils.castView(view, R.id.Txt_increase_shuttle, "field 'mTxtIncreaseShuttle'", TextView.class);
        // Kept so unbind can remove the listener even though the activity's field is nulled in the
        // same call.
        txtIncreaseShuttleView = view;
        // The debouncing listener ignores clicks until the main thread has handled the first, so a
        // double tap opens the add screen once.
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
        BranchListSantidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvRecycwap = null;
        target.mTxtIncreaseShuttle = null;

        txtIncreaseShuttleView.setOnClickListener(null);
        txtIncreaseShuttleView = null;
    }
}
