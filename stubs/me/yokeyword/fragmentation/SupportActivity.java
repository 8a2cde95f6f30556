// Stand-in for Fragmentation (not served on Maven Central): an AppCompatActivity that loads root fragments into a
// container, shows/hides them, and routes back presses to the visible SupportFragment before onBackPressedSupport().
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragmentation.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        Fragmentation.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows this fragment and hides the others in its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        Fragmentation.showHide(getSupportFragmentManager(), showFragment);
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        if (!Fragmentation.dispatchBack(getSupportFragmentManager())) onBackPressedSupport();
    }

    /** No fragment took the back press: pop a started fragment, or finish the activity. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) pop();
        else ActivityCompat.finishAfterTransition(this);
    }
}
