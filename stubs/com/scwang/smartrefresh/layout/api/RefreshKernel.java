// Stand-in for com.scwang.smartrefresh.layout.api.RefreshKernel of SmartRefreshLayout 1.1.x
// (not served): the handle a header gets in onInitialized. No caller uses its members.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
