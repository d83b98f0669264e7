/*
 * Supplies the transformer that NYTimesRepository composes onto each fetch, receiving the resource
 * path.
 */
package com.hubspot.android.common.nyt

import io.reactivex.SingleTransformer

interface RetryTransformerFactory {
  fun <T> create(path: NYTimesRepository.Path): SingleTransformer<T, T>
}
