/*
 * Single-method callback that passes an error string back to its caller.
 */
package com.oblalio.colorfy.utils;

public interface SimplestCallback {
    void onCallback(String error);
}
