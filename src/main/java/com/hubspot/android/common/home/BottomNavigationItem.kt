package com.hubspot.android.common.home

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * One tab of the home bottom navigation: its menu item id, title and icon.
 */
data class BottomNavigationItem(
    @IdRes val id: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int
)
