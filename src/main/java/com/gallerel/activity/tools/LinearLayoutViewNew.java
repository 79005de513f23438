/*
 * Plain LinearLayout subclass with only the XML constructor.
 */
package com.gallerel.activity.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout of the search screen.
 */
public class LinearLayoutViewNew extends LinearLayout {

    /**
     * The (Context, AttributeSet) constructor is the one layout inflation calls.
     */
    public LinearLayoutViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
