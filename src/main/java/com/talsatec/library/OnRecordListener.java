/*
 * Notified by TalsaTecSdk when its recorder starts and stops.
 */
package com.talsatec.library;

public interface OnRecordListener {

    void onBeginRecord();

    void onStopRecord();
}
