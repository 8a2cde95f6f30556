// Stand-in for KeepLive (not served on Maven Central): the work a keep-alive service runs.
package com.xuexiang.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
