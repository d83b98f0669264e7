/*
 * Height and width carried in every AvatarRequest as its sizeParams.
 */
package com.hubspot.android.crm.network.avatars

data class AvatarSizeParams(
        val height: Int,
        val width: Int
)
