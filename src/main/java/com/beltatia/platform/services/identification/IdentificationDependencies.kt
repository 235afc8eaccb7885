package com.beltatia.platform.services.identification

import android.content.Context
import com.beltatia.platform.api.PlatformEnvironment
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.api.identification.InstallInfo
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.dateprovider.SystemDateProvider
import com.beltatia.platform.utilities.filestorage.FileStorage
import com.beltatia.platform.utilities.filestorage.JsonFileStorage
import com.beltatia.platform.utilities.idprovider.GuidIdProvider
import com.beltatia.platform.utilities.idprovider.IdProvider
import com.google.gson.Gson
import java.util.UUID

/** Reads the game version. */
fun interface GameVersionProvider {
    fun gameVersion(): String
}

/** Reads the app's bundle id. */
fun interface BundleIdProvider {
    fun bundleId(): String
}

/** Reads the app's build number. */
fun interface BuildNumberProvider {
    fun buildNumber(): String
}

/** Makes the device id of a fresh install. */
fun interface DeviceIdProvider {
    fun generateId(): String
}

/** The identity the legacy analytics service left on the device, if any. */
interface LegacyAnalyticsIdentityProvider {
    fun legacyFirstInstall(): InstallInfo?
    fun legacyInstall(): InstallInfo?
    fun legacySessionCount(): Long
}

/** Keeps the first install outside the identity file, so it outlives a wipe of that file. */
interface IdentificationPersistentStore {
    fun firstInstallInfo(): InstallInfo?
    fun saveFirstInstall(install: InstallInfo)
    fun clearFirstInstall()
}

/** A failed write of the identity state. */
data class IdentityPersistFailure(
    val message: String,
    val cause: Throwable? = null,
)

/** What [IdentificationImpl] runs on. */
internal class IdentificationDependencies(
    val projectId: String,
    val environment: PlatformEnvironment,
    val store: FileStorage,
    val persistentStore: IdentificationPersistentStore,
    val legacyAnalyticsIdentityProvider: LegacyAnalyticsIdentityProvider,
    val deviceIdProvider: DeviceIdProvider,
    val gameVersionProvider: GameVersionProvider,
    val bundleIdProvider: BundleIdProvider,
    val buildNumberProvider: BuildNumberProvider,
    val dateProvider: DateProvider = SystemDateProvider(),
    val idProvider: IdProvider = GuidIdProvider(),
) {
    /** The Android sources: the app's package, the ANDROID_ID based device id, app storage. */
    constructor(context: Context, projectId: String, environment: PlatformEnvironment) : this(
        projectId = projectId,
        environment = environment,
        store = makeStore(context, projectId, environment),
        persistentStore = SharedPreferencesIdentificationStore(
            context.applicationContext,
            IdentificationImpl.tenantKey(projectId, environment),
        ),
        legacyAnalyticsIdentityProvider = AndroidLegacyAnalyticsIdentitySources(context.applicationContext),
        // Without a usable ANDROID_ID the device id is a random one.
        deviceIdProvider = DeviceIdProvider {
            DeviceIdGenerator.generate(context.applicationContext) ?: UUID.randomUUID().toString()
        },
        gameVersionProvider = AndroidGameVersionProvider(context.applicationContext),
        bundleIdProvider = BundleIdProvider { context.applicationContext.packageName },
        buildNumberProvider = AndroidBuildNumberProvider(context.applicationContext),
    )

    companion object {
        /** The identity file store of a tenant. */
        fun makeStore(context: Context, projectId: String, environment: PlatformEnvironment): FileStorage =
            JsonFileStorage(
                context,
                PlatformService.IDENTIFICATION,
                IdentificationImpl.tenantKey(projectId, environment),
            )
    }
}

/** Keeps the first install in a SharedPreferences file of its own, per tenant. */
internal class SharedPreferencesIdentificationStore(
    context: Context,
    tenantId: String,
    private val gson: Gson = Gson(),
) : IdentificationPersistentStore {
    private val preferences = context.getSharedPreferences("WildlifePlatformIdentification", Context.MODE_PRIVATE)
    private val key = "first_install:$tenantId"

    override fun firstInstallInfo(): InstallInfo? = try {
        preferences.getString(key, null)?.let { gson.fromJson(it, InstallInfoWire::class.java)?.toInstallInfo() }
    } catch (e: RuntimeException) {
        IdentificationLog.w("Failed to read the stored first install; ignoring it.", e)
        null
    }

    override fun saveFirstInstall(install: InstallInfo) {
        preferences.edit().putString(key, gson.toJson(InstallInfoWire.from(install))).apply()
    }

    override fun clearFirstInstall() {
        preferences.edit().remove(key).apply()
    }
}
