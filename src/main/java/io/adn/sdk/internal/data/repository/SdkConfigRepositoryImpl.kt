package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.api.local.SdkConfigDataSource
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig
import io.adn.sdk.internal.domain.model.config.TcfMode
import io.adn.sdk.internal.domain.repository.SdkConfigRepository
import io.adn.sdk.publisher.AdnMediationType

/**
 * SdkConfigRepository 接口实现，负责处理SDK配置相关的数据操作
 * 使用DataSource层真正处理持久化和管理
 */
internal class SdkConfigRepositoryImpl(
    private val dataSource: SdkConfigDataSource
) : SdkConfigRepository {

    /**
     * Every read and write passes straight to the data source, so this class keeps no state of its
     * own.
     */
    override fun getInitConfig(): RemoteInitConfig = dataSource.initConfig
    override fun getMediationType(): AdnMediationType = dataSource.mediationType
    override fun getTcfMode(): TcfMode = dataSource.tcfMode
    override fun isAdsMuted(): Boolean = dataSource.isAdsMuted()
    override fun isSelfAttributionTrackingEnabled(): Boolean =
        dataSource.isSelfAttributionTrackingEnabled()
    override fun isTestMode(): Boolean = dataSource.isTestMode()

    /**
     * The value type is not checked here; the data source decides what it accepts.
     */
    override fun setParameter(key: String, value: Any) = dataSource.setSdkParameter(key, value)
    override fun setAdsMuted(value: Boolean) = dataSource.setAdsMuted(value)
    override fun setMediationType(value: AdnMediationType) = dataSource.setMediationType(value)
    override fun setTestMode(value: Boolean) = dataSource.setTestMode(value)
}
