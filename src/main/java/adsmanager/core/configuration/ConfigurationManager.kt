/*
 * Serves typed remote configuration objects by scope name, holding decoded objects in a concurrent
 * map guarded by a read-write lock and mirroring each scope's JSON as a file in an app-private
 * directory. initialize stores the identity values, loads any cached scopes from disk, then starts
 * a background network fetch. fetchFromNetwork builds a query URL from device info, the platform
 * wrapper, metadata and caller params, then awaits an OkHttp call. It decodes each requested scope
 * from the response's "configurations" object and writes it to disk and then into memory.
 * fetchConfig, getCachedConfig and getConfig each refresh in their own way, then read the memory
 * map; getConfig falls back to a built-in default.
 */
package adsmanager.core.configuration

import adsmanager.core.api.IPlatformWrapper
import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.api.LogLevel
import adsmanager.core.api.WildAdsSDKInfo
import adsmanager.core.internal.IMemoryMonitor
import adsmanager.core.telemetry.AdsTelemetry
import adsmanager.core.telemetry.NoOpAdsTelemetry
import adsmanager.core.telemetry.TelemetryErrorCode
import adsmanager.core.utils.DeviceFormFactor
import adsmanager.core.utils.WildAdsDeviceInfo
import adsmanager.core.utils.WildLogger

import android.content.Context
import android.os.Build

import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * [IConfigurationManager] backed by an in-memory cache, a disk cache and the Configuration
 * Manager API, with fire-and-forget pre-caching and a default fallback.
 *
 * Configs are serialized/deserialized by config class name via kotlinx.serialization.
 */
