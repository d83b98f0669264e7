/*
 * Outcome labels for completed tasks. Each name is written under the complete_status report key.
 */
package com.hubspot.android.monitoring

enum class SystemTaskCompleteStatus(val completeStatusName: String) {
  SUCCESS("success"),
  EXTRA_STEP_REQUIRED("extra-step-required"),
  NETWORK_ERROR("network-error"),
  PERMISSION_ERROR("permission-error"),
  DOMAIN_ERROR("domain-error")
}
