/*
 * Reports a chat partner from the chat's title menu. The reasons load from the server, and commit
 * needs at least one chosen reason before a single accusation is stored.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import java.util.Map;

import org.junit.Test;

/** J45: report a user from a chat's title menu: reasons come from the server; none chosen → a message, chosen → stored. */
public class ReportMemberActivityTest extends JobTest {

    @Test public void reportNeedsAReasonAndIsStored() throws Exception {
        login("13900000001", "abc12345");
        // The menu is opened on the chat with the user whose id carries the mobile 13900000002.
        TieziOthersListActivityTest.chatMenu("u13900000002", "举报");
        Activity report = awaitNext("the report screen");
        assertEquals(ReportMemberActivity.class, report.getClass());
        // The reasons arrive from the server, so the test waits for one of them before committing.
        waitUntil("the reasons", () -> findContaining(report, "欺诈或虚假信息") != null);
        press(report.findViewById(R.id.commit));
        // A commit with no reason chosen only shows this toast.
        assertEquals("请选择举报理由", toast());
        tap(report, "发布广告或垃圾信息");
        // Two reasons are tapped, yet the server stores one accusation with one reason id.
        tap(report, "辱骂、骚扰他人");
        press(report.findViewById(R.id.commit));
        waitUntil("the report", report::isFinishing);
        assertEquals("举报成功，我们会尽快处理", toast());
        assertEquals(1, server().accusations().size());
        Map<String, Object> stored = server().accusations().get(0);
        // User 1 is the logged-in 13900000001, and member 2 is the reported chat partner.
        assertEquals("1 reports 2 for reason 2", "1 2 2", stored.get("userid") + " " + stored.get("memberno") + " " + stored.get("itemid"));
    }
}
