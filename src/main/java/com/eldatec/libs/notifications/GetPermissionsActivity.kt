/*
 * Requests runtime permissions and reports a single outcome by broadcast. onCreate takes out the
 * exact alarm permission, opens its settings page on Android S and above, and then requests the
 * rest. The answer arrives in onRequestPermissionsResult, and finishWith broadcasts it and closes
 * the activity. The exact alarm setting never affects the reported outcome.
 */
package com.eldatec.libs.notifications

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

/**
 * Asks for the permissions named in the "permissions" extra and broadcasts the result to
 * [NotificationManager] ("GetPermissionsActivity.permissions_granted" or "..._denied"). The exact
 * alarm permission is no runtime permission: its settings page is opened instead.
 */
class GetPermissionsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra("permissions")?.toMutableList() ?: mutableListOf()
        // remove returns true when the permission was present. Below Android S it is simply
        // dropped without opening anything.
        if (permissions.remove(EXACT_ALARM) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:$packageName")))
        }
        // Below Android M, permissions are granted at install, so success is reported without
        // asking.
        if (permissions.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finishWith(true)
            return
        }
        requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is interrupted, counts as denied.
        finishWith(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    private fun finishWith(granted: Boolean) {
        val action = if (granted) "GetPermissionsActivity.permissions_granted" else "GetPermissionsActivity.permissions_denied"
        // setPackage limits the broadcast to this app's own receivers.
        sendBroadcast(Intent(action).setPackage(packageName))
        finish()
    }

    companion object {
        private const val REQUEST_CODE = 4711
        private const val EXACT_ALARM = "android.permission.SCHEDULE_EXACT_ALARM"
    }
}
