/*
 * Implements TextRecognizer with Firebase ML Kit's on-device recognizer: the bitmap is wrapped as
 * a vision image, the recognition task is turned into a Single, and the result is reduced to one
 * box enclosing every detected text block.
 */
package com.hubspot.bizcard.firebase

import android.graphics.Bitmap
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.hubspot.bizcard.firebase.TextRecognizer.TextRecognitionResult
import com.hubspot.bizcard.model.BoundingBox
import com.hubspot.bizcard.model.PointF
import com.hubspot.bizcard.util.toSingle
import io.reactivex.Single
import javax.inject.Inject

class FirebaseTextRecognizer @Inject constructor() : TextRecognizer {

    /**
     * Errors never reach subscribers: onErrorReturn turns them into Failure results, so callers
     * only match the three result kinds.
     */
    override fun getTextBounds(photo: Bitmap): Single<TextRecognitionResult> {
        val result = FirebaseVision.getInstance().getOnDeviceTextRecognizer()
            .processImage(FirebaseVisionImage.fromBitmap(photo))

        return result.toSingle()
            .map {
                // An empty block list maps to TextNotFound rather than a zero-sized box.
                if (it.textBlocks.isEmpty()) {
                    TextRecognitionResult.TextNotFound
                } else {
                    // Blocks without a bounding box are skipped; the result spans all remaining boxes
                    val points = it.textBlocks.mapNotNull { it.boundingBox }
                    // Example: blocks at (10,20)-(50,40) and (30,5)-(80,30) give top 5, bottom 40,
                    // left 10, right 80; if no block has a box, all four edges fall back to 0.
                    val top = points.minByOrNull { it.top }?.top?.toFloat() ?: 0F
                    val bottom = points.maxByOrNull { it.bottom }?.bottom?.toFloat() ?: 0F
                    val right = points.maxByOrNull { it.right }?.right?.toFloat() ?: 0F
                    val left = points.minByOrNull { it.left }?.left?.toFloat() ?: 0F
                    TextRecognitionResult.Success(
                        BoundingBox(
                            PointF(
                                x = left, y = top
                            ), PointF(
                                x = right, y = bottom
                            )
                        )
                    )
                }
            }.onErrorReturn { TextRecognitionResult.Failure(it) }
    }

}
