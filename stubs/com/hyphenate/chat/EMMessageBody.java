// Plain stand-in for the Hyphenate chat SDK (sign-in and chat need Easemob's server, key and native libraries, which
// this host can't have): a message's content.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
