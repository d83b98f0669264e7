/*
 * Creates image entries through the Android content resolver and the file provider, and logs
 * failures. Shared images go into the MediaStore image collection under a timestamped JPEG name.
 * The Bitmap variant writes the compressed bytes while the row is flagged pending on Android 10
 * and later. Temporary images are empty files in the app's external pictures directory, exposed as
 * content URIs under the package's fileprovider authority. Most failures return null, but an
 * out-of-range quality throws.
 */
package com.hubspot.android.files.provider

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import java.io.File
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject

class ContextFileProvider @Inject constructor(
  private val context: Context,
): FileProvider {
  companion object {
    private fun fileProviderAuthority(packageName: String) = "${packageName}.fileprovider"
  }

  override fun createSharedImage(): Uri? {
    return try {
      context.contentResolver.insert(getSharedImageCollection(), getBaseContentValues())
    } catch (throwable: Throwable) {
      Logger.logException(
        throwable,
        From.FILES,
        "Error creating shared image file"
      )

      null
    }
  }

  override fun createSharedImage(image: Bitmap, quality: Int): Uri? {
    // This check runs before any row is inserted, so an out-of-range quality throws
    // IllegalArgumentException to the caller instead of being logged.
    require(quality in 0..100) { "Quality must be between 0 and 100" }
    val imageCollection = getSharedImageCollection()
    val contentValues = getBaseContentValues().apply {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        put(MediaStore.Images.Media.IS_PENDING, true)
      }
    }

    var createdUri: Uri? = null
    var stream: OutputStream? = null
    try {
      createdUri = context.contentResolver.insert(imageCollection, contentValues)
        ?: throw IOException("Unable to insert content values with content resolver")
      stream = context.contentResolver.openOutputStream(createdUri) ?: throw IOException("Error opening output stream")

      if (!image.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
        throw IOException("Error saving bitmap")
      }
    } catch (ioException: IOException) {
      Logger.logException(
        ioException,
        From.FILES,
        "Error creating shared image file"
      )

      if (createdUri != null) {
        context.contentResolver.delete(createdUri, null, null)
      }
      // The partially written entry is gone, so there is nothing to hand back
      createdUri = null
    } finally {
      // This runs only after a successful write, because the catch block sets createdUri to null.
      // Clearing IS_PENDING makes the finished image visible to other apps.
      if (createdUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
        context.contentResolver.update(createdUri, contentValues, null, null)
      }

      stream?.close()
    }

    return createdUri
  }

  override fun createTempImage(): Uri? {
    val timestamp: String = System.currentTimeMillis().run {
      toString()
    }

    return try {
      // getExternalFilesDir may return null, in which case File.createTempFile uses the default
      // temporary directory.
      val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
      // createTempFile inserts random characters between prefix and suffix, so two calls in the
      // same millisecond still get distinct files.
      val imageFile = File.createTempFile(
        "HS_JPEG_${timestamp}", /* prefix */
        ".jpg", /* suffix */
        storageDir /* directory */
      )

      androidx.core.content.FileProvider.getUriForFile(
        context,
        fileProviderAuthority(context.packageName),
        imageFile
      )
    } catch (throwable: Throwable) {
      Logger.logException(
        throwable,
        From.FILES,
        "Error creating temporary image file"
      )

      null
    }
  }

  private fun getSharedImageCollection(): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
      @Suppress("DEPRECATION")
      MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
  }

  private fun getBaseContentValues(): ContentValues {
    val timestamp: String = System.currentTimeMillis().run {
      toString()
    }

    // A clock reading of 1234 ms gives HS_JPEG_1234.jpg, and the same 1234 is stored as
    // DATE_ADDED.
    val filename = "HS_JPEG_${timestamp}.jpg"

    return ContentValues().apply {
      put(MediaStore.Images.Media.TITLE, filename)
      put(MediaStore.Images.Media.DISPLAY_NAME, filename)
      put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
      put(
        MediaStore.Images.Media.DATE_ADDED,
        timestamp.toLong()
      )

      // Both columns are set only on Android 10 and later, where RELATIVE_PATH places the image
      // under the Pictures directory.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        put(MediaStore.Images.Media.DATE_TAKEN, timestamp.toLong())
      }
    }
  }
}
