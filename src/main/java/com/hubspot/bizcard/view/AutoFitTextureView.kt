package com.hubspot.bizcard.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView

/**
 * TextureView that can be adjusted to a specified aspect ratio.
 * Also can take an image from the view
 */
class AutoFitTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : TextureView(context, attrs, defStyle) {

    /**
     * Kept so getBitmap can apply the same scale that setSourceSize passed to setTransform.
     */
    private val transformation = Matrix()

    /**
     * Sets the size of the source image. The content is scaled to keep the aspect ratio of the
     * source and centred in the view, so that the part that doesn't fit is cut off.
     *
     * @param sourceWidth  The width of the source image
     * @param sourceHeight The height of the source image
     */
    fun setSourceSize(sourceWidth: Int, sourceHeight: Int) {
        if (sourceWidth < 0 || sourceHeight < 0) {
            throw IllegalArgumentException("Size cannot be negative.")
        }
        transformation.reset()
        // A zero side leaves no ratio to fit, and returning here also avoids dividing by zero
        // below.
        if (sourceWidth == 0 || sourceHeight == 0) return

        // Integer check of whether the source, scaled to the view height, is wider than the view.
        // For a 400x300 source in a 300x400 view, 533 > 300, so x is stretched by 1.78 and shifted
        // by (300 - 533) / 2 = -116.7.
        if (width < (sourceWidth * height / sourceHeight)) {
            val wScale = (sourceWidth * height).toFloat() / (sourceHeight * width).toFloat()
            transformation.setScale(wScale, 1f)
            transformation.postTranslate((width - width * wScale) * 0.5f, 0f)
        } else {
            val hScale = (sourceHeight * width).toFloat() / (sourceWidth * height).toFloat()
            transformation.setScale(1f, hScale)
            transformation.postTranslate(0f, (height - height * hScale) * 0.5f)
        }
        setTransform(transformation)
    }

    public override fun getBitmap(): Bitmap {
        val drawingCache = super.getBitmap()
        val rotatedBitmap = drawingCache?.let {
            // Applies the stored scale, so the result can be larger than the view.
            Bitmap.createBitmap(it, 0, 0, width, height, transformation, false)
        } ?: throw IllegalStateException("no bitmap found")

        // Centre crop back to the view size, matching the part left visible by the centred
        // translate.
        return Bitmap.createBitmap(rotatedBitmap,
                (rotatedBitmap.width - width) / 2,
                (rotatedBitmap.height - height) / 2,
                width,
                height,
                null,
                false)
    }
}
