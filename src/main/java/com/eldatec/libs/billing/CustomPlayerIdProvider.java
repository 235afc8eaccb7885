package com.eldatec.libs.billing;

/**
 * Supplies the app's own player id, sent with each receipt verification.
 */
public interface CustomPlayerIdProvider {
    CustomPlayerIdProvider EMPTY = () -> null;

    String onCustomPlayerIdRequested();
}
