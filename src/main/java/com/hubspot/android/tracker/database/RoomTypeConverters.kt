/*
 * Lets Room store Environment and Hublet columns as text by converting each enum to and from its
 * constant name.
 */
package com.hubspot.android.tracker.database

import androidx.room.TypeConverter
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet

class RoomTypeConverters {
  @TypeConverter
  fun toEnvironment(environment: String?): Environment? =
      environment?.let { Environment.valueOf(it) }

  @TypeConverter
  fun fromEnvironment(environment: Environment?): String? = environment?.name

  /**
   * Reads stored text back into a Hublet; valueOf throws if the text names no constant.
   */
  @TypeConverter
  fun fromHublet(hublet: String?): Hublet? = hublet?.let { Hublet.valueOf(it) }

  @TypeConverter
  fun toHublet(hublet: Hublet?): String? = hublet?.name
}
