/*
 * Drives the release screen. publish opens it from the board, picks the type at index 1, fills in
 * title and text, and can return image files as the gallery's result. It then taps publish and
 * returns the pay screen that follows; TieziPayActivityTest reuses it. The test first checks that
 * an empty form is rejected. It then publishes with two images and pays from the balance, after
 * which the board lists the post with two stored image URLs.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** J38: publish a post (type from the server, title, text, images from the gallery uploaded first); it goes on to the pay screen. */
public class TieziReleaseActivityTest extends JobTest {
    /**
     * These bytes are written into each temporary image file handed to the release screen.
     */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    /** From the board's release button: picks type 出行, writes title and text, adds the images (files) and publishes; returns the pay screen. */
    static Activity publish(Activity home, String title, File... images) throws Exception {
        tap(home, "贴吧");
        // The release button sits on the board tab, so the board is opened first.
        tap(home, "发帖");
        Activity release = awaitNext("the release screen");
        assertEquals(TieziReleaseActivity.class, release.getClass());
        press(release.findViewById(R.id.tieziType));
        // The type list is a dialog, so the test waits until it is showing with its list view
        // before clicking index 1, which must read 出行.
        waitUntil("the type picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("出行", ((TextView) release.findViewById(R.id.tieziType)).getText().toString());
        ((EditText) release.findViewById(R.id.title)).setText(title);
        ((EditText) release.findViewById(R.id.content)).setText("九点南门集合，全程约两小时。");
        if (images.length > 0) {
            // Pressing the bottom panel starts the picker for a result. Its intent is taken so the
            // result can be delivered to that exact request.
            press(release.findViewById(R.id.bottomPanel));
            Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
            Intent queued = shadowOf(release).peekNextStartedActivity();
            // Any queued intent without a component is dropped, so it is not taken later for the
            // pay screen.
            if (queued != null && queued.getComponent() == null) shadowOf(release).getNextStartedActivity();
            Intent picked = new Intent();
            // The first file starts the ClipData and each further file is added as another item,
            // so two files give two items.
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(images[0]));
            for (int i = 1; i < images.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(images[i])));
            picked.setClipData(clip);
            // Delivering RESULT_OK with the clip hands the chosen URIs to the screen as if the
            // picker had returned them.
            shadowOf(release).receiveResult(pick, Activity.RESULT_OK, picked);
        }
        tap(release, "发表");
        Activity pay = awaitNext("the pay screen");
        assertEquals(TieziPayActivity.class, pay.getClass());
        return pay;
    }

    @Test public void publishNeedsTypeTitleAndTextAndUploadsTheImages() throws Exception {
        Activity home = login("13900000002", "abc12345");
        tap(home, "贴吧");
        tap(home, "发帖");
        Activity empty = awaitNext("the release screen");
        // Publishing with nothing filled in shows a toast and stays put. The screen is finished by
        // hand so publish opens a new one.
        tap(empty, "发表");
        assertEquals("写点什么再发呗..", toast());
        empty.finish();

        File a = File.createTempFile("hike", ".png"), b = File.createTempFile("lake", ".png");
        Files.write(a.toPath(), PNG);
        Files.write(b.toPath(), PNG);
        Activity pay = publish(home, "南门集合去爬山", a, b);
        // The pay screen receives a non-empty order id from publishing.
        assertFalse(pay.getIntent().getStringExtra("orderId").isEmpty());
        waitUntil("the price", () -> "￥2.0".equals(((TextView) pay.findViewById(R.id.finalPrice)).getText().toString()));
        // Until it is paid, the new post is absent from the board.
        assertFalse("unpaid posts stay off the board", ask(null, "interact/findInteractList").contains("南门集合去爬山"));

        press(pay.findViewById(R.id.pay));
        waitUntil("the pay sheet", () -> inDialog("账户余额支付") != null);
        tap(latestDialog().getWindow().getDecorView(), "账户余额支付 （剩余余额：￥500.00）");
        typePassword(latestDialog().getWindow().getDecorView(), "123456");
        waitUntil("the payment", pay::isFinishing);
        String board = ask(null, "interact/findInteractList");
        // The board entry must carry exactly two image URLs, each under /files/ with a numeric png
        // name, so both files were uploaded and stored.
        assertTrue(board, board.matches("(?s).*\"title\":\"南门集合去爬山\".*\"images\":\\[\"http[^\"]*/files/\\d+\\.png\",\"http[^\"]*/files/\\d+\\.png\"].*"));
    }
}
