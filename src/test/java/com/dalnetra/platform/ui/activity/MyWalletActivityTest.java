/*
 * Seeds a card and two withdrawals, 100 to the card and 20.5 to an account by name, then opens the
 * wallet from the mine tab. It checks the balance, the current month's trade records and total,
 * and the withdrawal tab's amounts. Picking last year in the month picker must show an empty
 * month. The month comes from today's date, so the expected strings hold in any month the test
 * runs.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.TBottomNavigationBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** J49: the wallet shows the balance and, per tab and month, the trade and withdrawal records. */
public class MyWalletActivityTest extends JobTest {

    @Test public void walletShowsBalanceAndMonthlyRecords() throws Exception {
        WalletSetup.as("13900000002", "userWallet/addBank?username=Yu&bankno=6222021234567890123&mobile=13900000002",
                "userWallet/withdrawal?money=100&acountno=6222021234567890123&type=1&paypassword=123456",
                "userWallet/withdrawal?money=20.5&acountno=yu@pay.cn&username=Yu&type=2&paypassword=123456");
        Activity home = login("13900000002", "abc12345");
        ((TBottomNavigationBar) home.findViewById(R.id.bottomNavigatorView)).selectTab(4);
        idleFor(300);
        tap(home.getWindow().getDecorView(), "我的金币");
        Activity wallet = awaitNext("the wallet");
        View screen = wallet.getWindow().getDecorView();
        // Waiting for -20.50 means both withdrawals have loaded.
        waitUntil("the records", () -> texts(screen).contains("-20.50"));
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // The balance 379.50 is 500.00 less 100.00 and 20.50; the month total -120.50 is the sum
        // of the two.
        assertTrue(texts(screen), texts(screen).contains("379.50\n提现\n充值\n银行卡\n交易记录\n提现记录\n" + month + "\n-120.50\n"));
        assertTrue(texts(screen), texts(screen).contains("-100.00\n" + month));
        assertTrue(texts(screen).contains("提现到中国工商银行(0123)"));
        assertTrue(texts(screen).contains("提现到支付宝(yu@pay.cn)"));

        tap(screen, "提现记录");
        // The withdrawal tab shows amounts without a sign: the month total 120.50 and the record
        // 100.00.
        waitUntil("the withdrawals", () -> texts(screen).contains("\n120.50\n"));
        assertTrue(texts(screen), texts(screen).contains("\n100.00\n"));

        tap(screen, month);
        waitUntil("the month picker", () -> latestDialog() != null && latestDialog().isShowing());
        AlertDialog picker = (AlertDialog) latestDialog();
        // The year NumberPicker is taken as the first child of the first child of the dialog's
        // custom view.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        year.setValue(year.getValue() - 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Keeps "-MM" and lowers the year by one, matching the picker change above.
        String lastYear = (Integer.parseInt(month.substring(0, 4)) - 1) + month.substring(4);
        waitUntil("last year's empty month", () -> texts(screen).contains(lastYear + "\n0.00\n暂无数据"));
        // No 100.00 remains, so the current month's records are no longer shown.
        assertFalse(texts(screen).contains("100.00"));

        tap(screen, "交易记录");
        // Checked without waiting, right after switching back to the trade tab.
        assertTrue("each tab keeps its month and total", texts(screen).contains(month + "\n-120.50\n"));
    }
}
