/*
 * Wraps a CRM record with chosen property names. The display name reads its property on every
 * access and falls back to empty text.
 */
package com.hubspot.android.crm.models

class DisplayableCrmObject(
  override val id: Long,
  override val properties: Map<String, BaseCrmObject.PropertyValue>?,
  val displayNameProperty: String,
  val secondaryDisplayPropertyNames: List<String>
) : DisplayableObject, BaseCrmObject {
  override val displayName: String
    get() = getPropertyValue(displayNameProperty) ?: ""
  /**
   * Set once at construction. It is null when the secondary list is empty or the first property is
   * missing.
   */
  val subtitle: String? = secondaryDisplayPropertyNames.firstOrNull()?.let { getPropertyValue(it) }
  val subtitlePropertyKeyName = secondaryDisplayPropertyNames.firstOrNull()
}
