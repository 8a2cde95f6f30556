// Plain stand-in for the Hyphenate chat SDK (sign-in and chat need Easemob's server, key and native libraries, which
// this host can't have): result callback.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) { }
}
