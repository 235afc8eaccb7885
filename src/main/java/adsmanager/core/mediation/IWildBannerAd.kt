package adsmanager.core.mediation

import adsmanager.core.api.BannerDimensions
import adsmanager.core.mediation.aps.ApsBidOutcome
import android.view.ViewGroup

/**
 * Banner 广告实例协议；实现类持有底层平台的 View。
 */
interface IWildBannerAd {

    /**
     * 绑定 Listener。
     */
    fun setListener(listener: IWildBannerAdListener)

    /**
     * 移除 Listener，阻止继续回调。
     */
    fun removeListener()

    /**
     * 主动触发广告加载请求。
     */
    fun load()

    /**
     * 销毁底层 AdView，释放资源。
     */
    fun destroy()

    /**
     * 返回可挂载至布局的 View 容器。
     */
    val view: ViewGroup

    /**
     * 业务 banner 单元 ID。
     */
    val adUnitId: String

    /** 是否为 Adaptive 模式 */
    val isAdaptive: Boolean get() = false

    /** 当前自动刷新是否处于激活状态 */
    val isAutoRefreshActive: Boolean

    /**
     * 当前展示 Banner 的真实渲染尺寸。
     */
    val creativeSize: BannerDimensions?

    /** 固定 slot 尺寸，默认 null。 */
    val fixedSlotSize: BannerDimensions? get() = null

    /** Banner 格式名称，默认 BANNER。 */
    val bannerFormatName: String get() = "BANNER"

    /** 当前格式默认 slot 宽度（dp） */
    val formatSlotWidthDp: Double get() = 320.0

    /** 当前格式默认 slot 高度（dp） */
    val formatSlotHeightDp: Double get() = 50.0

    /** 注入 Adaptive 容器宽度（dp） */
    fun setAdaptiveContentWidthDp(widthDp: Int) {}

    /** adaptive 内容尺寸（px），默认 null */
    fun adaptiveContentWidthPx(): Int? = null
    /**
     * Defaults describe a 320x50 dp BANNER slot with no adaptive or fixed size. Implementations
     * override only what applies to their format.
     */
    fun adaptiveContentHeightPx(): Int? = null

    /**
     * 布局相关的分析字段；默认为空。
     */
    fun layoutAnalyticsParams(): Map<String, String> = emptyMap()

    /** 设置竞价上限。 */
    fun setBidCeiling(bidCeiling: Double?) {}

    /** View 离开窗口时的回调。 */
    fun onBannerDetached() {}

    /** View 重新进入窗口。 */
    fun onBannerAttached() {}

    /** 启动定时 reload 循环。 */
    fun startAutoRefresh()

    /** 停止定时 reload 循环。 */
    fun stopAutoRefresh()

    /**
     * 最新一次 APS 竞价结果快照，默认 null。
     */
    val lastApsBidOutcome: ApsBidOutcome?
        get() = null
}
