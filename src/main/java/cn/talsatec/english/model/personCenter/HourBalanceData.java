/*
 * Holds a single whole-number balance, read through its only getter.
 */
package cn.talsatec.english.model.personCenter;

public class HourBalanceData {

    private int balance;

    public int getBalance() {
        return balance;
    }
}
