/*
 * Keeps only an error code string, read through its getter.
 */
package cn.talsatec.english.model.log;

public class LogObject {

    private String errCode;

    public String getErrCode() {
        return errCode;
    }
}
