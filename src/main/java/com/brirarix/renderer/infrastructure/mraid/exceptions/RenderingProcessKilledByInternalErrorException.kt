package com.brirarix.renderer.infrastructure.mraid.exceptions

/** The web view's render process crashed. */
class RenderingProcessKilledByInternalErrorException : RuntimeException("WebView rendering process was killed by an internal error")
