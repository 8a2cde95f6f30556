package com.lormerix.library.common.widget.fragmentnavigator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows one tab fragment at a time in a container: each fragment is created the first time its
 * tab is shown, added under its tag, and hidden (not removed) when another tab is shown.
 */
public class FragmentNavigator {
    private final FragmentManager mFragmentManager;
    private final FragmentNavigatorAdapter mAdapter;
    private final int mContainerViewId;
    private int mDefaultPosition;

    public FragmentNavigator(FragmentManager fragmentManager, FragmentNavigatorAdapter adapter, int containerViewId) {
        mFragmentManager = fragmentManager;
        mAdapter = adapter;
        mContainerViewId = containerViewId;
    }

    public void setDefaultPosition(int position) {
        mDefaultPosition = position;
    }

    /**
     * Shows the default tab on a first start; after a restart the fragment manager has brought
     * the tab fragments back under their tags, and they are found by those.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            showFragment(mDefaultPosition);
        }
    }

    public void showFragment(int position) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        FragmentAnim anim = mAdapter.getAnim(position);
        if (anim != null) {
            transaction.setCustomAnimations(anim.enter, anim.exit);
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            Fragment fragment = getFragment(mAdapter.getTag(i));
            if (i == position) {
                if (fragment == null) {
                    transaction.add(mContainerViewId, mAdapter.onCreateFragment(position), mAdapter.getTag(position));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        // run now, so getFragment finds the fragment right after this call
        mFragmentManager.executePendingTransactions();
    }

    public Fragment getFragment(String tag) {
        return mFragmentManager.findFragmentByTag(tag);
    }

    public FragmentNavigatorAdapter getAdapter() {
        return mAdapter;
    }
}
