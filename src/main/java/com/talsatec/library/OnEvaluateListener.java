/*
 * Receives the start of an upload evaluation and its result string.
 */
package com.talsatec.library;

public interface OnEvaluateListener {
    void onEvaluating();

    void onEvaluateCallback(String result);
}
