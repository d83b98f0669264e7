/*
 * Models each kind of row in an associations list as one sealed hierarchy: headers, a view-all
 * header, content rows, a load-more row and an add button. Only the content row is Parcelable. Its
 * derived fields are computed at construction from labels and associationDefinitions and marked
 * @IgnoredOnParcel, so they are rebuilt rather than written when the row is parceled and restored.
 */
package com.hubspot.android.crm.associations

import android.os.Parcelable
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.crm.associations.models.AssociationLabel
import com.hubspot.util.string.ViewString
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class AssociationPresentation {

    data class HeaderPresentation(
        val crmObjectTypeId: String,
        val crmObjectTypeDefinition: CrmObjectTypeDefinition? = null
    ) : AssociationPresentation()

    data class HeaderViewAllPresentation(
        val crmObjectTypeId: String,
        val crmObjectTypeDefinition: CrmObjectTypeDefinition? = null,
        val displayName: String
    ) : AssociationPresentation()

    @Parcelize
    data class ContentPresentation(
        val crmObjectId: Long,
        val crmObjectTypeId: String,
        val displayName: String,
        val subtitle: ViewString? = null,
        val canEditAssociation: Boolean,
        val query: String? = null,
        val isLoading: Boolean = false,
        val isPrimary: Boolean = false,
        val canChangePrimary: Boolean = false,
        val showsPrimaryLabel: Boolean = false,
        val editPrimaryIsEnabled: Boolean = true,
        val showOverflowMenu: Boolean = false,
        val labels: List<AssociationLabel>? = null,
        val hasLabelsEditPermission: Boolean = true,
        val associationDefinitions: List<AssociationDefinition>? = listOf(),
        private val requireAlertForInversePrimary: Boolean = false
    ) : AssociationPresentation(), Parcelable {
        /**
         * Joins label names with the default ", " separator, so labels "A" and "B" give "A, B";
         * null labels give an empty display.
         */
        @IgnoredOnParcel
        val labelsDisplay = labels?.map { it.label }?.joinToString { it } ?: ""
        /**
         * Pairs each label's category, as text, with its id; null labels give an empty list.
         */
        @IgnoredOnParcel
        val labelIds = labels?.map { it.category.toString() to it.id } ?: listOf()

        /**
         * True when any definition matches one of three fixed (inverseId, id) pairs below; a null
         * or empty list gives false.
         */
        @IgnoredOnParcel
        private val isInversePrimary: Boolean = associationDefinitions?.any { isContactInverse(it) || isDealInverse(it) || isTicketInverse(it) } ?: false

        private fun isContactInverse(it: AssociationDefinition) = it.inverseId == 1 && it.id == 2

        private fun isDealInverse(it: AssociationDefinition) = it.inverseId == 5 && it.id == 6

        private fun isTicketInverse(it: AssociationDefinition) = it.inverseId == 26 && it.id == 25
        /**
         * Set only when the caller asked for the alert and an inverse-primary definition is
         * present.
         */
        @IgnoredOnParcel
        val showIsInversePrimary: Boolean = requireAlertForInversePrimary && isInversePrimary

    }

    data class LoadMorePresentation(val crmObjectTypeDefinition: Map.Entry<String, CrmObjectTypeDefinition>, val displayingAmount: Int, val totalAmount: Int) : AssociationPresentation()

    data class AddButtonPresentation(val crmObjectTypeId: String, val objectTypeDefinition : CrmObjectTypeDefinition?, val isEnabled: Boolean, val isMultiSelect: Boolean) : AssociationPresentation()
}
