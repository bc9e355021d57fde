/*
 * Holds per-utterance metadata: reference text, an API version string, an Intensity object, an
 * utterance id and a response time. MddObject carries one of these. The setters store the values
 * and the getters return them unchanged, with no parsing or validation.
 */
package cn.talsatec.english.model.mdd;

public class Utter_info {

    private String ref_text;
    private String api_version;
    /**
     * Unlike the other fields this one is an object reference, so the Intensity returned by the
     * getter is the same instance that was set, and any change to it is visible through this
     * object.
     */
    private Intensity intensity;
    private String utterance_id;
    /**
     * The response time is kept as text and never parsed, so any unit or format is whatever the
     * source supplied.
     */
    private String response_time;

    public void setRef_text(String ref_text) {
        this.ref_text = ref_text;
    }
    public String getRef_text() {
        return ref_text;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }
    public String getApi_version() {
        return api_version;
    }

    public void setIntensity(Intensity intensity) {
        this.intensity = intensity;
    }
    public Intensity getIntensity() {
        return intensity;
    }

    public void setUtterance_id(String utterance_id) {
        this.utterance_id = utterance_id;
    }
    public String getUtterance_id() {
        return utterance_id;
    }

    public void setResponse_time(String response_time) {
        this.response_time = response_time;
    }
    public String getResponse_time() {
        return response_time;
    }

}
