/*
 * Call detail display data; @Parcelize generates Parcelable so it fits in Bundles.
 */
package com.hubspot.android.sales.ci.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallDetailsUiModel(
    val id: Long,
    val title: String,
    val subtitle: String,
    val mediaUrl: String,
    val isVideoUrl: Boolean
) : Parcelable
