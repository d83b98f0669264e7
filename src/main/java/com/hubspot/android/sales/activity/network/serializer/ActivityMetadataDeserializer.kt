/*
 * Configures a JsonSubtypeAdapter for ActivityMetadata. It supplies the JSON key "@type", a map
 * from five type strings to concrete ActivityMetadata subclasses, and ActivityMetadata.Unknown as
 * the default value.
 */
package com.hubspot.android.sales.activity.network.serializer

import com.hubspot.android.network.integration.serialization.JsonSubtypeAdapter
import com.hubspot.android.sales.activity.network.model.ActivityMetadata
import javax.inject.Inject

class ActivityMetadataDeserializer @Inject constructor() : JsonSubtypeAdapter<ActivityMetadata>() {

    override val defaultValue: ActivityMetadata.Unknown = ActivityMetadata.Unknown

    override val typeMarker = "@type"

    /**
     * Keys are the private constants at the bottom of this file and must match the type strings
     * exactly as written. The page marker maps to ActivityVisitMetadata rather than to a
     * page-named class.
     */
    override val classTypeMap = mapOf(
            ACTIVITY_EMAIL_METADATA to ActivityMetadata.ActivityEmailMetadata::class.java,
            ACTIVITY_PAGE_METADATA to ActivityMetadata.ActivityVisitMetadata::class.java,
            ACTIVITY_MEETING_METADATA to ActivityMetadata.ActivityMeetingMetadata::class.java,
            ACTIVITY_PRESENTATION_METADATA to ActivityMetadata.ActivityPresentationMetadata::class.java,
            ACTIVITY_FORM_METADATA to ActivityMetadata.ActivityFormMetadata::class.java
    )

}

private const val ACTIVITY_EMAIL_METADATA = "ActivityEmailMetadata_type"
private const val ACTIVITY_PAGE_METADATA = "ActivityPageMetadata_type"
private const val ACTIVITY_MEETING_METADATA = "ActivityMeetingMetadata_type"
private const val ACTIVITY_PRESENTATION_METADATA = "ActivityPresentationMetadata_type"
private const val ACTIVITY_FORM_METADATA = "ActivityFormMetadata_type"
