package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnetra.platform.R;

import org.junit.Test;

/** J06: reset the login password on /controllers/SetNewPsw (no screen opens it: reached by its route). */
public class SetNewPswActivityTest extends AccountSteps {

    @Test public void serverRefusesAShortPasswordThenResets() throws Exception {
        // a forgotten-password screen (its title says so): opened as Login opens ForgetPsw, past the login gate
        ARouter.getInstance().build("/controllers/SetNewPsw").greenChannel().navigation();
        Activity set = awaitNext("SetNewPsw");
        assertEquals(SetNewPswActivity.class, set.getClass());
        type(set, R.id.editMobile, "13900000002");
        type(set, R.id.fast_code, requestCode(set, "13900000002"));
        type(set, R.id.editPsw, "abc");
        type(set, R.id.editPswAgain, "abd");
        tap(set, R.id.commit);
        assertEquals("两次密码不一致", toast());

        type(set, R.id.editPswAgain, "abc");
        tap(set, R.id.commit);
        settle();
        assertFalse("the server wants 6-15 characters", set.isFinishing());

        type(set, R.id.editPsw, "newpass2");
        type(set, R.id.editPswAgain, "newpass2");
        tap(set, R.id.commit);
        waitUntil("the reset", set::isFinishing);
        assertEquals("密码已重置", toast());
        assertEquals(HomeActivity.class, login("13900000002", "newpass2").getClass());
    }
}
