/*
 * Called by RxErrorHandler with the throwable of a failed request; the stack trace is printed,
 * then one fixed message is picked by the throwable's class and shown as a short toast.
 */
package com.lormerix.app;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * Tells the user, in a toast, why a request failed.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        t.printStackTrace();
        String msg = "未知错误";
        // The first matching class wins; any other throwable keeps the default message, and a
        // cause wrapped inside t is not examined.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = "服务器错误 " + ((HttpException) t).code();
        } else if (t instanceof JSONException || t instanceof JsonParseException) {
            msg = "数据解析错误";
        }
        ToastUtils.showShort(msg);
    }
}
