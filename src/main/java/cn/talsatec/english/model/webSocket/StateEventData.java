/*
 * Carries a single integer state value, read through its only getter.
 */
package cn.talsatec.english.model.webSocket;

public class StateEventData {

    private int state;

    public int getState() {
        return state;
    }
}
