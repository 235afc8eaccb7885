package com.brirarix.libs.ads.core.domain.policies

/** A rule the SDK consults before it shows an ad; see AdsEnablePolicy and ShowAdPolicy. */
interface AdPolicy
