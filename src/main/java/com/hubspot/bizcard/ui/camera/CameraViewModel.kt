package com.hubspot.bizcard.ui.camera

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.ViewModel
import com.hubspot.bizcard.firebase.TextRecognizer
import com.hubspot.bizcard.firebase.TextRecognizer.TextRecognitionResult
import com.hubspot.bizcard.firebase.TextRecognizer.TextRecognitionResult.Failure
import com.hubspot.bizcard.firebase.TextRecognizer.TextRecognitionResult.Success
import com.hubspot.bizcard.firebase.TextRecognizer.TextRecognitionResult.TextNotFound
import com.hubspot.bizcard.model.BoundingBox
import com.hubspot.bizcard.model.PointF
import com.hubspot.bizcard.util.CompareSizesByArea
import com.hubspot.bizcard.util.DensityConverter
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraViewModel @Inject constructor(
    private val textRecognizer: TextRecognizer,
    private val densityConverter: DensityConverter
) : ViewModel() {

    /**
     * Grows the text bounds by 16dp on each side, clamped to the photo. At 2x density the margin
     * is 32px, so text top-left (20, 100) becomes (0, 68). Failure and TextNotFound pass through
     * unchanged.
     */
    fun getCardBoundingBox(photo: Bitmap): Single<TextRecognitionResult> {
        val cardMargin = densityConverter.dpToPixel(16f)
        return textRecognizer.getTextBounds(photo).map { result ->
            when (result) {
                is Success -> {
                    val topLeft = PointF(
                        max(result.textBoundingBox.topLeft.x - cardMargin, 0f),
                        max(result.textBoundingBox.topLeft.y - cardMargin, 0f)
                    )
                    val bottomRight = PointF(
                        min(result.textBoundingBox.bottomRight.x + cardMargin, photo.width.toFloat()),
                        min(result.textBoundingBox.bottomRight.y + cardMargin, photo.height.toFloat())
                    )
                    result.copy(textBoundingBox = BoundingBox(topLeft, bottomRight))
                }
                is Failure, is TextNotFound -> result
            }
        }
    }

    /**
     * Given `choices` of `Size`s supported by a camera, chooses the smallest one whose
     * width and height are at least as large as the respective requested values, and whose aspect
     * ratio matches with the specified value.
     *
     * @param choices           The list of sizes that the camera supports for the intended output class
     * @param textureViewWidth  The minimum desired width
     * @param textureViewHeight The minimum desired height
     * @param maxWidth          The maximum allowed width
     * @param maxHeight         The maximum allowed height
     * @param aspectRatio       The aspect ratio
     * @return The optimal `Size`, or the largest matching one if none were big enough, or else the
     * allowed one whose height is closest to the aspect ratio's height, or else the first choice
     */
    fun chooseOptimalSize(
        choices: Array<Size>,
        textureViewWidth: Int,
        textureViewHeight: Int,
        maxWidth: Int,
        maxHeight: Int,
        aspectRatio: Size
    ): Size {

        // Collect the supported resolutions that are at least as big as the preview Surface
        val bigEnough = mutableListOf<Size>()
        // Collect the supported resolutions that are smaller than the preview Surface
        val notBigEnough = mutableListOf<Size>()
        // The aspect check uses integer division: height must equal width * h / w, truncated. For
        // 4:3, 1440x1080 passes because 1440 * 3 / 4 = 1080. A zero aspect width throws
        // ArithmeticException.
        val w = aspectRatio.width
        val h = aspectRatio.height
        choices
            .filterNot { it.width > maxWidth || it.height > maxHeight || it.height != it.width * h / w }
            .forEach {
                // Both dimensions must reach the requested size; otherwise the size counts as not
                // big enough.
                if (it.width >= textureViewWidth &&
                    it.height >= textureViewHeight
                ) {
                    bigEnough.add(it)
                } else {
                    notBigEnough.add(it)
                }
            }

        // Pick the smallest of those big enough. If there is no one big enough, pick the
        // largest of those not big enough.
        return when {
            // The list is non-empty in this branch, so the !! never throws.
            bigEnough.isNotEmpty() -> bigEnough.minWithOrNull(CompareSizesByArea())!!
            notBigEnough.isNotEmpty() -> notBigEnough.maxWithOrNull(CompareSizesByArea())!!
            else -> {
                // No size matches the aspect ratio: take the allowed one closest in height
                choices.filter { it.width <= maxWidth && it.height <= maxHeight }
                    .minByOrNull { abs(it.height - h) } ?: choices.first()
            }
        }
    }

    /**
     * Only 90 and 270 count as swapped. Every other value, including 0, 180 and negatives, returns
     * false.
     */
    fun areDimensionsSwapped(sensorOrientation: Int): Boolean =
        sensorOrientation == 90 || sensorOrientation == 270

}
