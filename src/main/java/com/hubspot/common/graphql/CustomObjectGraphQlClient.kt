/*
 * Runs one Apollo query for a CRM object and its type's property groups, and maps the response
 * into an Observable of OptionalRecord. Definitions from all groups are flattened, sorted by
 * display order and paired by name with the object's values, so each defined property appears even
 * without a value.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Observable
import javax.inject.Inject

class CustomObjectGraphQlClient @Inject constructor(
    private val apolloClient: ApolloClient
) {

    data class CustomObjectWithPropertyDefinitions(
        val properties: List<CustomObjectProperty>,
        val definition: CustomObjectDefinition
    )

    data class CustomObjectDefinition(
        val objectName: String,
        val summaryProperties: List<String>
    )

    data class CustomObjectProperty(
        val name: String,
        val value: String?,
        val definition: FetchCustomObjectWithPropertiesQuery.AllPropertyDefinition
    )

    fun getCustomObjectWithProperties(
        id: Long,
        objectTypeId: String
    ): Observable<OptionalRecord<CustomObjectWithPropertyDefinitions>> {
        return Rx2Apollo.from(
            apolloClient
                .query(
                    FetchCustomObjectWithPropertiesQuery(
                        id,
                        objectTypeId
                    )
                )
        ).map { response ->
            val allPropertiesWithDefinitions = response.data
                ?.allPropertyGroups
                ?.mapNotNull { group ->
                    group.allPropertyDefinitions
                }
                ?.flatten()
                ?.sortedBy { it.displayOrder }

            // Null here means the response had no data or no property groups; throwing errors the
            // Observable instead of emitting a result.
            if (allPropertiesWithDefinitions == null) {
                throw IllegalStateException()
            }

            // Values are keyed by name, so a duplicate name keeps its last value, and a missing
            // object gives an empty map, leaving every value null.
            val objectPropertyValues = (response.data?.crmObject?.allProperties ?: listOf())
                .map { property -> property.name to property.value }
                .toMap()

            val objectTypeDefinition = response.data?.crmObject?.objectTypeDefinition

            // Groups that hold no definitions count as not found, even when the object itself
            // exists.
            if (allPropertiesWithDefinitions.isEmpty()) {
                return@map OptionalRecord.NotFound
            }
            // A missing type definition yields an empty name and no summary properties rather than
            // an error.
            OptionalRecord.Found(
                CustomObjectWithPropertyDefinitions(
                    properties = allPropertiesWithDefinitions.map { property ->
                        CustomObjectProperty(
                            name = property.name,
                            value = objectPropertyValues[property.name],
                            definition = property
                        )
                    },
                    definition = CustomObjectDefinition(
                        objectName = objectTypeDefinition?.name.orEmpty(),
                        summaryProperties = objectTypeDefinition?.objectSummaryPropertyNames.orEmpty()
                    )
                )
            )
        }
    }
}
