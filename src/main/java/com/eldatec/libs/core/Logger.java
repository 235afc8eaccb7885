package com.eldatec.libs.core;

import android.util.Log;

import java.util.Locale;

/**
 * Debug log of the libraries. The tag is taken from the first argument: a String as it is, a
 * Class by its simple name, any other object by its class's simple name. Messages may carry
 * String.format arguments. Plain messages are written only while the log is enabled; warnings
 * are always written.
 */
public final class Logger {
    private static volatile boolean enabled = false;

    private Logger() {
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void log(Object tag, String message, Object... args) {
        if (enabled) {
            Log.d(tagOf(tag), format(message, args));
        }
    }

    public static void warn(Object tag, String message, Object... args) {
        Log.w(tagOf(tag), format(message, args));
    }

    public static void warn(Object tag, Throwable throwable) {
        Log.w(tagOf(tag), String.valueOf(throwable), throwable);
    }

    private static String tagOf(Object tag) {
        if (tag == null) {
            return "Logger";
        }
        if (tag instanceof String) {
            return (String) tag;
        }
        Class<?> cls = tag instanceof Class ? (Class<?>) tag : tag.getClass();
        String name = cls.getSimpleName();
        // Anonymous and lambda classes have an empty simple name
        return name.isEmpty() ? cls.getName() : name;
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(Locale.US, message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }
}
