/*
 * Turns one sales content search result into a SalesObject by branching on its content type. The
 * name, content id and folder id pass unchanged into whichever variant is chosen.
 */
package com.hubspot.android.email.mapper

import com.hubspot.android.email.model.template.SalesObject
import com.hubspot.android.sales.content.model.search.ContentType
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import javax.inject.Inject

/**
 * A mapper to convert a [SalesContentSearchResponse] to a [SalesObject]
 */
class TemplatesMapper @Inject constructor() {

    fun toSalesObject(searchResponse: SalesContentSearchResponse): SalesObject {

        // Every content type other than TEMPLATE and TEMPLATES_FOLDER lands in Unknown, the only
        // variant that also keeps the content type.
        return when(searchResponse.contentType) {
            ContentType.TEMPLATE -> SalesObject.Template(
                searchResponse.name,
                searchResponse.contentId,
                searchResponse.folderId
            )
            ContentType.TEMPLATES_FOLDER -> SalesObject.TemplateFolder(
                searchResponse.name,
                searchResponse.contentId,
                searchResponse.folderId
            )
            else -> SalesObject.Unknown(
                searchResponse.name,
                searchResponse.contentId,
                searchResponse.folderId,
                searchResponse.contentType
            )
        }
    }
}
