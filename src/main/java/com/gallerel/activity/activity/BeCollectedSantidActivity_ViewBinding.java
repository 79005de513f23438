/*
 * Looks up the activity's RecyclerView and TwinklingRefreshLayout by id and stores them in its
 * fields, and unbind() nulls them again. The one-argument constructor searches the window's decor
 * view; findRequiredViewAsType fails at once if a view is missing or of another type. unbind() may
 * run only once: a second call throws because target is already null.
 */
package com.gallerel.activity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerel.activity.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class BeCollectedSantidActivity_ViewBinding implements Unbinder {
    private BeCollectedSantidActivity target;

    @UiThread
    public BeCollectedSantidActivity_ViewBinding(BeCollectedSantidActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeCollectedSantidActivity_ViewBinding(BeCollectedSantidActivity target, View source) {
        this.target = target;

        target.mRvRefresh = Utils.findRequiredViewAsType(source, R.id.Rv_refresh, "field 'mRvRefresh'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeCollectedSantidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRefresh = null;
        target.mRefresh = null;
    }
}
