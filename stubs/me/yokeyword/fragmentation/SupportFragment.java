// Stand-in for Fragmentation (not served on Maven Central): a support Fragment that reports when it becomes
// visible to the user (resumed, not hidden, visible hint set, parent visible), with a lazy first-visible init.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean mSupportVisible;
    private boolean mLazyInited;
    private Bundle mSavedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLazyInited = false;
    }

    private void dispatchVisible() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible());
        if (visible == mSupportVisible) return;
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInited) {
                mLazyInited = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f instanceof SupportFragment) ((SupportFragment) f).dispatchVisible();
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onNewBundle(Bundle args) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragmentation.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    /** Puts the fragment over this one in the same container, on the back stack. */
    public void start(ISupportFragment toFragment) {
        Fragment f = (Fragment) toFragment;
        String tag = f.getClass().getName();
        // This stub commits with no transition animation, unlike Fragmentation, whose start()
        // animates by default with its vertical fragment animator.
        Fragmentation.commit(getFragmentManager(), getFragmentManager().beginTransaction()
                .hide(this).add(getId(), f, tag).addToBackStack(tag));
    }

    public void pop() {
        getFragmentManager().popBackStack();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
