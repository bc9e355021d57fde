/*
 * Holds two int values, toRegister and toLogin, each with a plain setter and getter; both default
 * to 0 when never set.
 */
package cn.talsatec.english.model.loginRegister;

public class VerifyCodeData {

    private int toRegister;

    private int toLogin;

    public void setToRegister(int toRegister){
        this.toRegister=toRegister;
    }
    public int getToRegister(){
        return toRegister;
    }

    public void setToLogin(int toLogin){
        this.toLogin=toLogin;
    }
    public int getToLogin(){
        return toLogin;
    }

}
