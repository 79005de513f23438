package com.gallerel.activity.dlg;

import android.app.Dialog;
import android.content.Context;

/**
 * Privacy dialog of the start screen (only declared there).
 */
public class NewPrivacyDlg extends Dialog {

    public NewPrivacyDlg(Context context) {
        super(context);
    }
}
