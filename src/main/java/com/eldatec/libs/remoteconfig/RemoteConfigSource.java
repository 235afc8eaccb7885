package com.eldatec.libs.remoteconfig;

/**
 * Where the remote config payload comes from; the download reports through its Listener.
 */
public interface RemoteConfigSource {
    interface Listener {
        void onSuccess(String payload);

        void onError(Exception error);
    }
}
