/*
 * Pair of a name and a value, both set once in the constructor and only read through getters.
 */
package com.dormelin.hohoda.common;

/**
 * 键值对
 */
public class NameValue {

    private String name;
    private String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
