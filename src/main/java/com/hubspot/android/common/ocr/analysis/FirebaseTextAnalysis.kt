/*
 * Runs on-device text recognition over a camera frame or a bitmap and returns the recognized text
 * as a TextAnalysisResult. Both public overloads wrap their input in a FirebaseVisionImage and
 * pass it to one shared helper. That helper turns the recognizer's task callbacks into a
 * suspending call. Camera frames first have their rotation in degrees converted to the
 * recognizer's metadata constant.
 */
package com.hubspot.android.common.ocr.analysis

import android.graphics.Bitmap
import android.media.Image
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseTextAnalysis @Inject constructor(): TextAnalysis {
    
    /**
     * The rotation must be 0, 90, 180 or 270. Any other value throws during conversion, before
     * recognition starts.
     */
    override suspend fun processImage(image: Image, rotation: Int): TextAnalysisResult = 
        processFirebaseImage(FirebaseVisionImage.fromMediaImage(image, degreesToFirebaseRotation(rotation)))

    override suspend fun processImage(image: Bitmap): TextAnalysisResult = 
        processFirebaseImage(FirebaseVisionImage.fromBitmap(image))

    /**
     * Suspends until the recognizer task reports back. Success resumes with the whole recognized
     * text, and failure resumes with Failure instead of throwing. A cancelled task cancels the
     * waiting coroutine.
     */
    private suspend fun processFirebaseImage(firebaseVisionImage: FirebaseVisionImage) = suspendCancellableCoroutine<TextAnalysisResult> { cancellableContinuation ->
        FirebaseVision.getInstance().onDeviceTextRecognizer.run {
            processImage(firebaseVisionImage).addOnSuccessListener { firebaseVisionText ->
                cancellableContinuation.resume(
                    TextAnalysisResult.Success(firebaseVisionText.text)
                )
            }.addOnFailureListener { exception ->
                cancellableContinuation.resume(
                    TextAnalysisResult.Failure(exception)
                )
            }.addOnCanceledListener {
                cancellableContinuation.cancel()
            }
        }
    }


    private fun degreesToFirebaseRotation(degrees: Int): Int = when (degrees) {
        0 -> FirebaseVisionImageMetadata.ROTATION_0
        90 -> FirebaseVisionImageMetadata.ROTATION_90
        180 -> FirebaseVisionImageMetadata.ROTATION_180
        270 -> FirebaseVisionImageMetadata.ROTATION_270
        else -> throw Exception("Rotation must be 0, 90, 180, or 270.")
    }
}
