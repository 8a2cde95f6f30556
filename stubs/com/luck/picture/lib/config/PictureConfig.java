// Stand-in for PictureSelector (not served on Maven Central): request code and result keys.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_IMAGE = 1;
    public static final int CHOOSE_REQUEST = 188;
    /** Result extra: the chosen files' paths (ArrayList<String>), read before the intent's data/clip data. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
