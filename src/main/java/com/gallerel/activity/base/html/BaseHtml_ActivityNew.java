/*
 * A concrete HtmlActivityNew whose IsUrl is true and whose LoadUrl returns null.
 */
package com.gallerel.activity.base.html;

public class BaseHtml_ActivityNew extends HtmlActivityNew {

    @Override
    protected boolean IsUrl() {
        return true  ;
    }

    @Override
    protected String LoadUrl() {
        return  null;
    }
}
