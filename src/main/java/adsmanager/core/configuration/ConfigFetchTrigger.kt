/*
 * Enumerates the causes of a configuration fetch, each carrying a lowercase snake_case string
 * value.
 */
package adsmanager.core.configuration

/**
 * Config 拉取触发器
 */
enum class ConfigFetchTrigger(val value: String) {
    INIT("init"),
    RECOVERY("recovery"),
    PLAYER_CHANGE("player_change"),
    PARAMS_CHANGE("params_change"),
    FOREGROUND("foreground")
}
