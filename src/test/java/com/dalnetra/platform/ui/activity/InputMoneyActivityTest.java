/*
 * Opens the recharge screen from the wallet. An empty amount must open no dialog. An amount of 30,
 * paid by the preselected method and then by "支付宝支付", must end each time with the "取消支付" toast.
 * Afterwards the wallet balance must still read 500.00.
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
import org.robolectric.shadows.ShadowToast;

/** J50: recharge by WeChat or Alipay; no payment app answers here, so the payment ends cancelled and the balance stays. */
public class InputMoneyActivityTest extends JobTest {

    @Test public void rechargeByWeChatOrAlipayEndsCancelledAndTheBalanceStays() throws Exception {
        login("13900000002", "abc12345");
        Activity wallet = launch(MyWalletActivity.class);
        tap(wallet.getWindow().getDecorView(), "充值");
        Activity input = awaitNext("the recharge screen");
        View commit = input.findViewById(R.id.commit);

        // Keeps the current latest dialog so "nothing sent" means the same object is still latest,
        // null or not.
        Dialog before = latestDialog();
        press(commit);
        idleFor(1000);
        assertSame("an empty amount sends nothing", before, latestDialog());

        ((EditText) input.findViewById(R.id.inputMoney)).setText("30");
        press(commit);
        // The first payment uses the method selected when the screen opens.
        waitUntil("WeChat's answer", () -> "取消支付".equals(toast()));
        // Clears toasts so the Alipay wait cannot match the earlier toast.
        ShadowToast.reset();
        tap(input.getWindow().getDecorView(), "支付宝支付");
        press(commit);
        waitUntil("Alipay's answer", () -> "取消支付".equals(toast()));
        assertFalse(input.isFinishing());

        // A new wallet launch reads the balance again.
        Activity again = launch(MyWalletActivity.class);
        waitUntil("the balance", () -> texts(again.findViewById(R.id.currentMoney)).equals("500.00\n"));
    }
}
