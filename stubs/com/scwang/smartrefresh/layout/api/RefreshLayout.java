// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.1.x
// (not served; 2.x is served under other package and class names): the refresh layout as its
// header and listeners see it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Ends a running refresh and closes the header. */
    RefreshLayout finishRefresh();

    /** Opens the header and starts a refresh as if the user had pulled; false if one is running. */
    boolean autoRefresh();
}
