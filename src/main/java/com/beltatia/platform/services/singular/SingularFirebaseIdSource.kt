/*
 * Delivers the Firebase app instance id, or null, to a callback.
 */
package com.beltatia.platform.services.singular

import android.content.Context

interface SingularFirebaseIdSource {
    fun appInstanceId(
        context: Context,
        onResult: (String?) -> Unit,
    )
}
