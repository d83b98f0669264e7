package com.hubspot.android.crm.core.properties

import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.translations.PropertyTranslations

// Only HubSpot-defined properties have translations; custom labels are shown as entered.
val CrmObjectProperty.localizedLabel: String
    get() {
        return if (hubspotDefined.not()) {
            label
        } else {
            // The label itself is the translation lookup key.
            PropertyTranslations.getPropertyTranslation(label)
        }
    }

// The same label for callers that read it as a function; JVM name kept apart from the getter above.
@JvmName("localizedLabelOf")
fun CrmObjectProperty.getLocalizedLabel(): String = localizedLabel
