/*
 * Configures a JsonSubtypeAdapter for the nullable ActivityOriginDetail. It maps four "@type"
 * strings to standalone detail model classes.
 */
package com.hubspot.android.sales.activity.network.serializer

import com.hubspot.android.network.integration.serialization.JsonSubtypeAdapter
import com.hubspot.android.sales.activity.network.model.ActivityOriginDetail
import com.hubspot.android.sales.activity.network.model.CompanyDetail
import com.hubspot.android.sales.activity.network.model.CompanyProspectDetail
import com.hubspot.android.sales.activity.network.model.ContactDetail
import com.hubspot.android.sales.activity.network.model.EmailDetail
import javax.inject.Inject

class ActivityOriginDetailDeserializer @Inject constructor() : JsonSubtypeAdapter<ActivityOriginDetail?>() {

    /**
     * The default is null rather than an Unknown object, which is why the adapter's type parameter
     * is nullable ActivityOriginDetail?.
     */
    override val defaultValue: ActivityOriginDetail? = null

    /**
     * The targets are separate model classes, not nested subclasses. Each key must match the
     * incoming type string exactly.
     */
    override val classTypeMap = mapOf(CONTACT_DETAIL to ContactDetail::class.java,
            EMAIL_DETAIL to EmailDetail::class.java,
            COMPANY_PROSPECT_DETAIL to CompanyProspectDetail::class.java,
            COMPANY_DETAIL to CompanyDetail::class.java
    )

    override val typeMarker = "@type"
}

private const val CONTACT_DETAIL = "ContactDetail_type"
private const val EMAIL_DETAIL = "EmailDetail_type"
private const val COMPANY_PROSPECT_DETAIL = "CompanyProspectDetail_type"
private const val COMPANY_DETAIL = "CompanyDetail_type"
