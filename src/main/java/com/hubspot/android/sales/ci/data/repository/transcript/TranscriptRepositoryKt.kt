/*
 * Defines the page size used by the transcript Pager's configuration.
 */
@file:JvmName("TranscriptRepositoryKt")

package com.hubspot.android.sales.ci.data.repository.transcript

const val TRANSCRIPT_PAGE_SIZE = 50
