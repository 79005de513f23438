/*
 * ImageView that clips its drawing to an oval fitted to its bounds, using the view outline.
 */
package com.gallerel.activity.tools;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An ImageView clipped to a circle (an oval in a non-square view).
 */
public class RoundImageViewNew extends ImageView {

    public RoundImageViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The provider is asked for the outline with the view's current width and height, so the
        // oval follows size changes.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline only shapes shadows; clipping to it is what makes the picture
        // round.
        setClipToOutline(true);
    }
}
