/*
 * Bundles a list's sort property, search view, pipeline details and view permission; of these,
 * only the search view feeds the filter label.
 */
package com.hubspot.crm.lists

import com.hubspot.android.crm.lists.LocalizedStrings
import com.hubspot.android.crm.models.customobjects.PropertyDefinition
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.models.search.SearchView

data class CrmListInfo(
  val sortOption: PropertyDefinition? = null,
  val searchView: SearchView? = null,
  val pipelineName: String? = null,
  val pipelineCount: Int = 0,
  val stages: List<PipelineStage>? = null,
  val canView: Boolean = true
) {
  fun getFilterName(objectName: String): String {
    // View id -2 gets the localized "all" filter name
    return if (searchView?.viewId == -2) {
      LocalizedStrings.Crm.Lists.Filter.all(objectName)
    } else {
      // Otherwise the view's name, or empty when the view or its name is null.
      searchView?.name ?: ""
    }
  }
}
