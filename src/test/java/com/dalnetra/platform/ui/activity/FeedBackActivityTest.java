/*
 * Reaches FeedBackActivity through the mine tab and the help centre, then submits twice. Text
 * under ten characters is refused with a toast, stores nothing and leaves the screen open. A
 * longer text closes the screen, shows a thank-you toast and is stored on the server exactly as
 * typed.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;

/** J55: feedback from the help centre; fewer than 10 characters is refused, more is stored. */
public class FeedBackActivityTest extends JobTest {

    @Test public void shortFeedbackIsRefusedLongerIsStored() throws Exception {
        Activity home = login("13900000001", "abc12345");
        tap(home, "我的");
        idleFor(300);
        tap(home, "帮助中心");
        Activity help = awaitNext("the help centre");
        waitUntil("the feedback row", () -> find(help.getWindow().getDecorView(), "意见反馈") != null);
        tap(help, "意见反馈");
        Activity feedback = awaitNext("feedback");
        EditText content = feedback.findViewById(R.id.editContent);

        // Nine characters, one short of the minimum the toast names.
        content.setText("太慢了，请改进一下");
        feedback.findViewById(R.id.commit).performClick();
        idleFor(500);
        assertEquals("内容不足10个字符", toast());
        assertTrue(server().feedbacks().isEmpty());
        assertFalse(feedback.isFinishing());

        // Fifteen characters, over the minimum.
        content.setText("订单页面打开太慢了，请改进一下");
        Thread.sleep(600); // the button takes one click per 500 ms
        feedback.findViewById(R.id.commit).performClick();
        waitUntil("the screen to close", feedback::isFinishing);
        assertEquals("感谢您的反馈", toast());
        assertEquals(1, server().feedbacks().size());
        // Each stored feedback is a map whose "content" entry holds the submitted text.
        assertEquals("订单页面打开太慢了，请改进一下", server().feedbacks().get(0).get("content"));
    }
}
