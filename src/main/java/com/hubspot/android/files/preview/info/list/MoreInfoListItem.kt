/*
 * Sealed list model whose subtypes answer the adapter's diff checks themselves. The text subtype
 * compares all three fields for both checks, so a change to any field shows up as a removal plus
 * an insertion.
 */
package com.hubspot.android.files.preview.info.list

sealed class MoreInfoListItem {
  abstract fun areItemsTheSame(other: MoreInfoListItem): Boolean
  abstract fun areContentsTheSame(other: MoreInfoListItem): Boolean

  data class MoreInfoMetadataText(
    val title: String,
    val body: String,
    val canCopy: Boolean = false
  ) : MoreInfoListItem() {
    override fun areItemsTheSame(other: MoreInfoListItem): Boolean {
      return other is MoreInfoMetadataText && this == other
    }

    override fun areContentsTheSame(other: MoreInfoListItem): Boolean {
      return other is MoreInfoMetadataText && this == other
    }
  }
}
