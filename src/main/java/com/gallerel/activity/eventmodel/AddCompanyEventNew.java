package com.gallerel.activity.eventmodel;

/**
 * Branch changed: IsRefresh reloads the branch list, IsFinsh closes the branch details.
 */
public class AddCompanyEventNew {
    public boolean IsRefresh;
    public boolean IsFinsh;

    public AddCompanyEventNew(boolean IsRefresh, boolean IsFinsh) {
        this.IsRefresh = IsRefresh;
        this.IsFinsh = IsFinsh;
    }
}
