/*
 * Names two categories, coded 0 and 1 in declaration order.
 */
package com.talsatec.library;

public enum Category {
    Utterance(0),
    Word(1);
    private final int nValue;

    Category(int i) {
        nValue = i;
    }
}
