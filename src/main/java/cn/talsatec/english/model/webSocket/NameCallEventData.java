/*
 * Carries one audio URL string, read through its only getter.
 */
package cn.talsatec.english.model.webSocket;

public class NameCallEventData {

    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }
}
