/*
 * Checks and requests internet and external-storage write permissions as one group.
 * hasAllPermissions reports whether every one is granted, and requestPermissions asks the system
 * for all of them, first showing an explanatory dialog when a rationale is due for any. The
 * system's answer reaches the activity's permission-result callback under request code 404.
 */
package com.hubspot.android.files

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.hubspot.uicomponents.dialog.AlertDialogBuilder

@Suppress("PrivatePropertyName")
object FileDownloadPermissions {

    /**
     * Callers match this in onRequestPermissionsResult to recognise this request.
     */
    const val INTERNET_STORAGE_PERMISSION_REQUEST_CODE = 404

    private val requiredPermissions = arrayOf(
        Manifest.permission.INTERNET,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    fun requestPermissions(activity: Activity) {
        fun jumpToSystemPermissionDialog() = ActivityCompat.requestPermissions(
            activity,
            requiredPermissions,
            INTERNET_STORAGE_PERMISSION_REQUEST_CODE,
        )
        // One permission needing a rationale is enough to route through the dialog.
        if (activity.shouldShowRequestPermissionRationale()) {
            // Explain why the permissions are needed before asking again.
            activity.showDialog { jumpToSystemPermissionDialog() }
            // Stops the prompt opening now; the dialog's continue button opens it instead.
            return
        }
        jumpToSystemPermissionDialog()
    }

    fun hasAllPermissions(context: Context): Boolean = requiredPermissions.all { permission ->
        ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun Activity.shouldShowRequestPermissionRationale() =
        requiredPermissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(this, it)
        }

    /**
     * Cancel only dismisses, so no request is made.
     */
    private fun Activity.showDialog(onContinue: () -> Unit): AlertDialog =
        AlertDialogBuilder.builder(this)
            .setTitle(R.string.common_files_permissions_title)
            .setMessage(R.string.common_files_permissions_body)
            .setNegativeButton(R.string.common_ui_common_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.common_ui_common_continueSingular) { dialog, _ ->
                dialog.dismiss()
                onContinue()
            }
            .create()
            .apply { show() }
}
