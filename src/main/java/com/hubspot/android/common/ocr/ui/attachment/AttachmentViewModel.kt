package com.hubspot.android.common.ocr.ui.attachment

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.ocr.OCRMonitor
import com.hubspot.android.common.ocr.ui.OCRNavigator
import com.hubspot.android.files.resolver.FileResolver
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  Resolves a selected attachment into a bitmap and hands it over for OCR.
 */
class AttachmentViewModel @Inject constructor(
    private val fileResolver: FileResolver,
    private val monitor: OCRMonitor,
    private val navigator: OCRNavigator,
) : ViewModel() {

    /**
     * Whether we are currently fetching the content that will be used as OCR.
     */
    val resolving = MutableLiveData(false)

    /**
     * Triggered when there is an issue fetching the content.
     */
    val loadFailure = LiveEvent<Unit>()

    /**
     * Called when a attachment has been selected for OCR.
     *
     * @param source The uri from where the image has been loaded.
     */
    fun onAttachmentSelected(source: Uri) {
        // Main dispatcher so the LiveData values can be set directly. The handler only logs what
        // escapes runCatching, such as a throw from the navigator or from the monitor.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(
                exception,
                From.INFRASTRUCTURE,
                "Error in ${this@AttachmentViewModel::class.java.simpleName}"
            )
        }) {
            resolving.value = true
            runCatching { fileResolver.getBitmap(source) }.onSuccess { bitmap ->
                resolving.value = false
                navigator.onAttachmentCaptured(bitmap, source)
            }.onFailure { e ->
                resolving.value = false
                // Emitted as a single event. The fragment reacts by finishing the activity.
                loadFailure.value = Unit
                monitor.logException(
                    e, From.OCR, "Failed to resolve a bitmap for the provided image in ${this@AttachmentViewModel::class.java}"
                )
            }
        }
    }
}
