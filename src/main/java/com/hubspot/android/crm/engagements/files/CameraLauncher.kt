/*
 * Launches the device camera app to capture a photo into a Uri the caller supplies, and handles
 * the camera and storage runtime permissions. launchDeviceCamera stores the target Uri in
 * object-level state, and onActivityResult hands it back and clears it, so calls must come in that
 * order. That state is shared by every caller of this singleton. Permission requests go through
 * checkRationale, which first shows an explanation dialog when the system says a rationale is due.
 * The two onXRequestPermissionsResult methods match their own request code and report whether
 * every permission was granted.
 */
package com.hubspot.android.crm.engagements.files

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityCompat.requestPermissions
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import com.hubspot.android.crm.engagements.R
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.dialog.AlertDialogBuilder

internal object CameraLauncher {

    /**
     * These request codes tell apart the results arriving in the host's onActivityResult and
     * onRequestPermissionsResult callbacks.
     */
    private const val CAMERA_REQUEST_CODE = 226
    private const val CAMERA_PERMISSIONS_REQUEST_CODE = 227
    private const val FILES_PERMISSIONS_REQUEST_CODE = 229

    internal val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Holds the Uri of the capture in progress between launch and result. Null means no capture is
     * pending.
     */
    private var lastImageUri: Uri? = null

    fun launchDeviceCamera(fragment: Fragment, photoURI: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If there is no context, no package manager, or no activity that handles
        // ACTION_IMAGE_CAPTURE, the failure is logged through reportError and nothing is launched.
        fragment.context?.run {
            packageManager?.run {
                intent.resolveActivity(this)?.also {
                    // The Uri is stored before the activity starts so onActivityResult can return
                    // it. EXTRA_OUTPUT tells the camera app to write the full image to that Uri.
                    lastImageUri = photoURI
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    fragment.startActivityForResult(intent, CAMERA_REQUEST_CODE)
                } ?: run { reportError("Unable to resolve picture activity") }
            } ?: run { reportError("Unable to retrieve package manager from fragment context") }
        } ?: run { reportError("Unable to retrieve context from the provided fragment ${fragment.javaClass.simpleName}") }
    }

    /**
     * The callback gets the stored Uri once, and the Uri is then cleared. A second call without a
     * new launch logs an IllegalStateException instead of invoking the callback.
     */
    fun onActivityResult(onCameraResult: (Uri) -> Unit) {
        lastImageUri?.let {
            onCameraResult.invoke(it)
            lastImageUri = null
        } ?: run {
            Logger.logException(
                IllegalStateException("No file URI"),
                From.CRM,
                "Handled camera result with no temporary file URI written ${CameraLauncher::class.java.simpleName}"
            )
        }
    }

    fun hasCameraPermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    fun requestCameraPermission(activity: Activity) =
        checkRationale(activity, arrayOf(Manifest.permission.CAMERA)) {
            requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSIONS_REQUEST_CODE
            )
        }

    /**
     * Returns true only when both the read and the write storage permissions are granted.
     */
    fun hasStoragePermissions(context: Context) = storagePermissions.all {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PermissionChecker.PERMISSION_GRANTED
    }

    fun requestStoragePermissions(activity: Activity) = checkRationale(activity, storagePermissions) {
        requestPermissions(activity, storagePermissions, FILES_PERMISSIONS_REQUEST_CODE)
    }

    /**
     * Returns the dialog when a rationale is shown, otherwise requests at once and returns null.
     * For example, if CAMERA was denied once, shouldShowRequestPermissionRationale is true and the
     * dialog appears. Continue then triggers the request, while Cancel only dismisses it.
     */
    private fun checkRationale(
        activity: Activity,
        permissions: Array<String>,
        requestPermissions: () -> Unit
    ): AlertDialog? = if (permissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                it
            )
        }) {
        showDialog(activity) {
            requestPermissions()
        }
    } else {
        // Permission hasn't been denied yet or we are returning here after the permission dialog was opened
        requestPermissions()
        null
    }

    private fun showDialog(activity: Activity, onContinue: () -> Unit) =
        AlertDialogBuilder.builder(activity)
            .setTitle(R.string.crm_engagements_permissions_title)
            .setMessage(R.string.crm_engagements_permissions_body)
            .setNegativeButton(
                R.string.common_ui_common_cancel
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(
                R.string.common_ui_common_continueSingular
            ) { dialog, _ ->
                dialog.dismiss()
                // The system permission prompt opens only after the user taps Continue.
                onContinue.invoke()
            }
            .create().apply { show() }

    private fun reportError(message: String) {
        Logger.errorReportingLog("$message in ${CameraLauncher::class.java.simpleName}")
    }

    /**
     * [grantResults] The grant result for the corresponding permissions,
     * which is either [PackageManager.PERMISSION_GRANTED]
     * or [PackageManager.PERMISSION_DENIED]. Never null.
     */
    fun onCameraRequestPermissionsResult(requestCode: Int, grantResults: IntArray) =
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // The isNotEmpty check matters because all() on an empty array is true. An empty
            // result, which Android delivers for an interrupted request, would otherwise count as
            // granted.
            grantResults.isNotEmpty() && grantResults.all {
                it == PackageManager.PERMISSION_GRANTED
            }
        } else {
            // Results for other request codes report false, so a false return can mean either a
            // denial or an unrelated request.
            false
        }

    /**
     * [grantResults] The grant result for the corresponding permissions,
     * which is either [PackageManager.PERMISSION_GRANTED]
     * or [PackageManager.PERMISSION_DENIED]. Never null.
     */
    fun onStorageRequestPermissionsResult(requestCode: Int, grantResults: IntArray) =
        if (requestCode == FILES_PERMISSIONS_REQUEST_CODE) {
            // Same rule as the camera check, applied to the storage request code. Both storage
            // permissions must be granted.
            grantResults.isNotEmpty() && grantResults.all {
                it == PackageManager.PERMISSION_GRANTED
            }
        } else {
            false
        }
}
