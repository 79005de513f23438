/*
 * Pull-to-refresh and load-more callbacks that Help attaches to a TwinklingRefreshLayout.
 */
package com.gallerel.network.data;

public interface ReFresh {
    void onRefresh();

    void onLoadMore();
}
