/*
 * Adds two bank cards through WalletSetup before login, then opens the card list from the wallet.
 * Each row must show a bank name and the card's last four digits. Deleting the first row through
 * its confirmation dialog must leave only the second.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;

/** J52: the wallet's card list shows the user's cards; a confirmed delete removes one. */
public class MyBankListActivityTest extends JobTest {

    @Test public void listsCardsAndDeletesOneAfterConfirming() throws Exception {
        WalletSetup.as("13900000002", "userWallet/addBank?username=Yu&bankno=6222021234567890123&mobile=13900000002",
                "userWallet/addBank?username=Yu&bankno=6225881234564321&mobile=13900000002");
        login("13900000002", "abc12345");
        Activity wallet = launch(MyWalletActivity.class);
        tap(wallet.getWindow().getDecorView(), "银行卡");
        Activity list = awaitNext("the card list");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil("the cards", () -> rows.getChildCount() == 2);
        // The rows follow the order in which the cards were added, each showing the last four
        // digits of its number: 0123 and 4321.
        assertEquals("中国工商银行\n0123\n招商银行\n4321\n", texts(rows));

        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        // The confirmation names the card by the same four digits the row shows.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("确认删除尾号为'0123'的银行卡?"));
        tap(latestDialog().getWindow().getDecorView(), "删除");
        // The deleted row is gone once the list has one child.
        waitUntil("the list without it", () -> rows.getChildCount() == 1);
        assertEquals("招商银行\n4321\n", texts(rows));
    }
}
