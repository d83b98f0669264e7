/*
 * Five action kinds, each mapped to its own ActionUiModel subtype by getActionUiModel.
 */
package com.hubspot.android.sales.tasks.domain.model

enum class ActionType {
    CALL,
    EMAIL,
    MANUAL_EMAIL,
    LINKED_IN_CONNECT,
    LINKED_IN_MESSAGE
}
