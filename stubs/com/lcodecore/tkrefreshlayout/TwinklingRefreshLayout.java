/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written for this project: a
 * drag down while its child is at the top calls onRefresh, a drag up while the child is at the end
 * calls onLoadMore; finishRefreshing / finishLoadmore end those states. No animation.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int mTouchSlop;
    private RefreshListenerAdapter mListener;
    private boolean mRefreshing, mLoadingMore, mPulled;
    private float mDownY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void finishRefreshing() {
        mRefreshing = false;
    }

    public void finishLoadmore() {
        mLoadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handle(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handle(ev);
        return true;
    }

    // True once this gesture is a pull (from then on the layout takes the events).
    private boolean handle(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulled = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mPulled) {
            float dy = ev.getY() - mDownY;
            View child = getChildAt(0);
            if (dy > mTouchSlop && (child == null || !child.canScrollVertically(-1))) {
                mPulled = true;
                if (!mRefreshing && !mLoadingMore && mListener != null) {
                    mRefreshing = true;
                    mListener.onRefresh(this);
                }
            } else if (dy < -mTouchSlop && (child == null || !child.canScrollVertically(1))) {
                mPulled = true;
                if (!mRefreshing && !mLoadingMore && mListener != null) {
                    mLoadingMore = true;
                    mListener.onLoadMore(this);
                }
            }
        }
        return mPulled;
    }
}
