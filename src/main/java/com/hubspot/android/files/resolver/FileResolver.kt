/*
 * Declares access to the file behind a Uri: its file model, raw stream, media type, bitmap and
 * name. Most calls suspend, but the media type comes back as an Rx Single.
 */
package com.hubspot.android.files.resolver

import android.graphics.Bitmap
import android.net.Uri
import com.hubspot.android.files.models.File
import io.reactivex.Single
import java.io.FileNotFoundException
import java.io.InputStream

interface FileResolver {
    suspend fun getAndroidFile(fileUri: Uri): File.AndroidFile

    /**
     * Callers must handle both a thrown FileNotFoundException and a null stream.
     */
    @Throws(FileNotFoundException::class)
    fun getInputStream(uri: Uri): InputStream?

    fun getMediaType(uri: Uri): Single<String>

    suspend fun getBitmap(uri: Uri): Bitmap?

    suspend fun getFileName(fileUri: Uri): String?
}
