/*
 * Opens a scenic spot from Home's gallery and checks its details: the text in layout order, the
 * web page loaded into the WebView, the number of banner pages, and the map intent started by
 * tapping the address.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J22: a scenic spot from Home's gallery: banner, title, tags, map and its web page. */
@Config(qualifiers = "w360dp-h1600dp")
public class ScenicAreaDetailsActivityTest extends JobTest {

    /** Taps the spot in Home's scenic gallery and waits for its details. */
    static Activity openSpot(Activity home, String name) throws Exception {
        // Home's gallery loads asynchronously, so the test waits for the spot's name before
        // tapping it.
        waitUntil("home's spots", () -> find(home.getWindow().getDecorView(), name) != null);
        tap(home.getWindow().getDecorView(), name);
        Activity spot = awaitNext(name);
        // The spot is returned only once its WebView exists, so callers can read the loaded URL
        // straight away.
        waitUntil("the spot", () -> spot.findViewById(R.id.webView) != null);
        return spot;
    }

    @Test public void spotShowsItsTitleTagsMapAndPage() throws Exception {
        Activity spot = openSpot(login("13900000001", "abc12345"), "白云山");
        View root = spot.getWindow().getDecorView();
        // The expected text runs, in order, name, score 4.7, price 5.00, the two tags, then the
        // address.
        assertTrue(texts(root), texts(root).contains("白云山\n4.7\n5.00\n登山\n观景\n广州市白云区广园中路801号\n"));
        // The page URL is the server's base URL followed by page/scenic-1.
        assertEquals(server().url() + "page/scenic-1", shadowOf((android.webkit.WebView) spot.findViewById(R.id.webView)).getLastLoadedUrl());
        // The banner slider holds two pages.
        assertEquals(2, ((ViewPager) root.findViewById(R.id.simple_slider)).getAdapter().getCount());
        tap(root, "广州市白云区广园中路801号");
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent wraps the real one in EXTRA_INTENT, and the inner geo URI starts with
        // the spot's coordinates.
        assertTrue(((Intent) map.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString().startsWith("geo:23.18,113.3?"));
    }
}
