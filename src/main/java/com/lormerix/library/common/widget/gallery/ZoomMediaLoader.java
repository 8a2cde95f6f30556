/*
 * Holds one ImageLoader for the whole process. init() stores it in the static instance and
 * getLoader() returns it. The loader is null until init() runs, and a later init() replaces it.
 */
package com.lormerix.library.common.widget.gallery;

import android.widget.ImageView;

/**
 * Holds the image loader the preview screen draws its pictures with.
 */
public class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private ImageLoader loader;

    public interface ImageLoader {
        void displayImage(ImageView imageView, String url);
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        this.loader = loader;
    }

    public ImageLoader getLoader() {
        return loader;
    }
}
