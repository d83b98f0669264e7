/*
 * Configures a JsonSubtypeAdapter for search responses. typeMarker names the JSON field
 * contentType, classTypeMap pairs its values with four response subtypes, and defaultValue is
 * null.
 */
package com.hubspot.android.sales.content.client.search

import com.hubspot.android.network.integration.serialization.JsonSubtypeAdapter
import com.hubspot.android.sales.content.model.search.ContentType
import com.hubspot.android.sales.content.model.search.DocumentSearchResponse
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import com.hubspot.android.sales.content.model.search.SnippetSearchResponse
import com.hubspot.android.sales.content.model.search.TemplateFolderSearchResponse
import com.hubspot.android.sales.content.model.search.TemplateSearchResponse

import javax.inject.Inject

class SalesContentSearchResponseDeserializer @Inject constructor(

) : JsonSubtypeAdapter<SalesContentSearchResponse?>() {

  /**
   * The adapter's type is nullable, which lets null serve as the default.
   */
  override val defaultValue: SalesContentSearchResponse?
    get() = null

  /**
   * Keys are ContentType constant names; for example, ContentType.SNIPPET.name is "SNIPPET". A
   * ContentType with no entry here has no subtype mapped.
   */
  override val classTypeMap = mapOf(
      ContentType.SNIPPET.name to SnippetSearchResponse::class.java,
      ContentType.TEMPLATE.name to TemplateSearchResponse::class.java,
      ContentType.TEMPLATES_FOLDER.name to TemplateFolderSearchResponse::class.java,
      ContentType.DOCUMENT.name to DocumentSearchResponse::class.java
  )

  override val typeMarker = "contentType"

}
