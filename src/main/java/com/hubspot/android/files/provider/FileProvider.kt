/*
 * Abstraction for creating new image files, where each call returns a nullable content URI.
 */
package com.hubspot.android.files.provider

import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.IntRange

interface FileProvider {
  fun createSharedImage(): Uri?
  fun createSharedImage(image: Bitmap, @IntRange(from = 0, to =  100) quality: Int = 100): Uri?
  fun createTempImage(): Uri?
}
