package com.gallerel.activity.tools.phonelisten;

import android.content.Context;
import android.telephony.PhoneStateListener;

/**
 * Call state listener of a screen (created, not registered, by the screens).
 */
public class CallingStateListenerNew extends PhoneStateListener {

    public CallingStateListenerNew(Context context) {
        super();
    }
}
