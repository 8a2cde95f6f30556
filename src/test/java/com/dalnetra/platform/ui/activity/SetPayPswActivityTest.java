/*
 * Sets the pay password from Security Centre: a mismatch is refused with a toast, five digits are
 * refused, and six matching digits are stored on the server and in LQUser, after which the row
 * offers to change the password.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import com.dalnetra.platform.R;
import com.lormerix.bean.LQUser;

import org.junit.Test;

/** J08: set the pay password from Security Centre with an SMS code; the row then offers "去更改". */
public class SetPayPswActivityTest extends AccountSteps {

    @Test public void setPayPassword() throws Exception {
        Activity security = fromMine("13900000001", "安全中心");
        // Before any pay password exists, the row offers "去设置".
        assertNotNull(find(security.getWindow().getDecorView(), "去设置"));
        tap(security, "支付密码");
        Activity set = awaitNext("SetPayPsw");
        assertEquals(SetPayPswActivity.class, set.getClass());
        type(set, R.id.editMobile, "13900000001");
        type(set, R.id.fast_code, requestCode(set, "13900000001"));
        type(set, R.id.editNewPsw, "12345");
        type(set, R.id.editAgainPsw, "12346");
        tap(set, R.id.commit);
        // The mismatch toast appears even though both passwords are too short.
        assertEquals("两次密码不一致", toast());

        type(set, R.id.editAgainPsw, "12345");
        tap(set, R.id.commit);
        settle();
        // Matching five-digit passwords get past the comparison, but the screen stays open.
        assertFalse("a pay password has 6 digits", set.isFinishing());

        type(set, R.id.editNewPsw, "654321");
        type(set, R.id.editAgainPsw, "654321");
        tap(set, R.id.commit);
        tap(awaitDialog("设置成功！"), "好的");
        // "好的" in the success dialog finishes the screen.
        assertTrue(set.isFinishing());
        assertEquals("654321", server().user("13900000001").get("paypwd"));
        assertEquals("true", LQUser.getUser().ispay);
        // The security centre that stayed open now shows "去更改".
        assertNotNull(find(security.getWindow().getDecorView(), "去更改"));
    }
}
