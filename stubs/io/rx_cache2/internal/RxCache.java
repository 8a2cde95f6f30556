// Stand-in for RxCache (not served on Maven Central): only the builder option the app's rxCacheConfiguration sets;
// no cache is built.
package io.rx_cache2.internal;

public final class RxCache {
    public static final class Builder {
        boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }
    }
}
