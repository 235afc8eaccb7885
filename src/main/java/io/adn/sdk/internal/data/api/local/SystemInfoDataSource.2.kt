package io.adn.sdk.internal.data.api.local

internal val cpuCoreRegex = Regex("cpu[0-9]+")

internal fun splitDigitPair(operator: String): Pair<Int, Int>? {
    // Accepts only 5 or 6 digits: "310260" splits into 310 and 260.
    if (!(5 <= operator.length && operator.length < 7) || operator.any { !it.isDigit() }) return null

    val mcc = operator.take(3).toIntOrNull()
    val mnc = operator.substring(3).toIntOrNull()

    return if (mcc == null || mnc == null) null else mcc to mnc
}
