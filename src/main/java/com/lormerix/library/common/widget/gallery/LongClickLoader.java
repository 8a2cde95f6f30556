package com.lormerix.library.common.widget.gallery;

import android.app.Activity;

/**
 * Holds the handler the preview screen calls when a picture is long-pressed.
 */
public class LongClickLoader {
    private static final LongClickLoader INSTANCE = new LongClickLoader();
    private OnLongClick listener;

    public interface OnLongClick {
        void onLongClick(Activity activity, String url);
    }

    public static LongClickLoader getInstance() {
        return INSTANCE;
    }

    public void init(OnLongClick listener) {
        this.listener = listener;
    }

    public OnLongClick getListener() {
        return listener;
    }
}
