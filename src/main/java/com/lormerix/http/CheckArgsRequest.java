package com.lormerix.http;

/**
 * A request whose input is checked on the device before it is sent.
 */
public abstract class CheckArgsRequest extends BasicsRequest {

    /**
     * Returns null when the input is valid, otherwise the message to show. Has no side effects.
     */
    public abstract String checkArgs();
}
