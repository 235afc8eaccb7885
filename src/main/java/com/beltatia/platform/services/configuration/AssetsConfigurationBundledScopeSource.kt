package com.beltatia.platform.services.configuration

import android.content.res.AssetManager
import com.beltatia.platform.api.Outcome
import java.io.FileNotFoundException

/**
 * [ConfigurationBundledScopeSource] backed by bundled app assets.
 *
 * Reads plaintext scope JSON from the APK assets subtree
 * `<root>/<environment-folder>/<scope>.json`. The `environment` lambda re-resolves the folder
 * per read.
 *
 * @param assets the app asset manager.
 * @param root the assets subtree.
 * @param environment resolves the current environment folder.
 */
internal class AssetsConfigurationBundledScopeSource(
    private val assets: AssetManager,
    private val root: String,
    private val environment: () -> String,
) : ConfigurationBundledScopeSource {
    override fun read(scope: String): Outcome<String, ConfigurationBundledFailure> {
        val path = "$root/${environment()}/$scope.json"
        return try {
            val json = assets.open(path).use { it.readBytes().toString(Charsets.UTF_8) }
            Outcome.Success(json)
        } catch (error: FileNotFoundException) {
            Outcome.Failure(ConfigurationBundledFailure.FileNotFound)
        } catch (error: Exception) {
            Outcome.Failure(
                ConfigurationBundledFailure.Unreadable(
                    "The asset for scope '$scope' could not be read: ${error.message}",
                ),
            )
        }
    }
}
