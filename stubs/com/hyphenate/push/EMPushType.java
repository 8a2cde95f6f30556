// Plain stand-in for the Hyphenate chat SDK (sign-in and chat need Easemob's server, key and native libraries, which
// this host can't have): push channel kinds.
package com.hyphenate.push;

public enum EMPushType { FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, NORMAL }
