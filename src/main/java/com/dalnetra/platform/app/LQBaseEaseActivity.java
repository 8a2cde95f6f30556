package com.dalnetra.platform.app;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lormerix.base.BasicsImplActivity;

/**
 * Base of the chat screens: a BasicsImplActivity whose presenter hands every reply to the chat
 * fragment through callback.
 */
public abstract class LQBaseEaseActivity extends BasicsImplActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}
