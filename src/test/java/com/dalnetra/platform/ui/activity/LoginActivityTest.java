/*
 * Password login, done by the AccountSteps helpers, must reach HomeActivity with the user's mobile
 * stored in LQUser. SMS login is driven step by step: a short number and an empty code are refused
 * by toast. A wrong code leaves no user and opens nothing. The real code opens Home and finishes
 * Login.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import com.dalnetra.platform.R;
import com.lormerix.bean.LQUser;

import org.junit.Test;

/** J02: log in with mobile and password; J03: log in with an SMS code. */
public class LoginActivityTest extends AccountSteps {

    @Test public void passwordLoginSignsInToChatAndOpensHome() throws Exception {
        Activity home = login("13900000002", "abc12345");
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("13900000002", LQUser.getUser().mobile);
        // Prints the home screen's text to the test output; nothing is asserted on it.
        System.out.println(texts(home.getWindow().getDecorView()));
    }

    @Test public void smsCodeLoginOpensHome() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // Seven digits, too short to count as a mobile number.
        type(login, R.id.fastMobile, "1390000");
        tap(login, R.id.fast_get_code);
        assertEquals("请输入正确的手机号码", toast());
        tap(login, R.id.commit);
        assertEquals("验证码不能为空", toast());

        type(login, R.id.fastMobile, "13900000001");
        String code = requestCode(login, "13900000001");
        // The get-code button must turn disabled before the code is used.
        waitUntil("the countdown", () -> !login.findViewById(R.id.fast_get_code).isEnabled());
        // The wrong code can never equal the real one: "111111" when the real code is "000000",
        // otherwise "000000".
        type(login, R.id.fast_code, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.commit);
        waitUntil("the refusal", () -> "验证码错误".equals(toast()));
        // After a further idle there is still no signed-in user and no new activity.
        idleFor(1000);
        assertNull(LQUser.getUser());
        assertNull(next());

        type(login, R.id.fast_code, code);
        tap(login, R.id.commit);
        assertEquals(HomeActivity.class, awaitNext("Home").getClass());
        assertEquals("13900000001", LQUser.getUser().mobile);
        assertTrue(login.isFinishing());
    }
}
