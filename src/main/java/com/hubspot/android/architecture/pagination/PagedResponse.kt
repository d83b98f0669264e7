package com.hubspot.android.architecture.pagination

/**
 * Paged response model that's purely used for mapping our network layer
 * This data class should be modified per paginated API as they will differ in fields
 * The most common fields are:
 *  - [results] the actual collection of data
 *  - [hasMore] used by endpoints that don't provide [total]
 *  - [offset] for future requests
 *  - [total] for calculations
 */
data class PagedResponse<out T>(val results: List<T>, val hasMore: Boolean, val offset: Int, val total: Int)
