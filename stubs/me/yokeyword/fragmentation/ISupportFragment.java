// Stand-in for Fragmentation (not served on Maven Central): the fragment side of the support API.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;

public interface ISupportFragment {
    void onLazyInitView(@Nullable Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    void onNewBundle(Bundle args);

    boolean onBackPressedSupport();
}
