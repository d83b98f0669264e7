/*
 * Gives the OCR code an injectable ExceptionLogger; it adds no members, so logException comes from
 * that interface.
 */
package com.hubspot.android.common.ocr

import com.hubspot.android.logger.ExceptionLogger
import javax.inject.Inject

class OCRMonitor @Inject constructor() : ExceptionLogger
