package com.lormerix.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.security.MessageDigest;

/**
 * Image loading (Glide) and picking (PictureSelector).
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Loads url into iv; relative server paths are made whole, null or "" clears the image.
     */
    public static void loadImg(ImageView iv, String url) {
        Glide.with(iv).load(TextUtils.isEmpty(url) ? null : MyStringUtils.getRealUrl(url)).into(iv);
    }

    /**
     * local true: path is a file on the device.
     */
    public static void loadImg(ImageView iv, String path, boolean local) {
        if (local && !TextUtils.isEmpty(path)) {
            Glide.with(iv).load(new File(path)).into(iv);
        } else {
            loadImg(iv, path);
        }
    }

    public static void loadBlurImg(ImageView iv, String url) {
        Glide.with(iv).load(TextUtils.isEmpty(url) ? null : MyStringUtils.getRealUrl(url))
                .apply(RequestOptions.bitmapTransform(new Blur())).into(iv);
    }

    /**
     * Opens the gallery for up to maxSelectNum images, compressed; the result comes back to
     * onActivityResult under requestCode.
     */
    public static void startGalleryForResult(Activity activity, int maxSelectNum, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .compress(true)
                .forResult(requestCode);
    }

    /**
     * Blurs by shrinking the image to an eighth and scaling it back up with filtering.
     */
    private static class Blur extends BitmapTransformation {
        private static final byte[] ID = "com.lormerix.utils.ImageUtils.Blur".getBytes();

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / 8),
                    Math.max(1, source.getHeight() / 8), true);
            return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return Blur.class.hashCode();
        }
    }
}
