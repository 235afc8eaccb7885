package com.eldatec.libs.notifications

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.gson.Gson
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * Información de una notificación individual. Los métodos `with*` son encadenables entre
 * sí. También puede construirse a partir de una cadena JSON con [fromJson].
 *
 * @see NotificationState
 */
class NotificationInfo : Serializable {

    /**
     * Obtiene el icono grande para la notificación.
     *
     * @see withLargeIcon
     */
    var largeIcon = 0
        private set

    /**
     * Color ARGB de la luz de la notificación.
     */
    var lightColorArgb: Int = 0

    /**
     * Tiempo en milisegundos de luz encendida de la notificación.
     */
    var lightOnMs: Int = 0

    /**
     * Tiempo en milisegundos de luz apagada de la notificación.
     */
    var lightOffMs: Int = 0

    /**
     * Obtiene la prioridad avanzada para la apariencia de la notificación.
     *
     * @see withPriority
     */
    var priority = 0
        private set

    /**
     * Programación de la notificación.
     */
    var schedule: Long? = null

    /**
     * Obtiene el icono pequeño para la notificación.
     *
     * @see withSmallIcon
     */
    @DrawableRes
    var smallIcon = 0
        private set

    /**
     * Obtiene la visibilidad de la notificación.
     *
     * @see withVisibility
     */
    var visibility = 0
        private set


    /**
     * Versión de la aplicación asociada a la notificación.
     *
     * @see withAppVersion
     */
    var appVersion: String? = null
        private set

    /**
     * Obtiene el color de la notificación.
     *
     * @see withColorArgb
     */
    @get:ColorInt
    var colorArgb: Int? = null
        private set

    /**
     * Obtiene la imagen de una notificación enriquecida.
     *
     * @see withBigPicture
     */
    @get:DrawableRes
    var bigPicture: Int? = null
        private set

    /**
     * Obtiene la descripción de una notificación enriquecida.
     *
     * @see withBigPictureText
     */
    var bigPictureText: String? = null
        private set

    /**
     * Obtiene el titular de una notificación enriquecida.
     *
     * @see withBigPictureTitle
     */
    var bigPictureTitle: String? = null
        private set

    /**
     * Obtiene la URL de la imagen de una notificación enriquecida.
     *
     * @see withBigPictureUrl
     */
    var bigPictureUrl: String? = null
        private set

    /**
     * Identificador de la campaña.
     *
     * @see withCampaignId
     */
    var campaignId: String? = null
        private set

    /**
     * Identificador del canal que utilizará la notificación.
     *
     * @see withChannel
     */
    var channelID: String? = null
        private set

    /**
     * Datos de estadística asociados a la notificación.
     *
     * @see withAnalyticsData
     */
    var analyticsData: Map<String, String> = emptyMap()
        private set

    /**
     * Nombre, tipo y paquete de la imagen enriquecida, guardados para recuperar su
     * identificador tras la deserialización.
     *
     * @see toJson
     */
    private var bigPicture_name: String? = null

    private var bigPicture_defType: String? = null

    private var bigPicture_defPackage: String? = null

    /**
     * Código identificador de la notificación. Se usa en [equals] y [hashCode].
     *
     * @see withCode
     */
    var code: String? = null
        private set

    /**
     * Indica si la notificación se cancela automáticamente. Por defecto, el valor es
     * *true*.
     *
     * @see withAutoCancel
     */
    var isAutoCancel = true
        private set

    /**
     * Obtiene el identificador de grupo de la notificación.
     *
     * @see withGroup
     */
    var group: String? = null
        private set

    /**
     * Indica si la notificación procede de un mensaje remoto. Inicialmente vale *false*.
     *
     * @see withRemote
     */
    var isRemote = false
        private set

    /**
     * Nombre, tipo y paquete del icono pequeño, guardados para recuperar su
     * identificador tras la deserialización.
     */
    private var smallIcon_name: String? = null