class ConfigurationManager(
    private val context: Context,
    private val platformWrapper: IPlatformWrapper,
    private val telemetry: AdsTelemetry = NoOpAdsTelemetry,
    private val memoryMonitor: IMemoryMonitor?,
) : IConfigurationManager {

    /**
     * Read by buildURL for paying_user and the ads_metadata_ params. While null, paying_user is
     * sent as false and no metadata params are added.
     */
    private var metadata: IWildAdsMetadata? = null

    // The "adsmanager.configUrl" system property points the client at another Configuration
    // Manager, e.g. the loopback one tests start.
    internal var baseURL = System.getProperty("adsmanager.configUrl")
        ?: "https://configuration-api.example/v1/configurations"

    /**
     * Keys are scope names from getScopeName and values are decoded config objects. Each entry is
     * replaced whole by a network decode, a disk load or a stored default.
     */
    private val cache = ConcurrentHashMap<String, Any>()
    private val cacheLock = ReentrantReadWriteLock()
    /**
     * Directory under filesDir that holds one "<scope>.json" file per scope, written by
     * writeAtomically and read by loadFromDisk.
     */
    private val cacheDirectoryName = "com.wildlife.platform.remoteconfigsdk.cache"
    /**
     * Set by initialize and reused by updatePlayerId for its refetch. While empty, startPreCaching
     * returns without fetching.
     */
    private var preCacheConfigs: List<Class<*>> = emptyList() // class -> scope via simple name

    /**
     * These three stay empty until initialize runs. buildURL sends whatever values are current, so
     * a fetch before initialize sends empty project, player_id and environment.
     */
    private var playerId = ""
    private var projectId = ""
    private var environment = ""
    // Hardware-derived form factor.
    private val deviceForm: String by lazy { DeviceFormFactor.label(context) }
    /**
     * setConfigParams replaces the whole map, so a fetch running on an IO thread sees either the
     * old map or the new one. buildURL applies it last.
     */
    @Volatile private var configParams: Map<String, String> = emptyMap()

    // Per-call timeout in seconds for a configuration request.
    internal var requestTimeoutSeconds: Long = 15L
    // Lazy so requestTimeoutSeconds can be changed before the client is first built.
    private val httpClient: OkHttpClient by lazy {
        // callTimeout spans the entire call. A slow server therefore surfaces as an IOException
        // through await, or through readBody, and ends up as ConfigError.NetworkError.
        OkHttpClient.Builder().callTimeout(requestTimeoutSeconds, TimeUnit.SECONDS).build()
    }

    // Lenient decoder that ignores unknown keys.
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Created eagerly in the constructor and the mkdirs result is not checked. A failed write
     * later in fetchFromNetwork is only logged.
     */
    private val cacheDirectory: File = File(context.filesDir, cacheDirectoryName).apply {
        if (!exists()) mkdirs()
    }

    // -----------------------------
    // Public API
    // -----------------------------

    override suspend fun <T : Any> fetchConfig(configClass: Class<T>): T {
        // Network-first: call the Configuration Manager, then read from the in-memory cache.
        fetchFromNetwork(listOf(configClass))
        // Network, HTTP and decode failures propagate out of fetchFromNetwork. If the response
        // simply lacks this scope, the cache may still hold an older value from disk or an earlier
        // fetch, and that value is returned. Only an empty entry leads to ApiResponseError.
        val scope = getScopeName(configClass)
        @Suppress("UNCHECKED_CAST")
        return cacheLock.read { cache[scope]?.let { it as? T } }
            ?: throw ConfigError.ApiResponseError("Config not found in response for scope: $scope")
    }

    /**
     * loadFromDisk replaces the memory entry with the file's content when a file exists. When no
     * file exists the entry is left as is, so a default stored by getConfig can still be returned
     * here.
     */
    override suspend fun <T : Any> getCachedConfig(configClass: Class<T>): T? {
        val scope = getScopeName(configClass)
        // Cache-only (no network): reload the scope from disk, then read the in-memory cache.
        // null when not cached yet.
        loadFromDisk(listOf(configClass))
        // Returns null when neither the disk load nor any earlier step put the scope in memory.
        return cacheLock.read { cache[scope]?.let { it as? T } }
    }

    /**
     * Tiered fetch with deterministic fallback: memory, then network, then a default config.
     */
    suspend fun <T> getConfig(configClass: Class<T>): T? {
        // Step 1 returns any value already in memory, including a default stored by an earlier
        // call, so the network is tried only when the entry is absent. The early return inside the
        // inline read block still releases the read lock.
        val scope = getScopeName(configClass)

        // 1. In-memory cache
        cacheLock.read { @Suppress("UNCHECKED_CAST") cache[scope]?.let { return it as? T } }

        // 2. Network
        try {
            // On success, fetchFromNetwork has already written the decoded object into the cache
            // under this scope.
            fetchFromNetwork(listOf(configClass))
            @Suppress("UNCHECKED_CAST")
            val live = cacheLock.read { cache[scope]?.let { it as? T } }
            // If the response lacked the scope, the entry is usually still empty here, so control
            // falls through to the default.
            if (live != null) return live
        } catch (e: ConfigError.NetworkError) {
            // NetworkError and any other Exception, such as NotFound or a decode error, only
            // produce a warning log and then lead to the default.
            WildLogger.log("[Config] network error; using the default configuration reason=${e.message}", LogLevel.WARNING)
        } catch (e: Exception) {
            WildLogger.log("[Config] unexpected error; using the default configuration reason=${e.message}", LogLevel.WARNING)
        }

        // 3. Deterministic default, kept in the in-memory cache.
        val default = createDefaultConfig(configClass) as T
        cacheLock.write { cache[scope] = default as Any }
        return default
    }

    /**
     * Order matters here. The fields are set first so the URL carries them. The disk load follows,
     * so cached scopes are readable as soon as this returns. The background fetch is launched but
     * not awaited, and it later overwrites memory and disk.
     */
    override suspend fun initialize(
        projectId: String,
        environment: String,
        playerId: String,
        preCacheConfigs: List<Class<*>>,
    ) {
        this.projectId = projectId
        this.environment = environment
        this.playerId = playerId
        this.preCacheConfigs = preCacheConfigs

        loadFromDisk(preCacheConfigs)
        startPreCaching(preCacheConfigs)
    }

    override fun setConfigParams(params: Map<String, String>) {
        this.configParams = params
    }

    override fun setMetadata(metadata: IWildAdsMetadata) {
        this.metadata = metadata
    }

    /**
     * Launches a coroutine that calls startPreCaching, which launches another, so this returns at
     * once. The next fetch sends the new player_id, and only the preCacheConfigs given to
     * initialize are refreshed.
     */
    override fun updatePlayerId(playerId: String) {
        this.playerId = playerId
        CoroutineScope(Dispatchers.IO).launch { startPreCaching(preCacheConfigs) }
    }

    // -----------------------------
    // Network
    // -----------------------------

    private suspend fun fetchFromNetwork(configTypes: List<Class<*>>) {
        // Maps each class to its scope: WildAdsConfig gives "ads-sdk", WildMediationConfig gives
        // "wild-mediation", and any other class gives its simple name in lowercase.
        val scopes = configTypes.map { getScopeName(it) }
        // The URL carries player_id and device values, so the log below prints only parameter
        // names. For example,
        // "...?project=a&player_id=b&configuration_scopes=ads-sdk&configuration_scopes=wild-mediation"
        // logs "project,player_id,configuration_scopes".
        val urlString = buildURL(scopes)

        // Log the param keys only, never values.
        WildLogger.log("[Config] fetching scopes=$scopes params=${queryParamNames(urlString)}", LogLevel.INFO)

        // The call is kept because readBody is an extension on Call and is used for both the error
        // body and the success body.
        val call = httpClient.newCall(Request.Builder().url(urlString).build())
        val response = try {
            // A CancellationException is rethrown so coroutine cancellation is not turned into
            // NetworkError. await's cancellation handler also cancels the OkHttp call.
            call.await()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Log the exception type only.
            WildLogger.log("[Config] fetch failed reason=${e.javaClass.simpleName}", LogLevel.ERROR)
            throw ConfigError.NetworkError(e)
        }

        // await resumes normally for any HTTP status, so non-2xx responses are handled here. The
        // NotFound check comes before the telemetry report, so missing configurations are logged
        // but not reported.
        if (!response.isSuccessful) {
            // Read the error body so it is included in the thrown error.
            val body = try {
                // readBody consumes and closes the body, so it can be read only once per response.
                call.readBody(response) ?: "No error body"
            } catch (e: IOException) {
                "unreadable: $e"
            }
            // A 404 naming a missing configuration or project is reported as NotFound.
            missingConfigCode(response.code, body)?.let { code ->
                WildLogger.log("[Config] configuration does not exist cm_error=$code scopes=$scopes", LogLevel.ERROR)
                // For example, a 404 with body {"message":"ProjectDoesNotExist"} throws
                // NotFound("ProjectDoesNotExist"). A 404 with any other message or a non-JSON body
                // falls through to NetworkError.
                throw ConfigError.NotFound(code)
            }
            WildLogger.log("[Config] fetch failed http_status=${response.code} reason=${response.message}", LogLevel.ERROR)
            telemetry.reportError(
                TelemetryErrorCode.CONFIG_API_RESPONSE_ERROR,
                "config fetch returned HTTP ${response.code}",
            )
            throw ConfigError.NetworkError(
                Exception("Invalid response code from Configuration Manager: HTTP ${response.code}: ${response.message}. Body: $body")
            )
        }

        // readBody returns null when the response has no body. The elvis throw sits outside the
        // try, so NoData propagates without being wrapped.
        val data = try {
            call.readBody(response)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            WildLogger.log("Failed to read ads config response: $e", LogLevel.ERROR)
            throw ConfigError.NetworkError(e)
        } ?: throw ConfigError.NoData

        try {
            // If the root is not a JSON object, jsonObject throws and the exception is wrapped as
            // DecodingError below. A missing "configurations" key throws ApiResponseError, which
            // is rethrown as is.
            val root = json.parseToJsonElement(data).jsonObject
            val configurations = root["configurations"]?.jsonObject
                ?: throw ConfigError.ApiResponseError("Missing 'configurations' key")

            for (configClass in configTypes) {
                val scope = getScopeName(configClass)
                // Requested scopes absent from the response are skipped without error, leaving
                // their existing memory and disk entries untouched.
                val configJson = configurations[scope] ?: continue
                // The scope's subtree is re-encoded to text so the exact string that was decoded
                // is the one written to disk, and loadFromDisk later reads that same form. The
                // local json shadows the field, hence this.json.
                val json = this.json.encodeToString(JsonElement.serializer(), configJson)
                // Decoding happens before the disk write, so an undecodable payload reaches
                // neither disk nor memory. The exception leaves the loop, so scopes earlier in the
                // list stay updated and later ones do not.
                val parsed = deserializeConfig(configClass, json)

                // A failed disk write is only logged, and the memory entry is still updated below.
                try {
                    writeAtomically(fileURL(scope), json)
                } catch (e: Exception) {
                    WildLogger.log("[Config] failed to write to disk scope=$scope reason=${e.message}", LogLevel.WARNING)
                }

                // Memory is written after disk, so getCachedConfig's reload from the file yields
                // the same content.
                cacheLock.write { cache[scope] = parsed }
            }
        } catch (e: ConfigError) {
            // Already a ConfigError — don't re-wrap as DecodingError.
            telemetry.reportError(TelemetryErrorCode.CONFIG_DECODE_FAILED, "config decode failed", e)
            throw e
        } catch (e: Exception) {
            val decodeError = ConfigError.DecodingError(e)
            telemetry.reportError(TelemetryErrorCode.CONFIG_DECODE_FAILED, "config decode failed", decodeError)
            throw decodeError
        }
    }

    /**
     * Bridges OkHttp's enqueue callback to a suspension. Any HTTP response resumes normally, and
     * only an IOException resumes with an exception.
     */
    private suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        })
        // Registered after enqueue, so cancelling the waiting coroutine also cancels the in-flight
        // OkHttp call.
        continuation.invokeOnCancellation { cancel() }
    }

    /**
     * Runs on Dispatchers.IO because string() reads the stream blockingly. use closes the body
     * afterwards.
     */
    private suspend fun Call.readBody(response: Response): String? = withContext(Dispatchers.IO) {
        response.body?.use { it.string() }
    }

    // Returns the Configuration Manager error code of a 404 that names a missing scope or project.
    private fun missingConfigCode(httpStatus: Int, errorBody: String): String? {
        // Only 404 responses can be classified as a missing configuration.
        if (httpStatus != 404) return null
        val message = runCatching {
            // runCatching turns a non-JSON body, a non-object root or a non-primitive message into
            // null, so the caller falls back to the generic network error.
            json.parseToJsonElement(errorBody).jsonObject["message"]?.jsonPrimitive?.content
        }.getOrNull()
        return if (message != null && message in setOf("ConfigurationScopeDoesNotExist", "ProjectDoesNotExist")) message else null
    }

    // Distinct, non-empty query parameter names of the URL, comma-separated.
    private fun queryParamNames(url: String): String =
        url.substringAfter('?', "").split('&')
            .mapNotNull { param -> param.substringBefore('=').takeIf { it.isNotEmpty() } }
            .distinct()
            .joinToString(",")

    // -----------------------------
    // URL building
    // -----------------------------

    private suspend fun buildURL(scopes: List<String>): String {
        // Only player_id, device_model and metadata values pass through encodeQueryValue. The
        // other values are inserted exactly as returned.
        val params = ArrayList<String>()
        val info = WildAdsDeviceInfo.getInstance(context)

        params.add("project=$projectId")
        params.add("client_version=${WildAdsSDKInfo.VERSION}")
        params.add("player_id=${encodeQueryValue(playerId)}")
        params.add("platform=android")
        params.add("environment=$environment")
        params.add("device_type=${info.deviceType()}")
        // Specific hardware model, beside the coarse device_type above.
        params.add("device_model=${encodeQueryValue(info.deviceModel())}")
        // Hardware-derived form factor.
        params.add("device_form=$deviceForm")
        params.add("region=${info.regionCode()}")
        params.add("timezone=${info.timeZoneName()}")
        params.add("device_language=${info.languageCode()}")
        params.add("game_version=${info.appVersion()}")
        params.add("os_version=${info.systemVersion()}")
        params.add("build_number=${info.appBuildNumber()}")
        params.add("session_count=${platformWrapper.getSessionCount()}")
        params.add("connection_type=${info.connectionType()}")
        params.add("activate_date_timestamp=${platformWrapper.getActivateDateTimestamp()}")
        // Fixed platform type token.
        params.add("platform_type=PLATFORM_TYPE_DEVICE")
        params.add("fiu=${platformWrapper.getFirstInstallId()}")
        params.add("paying_user=${metadata?.payingUser ?: false}")
        // Added only when a memory monitor was supplied, using the third component of
        // getDeviceMemoryMB's result.
        memoryMonitor?.let { params.add("system_memory_size=${it.getDeviceMemoryMB().third}") }

        // Adds one repeated key per scope. For example, [ads-sdk, wild-mediation] becomes
        // configuration_scopes=ads-sdk&configuration_scopes=wild-mediation.
        for (scope in scopes) {
            params.add("configuration_scopes=$scope")
        }

        // Each metadata key is prefixed with ads_metadata_ and only its value is encoded.
        metadata?.toDictionary()?.forEach { (key, value) ->
            params.add("ads_metadata_$key=${encodeQueryValue(value)}")
        }

        // Caller-supplied params override SDK-set entries with the same key.
        val finalParams = applyConfigParamOverrides(params, configParams)

        // baseURL is read on every call, so changing it affects the next fetch.
        return "$baseURL?${finalParams.joinToString("&")}"
    }

    /**
     * URLEncoder uses form encoding, so a space becomes "+" and the replace turns it into "%20".
     * For example, "Pixel 7" becomes "Pixel%207". A literal "+" in the input has already become
     * "%2B", so the replace does not touch it. A null value is sent as "null".
     */
    private fun encodeQueryValue(value: Any?): String =
        URLEncoder.encode(value.toString(), "UTF-8").replace("+", "%20")

    // -----------------------------
    // Default fallback
    // -----------------------------

    private fun createDefaultConfig(configClass: Class<*>): Any {
        WildLogger.log("[Config] creating the default configuration scope=${configClass.simpleName}", LogLevel.WARNING)
        // The choice is made by simple name, the same keys that deserializeConfig and getScopeName
        // use.
        return when (configClass.simpleName) {
            "WildAdsConfig" -> WildAdsConfig(true)
            // WildMediationConfig's DEFAULT is read by reflection.
            "WildMediationConfig" -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val companion = Class.forName("adsmanager.core.configuration.WildMediationConfig")
                        .getDeclaredField("Companion").get(null)
                    // Reads the static Companion field, moves from the companion's class to its
                    // enclosing class and reads that class's static DEFAULT field. Any reflection
                    // failure becomes DecodingError.
                    companion.javaClass.enclosingClass.getDeclaredField("DEFAULT").apply { isAccessible = true }.get(null) as Any
                } catch (e: Exception) {
                    throw ConfigError.DecodingError(Exception("Failed to create default WildMediationConfig: ${e.message}"))
                }
            }
            else -> throw ConfigError.DecodingError(Exception("Unsupported config type: ${configClass.simpleName}"))
        }
    }

    // -----------------------------
    // Deserialization by scope
    // -----------------------------

    private fun deserializeConfig(configClass: Class<*>, json: String): Any {
        // Unknown keys in the JSON are ignored by the field's Json settings. Every failure is
        // logged by exception type only and rethrown as DecodingError wrapping the cause.
        return try {
            when (configClass.simpleName) {
                "WildAdsConfig" -> this.json.decodeFromString(WildAdsConfig.serializer(), json)
                // WildMediationConfig: resolve its generated Companion.serializer() reflectively,
                // mirroring createDefaultConfig.
                "WildMediationConfig" -> {
                    @Suppress("UNCHECKED_CAST")
                    val companion = Class.forName("adsmanager.core.configuration.WildMediationConfig")
                        .getDeclaredField("Companion").get(null)
                    // Calls the serializer() method on the companion that kotlinx.serialization
                    // provides for serializable classes.
                    val serializer = companion.javaClass.getMethod("serializer")
                        .invoke(companion) as KSerializer<Any>
                    this.json.decodeFromString(serializer, json)
                }
                else -> throw ConfigError.DecodingError(Exception("Unsupported config type: ${configClass.simpleName}"))
            }
        } catch (e: Exception) {
            // Log only the exception type; the message may echo config content.
            WildLogger.log("[Config] failed to deserialize scope=${getScopeName(configClass)} reason=${e.javaClass.simpleName}", LogLevel.ERROR)
            throw ConfigError.DecodingError(e)
        }
    }

    // -----------------------------
    // Scope naming
    // -----------------------------

    private fun getScopeName(configClass: Class<*>): String = when (configClass.simpleName) {
        "WildAdsConfig" -> "ads-sdk"
        "WildMediationConfig" -> "wild-mediation"
        else -> configClass.simpleName.lowercase()
    }

    private fun getAppBuildNumber(): String = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        }
    } catch (e: Exception) {
        "1"
    }

    // -----------------------------
    // Disk cache
    // -----------------------------

    private fun fileURL(scope: String): File = File(cacheDirectory, "$scope.json")

    /**
     * Missing files are skipped. A file that cannot be read or decoded is logged and skipped,
     * leaving its memory entry as it was. Files are read on the caller's dispatcher, with no
     * switch to IO.
     */
    private fun loadFromDisk(configs: List<Class<*>>) {
        for (configClass in configs) {
            val scope = getScopeName(configClass)
            val file = fileURL(scope)
            if (!file.exists()) continue
            try {
                val cachedConfig = deserializeConfig(configClass, file.readText())
                cacheLock.write { cache[scope] = cachedConfig }
            } catch (e: Exception) {
                WildLogger.log("[Config] could not load from disk scope=$scope reason=${e.message}", LogLevel.WARNING)
            }
        }
    }

    private fun writeAtomically(target: File, content: String) {
        // The temporary file is created in the target's own directory with a generated name, for
        // example "ads-sdk.json" plus digits plus ".tmp". The rename then stays within one
        // directory.
        val tmp = File.createTempFile(target.name, ".tmp", target.parentFile)
        tmp.writeText(content)
        // A successful rename replaces the target in one step, so loadFromDisk sees either the old
        // file or the new one, never a partial write.
        if (!tmp.renameTo(target)) {
            // renameTo can fail across some filesystems; fall back to direct write.
            target.writeText(content)
            tmp.delete()
        }
    }

    // -----------------------------
    // Pre-caching (fire-and-forget)
    // -----------------------------

    private fun startPreCaching(configs: List<Class<*>>) {
        // An empty list launches nothing.
        if (configs.isEmpty()) return
        // Each call creates a new scope that no caller holds. The fetch is never awaited, and any
        // failure, including NotFound or a decode error, is only logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                fetchFromNetwork(configs)
            } catch (e: Exception) {
                WildLogger.log("[Config] pre-caching failed reason=${e.message}", LogLevel.WARNING)
            }
        }
    }
}
