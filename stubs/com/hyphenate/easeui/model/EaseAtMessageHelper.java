// Plain stand-in for EaseUI (chat screens on the Hyphenate chat SDK, whose server this host can't have): the groups
// holding an @-mention of the user.
package com.hyphenate.easeui.model;

import java.util.HashSet;
import java.util.Set;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();
    private final Set<String> atMeGroups = new HashSet<>();

    public static EaseAtMessageHelper get() { return INSTANCE; }

    public synchronized void removeAtMeGroup(String groupId) { atMeGroups.remove(groupId); }
}
