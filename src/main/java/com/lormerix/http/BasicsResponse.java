package com.lormerix.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;

/**
 * The server envelope {"code": int, "msg": String, "data": ...}; success is code 200.
 */
public class BasicsResponse {

    private static final Gson GSON = new Gson();

    protected final String body;
    protected int code;
    protected String msg;
    protected String data;

    public BasicsResponse(String body) throws JSONException {
        this.body = body;
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            code = json.has("code") ? json.get("code").getAsInt() : -1;
            msg = text(json.get("msg"));
            data = text(json.get("data"));
        } catch (RuntimeException e) {
            throw new JSONException("not a response envelope: " + e.getMessage());
        }
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public boolean isSucceed() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The data member as text: the string itself, or the JSON text of an object or array.
     */
    public String getData() {
        return data;
    }

    /**
     * Parses the whole body (wholeBody true) or only the data member into cls; null when there is
     * nothing to parse. A failed envelope (code not 200) has no data bean: asking for one throws
     * with the server's message.
     */
    public <T> T getBean(Class<T> cls, boolean wholeBody) throws JSONException {
        if (!wholeBody && !isSucceed()) {
            throw new JSONException(String.valueOf(msg));
        }
        String json = wholeBody ? body : data;
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            throw new JSONException(String.valueOf(e.getMessage()));
        }
    }
}
