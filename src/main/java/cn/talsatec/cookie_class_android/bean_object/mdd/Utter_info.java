/*
 * Describes a scored utterance: a nested Intensity object plus reference text, response time,
 * utterance id and API version strings, all stored and returned without conversion.
 */
package cn.talsatec.cookie_class_android.bean_object.mdd;

public class Utter_info {
    private Intensity intensity;
    private String ref_text;
    /**
     * Response time is kept as a String, so any numeric use needs parsing by the caller.
     */
    private String response_time;
    private String utterance_id;
    private String api_version;

    public void setIntensity(Intensity intensity) {
        this.intensity = intensity;
    }

    public Intensity getIntensity() {
        return this.intensity;
    }

    public void setRef_text(String ref_text) {
        this.ref_text = ref_text;
    }

    public String getRef_text() {
        return this.ref_text;
    }

    public void setResponse_time(String response_time) {
        this.response_time = response_time;
    }

    public String getResponse_time() {
        return this.response_time;
    }

    public void setUtterance_id(String utterance_id) {
        this.utterance_id = utterance_id;
    }

    public String getUtterance_id() {
        return this.utterance_id;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    public String getApi_version() {
        return this.api_version;
    }
}
