/*
 * Models the contact actions a task can offer, one subclass per kind. Each subclass fixes its
 * ActionType through the base constructor, so callers can branch with a when over the sealed
 * hierarchy or read actionType directly.
 */
package com.hubspot.android.sales.tasks.ui.model

import com.hubspot.android.sales.tasks.domain.model.ActionType
import com.hubspot.android.sales.tasks.domain.model.ManualEmailInfo

/**
 * associationId and name are open so each data subclass overrides them and includes them in its
 * equals, hashCode and copy. actionType is not overridden, so those generated methods leave it
 * out.
 */
sealed class ActionUiModel(
    open val associationId: Long,
    open val name: String,
    val actionType: ActionType
) {
    data class ActionCall(
        override val associationId: Long,
        override val name: String,
        val value: List<String>
    ) : ActionUiModel(associationId, name, ActionType.CALL)

    data class ActionEmail(
        override val associationId: Long,
        override val name: String,
        val value: String
    ) : ActionUiModel(associationId, name, ActionType.EMAIL)

    data class ActionManualEmail(
        override val associationId: Long,
        override val name: String,
        val value: String,
        val manualEmailInfo: ManualEmailInfo
    ) : ActionUiModel(associationId, name, ActionType.MANUAL_EMAIL)

    data class ActionLinkedInConnect(
        override val associationId: Long,
        override val name: String,
        val fullName: String
    ) : ActionUiModel(associationId, name, ActionType.LINKED_IN_CONNECT)

    data class ActionLinkedInMessage(
        override val associationId: Long,
        override val name: String,
        val fullName: String
    ) : ActionUiModel(associationId, name, ActionType.LINKED_IN_MESSAGE)

}
