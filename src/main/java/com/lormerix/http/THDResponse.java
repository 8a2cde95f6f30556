package com.lormerix.http;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * The unparsed response body; its text is read once and kept.
 */
public class THDResponse {

    private final ResponseBody body;
    private String text;

    public THDResponse(ResponseBody body) {
        this.body = body;
    }

    public synchronized String string() throws IOException {
        if (text == null) {
            text = body.string();
        }
        return text;
    }
}
