package com.hubspot.crm.associations.integration

import androidx.fragment.app.Fragment
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.crm.associations.models.AssociationChipData
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.crm.associations.models.AssociationsResultWrapper
import io.reactivex.Single
import kotlin.ReplaceWith

/**
 * Mixes suspend functions for coroutine callers with RxJava Single returns for callers built on
 * Rx.
 */
interface AssociationsIntegration {
  // region NEW METHODS
  suspend fun getAssociationsChipData(
    associations: Map<String, List<Long>>
  ): List<AssociationChipData>
  suspend fun getAssociationDefinitions(crmObjectTypeId: String): List<AssociationDefinition>
  /**
   * The result is nullable, so callers must handle the case where the two types have no such
   * definition.
   */
  suspend fun getPrimaryAssociationDefinition(
    fromObjectTypeId: String,
    toObjectTypeId: String
  ): AssociationDefinition?
  suspend fun getUnlabelledAssociationDefinition(
    fromObjectTypeId: String,
    toObjectTypeId: String
  ): AssociationDefinition?
  suspend fun getAllUnlabelledAssociationDefinitions(
    fromObjectTypeId: String,
    toObjectTypeId: String
  ): List<AssociationDefinition>
  /**
   * Keyed by object type ID strings, unlike the CrmItemType-keyed loadAssociatedCrmObjects below.
   */
  fun loadAssociatedObjectsByObjectTypeId(items: Map<String, List<Long>>):
    Single<Map<String, List<DisplayableObject>>>

  /**
   * Loads the associated objects for the given items.
   */
  @Deprecated("This method should only be used by legacy features such as Tasks and will be " +
    "removed once the migration to the new method supporting CrmObjectTypeId is finished",
    ReplaceWith("loadAssociatedObjectsByObjectTypeId")
  )
  /**
   * Both the input and the result are keyed by CrmItemType rather than by object type ID strings.
   */
  fun loadAssociatedCrmObjects(
    type: CrmItemType?,
    items: Map<CrmItemType, List<Long>>
  ): Single<Map<CrmItemType, List<DisplayableObject>>>

  /**
   * To load initial associations for the given object
   */
  suspend fun getDefaultAssociations(
    crmObjectId: Long,
    crmObjectTypeId: String
  ): Map<CrmItemType, List<Long>>

  /**
   * To get associations fragment for display on the object detail page.
   */
  fun getAssociationsFragment(crmObjectId: Long, crmObjectTypeId: String): Fragment
  // endregion

  /**
   * This method should only be used by the legacy deals board and will be removed once 
   * the migration to the new deals board API is finished.
   */
  @Deprecated(
    message = "This method should only be used by the legacy deals board and will be removed once  " + 
    "the migration to the new deals board API is finished.",
    replaceWith = ReplaceWith("")
  )
  /**
   * objectIds are taken as belonging to fromCrmObjectTypeId; the result comes back wrapped in a
   * Single.
   */
  fun batchGetAssociationsForType(
    fromCrmObjectTypeId: String,
    objectFromTypeName: String,
    objectIds: List<Long>
  ) : Single<AssociationsResultWrapper>

}
