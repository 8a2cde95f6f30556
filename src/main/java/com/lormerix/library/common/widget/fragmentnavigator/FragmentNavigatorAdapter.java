package com.lormerix.library.common.widget.fragmentnavigator;

import android.support.v4.app.Fragment;

public interface FragmentNavigatorAdapter {
    /**
     * A new fragment for the tab at position (called once per tab).
     */
    Fragment onCreateFragment(int position);

    String getTag(int position);

    int getCount();

    /**
     * The animation used when the tab is shown, or null for none.
     */
    FragmentAnim getAnim(int position);
}
