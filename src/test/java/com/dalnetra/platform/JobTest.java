package com.dalnetra.platform;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetra.platform.ui.activity.LoginActivity;
import com.lormerix.base.TestBaseApp;
import com.lormerix.library.common.widget.THDTabSegment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Drives the app as a person would: from its own screens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static ApiServer server() {
        return TestBaseApp.server;
    }

    /** Runs the main looper (advancing its clock) while the app's background work goes on, until the condition holds. */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (Boolean.TRUE.equals(condition.call())) return;
            Thread.sleep(25);
        }
        fail("timed out waiting for " + what);
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** The test's activities end with it, as they would with their process, so none of them works on into the next test. */
    @After public void endTheActivities() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the test itself
            }
        }
        STARTED.clear();
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        return start(Robolectric.buildActivity(type));
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return start(Robolectric.buildActivity(type, intent));
    }

    private static <A extends Activity> A start(ActivityController<A> controller) {
        STARTED.add(controller);
        return controller.setup().get();
    }

    /** Starts the activity that the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Waits for the app to start an activity and starts it. */
    protected static Activity awaitNext(String what) throws Exception {
        final Activity[] started = new Activity[1];
        waitUntil(what, () -> (started[0] = next()) != null);
        return started[0];
    }

    /** Logs in on the Login screen with mobile and password (the seed users' password is abc12345) and returns Home. */
    protected static Activity login(String mobile, String password) throws Exception {
        LoginActivity activity = launch(LoginActivity.class);
        ((THDTabSegment) activity.findViewById(R.id.tab)).selectTab(1);
        idleFor(300);
        ((EditText) activity.findViewById(R.id.normal_username)).setText(mobile);
        ((EditText) activity.findViewById(R.id.psw)).setText(password);
        activity.findViewById(R.id.commit).performClick();
        return awaitNext("Home after logging in");
    }

    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    /** Clicks view after a pause; the app's click throttle (500 ms) counts wall time on a busy thread, so a second click on the same view waits 1.5 s of it too. */
    public static void press(View view) {
        idleFor(600);
        Long last = LAST_CLICK.get(view);
        long wait = last == null ? 0 : last + 1500 - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        LAST_CLICK.put(view, System.currentTimeMillis());
        view.performClick();
    }

    /** Taps the view showing text exactly (else containing it) under root, as a finger would: the innermost view around it that handles clicks takes the tap. */
    public static void tap(View root, String text) {
        press(clickable(root, text));
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** The innermost view that handles clicks around the text view showing text exactly, else containing it. */
    public static View clickable(View root, String text) {
        View view = find(root, text);
        if (view == null) view = findContaining(root, text);
        if (view == null) throw new AssertionError("nothing shows " + text + " in\n" + texts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /** Types the digits on the pay password pad shown in pad. */
    public static void typePassword(View pad, String digits) {
        for (char c : digits.toCharArray()) clickable(pad, String.valueOf(c)).performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The first shown text view whose text is text, or null. */
    public static TextView find(View root, String text) {
        return (TextView) first(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first shown text view whose text contains text, or null. */
    public static TextView findContaining(View root, String text) {
        return (TextView) first(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    public static TextView findContaining(Activity activity, String text) {
        return findContaining(activity.getWindow().getDecorView(), text);
    }

    /** The first shown view of the type, or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        return type.cast(first(root, type::isInstance));
    }

    /** The first shown view under root (root included) that matches, or null. */
    private static View first(View root, Predicate<View> match) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (match.test(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return found;
            }
        return null;
    }

    /** The text of the latest toast (the app's ToastUtils shows its own view in a Toast). */
    protected static String toast() {
        idleFor(100);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : texts(toast.getView()).trim();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text the view tree shows, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
