/*
 * Collects the preview screen's launch arguments as extras on one Intent, then starts the target
 * activity with it. from() ties the builder to the launching activity. to() sets the Intent's
 * component, using that activity as the context. Each setter puts one extra under a
 * GPreviewActivity key and returns the builder for chaining. start() hands the Intent to
 * startActivity, so to() must run first, because nothing else gives the Intent a target.
 */
package com.lormerix.library.common.widget.gallery;

import android.app.Activity;
import android.content.Intent;

import com.lormerix.library.common.widget.gallery.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the picture preview: {@code from(activity).to(GPreviewActivity.class).setData(..)...start()}.
 */
public class GPreviewBuilder {
    public enum IndicatorType { Dot, Number }

    private final Activity mActivity;
    /**
     * Shared state that every setter writes into. Calling a setter twice with the same key
     * overwrites the earlier extra.
     */
    private final Intent mIntent = new Intent();

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<?> cls) {
        mIntent.setClass(mActivity, cls);
        return this;
    }

    public GPreviewBuilder setData(List<? extends ThumbViewInfo> data) {
        // The list is copied into a new ArrayList because the extra needs an ArrayList. This lets
        // callers pass any List of ThumbViewInfo or its subtypes.
        mIntent.putParcelableArrayListExtra(GPreviewActivity.KEY_DATA, new ArrayList<ThumbViewInfo>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        mIntent.putExtra(GPreviewActivity.KEY_INDEX, index);
        return this;
    }

    /**
     * true: a single tap on a picture closes the preview.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        mIntent.putExtra(GPreviewActivity.KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        // Stored as a Serializable extra, since every Java enum is Serializable.
        mIntent.putExtra(GPreviewActivity.KEY_TYPE, type);
        return this;
    }

    public void start() {
        mActivity.startActivity(mIntent);
    }
}
