/*
 * Opens registration from Login, follows the agreement link, then submits the form until the
 * password rules pass and logs in with the new account.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import com.dalnetra.platform.R;

import org.junit.Test;

/** J04: register from Login's "注册" with an SMS code and two passwords; the agreement link opens H5. */
public class RegisterActivityTest extends AccountSteps {

    /**
     * Each wrong submit is checked by its toast before the next field is changed, so the order of
     * the steps matters.
     */
    @Test public void registerThenLogInWithTheNewAccount() throws Exception {
        tap(launch(LoginActivity.class), R.id.tv_register);
        Activity register = awaitNext("Register");
        assertEquals(RegisterActivity.class, register.getClass());

        // The agreement opens as an H5 page titled "注册协议", on a URL of the server under test.
        tap(register, R.id.tv_check1);
        Activity h5 = awaitNext("the agreement");
        assertEquals(H5Activity.class, h5.getClass());
        assertEquals("注册协议", h5.getIntent().getStringExtra("title"));
        assertTrue(h5.getIntent().getStringExtra("url").startsWith(server().url()));

        type(register, R.id.editMobile, "13900000009");
        // The field receives the SMS code requested for this same number.
        type(register, R.id.fast_code, requestCode(register, "13900000009"));
        // A five-character password falls below the 6-15 range, so the length toast comes before
        // any comparison of the two fields.
        type(register, R.id.editPsw, "abc12");
        type(register, R.id.editPswAgain, "abc12");
        tap(register, R.id.commit);
        assertEquals("密码长度为6-15个字符", toast());
        // Only the first field changes, so the two passwords now differ.
        type(register, R.id.editPsw, "pass1234");
        tap(register, R.id.commit);
        assertEquals("两次密码不一致", toast());
        type(register, R.id.editPswAgain, "pass1234");
        tap(register, R.id.commit);
        tap(awaitDialog("注册成功！"), "去登录");
        // "去登录" in the success dialog finishes the register screen.
        assertTrue(register.isFinishing());

        assertEquals(HomeActivity.class, login("13900000009", "pass1234").getClass());
    }
}
