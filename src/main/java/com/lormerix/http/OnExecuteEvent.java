package com.lormerix.http;

/**
 * Work run by BasicsPresenterImpl.execute: onExecute off the main thread, then accept on the main
 * thread unless onExecute returned true.
 */
public interface OnExecuteEvent {

    boolean onExecute();

    void accept();
}
