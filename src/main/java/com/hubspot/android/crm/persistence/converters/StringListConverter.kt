package com.hubspot.android.crm.persistence.converters

import androidx.room.TypeConverter
import com.hubspot.android.crm.models.mappers.StringListMapper

/**
* Converts a string list to a single string to store in the database
*/
class StringListConverter {

    @TypeConverter
    fun fromStringList(stringList: List<String>) = StringListMapper.fromStringList(stringList)

    @TypeConverter
    fun toStringList(string: String) = StringListMapper.safeToStringList(string)
}
