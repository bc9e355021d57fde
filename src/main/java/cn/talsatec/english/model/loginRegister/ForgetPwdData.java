/*
 * Carries a single token string, read-only; null when never set.
 */
package cn.talsatec.english.model.loginRegister;

public class ForgetPwdData {

    private String token;

    public String getToken() {
        return token;
    }
}
