package com.oblalio.colorfy.services;

/**
 * The remote-config read surface; {@link LegacyConfigStore} serves it from the tracker's
 * RemoteConfig.
 */
public interface ConfigStore {
    void defineDefaultValue(String key, Object value);
    <T> T getData(String key);
    void onStart();
}
