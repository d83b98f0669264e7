/*
 * Hands HTTP(S) downloads to the system DownloadManager, which saves them to the public Downloads
 * directory and shows a notification when done. downloadFile moves to the IO dispatcher, builds a
 * request through buildDownloadRequest and enqueues it; canDownload gates the scheme both for
 * callers and inside the builder.
 */
package com.hubspot.android.files.models

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class FileDownloaderService @Inject constructor(
    private val context: Context,
    private val dispatchers: CoroutineSchedulers,
) {
    /**
     * Downloads a file and saves it to disk using Android's DownloadManager.
     */
    suspend fun downloadFile(fileName: String, fileExtension: String, fileUri: Uri) {
        // Any failure other than cancellation is logged and swallowed; callers get no signal that nothing was enqueued.
        try {
            withContext(dispatchers.io) {
                // A non-HTTP(S) URI yields null and ends the block without enqueuing anything or
                // logging.
                val request = buildDownloadRequest(fileName, fileExtension, fileUri) ?: return@withContext

                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates rather than being swallowed by
            // the catch-all below.
            throw e
        } catch (e: Throwable) {
            Logger.logException(e, From.FILES, "Unable to download file in FullScreenPreviewFragment")
        }
    }

    /**
     * The match is case-sensitive, and a URI with no scheme gives null, which falls to false.
     */
    fun canDownload(uri: Uri) = when (uri.scheme) {
        "http", "https" -> true
        else -> false
    }

    private fun buildDownloadRequest(fileName: String, fileExtension: String, fileUri: Uri): DownloadManager.Request? {
        // DownloadManager.Request throws an exception if the URI scheme is not HTTP or HTTPS.
        if (!canDownload(fileUri)) {
            return null
        }
        // For example "report" and "pdf" give "report.pdf", used both as the notification title
        // and as the saved file name.
        val displayName = "$fileName.$fileExtension"
        return DownloadManager.Request(fileUri)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setTitle(displayName)
            .setDescription(fileUri.path.orEmpty())
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, displayName)
    }
}
