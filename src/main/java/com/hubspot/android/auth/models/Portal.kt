/*
 * Gson maps the portal id and enabled gate names from snake_case JSON keys.
 */
package com.hubspot.android.auth.models

import com.google.gson.annotations.SerializedName

data class Portal(
	@SerializedName("portal_id")
	val portalId: Int,
	@SerializedName("enabled_gates")
	val gates: List<String>
)
