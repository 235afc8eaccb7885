package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.local.SdkConfigDataSource
import io.adn.sdk.internal.data.parser.GppDoNotSellParser
import io.adn.sdk.internal.domain.model.config.TcfMode
import io.adn.sdk.internal.domain.model.privacy.PrivacyInfo
import io.adn.sdk.internal.domain.repository.PrivacyRepository

internal class PrivacyRepositoryImpl(
    private val privacyDataSource: PrivacyDataSource,
    private val sdkConfigsDataSource: SdkConfigDataSource,
    private val gppDoNotSellParser: GppDoNotSellParser,
) : PrivacyRepository {

    /**
     * Assembles a full [PrivacyInfo] snapshot from the TCF and GPP strings of the privacy data source.
     */
    private fun buildPrivacyInfo(): PrivacyInfo {
        val tcf = privacyDataSource.tcfPurposeConsents
        val gpp = privacyDataSource.gppString
        // GPP do-not-sell applies only when no TCF string exists. A non-blank TCF string makes it
        // false without parsing GPP, because of the && short-circuit.
        val tcfIsNullOrBlank = tcf.isNullOrBlank()
        return PrivacyInfo(
            tcfPurposeConsents = tcf,
            gppString = gpp,
            hasUserConsent = isTcfConsentGranted(tcf),
            doNotSell = tcfIsNullOrBlank && gppDoNotSellParser.parseDoNotSell(gpp),
        )
    }

    // Without a fourth TCF character consent is treated as granted.
    private fun isTcfConsentGranted(tcf: String?): Boolean = tcf?.getOrNull(3)?.let { it == '1' } ?: true

    /**
     * Reads the current privacy state based on [TcfMode], saves it and returns it:
     *  - [TcfMode.Enabled] — reads the TCF/GPP data via [buildPrivacyInfo].
     *  - [TcfMode.DisabledWithConsent] — returns opted-in defaults.
     *  - [TcfMode.DisabledWithoutConsent] — returns consent-denied defaults.
     */
    override fun fetchPrivacyInfo(): PrivacyInfo {
        // Both disabled modes ignore any stored TCF/GPP strings and save null for both.
        val info = when (sdkConfigsDataSource.tcfMode) {
            TcfMode.Enabled -> buildPrivacyInfo()
            TcfMode.DisabledWithConsent ->
                PrivacyInfo(tcfPurposeConsents = null, gppString = null, hasUserConsent = true, doNotSell = false)

            TcfMode.DisabledWithoutConsent ->
                PrivacyInfo(tcfPurposeConsents = null, gppString = null, hasUserConsent = false, doNotSell = false)
        }
        Logger.internal("PrivacyRepository", "Sync Privacy Info:\n$info")
        // The snapshot is saved before returning because getPrivacyInfo only reads this saved
        // value and never recomputes it.
        privacyDataSource.savePrivacyInfo(info)
        return info
    }

    override fun getPrivacyInfo(): PrivacyInfo = privacyDataSource.privacyInfo
}
