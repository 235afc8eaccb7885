package com.iab.omid.library.vungle.webviewclient;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.iab.omid.library.vungle.attestation.OmidAttestationChecker;
import com.iab.omid.library.vungle.internal.OmidContextProvider;
import com.iab.omid.library.vungle.internal.OmidNativeMessageHandler;

public class OmidWebViewHelper {

    /**
     * Wraps the WebViewClient of the given WebView.
     * Only done on API 26+ and when the attestation check for the current context allows it.
     */
    public static void wrapWebViewClient(@NonNull WebView webView) {
        // WebView.getWebViewClient() only exists from API 26, so on older devices the current
        // client cannot be read and the WebView is left unwrapped.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }

        if (!OmidAttestationChecker.getInstance(OmidContextProvider.getInstance().getContext()).isEnabled()) {
            return;
        }

        WebViewClient webViewClient = webView.getWebViewClient();
        // The previous client is handed to the wrapper so that it stays in the chain instead of
        // being replaced.
        webView.setWebViewClient(new OmidWebViewClientWrapper(webViewClient));
    }

    /**
     * Handles "omid-native" urls.
     *
     * @return true if the given url was handled. Otherwise, false.
     */
    public static boolean isOmidNativeUrl(String url) {
        if (url == null) {
            return false;
        }
        // The cheap prefix test filters most URLs before parsing. A URL like "omid-nativex:..."
        // still passes it, but is rejected by the exact scheme check below.
        if (url.startsWith("omid-native")) {
            try {
                Uri uri = Uri.parse(url);
                if ("omid-native".equals(uri.getScheme())) {
                    OmidNativeMessageHandler.handleMessage(uri);
                    return true;
                }
            } catch (Exception e) {
                // Silently no-op
            }
            // A parse or handler failure reports the URL as not handled.
            return false;
        }
        return false;
    }
}
