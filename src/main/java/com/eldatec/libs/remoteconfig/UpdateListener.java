package com.eldatec.libs.remoteconfig;

/**
 * Told about each remote config update: started, then finished (new data accepted), failed
 * (download error or config refused by an UpdateCallback), or unnecessary (the last update is
 * younger than the update interval).
 */
public interface UpdateListener {
    void onUpdateStarted();

    void onUpdateFinished();

    void onUpdateFailed();

    void onUpdateUnnecessary();
}
