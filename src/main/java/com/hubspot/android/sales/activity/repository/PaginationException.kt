package com.hubspot.android.sales.activity.repository

/**
 * Internal throwable for failed page requests, whose message is the raw error body and may be
 * null.
 */
internal class PaginationException(msg: String?) : Throwable(msg)
