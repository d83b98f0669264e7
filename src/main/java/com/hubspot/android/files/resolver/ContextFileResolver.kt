/*
 * Resolves metadata and content for files referenced by Android content or file URIs.
 * getAndroidFile gathers dimensions, display name, extension and byte size on the IO dispatcher
 * and packs them into a File.AndroidFile. Name and size come from ContentResolver queries through
 * queryOrThrow, which throws FileNotFoundException when the provider returns no cursor. Bitmaps
 * are loaded with Glide and bridged into a suspending call, while input streams and media types
 * are read directly from the ContentResolver.
 */
package com.hubspot.android.files.resolver

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hubspot.android.files.models.File
import com.hubspot.util.coroutines.CoroutineSchedulers
import io.reactivex.Single
import java.io.FileNotFoundException
import java.io.InputStream
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ContextFileResolver @Inject constructor(
    internal val context: Context,
    private val dimensionsResolver: FileDimensionsResolver,
    private val schedulers: CoroutineSchedulers
) : FileResolver {
    override suspend fun getFileName(fileUri: Uri): String {
        return queryOrThrow(context.contentResolver, fileUri) { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // An empty cursor yields an empty name rather than an error.
            if (!cursor.moveToFirst()) return@queryOrThrow ""
            cursor.getString(nameIndex)
        }
    }

    override suspend fun getAndroidFile(fileUri: Uri): File.AndroidFile =
        withContext(schedulers.io) {
            val dimensions = dimensionsResolver.getDimensions(fileUri)
            val fileName = getName(fileUri)
            val fileExtension = getExtension(fileUri)
            // The extension is stripped from the display name, so "report.pdf" with extension
            // "pdf" becomes "report"; a name not ending in the extension is kept whole.
            val name = removeExtensionFromName(fileName, fileExtension)
            val extension = getExtension(fileUri)
            val width = dimensions.width.toLong()
            val height = dimensions.height.toLong()
            val size = getSize(fileUri).toLong()
            val uri = fileUri

            File.AndroidFile(
                File.FileAttributes(name, extension, size, width, height),
                uri
            )
        }

    override suspend fun getBitmap(uri: Uri): Bitmap? =
        withContext(schedulers.io) {
            resolveBitmapFromUri(uri)
        }

    override fun getInputStream(uri: Uri): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException()

    override fun getMediaType(uri: Uri): Single<String> {
        // The ContentResolver lookup runs only when the Single is subscribed, not when
        // getMediaType is called.
        return Single.fromCallable {
            context.contentResolver.getType(uri)
        }
    }

    private suspend fun getName(fileUri: Uri): String = coroutineScope {
        async {
            queryOrThrow(context.contentResolver, fileUri) { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (!cursor.moveToFirst()) return@queryOrThrow ""
                cursor.getString(nameIndex)
            }
        }.await()
    }

    private suspend fun getSize(fileUri: Uri): Int = coroutineScope {
        async {
            queryOrThrow(context.contentResolver, fileUri) { cursor ->
                val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                // An empty cursor reports size 0 without trying the descriptor.
                if (!cursor.moveToFirst()) return@queryOrThrow 0

                val size = cursor.getInt(sizeIndex)
                if (size != 0) return@queryOrThrow size

                // The provider reported no size; fall back to the file descriptor's size
                val descriptor: ParcelFileDescriptor? =
                    context.contentResolver.openFileDescriptor(fileUri, "r")

                // use closes the descriptor after reading; a null descriptor gives 0.
                return@queryOrThrow descriptor?.use { it.statSize.toInt() } ?: 0
            }
        }.await()
    }

    /**
     * Runs on the default dispatcher, and a URI without a path throws FileNotFoundException.
     */
    private suspend fun getExtension(uri: Uri): String = withContext(schedulers.default) {
        val path: String = uri.path ?: throw FileNotFoundException()

        // Content URIs take their extension from the provider's MIME type, giving "" when no
        // mapping exists; other URIs read it from the path, so "/a/b.png" gives "png".
        return@withContext if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mimeType: String? = context.contentResolver.getType(uri)

            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(java.io.File(path)).toString())
        }
    }

    /**
     * endsWith tests without the dot but removeSuffix needs it, so "archivepdf" with "pdf" stays
     * unchanged, and an empty extension removes only a trailing ".".
     */
    private fun removeExtensionFromName(fileName: String, ext: String) =
        if (fileName.endsWith(ext)) {
            fileName.removeSuffix(".$ext")
        } else {
            fileName
        }

    /**
     * use closes the cursor once block returns or throws, so block must not keep the cursor.
     */
    internal fun <R> queryOrThrow(
        contentResolver: ContentResolver,
        fileUri: Uri,
        block: (cursor: Cursor) -> R
    ): R = (contentResolver.query(fileUri, null, null, null, null) ?: throw FileNotFoundException()).use(block)

    /**
     * Suspends until Glide calls back: a ready resource resumes the caller with the bitmap, while
     * a failed load cancels the continuation with a Throwable describing the failure.
     */
    private suspend fun resolveBitmapFromUri(uri: Uri): Bitmap = suspendCancellableCoroutine { continuation ->
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    continuation.resume(resource)
                }

                // Nothing is held from the bitmap here, so a cleared load needs no cleanup.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    continuation.cancel(Throwable("Failed to load image resource"))
                }
            })
    }
}
