/*
 * The values carried by GoogleLoginRequest's client field.
 */
package com.hubspot.android.auth.models

enum class ClientId {
  HUBSPOT_ANDROID_DEBUG,
  HUBSPOT_ANDROID
}
