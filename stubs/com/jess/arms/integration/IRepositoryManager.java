// Stand-in for MVPArms (not served on Maven Central): hands out Retrofit services built against the configured base
// URL.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
