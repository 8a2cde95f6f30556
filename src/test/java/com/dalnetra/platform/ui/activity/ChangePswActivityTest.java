/*
 * Changes user 13900000001's login password from Security Centre in three tries. A mismatched
 * confirmation gets a toast. A wrong old password is refused by the server and leaves the screen
 * open. The right one shows a success dialog and stores pass5678 on the fake server. Reopening the
 * screen and tapping forgetTv closes it and opens ForgetPswActivity in its logged-in type.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import com.dalnetra.platform.R;

import org.junit.Test;

/** J07: change the login password (old → new) from Security Centre; "忘记密码" there opens ForgetPsw as a logged-in user. */
public class ChangePswActivityTest extends AccountSteps {

    @Test public void changeLoginPassword() throws Exception {
        Activity security = fromMine("13900000001", "安全中心");
        tap(security, "登录密码");
        Activity change = awaitNext("ChangePsw");
        assertEquals(ChangePswActivity.class, change.getClass());
        type(change, R.id.editOldPsw, "wrong123");
        type(change, R.id.editNewPsw, "pass5678");
        type(change, R.id.editeAgainPsw, "pass5679");
        tap(change, R.id.commit);
        assertEquals("两次密码输入不匹配", toast());

        type(change, R.id.editeAgainPsw, "pass5678");
        tap(change, R.id.commit);
        // settle waits until the loading dialog is gone, so the check below sees the server's
        // answer and not a request still in flight.
        settle();
        assertFalse("the old password is wrong", change.isFinishing());

        type(change, R.id.editOldPsw, "abc12345");
        tap(change, R.id.commit);
        tap(awaitDialog("密码修改成功"), "确认");
        assertTrue(change.isFinishing());
        assertEquals("pass5678", server().user("13900000001").get("password"));

        tap(security, "登录密码");
        Activity again = awaitNext("ChangePsw");
        tap(again, R.id.forgetTv);
        assertTrue(again.isFinishing());
        ForgetPswActivity forget = (ForgetPswActivity) awaitNext("ForgetPsw");
        assertEquals(ForgetPswActivity.TYPE_IS_LOGIN, forget.type);
    }
}
