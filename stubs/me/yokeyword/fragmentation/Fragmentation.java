// Stand-in for Fragmentation (not served on Maven Central): global settings, and the fragment transactions
// SupportActivity/SupportFragment run on the support FragmentManager.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static volatile Fragmentation sDefault = new Fragmentation(new FragmentationBuilder());
    private final boolean debug;
    private final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder b) {
        debug = b.debug;
        handler = b.handler;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static class FragmentationBuilder {
        private boolean debug;
        private int mode = NONE;
        private ExceptionHandler handler;

        /**
         * The chosen mode is kept in the builder but install() never passes it on, so this stub
         * shows no stack view, unlike Fragmentation, whose SHAKE and BUBBLE modes show the
         * fragment stack while debug is on.
         */
        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            return sDefault = new Fragmentation(this);
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment f = (Fragment) to;
        commit(fm, fm.beginTransaction().replace(containerId, f, f.getClass().getName()));
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... to) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < to.length; i++) {
            Fragment f = (Fragment) to[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        commit(fm, ft);
    }

    static void showHide(FragmentManager fm, ISupportFragment show) {
        Fragment s = (Fragment) show;
        FragmentTransaction ft = fm.beginTransaction().show(s);
        for (Fragment f : fm.getFragments()) {
            if (f != s && f.getId() == s.getId() && !f.isHidden()) ft.hide(f);
        }
        commit(fm, ft);
    }

    /** A commit after the state was saved is reported to the handler (debug mode throws it) and done anyway. */
    static void commit(FragmentManager fm, FragmentTransaction ft) {
        if (fm.isStateSaved()) {
            IllegalStateException e = new IllegalStateException("Can not perform this action after onSaveInstanceState!");
            if (sDefault.debug) throw e;
            if (sDefault.handler != null) sDefault.handler.onException(e);
        }
        ft.commitAllowingStateLoss();
    }

    /** Gives the back press to the visible SupportFragment on top, its children first. */
    static boolean dispatchBack(FragmentManager fm) {
        java.util.List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).isSupportVisible()) {
                return dispatchBack(f.getChildFragmentManager()) || ((SupportFragment) f).onBackPressedSupport();
            }
        }
        return false;
    }
}
