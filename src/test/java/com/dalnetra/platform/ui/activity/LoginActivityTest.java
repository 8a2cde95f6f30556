package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import com.dalnetra.platform.JobTest;
import com.lormerix.bean.LQUser;

import org.junit.Test;

/** J02: log in with mobile and password. */
public class LoginActivityTest extends JobTest {

    @Test public void passwordLoginSignsInToChatAndOpensHome() throws Exception {
        Activity home = login("13900000002", "abc12345");
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("13900000002", LQUser.getUser().mobile);
        System.out.println(texts(home.getWindow().getDecorView()));
    }
}
