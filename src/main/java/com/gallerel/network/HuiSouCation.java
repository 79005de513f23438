/*
 * Application object that stores itself in a static field on creation, opens the app's private
 * preferences for SharedUtil and initializes LeanCloud. apiUrl and leancloudUrl return base
 * addresses that system properties can override. It also keeps a list of open screens, pruned of
 * destroyed ones each time a screen is added.
 */
package com.gallerel.network;

import android.app.Activity;
import android.app.Application;

import cn.leancloud.core.AVOSCloud;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HuiSouCation extends Application {
    /**
     * Set in onCreate; null before the application has been created.
     */
    private static HuiSouCation huiSouCation;
    /**
     * Holds strong references; an entry stays until a later backAddActivity finds it destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static HuiSouCation getHuiSouCation() {
        return huiSouCation;
    }

    /** Base URL of the API, ending in '/'; the system property api.url replaces the default. */
    public static String apiUrl() {
        // With the property unset, the built-in default is returned.
        return System.getProperty("api.url", "https://www.freight.example/api/");
    }

    public static String leancloudUrl() {
        return System.getProperty("leancloud.url", "https://leancloud.freight.example");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        huiSouCation = this;
        // Must run before any SharedUtil call; the file name is the package name plus
        // "_preferences".
        SharedUtil.init(getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE));
        // Initializes LeanCloud with an app id, an app key and the server URL from leancloudUrl().
        AVOSCloud.initialize("YOUR_LEANCLOUD_APP_ID", "YOUR_LEANCLOUD_APP_KEY", leancloudUrl());
    }

    /** Keeps the open screens; destroyed ones are dropped as new ones arrive. */
    public void backAddActivity(Activity activity) {
        // Iterator.remove is used because removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().isDestroyed()) {
                it.remove();
            }
        }
        activities.add(activity);
    }
}
