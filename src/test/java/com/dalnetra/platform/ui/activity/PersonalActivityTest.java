/*
 * Opens the profile from the avatar on the home screen's fifth tab and changes each field there.
 * Name and motto go through an edit dialog driven by edit, sex through a choice sheet, and the
 * photo through a content pick whose result the test feeds back with Robolectric. The test ends by
 * checking that the server's stored user and the in-memory LQUser agree on every changed field.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.TBottomNavigationBar;
import com.lormerix.bean.LQUser;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;

/** J09: the profile opened from the Mine avatar shows the user; name, sex, motto and photo are changed on the server. */
public class PersonalActivityTest extends AccountSteps {

    @Test public void editNameSexMottoAndPhoto() throws Exception {
        Activity home = login("13900000001", "abc12345");
        ((TBottomNavigationBar) home.findViewById(R.id.bottomNavigatorView)).selectTab(4);
        waitUntil("the avatar", () -> home.findViewById(R.id.portrait) != null);
        press(home.findViewById(R.id.portrait));
        Activity personal = awaitNext("Personal");
        View screen = personal.getWindow().getDecorView();
        // The rows are read in layout order, and "›" is the arrow shown on the sex row.
        assertTrue(texts(screen), texts(screen).contains("昵称\n阿明\n手机号码\n13900000001\n性别\n男\n›\n签名\n爱吃爱玩"));

        // An empty name is refused with a toast.
        edit(personal, "昵称", "");
        assertEquals("昵称不能为空", toast());
        edit(personal, "昵称", "明明");
        waitUntil("the new name", () -> texts(screen).contains("昵称\n明明"));
        tap(personal, "性别");
        // The sheet appears asynchronously, so the wait needs both a dialog and its "女" option.
        waitUntil("the sex sheet", () -> latestDialog() != null && find(latestDialog().getWindow().getDecorView(), "女") != null);
        tap(latestDialog(), "女");
        waitUntil("the new sex", () -> texts(screen).contains("性别\n女"));
        edit(personal, "签名", "慢慢走");
        waitUntil("the new motto", () -> texts(screen).contains("签名\n慢慢走"));

        tap(personal, "头像");
        // The photo row starts a GET_CONTENT pick for a result, which the test answers itself
        // below.
        Intent pick = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A small temp file with a .png name stands as the picked image.
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The wait is over once the user's photo is a new .png path that no longer contains the
        // seeded "user-1".
        waitUntil("the new photo", () -> LQUser.getUser().photo.endsWith(".png") && !LQUser.getUser().photo.contains("user-1"));

        Map<String, Object> stored = server().user("13900000001");
        // Choosing "女" stores sex 0, and the stored photo must equal the path the app now holds.
        assertEquals("明明 0 慢慢走 " + LQUser.getUser().photo, stored.get("name") + " " + stored.get("sex") + " " + stored.get("motto") + " " + stored.get("photo"));
        assertEquals("明明 0 慢慢走", LQUser.getUser().name + " " + LQUser.getUser().sex + " " + LQUser.getUser().motto);
    }

    /**
     * Taps a profile row, waits for its edit dialog, types text into the dialog's EditText and
     * confirms with "修改".
     */
    private static void edit(Activity personal, String row, String text) throws Exception {
        tap(personal, row);
        // Only the name row maps to the "修改昵称" dialog. Any other row waits for the motto dialog,
        // so the helper only serves those two rows.
        Dialog dialog = awaitDialog(row.equals("昵称") ? "修改昵称" : "修改个性签名");
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(text);
        tap(dialog, "修改");
    }
}
