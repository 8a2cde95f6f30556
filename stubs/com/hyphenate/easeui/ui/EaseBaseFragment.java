// Plain stand-in for EaseUI (chat screens on the Hyphenate chat SDK, whose server this host can't have): base of the
// chat fragments: initView, then setUpView, once the activity exists.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class EaseBaseFragment extends Fragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected abstract void initView();

    protected abstract void setUpView();
}
