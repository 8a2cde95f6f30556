package com.lormerix.library.common.widget.pulltorefresh;

/**
 * Told by {@link PtrFrameLayout} when a refresh starts (a pull past the header, autoRefresh or
 * autoRefreshDelay). The handler calls {@link PtrFrameLayout#refreshComplete()} when done.
 */
public interface PtrHandler {
    void onRefreshBegin(PtrFrameLayout frame);
}
