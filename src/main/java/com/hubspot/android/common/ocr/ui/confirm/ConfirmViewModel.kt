/*
 * Runs text recognition on a confirmed bitmap and passes the outcome to the navigator. selectImage
 * starts a coroutine in the view model's scope and sets loadingOCR to true while the interactor
 * analyses the image. It then pairs the resulting text with the given Uri in an OCRInsertResult.
 * If anything throws, a custom exception handler logs the failure and clears the flag, so the
 * loading panel is reset even when analysis fails.
 */
package com.hubspot.android.common.ocr.ui.confirm

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.common.ocr.OCRInteractor
import com.hubspot.android.common.ocr.integration.models.OCRInsertResult
import com.hubspot.android.common.ocr.ui.OCRNavigator
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmViewModel @Inject constructor(
    private val interactor: OCRInteractor,
    private val navigator: OCRNavigator
) : ViewModel() {
    /**
     * Starts false, so the panel stays hidden and Done stays clickable until a selection begins.
     */
    val loadingOCR = MutableLiveData<Boolean>(false)

    fun selectImage(image: Bitmap, uri: Uri?) {
        // The main dispatcher is needed because the plain value assignments below are only allowed
        // on the main thread.
        viewModelScope.launch(
            Dispatchers.Main + object :
                AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    Logger.logException(exception, From.INFRASTRUCTURE, "Error in $LOG_TAG")
                    loadingOCR.postValue(false)
                }
            }
        ) {
            loadingOCR.value = true

            val result = interactor.analyzeText(image).let { text ->
                OCRInsertResult(uri, text)
            }

            // Reached only when analysis returns normally. On a throw, the handler above resets
            // the flag, and no result is sent to the navigator.
            loadingOCR.value = false

            handleImageResult(result)
        }
    }

    private fun handleImageResult(result: OCRInsertResult) {
        navigator.onResult(result)
    }

    private companion object {
        private const val LOG_TAG = "ConfirmViewModel"
    }
}
