/*
 * Forwards every SDK configuration read and write to the data source and keeps no state of its
 * own.
 */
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

    override fun getInitConfig(): RemoteInitConfig = dataSource.initConfig
    /**
     * The property reference delegate sends each get and set to the data source's property, so a
     * change made on either side is seen on the other at once.
     */
    override var mediationType: AdnMediationType by dataSource::mediationType
    override fun getTcfMode(): TcfMode = dataSource.tcfMode
    override var isAdsMuted: Boolean by dataSource::isAdsMuted
    /**
     * This is a getter, not a stored copy, so each read reflects the data source's current value.
     */
    override val isSelfAttributionTrackingEnabled: Boolean
        get() = dataSource.isSelfAttributionTrackingEnabled
    override var isTestMode: Boolean by dataSource::isTestMode

    override fun setParameter(key: String, value: Any) = dataSource.setSdkParameter(key, value)
}
