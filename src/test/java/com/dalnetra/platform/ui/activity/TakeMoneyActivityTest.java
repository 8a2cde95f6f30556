/*
 * Withdraws from the wallet, to a bank card or to Alipay. Each test first drives the screen
 * through its refusal toasts and dialogs, then confirms with the pay password. open logs in and
 * reaches the withdrawal screen from the wallet. dialog waits for a showing dialog with a given
 * text. assertRecorded reopens the wallet and checks the new balance and the records dated today.
 * A user without a pay password is sent to set one instead.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** J51: withdraw to a bank card or to Alipay with the pay password; the balance falls and a withdrawal record appears. */
public class TakeMoneyActivityTest extends JobTest {

    @Test public void withdrawToABankCardWithThePayPassword() throws Exception {
        Activity take = open("13900000002");
        View screen = take.getWindow().getDecorView(), commit = take.findViewById(R.id.commit);
        // Commit with no method and no amount only shows a toast.
        press(commit);
        assertEquals("未选择提现方式或未输入提现金额", toast());
        tap(screen, "银行卡");
        // With no cards yet, "去添加" leads to the card list.
        tap(dialog("还未添加银行卡"), "去添加");
        assertEquals(MyBankListActivity.class, awaitNext("the card list").getClass());

        // Two cards are added for the user through the server, so the chooser has two entries.
        WalletSetup.as("13900000002", "userWallet/addBank?username=Yu&bankno=6222021234567890123&mobile=13900000002",
                "userWallet/addBank?username=Yu&bankno=6225881234564321&mobile=13900000002");
        ((EditText) take.findViewById(R.id.inputMoney)).setText("50");
        tap(screen, "银行卡");
        dialog("中国工商银行(0123)");
        // Cancelling the chooser leaves no card chosen, so the next commit asks for one.
        latestDialog().cancel();
        press(commit);
        assertEquals("未选择银行卡", toast());
        tap(screen, "银行卡");
        tap(dialog("招商银行(4321)"), "招商银行(4321)");
        // The chosen card is shown as bank name plus its last four digits.
        assertEquals("银行卡   (招商银行4321)", ((TextView) take.findViewById(R.id.bankTv)).getText().toString());

        press(commit);
        typePassword(dialog("请输入支付密码"), "111111");
        // A wrong password closes the password dialog and leaves the screen open, so no withdrawal
        // happens.
        waitUntil("the refusal of a wrong pay password", () -> !latestDialog().isShowing());
        assertFalse(take.isFinishing());
        press(commit);
        typePassword(dialog("请输入支付密码"), "123456");
        waitUntil("the withdrawal", take::isFinishing);
        assertEquals("提现申请已提交", toast());
        // The balance drops from 500.00 by 50 to 450.00.
        assertRecorded("450.00", "50.00", "提现到招商银行(4321)");
    }

    @Test public void withdrawToAlipay() throws Exception {
        Activity take = open("13900000002");
        View screen = take.getWindow().getDecorView(), commit = take.findViewById(R.id.commit);
        ((EditText) take.findViewById(R.id.inputMoney)).setText("20.5");
        tap(screen, "支付宝");
        tap(dialog("支付宝账户"), "确定");
        // Confirming the Alipay dialog with both fields empty shows the incomplete toast.
        assertEquals("填写未完整", toast());
        latestDialog().cancel();
        press(commit);
        // With no account saved, commit asks for one.
        assertEquals("未填写支付宝账户", toast());

        tap(screen, "支付宝");
        View account = dialog("支付宝账户");
        ((EditText) account.findViewById(R.id.editAccount)).setText("yu@pay.cn");
        ((EditText) account.findViewById(R.id.editName)).setText("小雨");
        tap(account, "确定");
        // The saved account is shown with the name in brackets.
        assertEquals("支付宝   yu@pay.cn(小雨)", ((TextView) take.findViewById(R.id.alipayTx)).getText().toString());
        press(commit);
        typePassword(dialog("请输入支付密码"), "123456");
        waitUntil("the withdrawal", take::isFinishing);
        // The balance drops from 500.00 by 20.50 to 479.50.
        assertRecorded("479.50", "20.50", "提现到支付宝(yu@pay.cn)");
    }

    @Test public void withoutAPayPasswordTheUserIsSentToSetOne() throws Exception {
        // This user has no pay password, so commit leads to the prompt to set one.
        Activity take = open("13900000001");
        ((EditText) take.findViewById(R.id.inputMoney)).setText("10");
        tap(take.getWindow().getDecorView(), "支付宝");
        View account = dialog("支付宝账户");
        ((EditText) account.findViewById(R.id.editAccount)).setText("ming@pay.cn");
        ((EditText) account.findViewById(R.id.editName)).setText("阿明");
        tap(account, "确定");
        press(take.findViewById(R.id.commit));
        tap(dialog("未设置支付密码!"), "好的");
        // "好的" opens the pay-password screen.
        assertEquals(SetPayPswActivity.class, awaitNext("the pay-password screen").getClass());
    }

    /** Logs in and opens the withdrawal screen from the wallet. */
    private static Activity open(String mobile) throws Exception {
        // Every user here logs in with the same password.
        login(mobile, "abc12345");
        Activity wallet = launch(MyWalletActivity.class);
        tap(wallet.getWindow().getDecorView(), "提现");
        return awaitNext("the withdrawal screen");
    }

    /** The view of the showing dialog that holds text. */
    private static View dialog(String text) throws Exception {
        // The check needs a showing dialog whose text contains the given string. A cancelled or
        // closed dialog never matches, even while it is still the latest one.
        waitUntil(text, () -> latestDialog() != null && latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains(text));
        return latestDialog().getWindow().getDecorView();
    }

    /** The wallet, opened again, shows the new balance and the withdrawal in both tabs. */
    private static void assertRecorded(String balance, String amount, String remark) throws Exception {
        // The wallet is launched fresh, so it loads its balance and records again.
        Activity wallet = launch(MyWalletActivity.class);
        View screen = wallet.getWindow().getDecorView();
        // Records are expected under today's date in yyyy-MM-dd form, as the server stamps them
        // when the withdrawal is made.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitUntil("the new balance", () -> texts(wallet.findViewById(R.id.currentMoney)).equals(balance + "\n"));
        // The trade tab shows the amount as negative.
        waitUntil("the trade record", () -> texts(screen).contains("-" + amount + "\n" + today));
        tap(screen, "提现记录");
        // The withdrawal tab shows the amount without a sign, after a line break.
        waitUntil("the withdrawal record", () -> texts(screen).contains("\n" + amount + "\n" + today));
        assertTrue(texts(screen).contains(remark));
    }
}
