/*
 * Ties preview monitoring to the ViewModel lifecycle: a load task starts when the ViewModel is
 * created. The screen then reports whether the image load finished or failed.
 */
package com.hubspot.android.files.preview

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FullScreenPreviewViewModel @Inject constructor(
    val monitor: FullScreenPreviewMonitor,
) : ViewModel() {

    init {
        monitor.trackFullScreenLoadStart()
    }

    override fun onCleared() {
        // If the load already completed or failed, the task was cleared, so this abandon reports
        // nothing.
        monitor.trackFullScreenLoadAbandon()
        super.onCleared()
    }

    fun onImageLoadFinished() {
        monitor.trackFullScreenLoadComplete()
    }

    fun onImageLoadFailed() {
        monitor.trackFullScreenLoadFail(
            error = ImageLoadFail(IMAGE_LOAD_FAIL_MESSAGE),
            message = IMAGE_LOAD_FAIL_MESSAGE,
        )
    }

    data class ImageLoadFail(override val message: String) : Throwable(message)

    private companion object {
        const val IMAGE_LOAD_FAIL_MESSAGE = "image load fail"
    }
}
