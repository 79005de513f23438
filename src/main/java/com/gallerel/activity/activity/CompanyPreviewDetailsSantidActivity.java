/*
 * Extends NewAppActivity but supplies 0 as its content view id and leaves initView empty, adding
 * no views or behaviour of its own.
 */
package com.gallerel.activity.activity;

import com.gallerel.activity.base.NewAppActivity;

public class CompanyPreviewDetailsSantidActivity extends NewAppActivity {


    @Override
    protected int provideContentViewId() {
        return 0;
    }



    @Override
    protected void initView() {

    }
}
