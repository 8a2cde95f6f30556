/*
 * Tests post search. Typing a keyword updates the results without a submit, and each keyword is
 * stored as history. The history shows as tags in a flexbox when the box is empty and is still
 * there after the screen is relaunched. Tapping a tag fills the box and searches again, and
 * tapping a result opens that post.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;

/** J33: search posts by keyword; each search is kept as a history tag (newest first) that searches again when tapped. */
public class TieziSearchActivityTest extends JobTest {

    @Test public void searchKeepsHistoryTagsAndOpensAResult() throws Exception {
        Activity home = login("13900000001", "abc12345");
        tap(home, "贴吧");
        tap(home, "输入关键字...");
        Activity search = awaitNext("the search screen");
        assertEquals(TieziSearchActivity.class, search.getClass());
        EditText box = search.findViewById(R.id.editSearch);
        box.setText("周末");
        // 周末 occurs in two posts' texts. The hiking post lacks it, so it must not be shown.
        waitUntil("both 周末 posts alone", () -> findContaining(search, "体育西附近，人多可以开大包。") != null && findContaining(search, "白切鸡很嫩，周末要提前订位。") != null
                && findContaining(search, "从南门上山，走到摩星岭大约两小时。") == null);
        // Search results carry no pinned label.
        assertNull("found posts carry no 置顶 of their own", findContaining(search, "置顶"));
        box.setText("摩星岭");
        waitUntil("the 摩星岭 post", () -> findContaining(search, "从南门上山，走到摩星岭大约两小时。") != null && findContaining(search, "体育西附近，人多可以开大包。") == null);

        box.setText("");
        // Clearing the box replaces the results with the history panel.
        waitUntil("the history", () -> search.findViewById(R.id.flexbox).isShown());
        // Tags are listed one per line, newest first: 摩星岭 was searched last, then 周末.
        assertEquals("摩星岭\n周末\n", texts(search.findViewById(R.id.flexbox)));
        search.finish();
        // A new instance of the screen shows the same tags, so the history outlives the activity.
        Activity again = launch(TieziSearchActivity.class);
        assertEquals("the history is kept", "摩星岭\n周末\n", texts(again.findViewById(R.id.flexbox)));
        tap(again.findViewById(R.id.flexbox), "周末");
        assertEquals("周末", ((EditText) again.findViewById(R.id.editSearch)).getText().toString());
        waitUntil("the 周末 posts again", () -> findContaining(again, "体育西附近，人多可以开大包。") != null && findContaining(again, "从南门上山，走到摩星岭大约两小时。") == null);
        tap(again, "体育西附近，人多可以开大包。");
        Activity details = awaitNext("the post");
        assertEquals(TieziDetailsActivity.class, details.getClass());
        // The post opened from the result has the title belonging to that text.
        waitUntil("the post", () -> findContaining(details, "周末有人一起唱歌吗") != null);
    }
}
