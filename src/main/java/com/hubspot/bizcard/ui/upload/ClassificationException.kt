/*
 * Wraps a non-Classification result so retry logic can inspect it.
 */
package com.hubspot.bizcard.ui.upload

import com.hubspot.bizcard.network.BizCardApi

internal class ClassificationException(
        val error: BizCardApi.ClassificationResult
) : Exception(error::class.java.simpleName)
