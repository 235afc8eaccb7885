package com.eldatec.libs.core;

/**
 * Stand-in for the libraries' string decoder, whose key and algorithm are not part of this
 * project. decrypt() does NOT decode: it hands the given text back as it is, so no hidden string
 * (credentials, addresses) is revealed. Code that sends such a value still runs, e.g. against the
 * loopback replacement servers in stubs/, which don't check credentials.
 */
public final class Cipher {
    private Cipher() {
    }

    public static String decrypt(String text) {
        return text;
    }
}
