/*
 * Turns task domain values into display pieces for the UI: due-date strings, an overdue or normal
 * date style, an optional action model and a one-line association summary. Each method is
 * stateless and independent, so callers may invoke them in any order. getAssociationFormattedText
 * is the only one that delegates, calling the private getTextFromAssociations once per association
 * type.
 */
package com.hubspot.android.sales.tasks.domain.mapper

import com.hubspot.android.sales.tasks.domain.model.Action
import com.hubspot.android.sales.tasks.domain.model.ActionType
import com.hubspot.android.sales.tasks.domain.model.AssociationType
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.ui.model.ActionUiModel
import com.hubspot.android.sales.tasks.ui.model.AssociationUiModel
import com.hubspot.android.sales.tasks.ui.model.TaskDateStyleUiModel
import com.hubspot.util.extensions.isBeforeToday
import com.hubspot.util.extensions.isToday
import com.hubspot.util.extensions.isTomorrow
import com.hubspot.util.extensions.isYesterday
import com.hubspot.util.extensions.toLocalizedDate
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.extensions.toLocalizedTime
import javax.inject.Inject

class TaskMapperUtils @Inject constructor() {

    /**
     * Short form: inside the yesterday/today/tomorrow window the day is implied, so only the time
     * is shown, or an empty string for timeless tasks. Any other date shows the localized date
     * without the time.
     */
    fun getFormattedShortDate(date: Long, isTimeless: Boolean): String {
        return if (date.isYesterday || date.isToday || date.isTomorrow) {
            if (isTimeless) "" else date.toLocalizedTime()
        } else {
            date.toLocalizedDate()
        }
    }

    /**
     * Full form never drops the date; timeless tasks only omit the time part.
     */
    fun getFormattedFullDate(date: Long, isTimeless: Boolean): String {
        return if (isTimeless) {
            date.toLocalizedDate()
        } else {
            date.toLocalizedDateTime()
        }
    }

    /**
     * A completed task is never overdue, even when its due date is before today.
     */
    fun getDateStyle(task: Task): TaskDateStyleUiModel {
        return if (task.dueAt.isBeforeToday && task.status != TaskStatus.COMPLETED) {
            TaskDateStyleUiModel.OVERDUE
        } else {
            TaskDateStyleUiModel.NORMAL
        }
    }

    /**
     * Returns null for a missing action or a blank association name. It also returns null when the
     * field a type needs is null: phones for CALL, email for EMAIL, manualEmailInfo for
     * MANUAL_EMAIL. The two LinkedIn types need only the name, which is already checked.
     */
    fun getActionUiModel(action: Action?): ActionUiModel? {
        if (action == null) return null
        val association = action.associatedObject
        val associationName = association.displayName
        if (associationName.isBlank()) return null
        return when (action.type) {
            ActionType.CALL -> action.phones?.let {
                ActionUiModel.ActionCall(
                    association.id,
                    associationName,
                    it
                )
            }
            ActionType.EMAIL -> action.email?.let {
                ActionUiModel.ActionEmail(
                    association.id,
                    associationName,
                    it
                )
            }
            ActionType.MANUAL_EMAIL -> action.manualEmailInfo?.let {
                ActionUiModel.ActionManualEmail(
                    association.id,
                    associationName,
                    action.email ?: "",
                    it
                )
            }
            ActionType.LINKED_IN_CONNECT -> action.associatedObject.displayName.let {
                ActionUiModel.ActionLinkedInConnect(
                    association.id,
                    associationName,
                    it
                )
            }
            ActionType.LINKED_IN_MESSAGE -> action.associatedObject.displayName.let {
                ActionUiModel.ActionLinkedInMessage(
                    association.id,
                    associationName,
                    it
                )
            }
        }
    }

    /**
     * Groups by type in the fixed order contact, company, deal, ticket, skips empty groups and
     * joins the rest with ", ". For contacts Ann and Bob plus company Acme, the result is "Ann +1,
     * Acme".
     */
    fun getAssociationFormattedText(associations: List<AssociationUiModel>) =
        if (associations.isEmpty()) {
            ""
        } else {
            val contactText =
                getTextFromAssociations(associations.filter { it.associationType == AssociationType.CONTACT })
            val companyText =
                getTextFromAssociations(associations.filter { it.associationType == AssociationType.COMPANY })
            val dealText =
                getTextFromAssociations(associations.filter { it.associationType == AssociationType.DEAL })
            val ticketText =
                getTextFromAssociations(associations.filter { it.associationType == AssociationType.TICKET })

            listOfNotNull(contactText, companyText, dealText, ticketText).joinToString()
        }

    /**
     * Shows the first name plus a count of the rest: [Ann, Bob, Cy] gives "Ann +2", and a single
     * item gives just its name. Null marks an empty group so that listOfNotNull drops it.
     */
    private fun getTextFromAssociations(associations: List<AssociationUiModel>): String? {
        if (associations.isEmpty()) return null
        val firstAssociation = associations[0].name
        val extraAssociationsCount = if (associations.size > 1) {
            " +${associations.size - 1}"
        } else {
            ""
        }
        return "$firstAssociation$extraAssociationsCount"
    }
}
