package com.dalnetra.platform.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.activity.OrderConfirmActivity;
import com.dalnetra.platform.ui.activity.ShopActivity;
import com.dalnetra.platform.ui.fragments.OrderFragment;
import com.dalnetra.platform.ui.fragments.OrderStateFragment;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** Steps shared by the order job tests (J25-J31): book a shop the way a user does and open the payment sheet. */
public abstract class OrderJobTest extends JobTest {

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Home → the shop row → the shop's order button → OrderConfirm. */
    protected static OrderConfirmActivity openBooking(Activity home, String shop) throws Exception {
        waitUntil("the shop " + shop + " on home", () -> {
            scrollDown(root(home));
            return find(root(home), shop) != null;
        });
        tap(root(home), shop);
        Activity shopScreen = awaitNext("the shop screen");
        assertEquals(ShopActivity.class, shopScreen.getClass());
        // The order button does nothing until the shop's details have arrived.
        waitUntil("the shop's details", () -> {
            shopScreen.findViewById(R.id.orderConfirm).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return (OrderConfirmActivity) next();
    }

    /** Scrolls every list on screen a screen further, as a finger would. */
    protected static void scrollDown(View v) {
        if (v instanceof RecyclerView) v.scrollBy(0, 400);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollDown(((ViewGroup) v).getChildAt(i));
    }

    /** Fills the booking form (party size from the picker, arrival tomorrow at 19:xx from the time picker) and submits it. */
    protected static void fillAndSubmit(OrderConfirmActivity a, String name, String mobile, int persons, String remark) throws Exception {
        ((EditText) a.findViewById(R.id.applyPersonName)).setText(name);
        ((EditText) a.findViewById(R.id.applyPersonMobile)).setText(mobile);
        a.findViewById(R.id.layoutPerson).performClick();
        waitUntil("the party size picker", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        ListView list = ((AlertDialog) latestDialog()).getListView();
        list.performItemClick(list.getChildAt(persons - 1), persons - 1, persons - 1);
        a.findViewById(R.id.layoutTime).performClick();
        waitUntil("the time picker", () -> latestDialog() != null && pickers(latestDialog()) != null);
        Dialog time = latestDialog();
        NumberPicker[] p = pickers(time);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        p[0].setValue(tomorrow.get(Calendar.MONTH) + 1);
        p[1].setValue(tomorrow.get(Calendar.DAY_OF_MONTH));
        p[2].setValue(19);
        time.findViewById(android.R.id.button1).performClick();
        idleFor(100);
        ((EditText) a.findViewById(R.id.maker)).setText(remark);
        press(a.findViewById(R.id.commit));
    }

    /** Home's bottom tab "订单" → the orders page; then its tab title → that tab's list. */
    protected static OrderStateFragment ordersTab(Activity home, String title) throws Exception {
        tap(root(home), "订单");
        idleFor(300);
        OrderFragment orders = (OrderFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof OrderFragment).findFirst().get();
        tap(orders.getView(), title);
        idleFor(300);
        int index = Arrays.asList("全部", "预定中", "待到店", "待评价", "已完成", "已关闭").indexOf(title);
        ViewPager pager = orders.getView().findViewById(R.id.viewpager);
        assertEquals(index, pager.getCurrentItem());
        return (OrderStateFragment) orders.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderStateFragment && f.getUserVisibleHint()).findFirst().get();
    }

    /** A plain HTTP call to the backend replacement, as another client would make it; sid is a session (or null). */
    protected static Map<String, Object> call(String sid, String path, String... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            q.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
        c.setDoOutput(true);
        if (sid != null) c.setRequestProperty("Cookie", sid);
        c.getOutputStream().write(q.toString().getBytes(StandardCharsets.UTF_8));
        String set = c.getHeaderField("Set-Cookie");
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            Map<String, Object> out = new Gson().fromJson(in, Map.class);
            if (set != null) out.put("sid", set.split(";")[0]);
            return out;
        }
    }

    /** Logs the user in over HTTP; returns the session cookie. */
    protected static String session(String mobile) throws Exception {
        return (String) call(null, "login/userLogin", "mobile", mobile, "password", "abc12345").get("sid");
    }

    /** Places an order for tomorrow noon over HTTP; returns its number. */
    protected static String placeOrder(String sid, String storeid, String person) throws Exception {
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L));
        Map<String, Object> r = call(sid, "order/addOrder", "storeid", storeid, "handsel", "0", "reserveperson", person,
                "mobile", "13900000002", "reservenum", "2", "arrivetime", tomorrow + " 12:00:00", "remark", "");
        assertEquals(r.toString(), 200.0, r.get("code"));
        return (String) r.get("data");
    }

    /** Pays an order from the balance over HTTP (seed user 13900000002's pay password). */
    protected static void payOrder(String sid, String orderno) throws Exception {
        assertEquals(200.0, call(sid, "order/confirmOrder", "orderno", orderno, "paymode", "3", "paypassword", "123456").get("code"));
    }

    /** The merchant's check-in of a paid order (no screen in the app): the order waits for the user's appraisal. */
    protected static void verifyOrder(String orderno) throws Exception {
        assertEquals(200.0, call(null, "order/verifyOrder?id=" + orderno + "&state=1").get("code"));
    }

    /** Waits for the payment sheet and returns its view. */
    protected static View awaitSheet() throws Exception {
        waitUntil("the payment sheet", () -> latestDialog() != null && latestDialog().isShowing()
                && find(latestDialog().getWindow().getDecorView(), "微信支付") != null);
        return latestDialog().getWindow().getDecorView();
    }

    /** Types the 6 digits on the pay password pad. */
    protected static void enterPayPassword(String digits) throws Exception {
        waitUntil("the pay password pad", () -> latestDialog() != null && latestDialog().isShowing()
                && find(latestDialog().getWindow().getDecorView(), "请输入支付密码") != null);
        typePassword(latestDialog().getWindow().getDecorView(), digits);
    }

    private static NumberPicker[] pickers(Dialog d) {
        List<NumberPicker> out = new ArrayList<>();
        collectPickers(d.getWindow().getDecorView(), out);
        return out.size() == 4 ? out.toArray(new NumberPicker[0]) : null;
    }

    private static void collectPickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectPickers(((ViewGroup) v).getChildAt(i), out);
    }
}
