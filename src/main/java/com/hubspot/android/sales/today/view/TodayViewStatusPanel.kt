package com.hubspot.android.sales.today.view

import android.content.Context
import android.util.AttributeSet
import com.hubspot.uicomponents.status.StatusPanelView

/**
 * The status panel inside a Today card (no tasks, no meetings, no calendar, error). The cards set
 * its contents with setup() and show or hide it with their other views through visibility.
 */
class TodayViewStatusPanel : StatusPanelView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
