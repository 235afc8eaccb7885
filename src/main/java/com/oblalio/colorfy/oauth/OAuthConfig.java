/*
 * Immutable holder for a base URL and a key and secret pair.
 */
package com.oblalio.colorfy.oauth;

public class OAuthConfig {
    private final String baseUrl;
    private final String secret;
    private final String key;

    /**
     * The arguments run key then secret, which is the opposite of the field order. Swapping them
     * at a call site still compiles and would store the two values in each other's fields.
     */
    public OAuthConfig(String baseUrl, String key, String secret) {
        this.baseUrl = baseUrl;
        this.secret = secret;
        this.key = key;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
