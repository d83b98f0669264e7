/*
 * Beta badge: a BadgeView with the localized beta label and a fixed colour. @JvmOverloads provides
 * the constructors used by layout inflation.
 */
package com.hubspot.uicomponents.badges

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.hubspot.uicomponents.LocalizedStrings

class BetaBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BadgeView(context, attrs, defStyleAttr, LocalizedStrings.CommonUi.Badge.beta, Color.parseColor("#5C62D6"))
