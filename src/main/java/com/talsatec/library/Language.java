/*
 * Three language choices, coded 0 to 2 in declaration order.
 */
package com.talsatec.library;

public enum Language {
    GB(0),
    US(1),
    GB_or_US(2);

    private final int nValue;

    Language(int i) {
        nValue = i;
    }
}
