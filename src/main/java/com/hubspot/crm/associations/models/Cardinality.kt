/*
 * Two association kinds: one linked object or many.
 */
package com.hubspot.crm.associations.models

enum class Cardinality {
    ONE_TO_ONE,
    ONE_TO_MANY
}
