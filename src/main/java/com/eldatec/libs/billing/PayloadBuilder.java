package com.eldatec.libs.billing;

import java.util.Map;

/**
 * Supplies extra values sent with each receipt verification; null or empty sends none.
 */
public interface PayloadBuilder {
    PayloadBuilder EMPTY = () -> null;

    Map<String, String> onPayloadRequested();
}
