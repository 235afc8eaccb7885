/*
 * Opens a link with an ACTION_VIEW intent on the main dispatcher after trimming surrounding
 * whitespace. Any failure, such as no app handling the URI, is logged rather than thrown.
 */
package com.brirarix.renderer.domain.playstore

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayStoreLink(private val activity: Context) {

    fun launch(link: String) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val uri = Uri.parse(link.trim())
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                Log.e("PlayStoreLink", e.message ?: e.localizedMessage.orEmpty())
            }
        }
    }

}
