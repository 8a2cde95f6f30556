// Stand-in for PictureSelector (not served on Maven Central): the media kinds the gallery can be opened for.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
