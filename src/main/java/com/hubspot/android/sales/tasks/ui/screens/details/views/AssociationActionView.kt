/*
 * A ConstraintLayout that shows one task action for an associated record, using an icon and a
 * text. setContent picks the drawable and the localized label from the ActionType.
 * LINKED_IN_CONNECT and LINKED_IN_MESSAGE share one icon but get different labels. A tap on the
 * icon and a direct call to invokeAction both run the listener stored by setOnActionClickListener,
 * which starts as a no-op.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.hubspot.android.sales.tasks.LocalizedStrings
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.databinding.ViewAssociationActionBinding
import com.hubspot.android.sales.tasks.domain.model.ActionType

class AssociationActionView : ConstraintLayout {

    val binding: ViewAssociationActionBinding
    /**
     * The icon's click lambda reads this field when the tap happens, not when the lambda is made,
     * so a listener set after setContent still receives icon taps.
     */
    private var onActionClickListener: () -> Unit = {}

    constructor(context: Context) : super(context) {
        // Each constructor inflates with attachToRoot true, so the layout's views become children
        // of this view and binding is always assigned.
        binding = ViewAssociationActionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewAssociationActionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewAssociationActionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOnActionClickListener(listener: () -> Unit) {
        onActionClickListener = listener
    }

    fun setContent(
        taskType: ActionType,
        associationName: String
    ) {
        setIcon(taskType)
        setText(taskType, associationName)
    }

    /**
     * Lets a caller trigger the same action as an icon tap without a touch event.
     */
    fun invokeAction() {
        onActionClickListener.invoke()
    }

    private fun setIcon(taskType: ActionType) {
        // This when is used as an expression with no else branch, so it must cover every
        // ActionType; a new value will not compile until it gets an icon here.
        val iconRes = when (taskType) {
            ActionType.CALL -> R.drawable.ic_call_button
            ActionType.EMAIL,
            ActionType.MANUAL_EMAIL -> R.drawable.ic_email_button

            ActionType.LINKED_IN_CONNECT,
            ActionType.LINKED_IN_MESSAGE -> R.drawable.ic_leave_button
        }
        binding.actionIcon.setImageResource(iconRes)
        // Only the icon gets a click listener here; the text view is left without one.
        binding.actionIcon.setOnClickListener {
            onActionClickListener.invoke()
        }
    }

    private fun setText(
        taskType: ActionType,
        value: String
    ) {
        val string = when (taskType) {
            // The association name is passed into each localized label, for example the call label
            // for CALL.
            ActionType.CALL -> LocalizedStrings.Sales.Tasks.Actions.call(value)
            ActionType.EMAIL,
            ActionType.MANUAL_EMAIL -> LocalizedStrings.Sales.Tasks.Actions.email(value)

            ActionType.LINKED_IN_CONNECT -> LocalizedStrings.Sales.Tasks.Actions.salesNavigatorConnect(
                value
            )
            ActionType.LINKED_IN_MESSAGE -> LocalizedStrings.Sales.Tasks.Actions.salesNavigatorInMail(
                value
            )
        }
        binding.actionText.text = string
    }
}