    private var smallIcon_defType: String? = null

    private var smallIcon_defPackage: String? = null

    /**
     * Nombre, tipo y paquete del icono grande, guardados para recuperar su
     * identificador tras la deserialización.
     */
    private var largeIcon_name: String? = null

    private var largeIcon_defType: String? = null

    private var largeIcon_defPackage: String? = null

    /**
     * Obtiene la notificación personalizada.
     *
     * @see withCustomNotification
     */
    var customNotification: CustomNotification? = null
        private set

    /**
     * Obtiene el texto principal de la notificación.
     *
     * @see withText
     */
    var text: String? = null
        private set

    /**
     * Obtiene el texto de ticker de la notificación.
     *
     * @see withTicker
     */
    var ticker: String? = null
        private set

    /**
     * Obtiene el título de una notificación.
     *
     * @see withTitle
     */
    var title: String? = null
        private set

    /**
     * Indica si la pantalla debe activarse al mostrar la notificación.
     *
     * @see shouldWakeUp
     * @see withWakeUp
     */
    private var wakeUp = true

    /**
     * Indica si se usa el sonido por defecto de la notificación.
     *
     * @see isSoundEnabled
     * @see withDefaultSound
     */
    private var soundEnabled: Boolean? = null

    /**
     * Nombre de la actividad de destino de la notificación.
     *
     * @see withTargetActivity
     */
    var targetActivity: String? = null
        private set

    /**
     * Indica si la notificación abre la actividad principal.
     *
     * @see withTargetMain
     */
    var isTargetMain = true
        private set

    /**
     * Obtiene el patrón de vibración de la notificación.
     *
     * @see withVibration
     */
    var vibrationPattern: LongArray? = null
        private set

    /**
     * Valores adicionales de la notificación.
     *
     * @see withExtra
     * @see withExtras
     */
    var extras: MutableMap<String, Any> = mutableMapOf()
        private set

    /**
     * Retardos en milisegundos hasta la aparición de la notificación.
     *
     * Esta información es descartada durante la [serialización][Serializable].
     *
     * * [withDelayInMillis]
     * * [withDelayInSeconds]
     * * [withDelayInHours]
     * * [withDelayInDays]
     */
    @Transient
    val delayInMillis = mutableListOf<Long>()

    /**
     * Obtiene el vector de alternativas al cuerpo del mensaje, del que se escoge una al
     * azar.
     *
     * Esta información es descartada durante la [serialización][Serializable].
     *
     * @see withRandomTexts
     */
    @Transient
    var randomTexts: Array<String>? = arrayOf()
        private set

