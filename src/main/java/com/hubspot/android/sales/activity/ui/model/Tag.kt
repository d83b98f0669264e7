/*
 * Bundles a title string resource and two color resource ids for a feed activity tag.
 */
package com.hubspot.android.sales.activity.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class Tag(
    @StringRes val title: Int,
    @ColorRes val color: Int,
    @ColorRes val borderColor: Int,
)
