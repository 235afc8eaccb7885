/*
 * HashMap of strings whose put replaces a null or empty key or value with a single space before
 * storing it.
 */
package com.oblalio.colorfy.utils;

import java.util.HashMap;

public class NotNullMap extends HashMap<String, String> {

    @Override
    public String put(String key, String value) {
        if (key == null || key.isEmpty()) {
            key = " ";
        }
        if (value == null || value.isEmpty()) {
            value = " ";
        }
        return super.put(key, value);
    }
}
