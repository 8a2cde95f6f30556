// Plain stand-in for the Hyphenate chat SDK (sign-in and chat need Easemob's server, key and native libraries, which
// this host can't have): client options (none are set here).
package com.hyphenate.chat;

public class EMOptions {
}
