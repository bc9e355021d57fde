/*
 * Three levels, coded 0 to 2 in declaration order.
 */
package com.talsatec.library;

public enum EnglishLevel {
    Elementary(0),
    Intermediate(1),
    Advanced(2);

    private final int nValue;

    EnglishLevel(int i) {
        nValue = i;
    }
}
