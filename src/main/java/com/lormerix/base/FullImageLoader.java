package com.lormerix.base;

import android.widget.ImageView;

import com.lormerix.library.common.widget.gallery.ZoomMediaLoader;
import com.lormerix.utils.ImageUtils;

/**
 * Draws the full-size pictures of the image preview.
 */
public class FullImageLoader implements ZoomMediaLoader.ImageLoader {

    @Override
    public void displayImage(ImageView imageView, String url) {
        ImageUtils.loadImg(imageView, url);
    }
}
