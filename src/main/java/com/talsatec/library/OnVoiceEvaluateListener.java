/*
 * Record and evaluation callbacks; the result carries doEvaluating's id.
 */
package com.talsatec.library;

public interface OnVoiceEvaluateListener {

    void onBeginRecord();

    void onEvaluating();

    void onStopRecord();

    void onEvaluateCallback(String result, String mddUuid);

}
