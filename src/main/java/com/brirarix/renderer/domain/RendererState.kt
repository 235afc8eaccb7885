package com.brirarix.renderer.domain

/** The life of a renderer; WEBVIEW_RP_KILLED means the web view's render process is gone. */
enum class RendererState {
    INITIAL, LOADING, LOADED, SHOWING, SHOWN, WEBVIEW_RP_KILLED
}
