/*
 * Holds one key string and its value string, and the setters store either one as given, null
 * included.
 */
package cn.talsatec.english.model.config;

public class KeyValue {

    private String key;
    private String keyVal;

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKeyVal(String keyVal) {
        this.keyVal = keyVal;
    }

    public String getKeyVal() {
        return keyVal;
    }
}
