/*
 * Free badge: a BadgeView with the localized free label and a fixed colour. @JvmOverloads provides
 * the constructors used by layout inflation.
 */
package com.hubspot.uicomponents.badges

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.hubspot.uicomponents.LocalizedStrings

class FreeBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BadgeView(context, attrs, defStyleAttr, LocalizedStrings.CommonUi.Badge.free, Color.parseColor("#425B76"))
