/*
 * Checks that a bank-card bean turned into JSON by JsonServiceImpl and read back keeps its id and
 * account number, and that its JSON holds no "mobile" text.
 */
package com.dalnetra.platform.utils.arouter;

import static org.junit.Assert.*;

import com.dalnetra.platform.http.user_wallet_controller.bean.BankBean;
import org.junit.Test;

public class JsonServiceImplTest {
    @Test public void beansPassedBetweenScreensSurviveTheJsonRoundTrip() {
        JsonServiceImpl json = new JsonServiceImpl();
        // init gets null here, so no Context is passed to it.
        json.init(null);
        BankBean.DataBean card = new BankBean.DataBean();
        card.id = "7"; card.bankname = "ICBC"; card.accountno = "6222000011112222";
        BankBean.DataBean back = json.json2Object(json.object2Json(card), BankBean.DataBean.class);
        assertEquals("7", back.id);
        assertEquals("6222000011112222", back.accountno);
        assertFalse(json.object2Json(card).contains("mobile"));
    }
}
