package com.lormerix.http;

import org.json.JSONException;

/**
 * The parsed response handed to the views.
 */
public class JsonResponse extends BasicsResponse {

    public JsonResponse(String body) throws JSONException {
        super(body);
    }

    /**
     * Parses body; flags[0] makes a body that is not an envelope an error (JSONException),
     * otherwise null is returned for it.
     */
    public static JsonResponse getResponse(String body, boolean[] flags) throws JSONException {
        try {
            return new JsonResponse(body);
        } catch (JSONException e) {
            if (flags != null && flags.length > 0 && flags[0]) {
                throw e;
            }
            return null;
        }
    }
}
