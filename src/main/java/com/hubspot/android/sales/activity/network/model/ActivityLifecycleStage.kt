/*
 * Lists the lifecycle stages an activity can report, with UNKNOWN marked as the default enum
 * value.
 */
package com.hubspot.android.sales.activity.network.model

import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class ActivityLifecycleStage {
    NEW,
    DELETED,
    RESTORED,
    @DefaultEnumValue
    UNKNOWN
}
