/*
 * Abstract ConstraintLayout for a selection list whose constructors forward to the framework ones,
 * so it can be built in code or inflated; subclasses decide how items are shown and how the
 * SelectableItem click listener is kept.
 */
package com.hubspot.android.common.selection.integration.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.hubspot.android.common.selection.integration.model.SelectableItem

abstract class SelectionView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(
        context,
        attributes,
        defStyle
    )

    abstract fun updateList(list: List<SelectableItem>)

    abstract fun setOnItemClickListener(listener: (SelectableItem) -> Unit)

}
