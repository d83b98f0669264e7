/*
 * Injectable ExceptionLogger; the pipelines client reports isClosed parsing failures through it.
 */
package com.hubspot.common.graphql

import com.hubspot.android.logger.ExceptionLogger
import javax.inject.Inject

class GraphQLMonitor @Inject constructor() : ExceptionLogger
