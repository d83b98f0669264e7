/*
 * Declares the nullable email and avatar URL that company and company prospect origin details both
 * provide.
 */
package com.hubspot.android.sales.activity.network.model

interface ActivityOriginDetail {
  val email: String?
  val avatarUrl: String?
}
