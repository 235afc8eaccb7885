package com.oblalio.colorfy.services;

import com.eldatec.libs.remoteconfig.RemoteConfig;

/** The pre-platform path: serves the tracker's RemoteConfig unchanged. */
public final class LegacyConfigStore implements ConfigStore {

    private final RemoteConfig remoteConfig;

    public LegacyConfigStore(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void defineDefaultValue(String key, Object value) {
        // Forwards unchanged. Defaults and fetching follow the RemoteConfig's own rules.
        remoteConfig.defineDefaultValue(key, value);
    }

    @Override
    public <T> T getData(String key) {
        // Returns whatever RemoteConfig holds for the key, without checking it against T.
        return remoteConfig.getData(key);
    }

    @Override
    public void onStart() {
        remoteConfig.onStart();
    }

    // Not part of [ConfigStore]: gives direct access to the wrapped RemoteConfig.
    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }
}
