package com.dalnetra.platform.ui;

import static com.dalnetra.platform.JobTest.*;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.fragments.TieBaFragment;
import com.lormerix.base.TestBaseApp;
import com.lormerix.library.common.widget.alpha.AlphaImageButton;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Steps of the post-board tests (J32–J45): the board's page, the title bar's menu, and another device's calls. */
public final class Posts {
    private Posts() {
    }

    /** The text view containing text in the latest dialog, or null. */
    public static TextView inDialog(String text) {
        return ShadowDialog.getLatestDialog() == null ? null : findContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The page the post board's pager shows (Home's 贴吧 tab). */
    public static View boardPage(Activity home) {
        TieBaFragment board = (TieBaFragment) ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TieBaFragment).findFirst().get();
        ViewPager pager = board.getView().findViewById(R.id.viewpager);
        Fragment page = board.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return page == null ? null : page.getView();
    }

    /** What the backend replacement answers to "path?query", asked as mobile (logged in from another device) or, when mobile is null, by no one. */
    public static String ask(String mobile, String call) throws Exception {
        String sid = null, body = null;
        for (String c : mobile == null ? new String[]{call} : new String[]{"login/userLogin?mobile=" + mobile + "&password=abc12345", call}) {
            HttpURLConnection http = (HttpURLConnection) new URL(TestBaseApp.server.url() + c).openConnection();
            if (sid != null) http.setRequestProperty("Cookie", sid);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = http.getInputStream()) {
                for (int b; (b = in.read()) >= 0; ) out.write(b);
            }
            if (sid == null && http.getHeaderField("Set-Cookie") != null) sid = http.getHeaderField("Set-Cookie").split(";")[0];
            body = new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
        return body;
    }

    /** Publishes a post as mobile from another device (type 闲聊, paid from the balance with pay password 123456, pinned for weeks). */
    public static void publishAs(String mobile, String title, int weeks) throws Exception {
        String body = ask(mobile, "interact/addInteract?typeid=3&content=" + URLEncoder.encode("内容", "UTF-8") + "&title=" + URLEncoder.encode(title, "UTF-8"));
        Matcher no = Pattern.compile("\"data\":\"(\\d+)\"").matcher(body);
        if (!no.find()) throw new AssertionError(body);
        body = ask(mobile, "interact/confirmOrder?paymode=3&paypassword=123456&quantity=" + weeks + "&orderno=" + no.group(1));
        if (!body.contains("\"code\":200")) throw new AssertionError(body);
    }

    /** Taps the title bar's "more" button and then the item showing text in the menu it pops up. */
    public static void menu(Activity activity, String text) {
        View more = null;
        for (View v : activity.getWindow().getDecorView().getTouchables()) if (v instanceof AlphaImageButton) more = v;
        press(more);
        idleFor(100);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView list = find(windows.get(windows.size() - 1), ListView.class);
        if (list == null) throw new AssertionError("no menu among " + windows);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()).equals(text)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        throw new AssertionError("no menu item " + text);
    }
}
