/*
 * Four audio formats coded 0 to 3; TalsaTecSdk stores the chosen name.
 */
package com.talsatec.library;

public enum TalsaTecAudioFormat {
    pcm(0),
    wav(1),
    mp3(2),
    m4a(3);

    private final int nValue;

    TalsaTecAudioFormat(int i) {
        nValue = i;
    }
}
