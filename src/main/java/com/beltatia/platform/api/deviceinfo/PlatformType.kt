package com.beltatia.platform.api.deviceinfo

/**
 * Only EDITOR documents a null SystemInfo.version; the other constants point to that field for
 * their version.
 */
enum class PlatformType {

    /**
     * See also: [SystemInfo.version]
     */
    ANDROID,

    /**
     * Running inside Editor (probably on MacOS)
     * [SystemInfo.version] is always null
     */
    EDITOR,

    /**
     * iPhone, iPad
     * See also: [SystemInfo.version]
     */
    IOS,

    /**
     * Linux
     * See also: [SystemInfo.version]
     */
    LINUX,

    /**
     * macOS Desktop
     * See also: [SystemInfo.version]
     */
    MAC,

    /**
     * Windows
     * See also: [SystemInfo.version]
     */
    WINDOWS,

}
