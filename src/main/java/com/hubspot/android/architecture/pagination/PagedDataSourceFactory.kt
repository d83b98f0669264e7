package com.hubspot.android.architecture.pagination

import androidx.paging.DataSource

/**
 *  a [DataSource.Factory]that creates a [PagedDataSource] used to provide results in a paged fashion.
 */
class PagedDataSourceFactory<ApiItem, DomainItem : Any>(private val pagedDataSource: PagedDataSource<ApiItem, DomainItem>) : DataSource.Factory<Int, DomainItem>() {
  /**
   * Returns the same instance passed in on every call rather than a new one.
   */
  override fun create(): DataSource<Int, DomainItem> {
    return pagedDataSource
  }
}
