// Plain stand-in for EaseUI (chat screens on the Hyphenate chat SDK, whose server this host can't have): chat users'
// nick names and avatar URLs, kept in memory.
package com.hyphenate.easeui.db;

import java.util.HashMap;
import java.util.Map;

public class UserCacheManager {
    private static final Map<String, String[]> USERS = new HashMap<>();

    public static synchronized boolean save(String userId, String nickName, String avatarUrl) {
        if (userId == null || userId.isEmpty()) return false;
        USERS.put(userId, new String[]{nickName, avatarUrl});
        return true;
    }

    /** The nick name, or the user id when none is known. */
    public static synchronized String getNickName(String userId) {
        String[] u = USERS.get(userId);
        return u == null || u[0] == null || u[0].isEmpty() ? userId : u[0];
    }
}
