package com.lormerix.widget;

/**
 * General callback: what is the action or button code, result the payload (may be null).
 */
public interface OnCommitListener {
    void onCommit(int what, Object result);
}
