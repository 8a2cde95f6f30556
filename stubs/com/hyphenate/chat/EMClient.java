// Plain stand-in for the Hyphenate chat SDK (sign-in and chat need Easemob's server, key and native libraries, which
// this host can't have): with no chat server, login succeeds for any non-empty user and password and makes that user
// current; callbacks come later on the main thread. Each user's conversations are kept in memory for the life of the
// process.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final Map<String, EMChatManager> stores = new HashMap<>();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;

    public static EMClient getInstance() { return INSTANCE; }

    public void init(Context context, EMOptions options) { }

    public void login(String user, String password, EMCallBack callback) {
        post(() -> {
            int code = TextUtils.isEmpty(user) ? EMError.INVALID_USER_NAME : TextUtils.isEmpty(password) ? EMError.INVALID_PASSWORD
                    : currentUser != null && !currentUser.equals(user) ? EMError.USER_ALREADY_LOGIN : EMError.EM_NO_ERROR;
            if (code != EMError.EM_NO_ERROR) {
                if (callback != null) callback.onError(code, code == EMError.USER_ALREADY_LOGIN ? "User is already login"
                        : code == EMError.INVALID_USER_NAME ? "Invalid user name" : "Invalid password");
                return;
            }
            currentUser = user;
            for (EMConnectionListener l : connectionListeners) l.onConnected();
            if (callback != null) callback.onSuccess();
        });
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        post(() -> {
            logout(unbindToken);
            if (callback != null) callback.onSuccess();
        });
    }

    public String getCurrentUser() { return currentUser; }

    public boolean isConnected() { return currentUser != null; }

    public EMChatManager chatManager() { return store(currentUser == null ? "" : currentUser); }

    synchronized EMChatManager store(String user) {
        EMChatManager m = stores.get(user);
        if (m == null) stores.put(user, m = new EMChatManager());
        return m;
    }

    /** Adds the listener and tells it the current state, as the SDK does. */
    public void addConnectionListener(EMConnectionListener listener) {
        if (listener == null || connectionListeners.contains(listener)) return;
        connectionListeners.add(listener);
        post(() -> {
            if (!connectionListeners.contains(listener)) return;
            if (isConnected()) listener.onConnected(); else listener.onDisconnected(EMError.USER_NOT_LOGIN);
        });
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public void removeConnectionListener(EMConnectionListener listener) { connectionListeners.remove(listener); }
}
