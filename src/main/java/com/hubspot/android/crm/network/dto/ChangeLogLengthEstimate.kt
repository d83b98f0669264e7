/*
 * Optional paging hint of remaining page count; unlike the other types here, equality is by
 * reference.
 */
package com.hubspot.android.crm.network.dto

class ChangeLogLengthEstimate(
    val numberOfRemainingPages: Int,
    val hasMore: Boolean
)
