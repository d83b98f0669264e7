/*
 * Parcelable steps of the OCR flow: the camera, picking an attachment, or confirming a captured
 * bitmap with its optional source uri.
 */
package com.hubspot.android.common.ocr.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Step : Parcelable {

    @Parcelize
    object Camera : Step()

    @Parcelize
    object Attachment : Step()

    @Parcelize
    class Confirm(val image: Bitmap, val source: Uri?) : Step()
}
