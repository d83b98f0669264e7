package com.hubspot.android.common.ocr.integration.models

import android.net.Uri
import com.hubspot.util.FragmentParams
import kotlinx.parcelize.Parcelize

/**
 * What the OCR flow hands back to its caller: the image (to attach) and the text read from it,
 * null when none was found.
 */
@Parcelize
data class OCRInsertResult(
    val imageSrc: Uri?,
    val imageText: String?
) : FragmentParams
