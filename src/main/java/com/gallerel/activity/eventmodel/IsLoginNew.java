package com.gallerel.activity.eventmodel;

/**
 * Login state event: false means logged out.
 */
public class IsLoginNew {
    public boolean Is_Login;

    public IsLoginNew(boolean Is_Login) {
        this.Is_Login = Is_Login;
    }
}
