/*
 * Checks that the collect control on a scenic spot, a board post and a shop changes both the
 * screen and the server's collect list for that type. kept reads the server list by type, where
 * "1" holds shops, "2" spots and "3" posts, as the checks below use them. heart reads which
 * drawable resource the spot's like icon came from. The steps share one login and run in order.
 * The all-category list stays open after the shop is opened so its refreshed count can be checked
 * at the end.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.ask;
import static com.dalnetra.platform.ui.Posts.boardPage;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J23: collect and un-collect a scenic spot, a post and a shop; the server keeps what the hearts show. */
@Config(qualifiers = "w360dp-h1600dp")
public class CollectTest extends JobTest {

    /**
     * Returns the raw reply of findCollectList for the given type as user 13900000001, so callers
     * check names by substring.
     */
    private static String kept(String type) throws Exception {
        return ask("13900000001", "collect/findCollectList?type=" + type);
    }

    /**
     * Asks Robolectric which resource id the ImageView's drawable was created from, which tells
     * the empty heart from the filled one without comparing pixels.
     */
    private static int heart(ImageView like) {
        return shadowOf(like.getDrawable()).getCreatedFromResId();
    }

    @Test public void heartsToggleWhatTheServerKeeps() throws Exception {
        Activity home = login("13900000001", "abc12345");
        Activity spot = ScenicAreaDetailsActivityTest.openSpot(home, "白云山");
        ImageView like = spot.findViewById(R.id.like);
        assertEquals(R.mipmap.yhd_jdxq_icon_sc_mr, heart(like));
        // One press fills the heart and adds the spot on the server; the second press below undoes
        // both.
        press(like);
        waitUntil("the filled heart", () -> heart(like) == R.mipmap.jdxq_btn_sc_dl);
        assertTrue(kept("2").contains("白云山"));
        press(like);
        waitUntil("the empty heart", () -> heart(like) == R.mipmap.yhd_jdxq_icon_sc_mr);
        assertFalse(kept("2").contains("白云山"));

        tap(home.getWindow().getDecorView(), "贴吧");
        waitUntil("the board", () -> boardPage(home) != null && find(boardPage(home), "白云山徒步路线分享") != null);
        tap(boardPage(home), "白云山徒步路线分享");
        Activity post = awaitNext("the post");
        waitUntil("the post", () -> post.findViewById(R.id.collect) != null);
        TextView postCount = post.findViewById(R.id.collect);
        press(postCount);
        // The collect count is read fresh from the activity on every poll until it shows "1".
        waitUntil("one collector", () -> "1".contentEquals(((TextView) post.findViewById(R.id.collect)).getText()));
        assertEquals("收藏成功", toast());
        assertTrue(kept("3").contains("白云山徒步路线分享"));

        Activity list = launch(AllCategoryListActivity.class);
        waitUntil("the shop list", () -> find(list.getWindow().getDecorView(), "江畔酒店") != null);
        tap(list.getWindow().getDecorView(), "江畔酒店");
        Activity shop = awaitNext("the shop");
        // The shop header lives in the first fragment, whose view may not exist yet; the view must
        // be non-null before it is searched for the shop name.
        waitUntil("the shop header", () -> ((FragmentActivity) shop).getSupportFragmentManager().getFragments().get(0).getView() != null
                && find(((FragmentActivity) shop).getSupportFragmentManager().getFragments().get(0).getView(), "江畔酒店") != null);
        TextView count = ((FragmentActivity) shop).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.text1);
        assertEquals("0", count.getText().toString());
        press(count);
        waitUntil("one collector", () -> "1".contentEquals(count.getText()));
        assertTrue(kept("1").contains("江畔酒店"));
        // The list launched earlier now shows 1 after the 4.8 rating in the shop's row, so it
        // refreshed after the collect.
        waitUntil("the list refreshed", () -> texts(list.getWindow().getDecorView()).contains("江畔酒店\n营业中\n4.8\n1\n"));
        // A second press brings the count back to "0" and removes the shop from the server list.
        press(count);
        waitUntil("no collector", () -> "0".contentEquals(count.getText()));
        assertFalse(kept("1").contains("江畔酒店"));
    }
}
