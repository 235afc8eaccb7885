/*
 * Assembles a DeviceInfo snapshot for the ad library from Android system APIs, the app's package
 * info and the injected location, reachability, memory and advertising-id services. Each value
 * comes from a private getter that reads the system at the moment it is called. Many getters fall
 * back to an empty string, -1 or a constant message instead of throwing. get() first fetches the
 * advertising id, then reads every getter inside a deferred Single. When deviceInfo is already
 * initialized, get() instead copies that instance and refreshes only the fields that can change
 * while the app runs.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import com.brirarix.libs.ads.core.domain.Constants
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import com.brirarix.libs.ads.core.domain.Orientation
import com.brirarix.libs.ads.core.domain.auctions.Platform
import com.brirarix.libs.ads.core.infrastructure.device.memory.DeviceMemoryService
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale

/**
 * Collects the information for the device.
 *
 * Collecting this data requires an instance of {@class Context}.
 */
class AndroidDeviceInfoService(private val context: Context,
                               private val locationService: LocationService,
                               private val reachabilityService: ReachabilityService,
                               private val deviceMemoryService: DeviceMemoryService,
                               private val idForAdvertisingService: IdForAdvertisingService,
                               private val scheduler: Scheduler = Schedulers.io())
  : DeviceInfoService {

  /**
   * Tags this class's log entries with the DEVICE_INFO_SERVICE package.
   */
  private val logger = Logger(AndroidDeviceInfoService::class, LoggingPackage.DEVICE_INFO_SERVICE)

  /**
   * Pairs an advertising id with an app set id; emptyIds holds both as empty strings.
   */
  data class Ids(val gaid: String, val appSetId: String) {
    companion object {
      const val EmptyGaid = ""
      const val EmptyAppSetId = ""

      val emptyIds = Ids(EmptyGaid, EmptyAppSetId)
    }
  }

  /**
   * Zero requests no optional PackageInfo data; only the name and version fields are read from the
   * result.
   */
  @Suppress("DEPRECATION")
  private val packageInfoFlags = 0

  /**
   * get() checks isInitialized before reading this, since reading an unset lateinit property
   * throws.
   */
  private lateinit var deviceInfo: DeviceInfo

  private val appVersionName: String
    get() {
      // Any failure, including a missing package, is logged and yields an empty string; a null
      // versionName also becomes empty.
      return try {
        context.packageManager.getPackageInfo(context.packageName, packageInfoFlags).versionName ?: ""
      } catch (t: Throwable) {
        logger.error("error fetching app's version", mapOf("type" to LogType.DEVICE_INFO_SERVICE), t)
        ""
      }
    }

  private val processorCount: Int
    get() = Runtime.getRuntime().availableProcessors()

  private val appVersionCode: Int
    get() {
      // A throwing lookup is logged and returns -1 in place of a version code.
      return try {
        context.packageManager.getPackageInfo(context.packageName, packageInfoFlags).versionCode
      } catch (t: Throwable) {
        logger.error("error fetching app's build number", mapOf("type" to LogType.DEVICE_INFO_SERVICE), t)
        -1
      }
    }

  private val appBundleId: String
    get() {
      return try {
        context.packageName
      } catch (t: Throwable) {
        logger.error("error fetching app's bundle id", mapOf("type" to LogType.DEVICE_INFO_SERVICE), t)
        ""
      }
    }

  private val networkOperatorName: String
    get() {
      val telephonyManager = this.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
      return telephonyManager.networkOperatorName
    }

  private val deviceType: DeviceType
    get() {
      // The infix and binds tighter than >=, so the masked size class is compared: large (3) or
      // xlarge (4) counts as a tablet, small (1) and normal (2) as a phone.
      val isTablet = Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
      return if (isTablet) DeviceType.TabletDeviceType else DeviceType.PhoneDeviceType
    }

  private val hardware: String
    get() = Build.HARDWARE ?: ""

  private fun fetchIdfa(): Single<String> {
    return Single.fromCallable {
      // A null id becomes the placeholder "----", so the Single never receives null, which
      // RxJava's fromCallable would turn into an error.
      idForAdvertisingService.getIdfa() ?: "----"
    }
  }

  private val ipv4Address: String
    get() {
      // Returns the first non-loopback IPv4 address in interface enumeration order, skipping IPv6
      // addresses; an exception or no match gives an empty string.
      try {
        val intfs = NetworkInterface.getNetworkInterfaces()
        while (intfs.hasMoreElements()) {
          val intf = intfs.nextElement()
          val addrs = intf.inetAddresses
          while (addrs.hasMoreElements()) {
            val addr = addrs.nextElement()
            if (!addr.isLoopbackAddress && addr is Inet4Address) {
              return addr.hostAddress
            }
          }
        }
      } catch (ex: Exception) {
        logger.error("error fetching ipv4 from device", mapOf("type" to LogType.DEVICE_INFO_SERVICE), ex)
      }

      return ""
    }

  private val languageCode: String
    get() {
      // A three-letter code such as "fil" fails the check below and falls back to "en".
      val languageCode = Locale.getDefault().language

      return if (isValidLanguageCode(languageCode)) {
        // Lowercasing with Locale.US keeps the result independent of the device locale, whose
        // rules (for example Turkish) could change how 'I' is lowercased.
        languageCode.lowercase(Locale.US)
      } else {
        logger.warning("error fetching language code from device", mapOf("type" to LogType.DEVICE_INFO_SERVICE, "languageCode" to languageCode))
        // default language if language we received is incorrect
        "en"
      }
    }

  private val manufacturer: String
    get() {
      return Build.MANUFACTURER ?: ""
    }

  private val model: String
    get() {
      return Build.MODEL ?: ""
    }

  private val deviceOrientation: Orientation
    get() {
      // Any other value, such as ORIENTATION_UNDEFINED, maps to Invalid.
      return when (Resources.getSystem().configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> Orientation.Portrait
        Configuration.ORIENTATION_LANDSCAPE -> Orientation.Landscape
        else -> Orientation.Invalid
      }
    }

  private val platform: Platform get() = Platform.Android

  private val osVersion: String
    get() = Build.VERSION.RELEASE ?: ""

  /**
   * Pixel sizes come from the system Resources, not from the app context.
   */
  private val screenHeight: Long
    get() = Resources.getSystem().displayMetrics.heightPixels.toLong()

  private val screenWidth: Long
    get() = Resources.getSystem().displayMetrics.widthPixels.toLong()

  private val sdkVersion: String
    get() {
      return "12.0.0"
    }

  /**
   * Empty when the http.agent system property is unset.
   */
  private val userAgent: String get() = System.getProperty("http.agent")
    ?: ""

  /**
   * Null, or anything other than exactly two letters, is rejected: "de" passes, while "d1" and
   * "deu" fail.
   */
  private fun isValidLanguageCode(languageCode: String?): Boolean {
    return languageCode?.run {
      length == 2 && Character.isLetter(get(0)) && Character.isLetter(get(1))
    } ?: false
  }

  override fun get(): Single<DeviceInfo> {
    if (!::deviceInfo.isInitialized) {

      // The advertising id is fetched first. flatMap builds the DeviceInfo only after the id is
      // emitted, so a failed id fetch skips the build and errors the returned Single.
      val ids = RxUtils.runOnIOReturnsOnIO(fetchIdfa())
        .flatMap { gaid ->
          logger.debug("gaid/app set id", mapOf("type" to LogType.DEVICE_INFO_SERVICE, "gaid" to gaid))
          // fromCallable defers every getter read below until subscription, so the values reflect
          // the moment the Single runs, not when get() was called.
          Single.fromCallable {
            DeviceInfo(
              userAgent = userAgent,
              ipv4 = ipv4Address,
              deviceType = deviceType,
              osVersion = osVersion,
              make = manufacturer,
              model = model,
              hardwareVersion = hardware,
              screenHeightPixels = screenHeight,
              screenWidthPixels = screenWidth,
              orientation = deviceOrientation,
              os = platform,
              language = languageCode,
              carrier = networkOperatorName,
              deviceConnectionType = reachabilityService.connectionType,
              idForAdvertiser = gaid,
              geoLocationInfo = locationService.getGeolocation(),
              sdkVersion = sdkVersion,
              bundleId = appBundleId,
              appVersion = appVersionName,
              buildVersion = appVersionCode,
              timeZone = locationService.getTimeZone(),
              isRooted = isDeviceRooted,
              availableProcessors = processorCount,
              deviceMemory = deviceMemoryService.get(),
              webViewPackageVersion = webViewVersion,
              appSetId = ""
            )
          }
        }

      return ids
    } else {
      // Only values that can change at runtime are read again; identifiers, versions, location and
      // the rest come unchanged from the stored instance.
      return Single.fromCallable {
        deviceInfo.copy(
          userAgent = userAgent,
          ipv4 = ipv4Address,
          orientation = deviceOrientation,
          screenHeightPixels = screenHeight,
          screenWidthPixels = screenWidth,
          deviceConnectionType = reachabilityService.connectionType,
          deviceMemory = deviceMemoryService.get()
        )
      }
    }
  }

  private val isDeviceRooted: Boolean
    get() = RootUtil.isDeviceRooted()

  private val webViewVersion: String
    get() {
      val packageManager: PackageManager = context.packageManager

      return try {
        // A NameNotFoundException means the WebView package is absent and is reported with a
        // constant message without logging; any other error is logged and reported with a
        // different constant.
        packageManager.getPackageInfo("com.google.android.webview", packageInfoFlags).versionName ?: ""
      } catch (e: PackageManager.NameNotFoundException) {
        Constants.NO_WEBVIEW_PACKAGE_INSTALLED_MESSAGE
      } catch (t: Throwable) {
        logger.error("error fetching webview package info", mapOf("type" to LogType.DEVICE_INFO_SERVICE), t)
        Constants.CANNOT_OBTAIN_WEBVIEW_PACKAGE_MESSAGE
      }
    }
}
