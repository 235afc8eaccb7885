/*
 * Shared OMID constants: the script source URL, the partner name used for each native session, and
 * a fallback script file name.
 */
package io.adn.sdk.internal.thirdparty.omsdk.omid

const val OMID_SDK_JS_URL = "https://framework.adnetwork.example/omid/android/1.5.2/omsdk-v1.js"
const val PARTNER_NAME = "Samplepartner"
const val FALLBACK_OMID_SDK_JS_FILE_NAME = "omsdk-v1.js"