    /**
     * Guarda el nombre, tipo y paquete de los recursos de iconos e imagen antes de
     * serializar la instancia.
     */
    private fun prepareForSerialization(context: Context) {
        val resources = context.resources
        try {
            // getResource*Name throws for an id that does not exist, such as 0 when no icon was
            // set. The catch then leaves the earlier names in place, and the other resources are
            // still processed.
            smallIcon_name = resources.getResourceEntryName(smallIcon)
            smallIcon_defType = resources.getResourceTypeName(smallIcon)
            smallIcon_defPackage = resources.getResourcePackageName(smallIcon)
        } catch (exception: Exception) {
        }
        try {
            largeIcon_name = resources.getResourceEntryName(largeIcon)
            largeIcon_defType = resources.getResourceTypeName(largeIcon)
            largeIcon_defPackage = resources.getResourcePackageName(largeIcon)
        } catch (exception: Exception) {
        }
        try {
            // If bigPicture is null, nothing is recorded and the bigPicture name fields keep
            // whatever they held before.
            bigPicture?.let {
                bigPicture_name = resources.getResourceEntryName(it)
                bigPicture_defType = resources.getResourceTypeName(it)
                bigPicture_defPackage = resources.getResourcePackageName(it)
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Recupera los identificadores de los recursos de iconos e imagen tras la
     * deserialización de la instancia.
     */
    private fun repairAfterSerialization(context: Context) {
        val resources = context.resources
        try {
            // getIdentifier returns 0 when no resource matches. If it throws instead, the
            // assignment is skipped and the field keeps the raw id read from JSON. Each resource
            // is handled in its own try, so a failure on one leaves the others intact.
            smallIcon = resources.getIdentifier(smallIcon_name, smallIcon_defType, smallIcon_defPackage)
        } catch (exception: Exception) {
        }
        try {
            largeIcon = resources.getIdentifier(largeIcon_name, largeIcon_defType, largeIcon_defPackage)
        } catch (exception: Exception) {
        }
        try {
            bigPicture = resources.getIdentifier(bigPicture_name, bigPicture_defType, bigPicture_defPackage)
        } catch (exception: Exception) {
        }
    }
    /**
     * Compara una [NotificationInfo] con otra comprobando únicamente si coinciden en
     * sus respectivos códigos.
     *
     * @param other Configuración de notificación a comparar
     * @return *true* si el código es igual, en otro caso *false*.
     */
    override fun equals(other: Any?) = this === other || (other?.javaClass == NotificationInfo::class.java) && code == (other as NotificationInfo).code

    /**
     * Determina si los datos recibidos en la configuración están acompañados de estadística.
     *
     * @return *true* Existen datos de estadística, en otro caso *false*.
     */
    fun hasAnalyticsData() = analyticsData.isNotEmpty()

    /**
     * Indica si esta configuración de notificación posee o no una clave concreta.
     *
     * @param key Clave a buscar.
     * @return Si la clave existe, se devuelve *true*, en otro caso *false*.
     */
    fun hasExtra(key: String) = extras.containsKey(key)

    /**
     * Indica si hay icono pequeño y, según haya o no notificación personalizada, si ésta
     * tiene sus elementos o si hay título y texto.
     */
    fun hasRequiredElements() = smallIcon != 0 &&
            (customNotification?.hasRequiredElements()
                ?: (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)))

    fun getExtra(key: String, defaultValue: Boolean) = (extras[key] as? Boolean) ?: defaultValue
    /**
     * Gson reads numbers in an untyped map as Double, so an Int extra comes back from JSON as, for
     * example, 5.0. Reading it through Number converts it back to 5. toInt truncates, so 3.9 gives
     * 3. The Boolean and String overloads do no conversion: a value of any other type yields the
     * default.
     */
    fun getExtra(key: String, defaultValue: Int) = (extras[key] as? Number)?.toInt() ?: defaultValue
    fun getExtra(key: String, defaultValue: Long) = (extras[key] as? Number)?.toLong() ?: defaultValue
    fun getExtra(key: String, defaultValue: Float) = (extras[key] as? Number)?.toFloat() ?: defaultValue
    fun getExtra(key: String, defaultValue: Double) = (extras[key] as? Number)?.toDouble() ?: defaultValue
    fun getExtra(key: String, defaultValue: String) = (extras[key] as? String) ?: defaultValue
    fun getExtra(key: String, defaultValue: Any) = extras[key] ?: defaultValue

    /**
     * Devuelve el código *hash* a partir del código de la notificación.
     */
    override fun hashCode() = code?.hashCode() ?: 0

    /**
     * Indica si está activado el sonido por defecto de la notificación.
     */
    fun isSoundEnabled() = soundEnabled == true

    /**
     * Indica si la notificación tiene retardos programados.
     *
     * @return Si hay retardos, se devuelve *true*, en otro caso *false*.
     */
    fun isTimestamped() = delayInMillis.isNotEmpty()
    
    /**
     * Prepara la notificación antes de mostrarla: completa los valores que falten con los
     * de la configuración del estado, escoge un texto al azar si los hay y guarda el estado.
     *
     * @param context Referencia al entoro de ejecución.
     * @param state Datos de la notificación.
     */
    internal fun prepareForDisplay(context: Context, state: NotificationState) {
        // Without a configuration no defaults are applied. The state is still persisted before
        // returning.
        val configuration = state.config ?: run {
            NotificationStatePersistence.save(context, state)
            return
        }
        
        val notificationSmallIconId = configuration.defaultIcon
        if (smallIcon == 0 && notificationSmallIconId != null) {
            withSmallIcon(notificationSmallIconId.toInt())
        }

        val notificationTitle = configuration.defaultTitle
        if (title == null && notificationTitle != null) {
            withTitle(notificationTitle)
        }

        if (!randomTexts.isNullOrEmpty()) {
            // Math.random() lies in [0, 1), so the floored product always lands in 0..size-1. For
            // example, with size 3, a draw of 0.999 gives 2.997, which becomes index 2. This runs
            // on every call and overwrites any text set with withText.
            withText(randomTexts!![(Math.random() * randomTexts!!.size).toInt()])
        }

        val notificationDefaultVibration = configuration.vibrationPattern
        // The default applies only when the pattern is null. An empty array counts as already set.
        if (vibrationPattern == null && notificationDefaultVibration != null) {
            withVibration(*notificationDefaultVibration.copyOf())
        }

        val notificationWakeUp = configuration.wakeUp
        // Unlike the other defaults, the configured wake-up value overrides whatever this instance
        // holds.
        if (notificationWakeUp != null) {
            withWakeUp(notificationWakeUp)
        }

        val notificationDefaultSound = configuration.isSoundEnabled
        // The default applies only when withDefaultSound was never called. isSoundEnabled treats
        // that unset state as false.
        if (soundEnabled == null && notificationDefaultSound != null) {
            withDefaultSound(notificationDefaultSound)
        }

        val notificationLightColor = configuration.lightColorArgb
        if (notificationLightColor != null) {
            // Each configured light value replaces one component while the current values of the
            // other two are passed back in. For example, if the configuration sets only lightOnMs
            // = 500, then just lightOnMs changes. Configured values always win over values set on
            // the instance.
            withLights(notificationLightColor, lightOnMs, lightOffMs)
        }

        val notificationLightOnMs = configuration.lightOnMs
        if (notificationLightOnMs != null) {
            withLights(lightColorArgb, notificationLightOnMs, lightOffMs)
        }

        val notificationLightOffMs = configuration.lightOffMs
        if (notificationLightOffMs != null) {
            withLights(lightColorArgb, lightOnMs, notificationLightOffMs)
        }

        // The configured channel is used only when none was set explicitly.
        if (channelID == null && configuration.channelID != null) {
            withChannel(configuration.channelID)
        }
        
        // Guarda el estado tras aplicar la configuración
        NotificationStatePersistence.save(context, state)
    }

    /**
     * Indica si la notificación ha de activar o no la pantalla del dispositivo.
     */
    fun shouldWakeUp() = wakeUp

    fun toJson(context: Context): String {
        // This must run before GSON.toJson so that the resource names are written into the JSON.
        // It also changes this instance, filling the private name, type and package fields.
        this.prepareForSerialization(context)
        return GSON.toJson(this)
    }

    /**
     * Obtiene una representación textual con el código de la notificación.
     *
     * @return Cadena de texto con el código de la notificación.
     */
    override fun toString(): String {
        // Locale.US keeps the output the same on every device locale.
        return String.format(Locale.US, "NotificationInfo[id=%s]", code)
    }

    /**
     * Cualquier tipo de información adicional destinada al analizador de estadística se
     * gestiona desde este mismo método.
     *
     * @param analyticsData Datos con los metadatos para funciones de estadística.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withAnalyticsData(analyticsData: Map<String, String>?): NotificationInfo {
        // Null becomes an empty map, so hasAnalyticsData never has to handle null.
        this.analyticsData = analyticsData ?: emptyMap()
        return this
    }

    /**
     * Especifica la versión de la aplicación asociada a la notificación.
     *
     * @param appVersion Versión de la aplicación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withAppVersion(appVersion: String?): NotificationInfo {
        this.appVersion = appVersion
        return this
    }

    /**
     * Determina si la notificación se cancela automáticamente.
     *
     * @param value Permiso para eliminación automática.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withAutoCancel(value: Boolean): NotificationInfo {
        isAutoCancel = value
        return this
    }

    /**
     * Asigna el recurso de imagen de una notificación multimedia.
     *
     * @param value La imagen de una notificación multimedia.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withBigPicture(@DrawableRes value: Int?): NotificationInfo {
        bigPicture = value
        return this
    }

    /**
     * Define la descripción de una notificación multimedia.
     *
     * @param value La descripción de una notificación multimedia.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withBigPictureText(value: String?): NotificationInfo {
        bigPictureText = value
        return this
    }

    /**
     * Define el titular de una notificación multimedia.
     *
     * @param value El titular de una notificación multimedia.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withBigPictureTitle(value: String?): NotificationInfo {
        bigPictureTitle = value
        return this
    }

    /**
     * Almacena la URL de una imagen para notificaciones multimedia.
     *
     * @param url URL de la imagen de una notificación multimedia.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withBigPictureUrl(url: String?): NotificationInfo {
        bigPictureUrl = url
        return this
    }

    /**
     * Almacena el identificador de la campaña.
     *
     * @param id Identificador de la campaña.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withCampaignId(id: String?): NotificationInfo {
        campaignId = id
        return this
    }

    fun withChannel(channelID: String?): NotificationInfo {
        this.channelID = channelID
        return this
    }

    /**
     * Asigna el código identificador de la notificación.
     *
     * @param code Identificador de la nueva notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withCode(code: String?): NotificationInfo {
        this.code = code
        return this
    }

    /**
     * Asigna el color de la notificación.
     *
     * @param value Color ARGB de la notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withColorArgb(@ColorInt value: Int?): NotificationInfo {
        colorArgb = value
        return this
    }

    fun withCustomNotification(customNotification: CustomNotification): NotificationInfo {
        this.customNotification = customNotification
        return this
    }

    fun withDefaultSound(soundEnabled: Boolean): NotificationInfo {
        this.soundEnabled = soundEnabled
        return this
    }

    /**
     * Define los retardos en días de una notificación programada.
     *
     * @param days Días de retardo hasta la notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withDelayInDays(vararg days: Int): NotificationInfo {
        // Any earlier delays are replaced, not appended to. Calling this with no arguments empties
        // the list, so isTimestamped returns false. For example, 2 days is 172,800,000 ms.
        delayInMillis.clear()
        days.forEach {
            delayInMillis.add(TimeUnit.DAYS.toMillis(it.toLong()))
        }
        return this
    }

    /**
     * Define los retardos en horas de una notificación programada.
     *
     * @param hours Horas de retardo hasta la notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withDelayInHours(vararg hours: Long): NotificationInfo {
        // Any earlier delays are replaced. For example, 1 hour is 3,600,000 ms. TimeUnit.toMillis
        // saturates at Long.MAX_VALUE instead of overflowing.
        delayInMillis.clear()
        hours.forEach {
            delayInMillis.add(TimeUnit.HOURS.toMillis(it))
        }
        return this
    }

    /**
     * Define los retardos en milisegundos de una notificación programada.
     *
     * @param millis Milisegundos de retardo hasta la notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withDelayInMillis(vararg millis: Long): NotificationInfo {
        // Any earlier delays are replaced. The values are stored as given; negative values are not
        // rejected.
        this.delayInMillis.clear()
        millis.forEach {
            this.delayInMillis.add(it)
        }
        return this
    }

    /**
     * Define los retardos en segundos de una notificación programada.
     *
     * @param seconds Segundos de retardo hasta la notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withDelayInSeconds(vararg seconds: Long): NotificationInfo {
        // Any earlier delays are replaced. For example, 30 seconds is 30,000 ms.
        delayInMillis.clear()
        seconds.forEach {
            delayInMillis.add(TimeUnit.SECONDS.toMillis(it))
        }
        return this
    }
    
    fun withExtra(key: String, value: Any): NotificationInfo {
        extras[key] = value
        return this
    }

    fun withExtras(extras: MutableMap<String, Any>?): NotificationInfo {
        // A non-null map is kept by reference. Later calls to withExtra therefore write into the
        // caller's map. Null is replaced by a new empty map.
        this.extras = extras ?: LinkedHashMap()
        return this
    }

    /**
     * Asigna el identificador de grupo de la notificación.
     *
     * @param value Identificador de la agrupación para nuevas notificaciones.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withGroup(value: String?): NotificationInfo {
        group = value
        return this
    }

    /**
     * Asigna el icono grande de la notificación.
     *
     * @param value La imagen de una notificación grande.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withLargeIcon(@DrawableRes value: Int): NotificationInfo {
        largeIcon = value
        return this
    }
    
    /**
     * Especifica el color de la luz de la notificación y los milisegundos de encendido
     * y apagado. Los valores nulos conservan el valor actual.
     *
     * @param colorArgb Color ARGB de la luz que acompaña a una notificación.
     * @param onMs      Tiempo en milisegundos en que el LED del dispositivo se
     * mantiene iluminado
     * @param offMs     Tiempo en milisegundos en que el LED del dispositivo
     * permanece apagado
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     * @see withColorArgb
     */
    fun withLights(colorArgb: Int?, onMs: Int?, offMs: Int?): NotificationInfo {
        // A null argument keeps the current value, which lets prepareForDisplay change one light
        // component at a time.
        this.lightColorArgb = colorArgb ?: this.lightColorArgb
        this.lightOnMs = onMs ?: this.lightOnMs
        this.lightOffMs = offMs ?: this.lightOffMs
        return this
    }

    /**
     * Especifica la prioridad avanzada de la notificación, desde -2 (mínima prioridad)
     * hasta 2 (máxima prioridad), a través de la documentación
     * [NotificationCompat.Builder.setPriority].
     *
     * @param value Nueva prioridad para la notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withPriority(value: Int): NotificationInfo {
        // The value is clamped to the range from PRIORITY_MIN (-2) to PRIORITY_MAX (2). For
        // example, 5 becomes 2 and -7 becomes -2.
        priority = min(Notification.PRIORITY_MAX, max(Notification.PRIORITY_MIN, value))
        return this
    }

    /**
     * Asigna los textos alternativos de los que se escoge uno al azar al preparar la
     * notificación.
     *
     * @param texts Nuevo grupo de mensajes alternativos.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withRandomTexts(texts: Array<String>?): NotificationInfo {
        randomTexts = texts
        return this
    }

    /**
     * Indica si la notificación procede de un mensaje remoto.
     *
     * @param remote *true* si la notificación procede de un mensaje remoto, en otro caso
     * *false*.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withRemote(remote: Boolean): NotificationInfo {
        isRemote = remote
        return this
    }

    /**
     * Asigna el icono pequeño de la notificación.
     *
     * @param value La imagen de una notificación en modo mini.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withSmallIcon(@DrawableRes value: Int): NotificationInfo {
        smallIcon = value
        return this
    }

    /**
     * Cambia la actividad de destino de la notificación por la indicada, que deja de
     * ser la principal.
     *
     * @param activity Nueva actividad objetivo para los intentos.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withTargetActivity(activity: Class<out Activity>): NotificationInfo {
        // The class name is stored as a String so that it survives JSON serialization. A later
        // withTargetMain(true) sets the flag back but leaves targetActivity unchanged.
        targetActivity = activity.name
        isTargetMain = false
        return this
    }

    /**
     * Indica si la notificación abre la actividad principal.
     *
     * @param value *true* si se ha de abrir la actividad principal, en otro caso *false*.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withTargetMain(value: Boolean): NotificationInfo {
        isTargetMain = value
        return this
    }

    /**
     * Asigna el texto de la notificación.
     *
     * @param value Texto descriptivo de una notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withText(value: String?): NotificationInfo {
        text = value
        return this
    }

    /**
     * Asigna el texto de ticker de la notificación.
     *
     * @param value Nuevo texto de ticker para la notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withTicker(value: String?): NotificationInfo {
        ticker = value
        return this
    }

    /**
     * Asigna un nuevo título para la notificación.
     *
     * @param value Título de la notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withTitle(value: String?): NotificationInfo {
        title = value
        return this
    }

    /**
     * Especifica el patrón de vibración de la notificación.
     *
     * @param pattern Duraciones en milisegundos del patrón de vibración.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withVibration(vararg pattern: Long) = this.apply {
        // The vararg array is stored directly. Passing an existing array with the spread operator
        // hands over a copy of it.
        vibrationPattern = pattern
    }

    /**
     * Especifica la visibilidad de la notificación, desde -1 hasta 1.
     *
     * @param value Nueva visibilidad para la notificación.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withVisibility(value: Int): NotificationInfo {
        // The value is clamped to the range from VISIBILITY_SECRET (-1) to VISIBILITY_PUBLIC (1).
        // For example, 3 becomes 1.
        visibility = min(Notification.VISIBILITY_PUBLIC, max(Notification.VISIBILITY_SECRET, value))
        return this
    }

    /**
     * Esta función especifica si la pantalla del dispositivo ha de activarse en el
     * momento de recibir la notificación.
     *
     * @param wakeUp *true* si hay que activar la pantalla del dispositivo, en otro caso *false*.
     * @return Esta misma [NotificationInfo] para encadenar llamadas.
     */
    fun withWakeUp(wakeUp: Boolean): NotificationInfo {
        this.wakeUp = wakeUp
        return this
    }

    companion object {

        /**
         * Clave del extra que contiene la notificación serializada.
         */
        const val TAG = "com.eldatec.libs.notifications.extra.notification_info"
        
        /**
         * A single shared Gson instance is used. Gson instances can safely be shared across
         * threads.
         */
        private val GSON = Gson()

        /**
         * Obtiene la configuración de notificación registrada en una estantería de sistema.
         *
         * @return Configuración de notificación.
         * @param bundle La estantería que contiene los parámetros.
         * @param context Referencia al entoro de ejecución.
         */
        fun fromBundle(bundle: Bundle?, context: Context) = fromJson(bundle?.getString(TAG), context)

        /**
         * Obtiene la configuración de notificación desde la estantería adjunta a un intento.
         *
         * @return Configuración de notificación.
         * @param intent Datos adjuntos al recibir una notificación habitual.
         * @param context Referencia al entoro de ejecución.
         */
        @JvmStatic
        fun fromIntent(intent: Intent?, context: Context): NotificationInfo? = intent?.extras?.let { fromBundle(it, context) }

        /**
         * Construye una configuración de notificación a partir de su representación JSON.
         *
         * @return Configuración de notificación, o *null* si el contenido está vacío.
         * @param content Representación de una instancia [NotificationInfo].
         * @param context Referencia al entoro de ejecución.
         */
        fun fromJson(content: String?, context: Context) = (if(TextUtils.isEmpty(content)) null
            else GSON.fromJson(content, NotificationInfo::class.java))?.apply {
                // Gson skips @Transient fields, so delayInMillis and randomTexts never survive a
                // JSON round trip. Only the resource names stored by prepareForSerialization are
                // used to look the ids up again here.
                repairAfterSerialization(context)
            }
    }
}
