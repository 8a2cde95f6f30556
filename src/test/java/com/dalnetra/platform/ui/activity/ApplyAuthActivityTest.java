/*
 * Walks the merchant application as user 13900000001, starting from Home's 我的 tab. The form shows
 * validation toasts, takes a category from an alert list and a place from MapLocationActivity, and
 * gets five images. Each image picker is answered through the activity shadow with a tiny PNG
 * file. After a successful submit, the reopened form must show the stored application as under
 * review with commit disabled. The fake server then refuses it, and the resubmitted data is
 * compared key by key with what the backend held before. The second test opens the form with no
 * one logged in and expects a retry view.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.ask;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** J56: apply to become a merchant: rules, category, place from the map picker, five images, checks, submit. */
public class ApplyAuthActivityTest extends JobTest {

    @After public void forgetTheDeviceLocation() {
        System.clearProperty("amap.location");
    }

    @Test public void applicationIsCheckedStoredAndShownUnderReview() throws Exception {
        System.setProperty("amap.location", "30.2310,120.1490"); // the device stands at 雷峰塔
        Activity home = login("13900000001", "abc12345");
        tap(home, "我的");
        idleFor(300);
        tap(home, "申请接单");
        Activity apply = awaitNext("the application form");
        assertEquals(ApplyAuthActivity.class, apply.getClass());
        waitUntil("the rules", () -> ((TextView) apply.findViewById(R.id.rule)).getText().toString().contains("3个工作日"));
        // While it loads, the form shows the text 不通过原因, so the fields are filled only after that
        // text is gone.
        waitUntil("the loading cover to go", () -> !texts(apply.getWindow().getDecorView()).contains("不通过原因"));

        apply.findViewById(R.id.commit).performClick();
        assertEquals("填写不全", toast());

        type(apply, R.id.companyName, "杭州湖滨餐饮有限公司");
        type(apply, R.id.companyNo, "91330102MA2B123456");
        type(apply, R.id.companyBoss, "王明");
        type(apply, R.id.mobile, "13900000001");
        // This ID number has seventeen digits. Because every other field ends up valid, the later
        // commit is refused for this field alone with 身份证格式不正确.
        type(apply, R.id.bossNumber, "33010219900101123");
        type(apply, R.id.shopName, "湖滨小馆");
        type(apply, R.id.shopAddress, "龙井路1号2楼");

        apply.findViewById(R.id.shopType).performClick();
        waitUntil("the categories", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        // clickOnItem picks by position, and position 1 is expected to read 酒店.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("酒店", ((TextView) apply.findViewById(R.id.shopType)).getText().toString());

        apply.findViewById(R.id.shopArea).performClick();
        Activity map = awaitNext("the map picker");
        assertEquals(MapLocationActivity.class, map.getClass());
        waitUntil("the nearby places", () -> texts(map.getWindow().getDecorView()).contains("西湖风景名胜区"));
        assertTrue(texts(map.getWindow().getDecorView()).contains("确认\n雷峰塔\n南山路15号\n西湖风景名胜区\n"));
        tap(map, "西湖风景名胜区");
        idleFor(200);
        tap(map, "确认");
        assertTrue(map.isFinishing());
        assertEquals("浙江省杭州市西湖区龙井路1号", ((TextView) apply.findViewById(R.id.shopArea)).getText().toString());

        File picture = File.createTempFile("idcard", ".png");
        // Only the eight-byte PNG signature is written, and this one file answers all five image
        // pickers.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        for (int id : new int[]{R.id.scrx, R.id.scgh, R.id.shopPic, R.id.buslicense, R.id.licence}) {
            apply.findViewById(id).performClick();
            // Each image button must start an ACTION_GET_CONTENT request. It gets RESULT_OK with
            // the file's URI, and the loop waits for the upload dialog to hide before the next
            // button.
            Intent pick = shadowOf(apply).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            waitUntil("the upload", () -> !latestDialog().isShowing());
        }

        apply.findViewById(R.id.commit).performClick();
        assertEquals("身份证格式不正确", toast());
        type(apply, R.id.bossNumber, "330102199001011234");
        Thread.sleep(600); // the button takes one click per 500 ms
        apply.findViewById(R.id.commit).performClick();
        waitUntil("the form to close", apply::isFinishing);
        assertEquals("提交成功，请等待审核", toast());

        tap(home, "申请接单");
        Activity again = awaitNext("the form again");
        waitUntil("the saved application", () -> texts(again.getWindow().getDecorView()).contains("审核中"));
        String shown = texts(again.getWindow().getDecorView());
        assertTrue(shown, shown.contains("杭州湖滨餐饮有限公司") && shown.contains("酒店") && shown.contains("浙江省杭州市西湖区龙井路1号"));
        assertFalse(again.findViewById(R.id.commit).isEnabled());

        again.finish();
        // The stored application is fetched as the user before the refusal; it is the baseline the
        // resubmission is compared against.
        String first = ask("13900000001", "member/getBusinessData");
        server().reject("13900000001", "营业执照不清晰");
        tap(home, "申请接单");
        Activity redo = awaitNext("the refused form");
        waitUntil("the refusal", () -> texts(redo.getWindow().getDecorView()).contains("不通过原因:营业执照不清晰"));
        type(redo, R.id.remark, "已换清晰照片");
        press(redo.findViewById(R.id.commit));
        waitUntil("the form sent again as it was loaded", redo::isFinishing);
        String sent = ask("13900000001", "member/getBusinessData");
        // Each match is one of the eight keys with its raw value, up to the next comma or closing
        // brace. The loop needs eight matches in the first answer, and each must appear verbatim
        // in the answer after resubmission; only remark is expected to change.
        Matcher kept = Pattern.compile("\"(idcardz|idcardf|storeimg|buslicense|licence|storetypeid|latitude|longitude)\":[^,}]*").matcher(first);
        for (int n = 0; n < 8; n++) {
            assertTrue(first, kept.find());
            assertTrue(sent, sent.contains(kept.group()));
        }
        assertTrue(sent, sent.contains("\"remark\":\"已换清晰照片\""));
    }

    @Test public void aFailedSavedApplicationRequestOffersRetry() throws Exception {
        Activity apply = launch(ApplyAuthActivity.class); // no one is logged in: the server refuses the saved application
        waitUntil("the retry view", () -> find(apply.getWindow().getDecorView(), "重试") != null);
    }
}
