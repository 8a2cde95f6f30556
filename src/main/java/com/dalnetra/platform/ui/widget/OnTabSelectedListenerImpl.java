/*
 * Gives empty unselect and reselect handlers, so a subclass of this bottom bar listener implements
 * only the remaining callbacks.
 */
package com.dalnetra.platform.ui.widget;

import com.lormerix.library.widget.bottomnavigation.BottomNavigationBar;

public abstract class OnTabSelectedListenerImpl implements BottomNavigationBar.OnTabSelectedListener {

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
}
