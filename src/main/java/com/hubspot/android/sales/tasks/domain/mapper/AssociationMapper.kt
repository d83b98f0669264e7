/*
 * Converts task associations between stored rows, the domain model and chip UI models. It also
 * translates between the task module's AssociationType, the shared CrmItemType and the
 * pre-populated association type. domainToUi calls getChipIconFromType, so a chip's icon follows
 * its type. TaskMapper uses the row and UI conversions for each association of a task. The mapper
 * holds no state.
 */
package com.hubspot.android.sales.tasks.domain.mapper

import androidx.annotation.DrawableRes
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.data.database.model.AssociationDbModel
import com.hubspot.android.sales.tasks.domain.model.Association
import com.hubspot.android.sales.tasks.domain.model.AssociationType
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedAssociation.PrePopulatedAssociationType
import com.hubspot.android.sales.tasks.ui.model.AssociationUiModel

import javax.inject.Inject

class AssociationMapper @Inject constructor() {
    /**
     * Association carries no task id, so the caller supplies the owning task's id to link the row
     * to its task. The same association under two tasks gives two rows that differ only in taskId.
     */
    fun domainToDb(taskId: Long, association: Association): AssociationDbModel {
        return AssociationDbModel(
            associationId = association.id,
            taskId = taskId,
            type = association.type,
            displayName = association.displayName
        )
    }

    /**
     * The row's taskId is dropped, so the domain association no longer knows which task it belongs
     * to.
     */
    fun dbToDomain(association: AssociationDbModel): Association {
        return Association(
            id = association.associationId,
            type = association.type,
            displayName = association.displayName
        )
    }

    fun domainToUi(association: Association): AssociationUiModel {
        return AssociationUiModel(
            id = association.id,
            name = association.displayName,
            icon = getChipIconFromType(association.type),
            associationType = association.type
        )
    }

    fun getCrmItemTypeFromAssociationType(associationType: AssociationType): CrmItemType {
        return when (associationType) {
            AssociationType.CONTACT -> CrmItemType.CONTACT
            AssociationType.COMPANY -> CrmItemType.COMPANY
            AssociationType.DEAL -> CrmItemType.DEAL
            AssociationType.TICKET -> CrmItemType.TICKET
        }
    }

    /**
     * Unlike the opposite direction, this returns null for any CrmItemType other than these four,
     * so callers must handle types a task cannot be associated with.
     */
    fun getAssociationTypeFromCrmItemType(associationType: CrmItemType): AssociationType? {
        return when (associationType) {
            CrmItemType.CONTACT -> AssociationType.CONTACT
            CrmItemType.COMPANY -> AssociationType.COMPANY
            CrmItemType.DEAL -> AssociationType.DEAL
            CrmItemType.TICKET -> AssociationType.TICKET
            else -> null
        }
    }

    @DrawableRes
    fun getChipIconFromType(type: AssociationType): Int {
        return when (type) {
            AssociationType.CONTACT -> R.drawable.ic_chip_contact
            AssociationType.COMPANY -> R.drawable.ic_chip_company
            AssociationType.DEAL -> R.drawable.ic_chip_deal
            AssociationType.TICKET -> R.drawable.ic_chip_ticket
        }
    }

    /**
     * Gives the same drawables as the AssociationType overload for matching values, so a contact
     * chip looks the same whichever type it was built from; change both together.
     */
    @DrawableRes
    fun getChipIconFromType(type: CrmItemType): Int {
        return when (type) {
            CrmItemType.CONTACT -> R.drawable.ic_chip_contact
            CrmItemType.COMPANY -> R.drawable.ic_chip_company
            CrmItemType.DEAL -> R.drawable.ic_chip_deal
            CrmItemType.TICKET -> R.drawable.ic_chip_ticket
        }
    }

    /**
     * To get an AssociationType from a pre-populated type, pass this result through
     * getAssociationTypeFromCrmItemType.
     */
    fun getCrmItemTypeFromPrePopulatedAssociationType(type: PrePopulatedAssociationType): CrmItemType {
        return when (type) {
            PrePopulatedAssociationType.CONTACT -> CrmItemType.CONTACT
            PrePopulatedAssociationType.COMPANY -> CrmItemType.COMPANY
            PrePopulatedAssociationType.DEAL -> CrmItemType.DEAL
            PrePopulatedAssociationType.TICKET -> CrmItemType.TICKET
        }
    }
}
