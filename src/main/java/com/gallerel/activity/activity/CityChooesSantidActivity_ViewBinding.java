/*
 * Binds the city list's RecyclerView into the activity's mRvRefresh field, searching the window's
 * decor view when only the activity is given. findRequiredViewAsType fails if the view is missing
 * or not a RecyclerView; unbind() nulls the field and throws on a second call.
 */
package com.gallerel.activity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class CityChooesSantidActivity_ViewBinding implements Unbinder {
    private CityChooesSantidActivity target;

    @UiThread
    public CityChooesSantidActivity_ViewBinding(CityChooesSantidActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityChooesSantidActivity_ViewBinding(CityChooesSantidActivity target, View source) {
        this.target = target;

        target.mRvRefresh = Utils.findRequiredViewAsType(source, R.id.Rv_refresh, "field 'mRvRefresh'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityChooesSantidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRefresh = null;
    }
}
