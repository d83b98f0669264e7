/*
 * Three actions, each paired with a fixed integer rawValue.
 */
package com.hubspot.crm.views.bottomsheet.contacts

enum class ForwardAction(val rawValue: Int) {
    CALL(0),
    EMAIL(1),
    TEXT(2)
}
