package com.hubspot.android.sales.keyboard.util

import android.content.Context
import android.util.AttributeSet
import com.hubspot.android.sales.keyboard.R
import com.hubspot.uicomponents.status.StatusPanelView

/**
 * Status panel for the keyboard tabs. Same behaviour as StatusPanelView, laid out by the
 * keyboard's own view_panel layout, which carries the four ids StatusPanelView looks up.
 */
class KeyboardStatusPanel : StatusPanelView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val layoutRes: Int
        get() = R.layout.view_panel
}
