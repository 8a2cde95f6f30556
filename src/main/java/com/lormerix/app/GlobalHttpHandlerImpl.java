/*
 * Identity hooks for the MVPArms global HTTP handler: onHttpRequestBefore hands back the request
 * it got and onHttpResultResponse the response, with httpResult left unread.
 */
package com.lormerix.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees each request and response before the caller; both pass through unchanged.
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    /**
     * context is neither stored nor used.
     */
    public GlobalHttpHandlerImpl(Context context) {
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
