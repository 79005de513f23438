package com.gallerel.activity.activity.web;

import com.gallerel.activity.base.html.HtmlActivityNew;

/**
 * Web screen for the address passed in the "url" extra.
 */
public class NewWebActivity extends HtmlActivityNew {

    @Override
    protected boolean IsUrl() {
        return true;
    }

    @Override
    protected String LoadUrl() {
        return getIntent().getStringExtra("url");
    }
}
