package com.gallerel.activity.base;

import android.app.Activity;
import android.content.Intent;

/**
 * Root of the app's screens: starts other screens.
 */
public abstract class BaseActivity extends Activity {

    public void Jumstart(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void Jumstart(Intent intent) {
        startActivity(intent);
    }
}
