/*
 * Parcelable set of optional initial values: every field defaults to null, so callers set only
 * what they have.
 */
package com.hubspot.android.sales.tasks.integration.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrePopulatedData(
    val title: String? = null,
    val body: String? = null,
    val dueDate: Long? = null,
    val association: PrePopulatedAssociation? = null,
    val taskQueueId: Int? = null
) : Parcelable
