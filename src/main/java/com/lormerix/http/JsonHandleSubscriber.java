package com.lormerix.http;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Parses each body into a JsonResponse and hands every well-formed envelope to onSucceed;
 * unreadable bodies and network failures go to onError, whose default is the RxErrorHandler.
 */
public abstract class JsonHandleSubscriber extends ErrorHandleSubscriber<THDResponse> {

    public JsonHandleSubscriber(RxErrorHandler handler) {
        super(handler);
    }

    @Override
    public void onNext(THDResponse response) {
        JsonResponse json;
        try {
            json = JsonResponse.getResponse(response.string(), new boolean[]{true, true});
        } catch (Exception e) {
            onError(e);
            return;
        }
        onSucceed(json);
    }

    public abstract void onSucceed(JsonResponse response);

    /**
     * A code the server defines as an error of its own; the callers report it as a failed request.
     */
    public abstract void onDefinedError(int code);
}
