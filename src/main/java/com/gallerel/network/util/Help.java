/*
 * Process-wide helper that connects a TwinklingRefreshLayout's pull-down and pull-up gestures to a
 * ReFresh implementation.
 */
package com.gallerel.network.util;

import android.content.Context;

import com.gallerel.network.data.ReFresh;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class Help {
    /**
     * Created eagerly, so getHelp always returns this one instance.
     */
    private static final Help HELP = new Help();

    public static Help getHelp() {
        return HELP;
    }

    /** Routes the layout's pull to refresh and load more to reFresh. */
    public void refresh(TwinklingRefreshLayout layout, Context context, ReFresh reFresh) {
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                reFresh.onRefresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                reFresh.onLoadMore();
            }
        });
    }
}
