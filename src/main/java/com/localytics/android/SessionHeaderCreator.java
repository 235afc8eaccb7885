package com.localytics.android;

import java.util.Map;

/**
 * Supplies the app's own header attributes, asked for each time a batch is uploaded.
 */
public interface SessionHeaderCreator {
    Map<String, String> createHeader();
}
