package com.brirarix.libs.ads.core.domain.configuration

/** The answer to "is this configuration the latest?". */
interface ConfigChangedResponse
