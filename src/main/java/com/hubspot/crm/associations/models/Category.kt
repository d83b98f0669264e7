/*
 * Label categories; AssociationLabel parcels these by constant name.
 */
package com.hubspot.crm.associations.models

enum class Category {
    HUBSPOT_DEFINED,
    USER_DEFINED,
    INTEGRATOR_DEFINED
}
