/*
 * Names the analytics contract this package implements, adding no members beyond Analytics.
 */
package com.brirarix.libs.ads.core.infrastructure.analytics

import com.brirarix.libs.ads.core.domain.Analytics

interface DefaultBriraRixAnalytics : Analytics
