/*
 * Saves a bitmap as a JPEG in the shared picture gallery inside a Single that reports success as a
 * boolean. On API 29 and newer it inserts a pending MediaStore row under Pictures/HubSpot, streams
 * the image into it, then publishes or deletes the row. Older versions write a timestamped file in
 * a HubSpot folder on external storage, register its path with MediaStore and broadcast a media
 * scan. Both paths share the base metadata and the compress helper, which logs failures and turns
 * them into false.
 */
package com.hubspot.bizcard.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject

class PhotoSaver @Inject constructor(private val context: Context) {
    /**
     * The work runs at subscription, not at call time. Exceptions thrown outside
     * saveImageToStream, such as from the content resolver, reach subscribers as onError instead
     * of false.
     */
    fun saveImage(bitmap: Bitmap): Single<Boolean> = Single.fromCallable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageAndroidQ(bitmap)
        } else {
            saveImageOlderApi(bitmap)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveImageAndroidQ(bitmap: Bitmap): Boolean {
        val values = baseContentValues()
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/HubSpot")
        // A pending row stays hidden from other apps until its bytes are written.
        values.put(MediaStore.Images.Media.IS_PENDING, true)

        // RELATIVE_PATH and IS_PENDING are introduced in API 29.

        val uri: Uri? = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        return if (uri != null) {
            val saved = saveImageToStream(bitmap, context.contentResolver.openOutputStream(uri))
            if (saved) {
                // Clearing the pending flag publishes the finished image; the other base values
                // are written again unchanged.
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                context.contentResolver.update(uri, values, null, null)
            } else {
                // A failed write removes the row so no empty entry stays in the gallery.
                context.contentResolver.delete(uri, null, null)
            }
            return saved
        } else {
            return false
        }
    }

    @Suppress("DEPRECATION")
    private fun saveImageOlderApi(bitmap: Bitmap): Boolean {
        val dir = File(Environment.getExternalStorageDirectory(), "HubSpot")
        var success = true
        // A missing folder is created, and if that fails the save stops before any file exists.
        if (!dir.exists()) {
            success = dir.mkdirs()
        }
        if (!success) {
            return false
        }

        // Names come from the millisecond clock, so two saves in the same millisecond share a file
        // and the later one overwrites it.
        val file = File(dir,  "${System.currentTimeMillis()}.jpg")

        // The FileOutputStream is opened before the helper's try, so failing to open it fails the
        // Single rather than returning false.
        if (!saveImageToStream(bitmap, FileOutputStream(file))) {
            return false
        }

        val values = baseContentValues()
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)

        // .DATA is deprecated in API 29

        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // The scan broadcast asks the media scanner to index the new file so the gallery shows it.
        refreshGallery(file)
        return true
    }


    private fun baseContentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // DATE_ADDED is stored in seconds while DATE_TAKEN is in milliseconds, which is why only
        // this value is divided.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * A null stream, failed encoding or any exception all yield false, and use closes the stream
     * on every path.
     */
    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?): Boolean {
        if (outputStream != null) {
            try {
                // Quality 85 on the 0 to 100 JPEG scale.
                return outputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
            } catch (exception: Exception) {
                Logger.logException(exception, From.SALES, "Error saving card photo to gallery")
            }
        }
        return false
    }

    @Suppress("DEPRECATION")
    private fun refreshGallery(file: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri: Uri = Uri.fromFile(file)
        mediaScanIntent.data = contentUri
        context.sendBroadcast(mediaScanIntent)
    }
}
