/*
 * Runs the add-card flow as user 13900000002, starting from an empty card list. Each attempt goes
 * through fill, which sets all three fields and presses commit, and the outcome is read from a
 * toast, a dialog or the list's texts. The attempts build on one another: an empty number is
 * refused on the screen, a four-digit number is refused by the server, and two valid numbers are
 * then added. After the second card, 取消 closes the screen so the list can be checked.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;

/** J53: add bank cards from the card list; every field is required and the server names the bank. */
public class AddBankActivityTest extends JobTest {

    @Test public void addedCardsShowInTheListWithTheirBank() throws Exception {
        login("13900000002", "abc12345");
        Activity list = launch(MyBankListActivity.class);
        waitUntil("the empty list", () -> texts(list.getWindow().getDecorView()).contains("暂无数据"));
        tap(list.getWindow().getDecorView(), "添加");
        Activity add = awaitNext("the add-card screen");

        fill(add, "小雨", "", "13900000002");
        assertEquals("填写内容不能为空", toast());
        // The current dialog is kept so the wait below recognises a newer dialog that appears
        // during the request and is then hidden.
        Dialog before = latestDialog();
        fill(add, "小雨", "1234", "13900000002");
        waitUntil("the server's refusal", () -> latestDialog() != before && !latestDialog().isShowing());
        assertEquals("1234", ((EditText) add.findViewById(R.id.editBankNum)).getText().toString());

        fill(add, "小雨", "6217001234567890", "13900000002");
        waitUntil("the success dialog", () -> latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("添加成功!"));
        // 继续 keeps the add screen open and empties the number field, as the next assertion checks.
        tap(latestDialog().getWindow().getDecorView(), "继续");
        assertEquals("", ((EditText) add.findViewById(R.id.editBankNum)).getText().toString());

        fill(add, "小雨", "6228481234567890123", "13900000002");
        waitUntil("the second success", () -> latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("添加成功!"));
        tap(latestDialog().getWindow().getDecorView(), "取消");
        assertTrue(add.isFinishing());

        View rows = list.findViewById(R.id.recyclerView);
        waitUntil("both cards listed", () -> texts(rows).contains("中国农业银行"));
        // Each card shows as its bank name followed by the last four digits of its number:
        // 6217001234567890 gives 7890 and 6228481234567890123 gives 0123.
        assertEquals("中国建设银行\n7890\n中国农业银行\n0123\n", texts(rows));
    }

    /**
     * All three fields are overwritten on every call, so no value from an earlier attempt carries
     * into the next one.
     */
    private static void fill(Activity add, String name, String number, String mobile) throws InterruptedException {
        ((EditText) add.findViewById(R.id.editName)).setText(name);
        ((EditText) add.findViewById(R.id.editBankNum)).setText(number);
        ((EditText) add.findViewById(R.id.editMobile)).setText(mobile);
        press(add.findViewById(R.id.commit));
    }
}
