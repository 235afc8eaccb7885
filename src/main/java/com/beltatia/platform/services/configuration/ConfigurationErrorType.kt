/*
 * Collects the canonical names of configuration error types as string constants, so a failure kind
 * can be named through one shared constant instead of a repeated literal. The names cover missing
 * files, directories and providers, a game version mismatch, an invalid scope argument, and
 * scope-not-found and deserialization failures for each source. They also cover network,
 * remote-request, bad-response, timeout and unexpected failures.
 */
package com.beltatia.platform.services.configuration

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/** Canonical configuration error-type names. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
public object ConfigurationErrorType {
    /**
     * Each value is its constant's name written in PascalCase, so TIMEOUT_EXCEPTION holds
     * TimeoutException.
     */
    public const val FILE_NOT_FOUND: String = "FileNotFound"
    public const val DIRECTORY_NOT_FOUND: String = "DirectoryNotFound"
    public const val PROVIDER_NOT_FOUND: String = "ProviderNotFound"
    public const val GAME_VERSION_DOES_NOT_MATCH: String = "GameVersionDoesNotMatch"
    public const val INVALID_SCOPE_ARGUMENT: String = "InvalidScopeArgument"
    public const val SCOPE_NOT_FOUND_ON_UNITY_JSON_FILES: String = "ScopeNotFoundOnUnityJsonFiles"
    public const val DESERIALIZATION_FAILED_ON_UNITY_JSON_FILE: String = "DeserializationFailedOnUnityJsonFile"
    public const val SCOPE_NOT_FOUND_ON_REMOTE: String = "ScopeNotFoundOnRemote"
    public const val DESERIALIZATION_FAILED_ON_REMOTE: String = "DeserializationFailedOnRemote"
    public const val SCOPE_NOT_FOUND_ON_DISK_CACHE: String = "ScopeNotFoundOnDiskCache"
    public const val DESERIALIZATION_FAILED_ON_DISK_CACHE: String = "DeserializationFailedOnDiskCache"
    public const val UNEXPECTED_EXCEPTION: String = "UnexpectedException"
    public const val INTERNET_NOT_REACHABLE: String = "InternetNotReachable"
    public const val REMOTE_REQUEST_FAILED: String = "RemoteRequestFailed"
    public const val REMOTE_BAD_RESPONSE: String = "RemoteBadResponse"
    public const val TIMEOUT_EXCEPTION: String = "TimeoutException"
}
