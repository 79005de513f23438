package com.gallerel.activity.tools;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a form above the soft keyboard: while the keyboard covers the window, the content's
 * first child ends at the bottom of the visible frame.
 */
public class HighRecountNew {
    private final View mChild;
    private final int mHeight;
    private int mVisibleBottom = -1;

    private HighRecountNew(View child) {
        mChild = child;
        mHeight = child.getLayoutParams() == null ? ViewGroup.LayoutParams.MATCH_PARENT : child.getLayoutParams().height;
        child.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    public static void assistActivity(View content) {
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            new HighRecountNew(((ViewGroup) content).getChildAt(0));
        }
    }

    private void resize() {
        Rect frame = new Rect();
        mChild.getWindowVisibleDisplayFrame(frame);
        int full = mChild.getRootView().getHeight();
        ViewGroup.LayoutParams lp = mChild.getLayoutParams();
        if (frame.bottom == mVisibleBottom || full == 0 || lp == null) {
            return;
        }
        mVisibleBottom = frame.bottom;
        int[] location = new int[2];
        mChild.getLocationInWindow(location);
        // A keyboard covers more than a quarter of the window.
        lp.height = full - frame.bottom > full / 4 ? frame.bottom - location[1] : mHeight;
        mChild.requestLayout();
    }
}
