package com.gallerel.activity.app;

/**
 * Answer of a permission request.
 */
public interface PerCallBack {
    void yes();

    void no();
}
