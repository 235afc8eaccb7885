/*
 * Tracks the install date and the app-open and session counts in SharedPreferences, and keeps the
 * current session's id and start time in memory. The stored values are read once into an
 * SdkSessionCache at construction. Each change updates that copy first and is then written back.
 * handleAppBackground records when the app left the screen. handleAppForeground starts a new
 * session if the gap is longer than the configured inactivity threshold. previousSessionStartDate
 * is only filled once handleAppStart has run.
 */
package io.adn.sdk.internal.data.repository

import androidx.core.content.edit
import io.adn.sdk.internal.common.utils.durationSecond
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.common.utils.utcDate
import io.adn.sdk.internal.common.utils.utcNow
import io.adn.sdk.internal.data.api.local.SharedPreferencesDataSource
import io.adn.sdk.internal.domain.model.analytics.SessionContext
import io.adn.sdk.internal.domain.repository.SdkConfigRepository
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import java.util.Date

/**
 * SDK会话仓库实现类
 * 负责处理SDK会话管理相关的业务逻辑
 * 使用DataSource层真正处理持久化和管理
 */
internal class SdkSessionRepositoryImpl(
    dataSource: SharedPreferencesDataSource,
    private val sdkConfigRepository: SdkConfigRepository
) : SdkSessionRepository {
    private val sharedPreferences = dataSource.sharedPreferences

    // 启动时从SharedPreferences读取一次，之后每次修改都写回
    private val sessionRecord = SdkSessionCache(
        sharedPreferences.getString("sdk_install_time", null),
        sharedPreferences.getInt("sdk_app_open_count", 0),
        sharedPreferences.getInt("sdk_session_count", 0),
        sharedPreferences.getString("sdk_session_start_date", null)
    )

    // 会话相关的内存数据
    private var sessionStartTime = System.currentTimeMillis()
    /**
     * An id exists from construction, but the session count rises only through startNewSession, so
     * this first session is not counted unless that call is made.
     */
    private var currentSessionId = randomUUID()
    private var lastBackgroundTime: Long? = null

    // 每次SDK初始化时只会创建一次
    override val appOpenId = randomUUID()
    override val appOpenDate: String = utcNow()

    override val installDate: String?
        get() {
        // Until initializeInstallDateIfNeeded has stored a date, the current launch's open date is
        // reported.
        return sessionRecord.installDate ?: appOpenDate
    }

    override val appOpenCount: Int
        get() {
        return sessionRecord.appOpenCount
    }

    private fun incrementSessionCount() {
        // The cached count is raised before the write, and any exception is caught and dropped.
        runCatching {
            sessionRecord.sessionCount += 1
            sharedPreferences.edit { putInt("sdk_session_count", sessionRecord.sessionCount) }
        }
    }

    override val sessionCount: Int
        get() {
        return sessionRecord.sessionCount
    }

    override val sessionId: String
        get() {
        return currentSessionId
    }

    override val sessionStartDate: String
        get() {
        return utcDate(Date(sessionStartTime))
    }

    override val previousSessionStartDate: String?
        get() {
        return sessionRecord.lastAppOpenDate
    }

    override val sessionDuration: Int
        get() {
        return sessionStartTime.durationSecond().toInt()
    }

    override fun getCurrentSessionContext(): SessionContext {
        return SessionContext(
            currentSessionId,
            sessionRecord.sessionCount,
            sessionStartDate
        )
    }

    override fun handleAppStart() {
        runCatching {
            // This read must come before the write below. Otherwise the previous launch's date
            // would be lost and this launch's date would be read back.
            sessionRecord.lastAppOpenDate = sharedPreferences.getString("sdk_session_start_date", null)
            sharedPreferences.edit { putString("sdk_session_start_date", appOpenDate) }
        }
    }

    override fun handleAppBackground() {
        lastBackgroundTime = System.currentTimeMillis()
    }

    override fun handleAppForeground() {
        // With no recorded background time the gap is 0, which never exceeds a non-negative
        // threshold. A foreground call without a prior background therefore keeps the session.
        val backgroundDuration = lastBackgroundTime?.let {
            System.currentTimeMillis() - it
        } ?: 0L

        // 使用适当的抽象层级来获取会话不活跃阈值
        val initConfig = sdkConfigRepository.getInitConfig()
        // For example, a 30-second setting gives 30000 ms. A 45000 ms absence is above that and
        // starts a new session, while 20000 ms keeps the current one.
        val thresholdMillis = initConfig.sessionInactivityDurationSeconds * 1000L

        if (backgroundDuration > thresholdMillis) {
            startNewSession()
        }

        // Cleared so that a later foreground call with no new background in between measures a gap
        // of 0.
        lastBackgroundTime = null
    }

    // start new session
    override fun startNewSession() {
        sessionStartTime = System.currentTimeMillis()
        currentSessionId = randomUUID()
        incrementSessionCount()
    }

    override fun initializeInstallDateIfNeeded() {
        runCatching {
            // The check uses the copy loaded at construction. Once a date is saved, later launches
            // keep it and never overwrite it.
            if (sessionRecord.installDate == null) {
                sessionRecord.installDate = appOpenDate
                sharedPreferences.edit { putString("sdk_install_time", appOpenDate) }
            }
        }
    }

    override fun incrementAppOpenCount() {
        runCatching {
            sessionRecord.appOpenCount += 1
            sharedPreferences.edit { putInt("sdk_app_open_count", sessionRecord.appOpenCount) }
        }
    }
}
