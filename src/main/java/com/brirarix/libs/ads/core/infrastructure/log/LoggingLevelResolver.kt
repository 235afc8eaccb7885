/*
 * Reports verbose logging only when the metadata key's value equals exactly "verbose". The lookup
 * runs on the first call and is cached after that.
 */
package com.brirarix.libs.ads.core.infrastructure.log

import com.brirarix.libs.ads.core.domain.configuration.MetadataService

class LoggingLevelResolver(metadataService: MetadataService) {

  private val verboseLevelLazy: Lazy<Boolean> =  lazy {
    metadataService.getValueFromKey("com.brirarix.libs.ads.loggingLevel") == "verbose"
  }

  fun isVerboseLogging(): Boolean{
    return verboseLevelLazy.value
  }
}
