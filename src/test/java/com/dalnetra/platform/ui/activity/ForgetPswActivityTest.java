/*
 * Resets the password from Login's forget link through ForgetPswActivity, using the AccountSteps
 * helpers to type fields and request an SMS code, then logs in with the new password. A first
 * submit without the code must be refused as incomplete. With the code, a dialog confirms the
 * reset and its "去登录" button finishes the screen.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import com.dalnetra.platform.R;

import org.junit.Test;

/** J05: reset a forgotten login password from Login's "忘记密码" with an SMS code. */
public class ForgetPswActivityTest extends AccountSteps {

    @Test public void resetThenLogInWithTheNewPassword() throws Exception {
        tap(launch(LoginActivity.class), R.id.tv_forget);
        Activity forget = awaitNext("ForgetPsw");
        assertEquals(ForgetPswActivity.class, forget.getClass());
        type(forget, R.id.editMobile, "13900000001");
        // The code is kept back until the incomplete-form submit has been refused.
        String code = requestCode(forget, "13900000001");
        type(forget, R.id.editPsw, "newpass1");
        type(forget, R.id.editPswAgain, "newpass1");
        tap(forget, R.id.commit);
        assertEquals("填写不完整", toast());

        type(forget, R.id.fast_code, code);
        tap(forget, R.id.commit);
        Dialog done = awaitDialog("密码已重置！");
        assertNotNull(find(done.getWindow().getDecorView(), "密码已重置，快去登录吧！"));
        tap(done, "去登录");
        assertTrue(forget.isFinishing());

        // Reaching HomeActivity with "newpass1" shows the server accepted the new password.
        assertEquals(HomeActivity.class, login("13900000001", "newpass1").getClass());
    }
}
