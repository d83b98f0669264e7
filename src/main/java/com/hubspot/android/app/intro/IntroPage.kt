/*
 * Resource ids and label flag that fill one page of the intro pager.
 */
package com.hubspot.android.app.intro

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class IntroPage(
    @DrawableRes val image: Int,
    @StringRes val text: Int,
    @StringRes val description: Int,
    val showFreeLabel: Boolean
)
