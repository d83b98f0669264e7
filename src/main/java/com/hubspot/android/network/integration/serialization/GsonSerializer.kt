package com.hubspot.android.network.integration.serialization

import javax.inject.Qualifier

/**
 * Qualifier for Gson serializer
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GsonSerializer
