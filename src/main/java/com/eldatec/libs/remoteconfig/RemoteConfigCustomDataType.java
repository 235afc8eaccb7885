package com.eldatec.libs.remoteconfig;

/**
 * A structured config value. The remote JSON is read into a new instance of the default's class,
 * which is then merged into a copy of the default, so keys the server leaves out keep their
 * default values.
 */
public interface RemoteConfigCustomDataType<T> {
    void mergeData(T data);
}
