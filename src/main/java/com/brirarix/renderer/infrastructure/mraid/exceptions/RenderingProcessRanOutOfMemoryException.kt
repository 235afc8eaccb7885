package com.brirarix.renderer.infrastructure.mraid.exceptions

/** The web view's render process was stopped by the system to free memory. */
class RenderingProcessRanOutOfMemoryException : RuntimeException("WebView rendering process ran out of memory")
