// Stand-in for MVPArms (not served on Maven Central): the OkHttp interceptor that logs at the chosen level and
// passes results to the GlobalHttpHandler.
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    /**
     * Only NONE and ALL exist in this stub; the MVPArms enum also has REQUEST and RESPONSE for
     * logging just one side.
     */
    public enum Level {NONE, ALL}

    private final Level level;
    private final GlobalHttpHandler handler;

    public RequestInterceptor(Level level, GlobalHttpHandler handler) {
        this.level = level;
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) request = handler.onHttpRequestBefore(chain, request);
        if (level == Level.ALL) Log.d("RequestInterceptor", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        String body = response.body() == null ? null : response.peekBody(1 << 20).string();
        if (level == Level.ALL) Log.d("RequestInterceptor", "<-- " + response.code() + " " + request.url() + " " + body);
        return handler == null ? response : handler.onHttpResultResponse(body, chain, response);
    }
}
