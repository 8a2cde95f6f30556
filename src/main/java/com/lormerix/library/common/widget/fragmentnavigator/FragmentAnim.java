package com.lormerix.library.common.widget.fragmentnavigator;

/**
 * The enter and exit animation resources of a tab fragment.
 */
public class FragmentAnim {
    public final int enter;
    public final int exit;

    public FragmentAnim(int enter, int exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
