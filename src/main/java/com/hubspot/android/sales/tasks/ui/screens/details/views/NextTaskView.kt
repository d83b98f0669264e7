/*
 * A ConstraintLayout that inflates its binding into itself and exposes the nextTask child's click
 * handling and enabled state. setOnNextClickListener hands taps on that child to the caller, and
 * setEnabled copies the container's state onto it.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.hubspot.android.sales.tasks.databinding.ViewNextTaskActionBinding

class NextTaskView : ConstraintLayout {

    val binding: ViewNextTaskActionBinding

    constructor(context: Context) : super(context) {
        binding = ViewNextTaskActionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewNextTaskActionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewNextTaskActionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOnNextClickListener(listener: () -> Unit) {
        // Each call sets a new listener on nextTask, which replaces the previous one instead of
        // adding to it.
        binding.nextTask.setOnClickListener {
            listener.invoke()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps the button in step with the container, because disabling the parent alone does not
        // change the child's own enabled flag or its clickability.
        binding.nextTask.isEnabled = enabled
    }

}
