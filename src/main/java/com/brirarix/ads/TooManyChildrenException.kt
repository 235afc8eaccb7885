package com.brirarix.ads

/** A NativeAdView holds exactly one child: the laid-out native ad. */
class TooManyChildrenException : IllegalStateException("NativeAdView can only hold one child view")
