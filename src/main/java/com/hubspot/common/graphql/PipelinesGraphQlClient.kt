/*
 * Runs the Apollo pipeline and stage queries, suspending until each response arrives, and maps the
 * generated query types onto PipelineWrapper and StageWrapper. Both queries reject any response
 * that carries GraphQL errors. Both read each stage through pipelineStageFragment and derive
 * isClosed with asIsClosedMetadata, which logs through the monitor instead of failing.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.hubspot.android.logger.From
import javax.inject.Inject

/**
 * GraphQL client for pipeline and stage queries.
 */
class PipelinesGraphQlClient @Inject constructor(
        private val apolloClient: ApolloClient,
        private val monitor: GraphQLMonitor
) {

		suspend fun getPipelines(objectTypeId: String): List<PipelineWrapper> = apolloClient
				.query(GetAllPipelinesQuery(objectTypeId))
				.toDeferred()
				.await()
				.run {
						// A response with any errors throws IllegalArgumentException here, so
						// partial data is never returned.
						require(errors.isNullOrEmpty())
						// Null data or a null pipeline list falls through to the trailing elvis
						// and yields an empty list.
						data?.allPipelines?.map { pipeline ->
								PipelineWrapper(
										pipeline.pipelineId,
										pipeline.displayOrder,
										pipeline.label,
										pipeline.isActive,
										pipeline.permission,
										pipeline.stages.map {
												// Stages are read through the shared fragment, so
												// they match what getStage builds.
												val wrapped = it.fragments.pipelineStageFragment
												StageWrapper(
													wrapped.label,
													wrapped.displayOrder,
													wrapped.stageId,
													wrapped.isActive,
													asIsClosedMetadata( wrapped.metadata ),
													wrapped.propertyValueRequirements.isNullOrEmpty().not()
											) }
								)
						}
				} ?: emptyList()

		/**
		 * Returns null when there is no data, or when the stage or its fragment is absent.
		 */
		suspend fun getStage(objectTypeId: String, id: String): StageWrapper? =
				apolloClient
						.query(GetStageQuery(objectTypeId, id))
						.toDeferred()
						.await()
						.run {
								require(errors.isNullOrEmpty())
								data?.pipelineStage?.fragments?.pipelineStageFragment?.run {
										StageWrapper(
												label,
												displayOrder,
												stageId,
												isActive,
												asIsClosedMetadata(metadata),
												propertyValueRequirements.isNullOrEmpty().not()
										)
								}
						}

		/**
		 *  The isClosed metadata value arrives as a String and is parsed here.
		 *  Any failure is logged and treated as not closed.
		 */
		private fun asIsClosedMetadata(metadata: Any): Boolean = try {
				((metadata as? LinkedHashMap<*, *>)?.get("isClosed") as String?)
						?.toBoolean()
						?: throw IllegalStateException("isClosed has failed to convert in getStage query")
		} catch (e: Exception) {
				// Non-map metadata, a missing isClosed key and a non-String value all end here;
				// "TRUE" converts to true, while "yes" becomes false without logging.
				monitor.logException(
						e,
						From.CRM,
						"isClosed has failed to convert in getStage query"
				)
				false
		}
}
