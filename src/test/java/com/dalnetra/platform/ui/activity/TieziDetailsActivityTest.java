/*
 * Drives the post details screen through its UI. Each test logs in, opens the hiking post from the
 * board with openPost, and then checks one thing: what the screen shows, posting a comment,
 * replying to a comment and to a reply, or liking and unliking. Every later step reads either the
 * details activity's views or the latest dialog. The steps wait until the screen shows the
 * backend's answer before they assert.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.boardPage;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J34 a post with its comments, J35 comment on it, J36 reply to a comment, J37 like it. */
@Config(qualifiers = "w360dp-h1600dp")
public class TieziDetailsActivityTest extends JobTest {

    /** Logs in, opens the post board and taps the hiking post (小雨's, with 阿明's comment and 小雨's reply). */
    private static Activity openPost(String mobile) throws Exception {
        Activity home = login(mobile, "abc12345");
        tap(home, "贴吧");
        // The board loads asynchronously, so the tap waits until the post's title can be found on
        // the board page.
        waitUntil("the board", () -> findContaining(boardPage(home), "白云山徒步路线分享") != null);
        tap(boardPage(home), "白云山徒步路线分享");
        // awaitNext returns the activity started by the tap, and the class check makes sure the
        // row led to the details screen.
        Activity details = awaitNext("the post");
        assertEquals(TieziDetailsActivity.class, details.getClass());
        // Waiting for the comment's text means both the post and its comment list have loaded
        // before any count or floor label is read.
        waitUntil("the post and its comments", () -> findContaining(details, "下周末一起去吗？") != null);
        return details;
    }

    private static View dialog() {
        // Returns the root view of the most recently shown dialog, so a call made after a click
        // sees the dialog that click opened.
        return latestDialog().getWindow().getDecorView();
    }

    @Test public void showsThePostWithItsCommentsAndReplies() throws Exception {
        Activity details = openPost("13900000001");
        String shown = texts(details.getWindow().getDecorView());
        for (String s : new String[]{"白云山徒步路线分享", "从南门上山，走到摩星岭大约两小时。", "小雨", "阿明", "小雨 回复 阿明：好呀，南门见"})
            assertTrue(s + " in\n" + shown, shown.contains(s));
        // The first comment's floor label is followed by a separator with two spaces on each side,
        // then more text.
        assertTrue(shown, findContaining(details, "第1楼").getText().toString().startsWith("第1楼  |  "));
        // The count is 1 even though the post has a comment and a reply under it, so the reply
        // does not raise the comment count.
        assertEquals("1", ((TextView) details.findViewById(R.id.commentNum)).getText().toString());
        assertEquals("0", ((TextView) details.findViewById(R.id.giveupNum)).getText().toString());
    }

    @Test public void commentNeedsTextAndShowsAsTheNextFloor() throws Exception {
        Activity details = openPost("13900000001");
        details.findViewById(R.id.commentNum).performClick();
        assertNotNull(findContaining(dialog(), "回复贴子"));
        // Submitting an empty comment is rejected with a toast and adds nothing.
        tap(dialog(), "回复");
        assertEquals("内容不能为空", toast());

        // Clicking the count again opens a new comment dialog, and dialog() picks up that new one.
        details.findViewById(R.id.commentNum).performClick();
        find(dialog(), EditText.class).setText("我也想去");
        tap(dialog(), "回复");
        // The new comment becomes floor 2, and the count goes from 1 to 2.
        waitUntil("the new comment", () -> findContaining(details, "我也想去") != null);
        assertEquals("评论成功", toast());
        assertNotNull(findContaining(details, "第2楼"));
        assertEquals("2", ((TextView) details.findViewById(R.id.commentNum)).getText().toString());
    }

    @Test public void replyToACommentAndToAReply() throws Exception {
        Activity details = openPost("13900000001");
        // Tapping a comment's text opens the reply dialog for that comment. Clearing the box first
        // checks that an empty reply is rejected just like an empty comment.
        tap(details, "下周末一起去吗？");
        ((EditText) dialog().findViewById(R.id.editComment)).setText("");
        dialog().findViewById(R.id.commit).performClick();
        assertEquals("内容不能为空", toast());
        ((EditText) dialog().findViewById(R.id.editComment)).setText("带上水");
        dialog().findViewById(R.id.commit).performClick();
        // A reply is shown as the logged-in user replying to the comment's author. Here both are
        // the same account, so the name appears on both sides.
        waitUntil("the reply", () -> findContaining(details, "阿明 回复 阿明：带上水") != null);
        assertEquals("回复成功", toast());

        // Tapping a reply targets the reply's author rather than the comment's author, as both the
        // hint and the new line show.
        tap(details, "小雨 回复 阿明：好呀，南门见");
        assertEquals("回复小雨...", ((EditText) dialog().findViewById(R.id.editComment)).getHint().toString());
        ((EditText) dialog().findViewById(R.id.editComment)).setText("九点可以吗");
        dialog().findViewById(R.id.commit).performClick();
        waitUntil("the reply to 小雨", () -> findContaining(details, "阿明 回复 小雨：九点可以吗") != null);
    }

    @Test public void likeThenUnlike() throws Exception {
        Activity details = openPost("13900000001");
        // The like count toggles. The first click likes (0 to 1) and the second unlikes (1 to 0),
        // and each shows its own toast.
        details.findViewById(R.id.giveupNum).performClick();
        waitUntil("one like", () -> "1".equals(((TextView) details.findViewById(R.id.giveupNum)).getText().toString()));
        assertEquals("点赞成功", toast());
        details.findViewById(R.id.giveupNum).performClick();
        waitUntil("no like", () -> "0".equals(((TextView) details.findViewById(R.id.giveupNum)).getText().toString()));
        assertEquals("已取消点赞", toast());
    }
}
