/*
 * Finds, among already-loaded association definitions, the one that matches an association
 * returned by the associated-object-ids GraphQL query, running the search on the injected IO
 * dispatcher.
 */
package com.hubspot.android.crm.associations.repository.mapper

import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AssociationDefinitionMapper @Inject constructor(
    private val schedulers: CoroutineSchedulers
) {
    suspend fun transform(
        association: FetchAssociatedObjectIdsPageQuery.AssociationDefinition,
        associationDefinitions: List<AssociationDefinition>
    ): AssociationDefinition? {
        return withContext(schedulers.io) {
            associationDefinitions.find {
                // All three fields must agree; the categories come from two different types, so
                // they are compared by string form. The first match wins, and null comes back when
                // none matches.
                it.toObjectTypeId == association.toObjectTypeId
                        && it.id == association.associationTypeId
                        && it.category.toString() == association.associationCategory.toString()
            }
        }
    }
}
