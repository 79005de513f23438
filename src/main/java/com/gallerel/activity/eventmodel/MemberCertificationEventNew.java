package com.gallerel.activity.eventmodel;

/**
 * The member's profile or certification changed.
 */
public class MemberCertificationEventNew {
    public boolean IsRefresh;

    public MemberCertificationEventNew(boolean IsRefresh) {
        this.IsRefresh = IsRefresh;
    }
}
