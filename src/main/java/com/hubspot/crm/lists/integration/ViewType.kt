/*
 * Chooses between list and board presentation. isBoard is true only for BOARD.
 */
package com.hubspot.crm.lists.integration

enum class ViewType {
    LIST,
    BOARD;

    val isBoard get() = this == BOARD
}
