/*
 * Contract for reading, saving and deleting the one cached user config response.
 */
package com.hubspot.android.auth.userconfig

import com.hubspot.android.auth.models.UserConfigResponse

interface UserConfigCache {
  fun getUserConfig(): UserConfigResponse?
  fun saveUserConfig(userConfigResponse: UserConfigResponse)
  fun deleteUserConfig()
}
