/*
 * Lets Room store enum and list fields in string columns and read them back. Enums are written as
 * their constant name and restored from that name, while lists of model objects go through Gson as
 * JSON text. Room picks a converter by matching parameter and return types, so each to method must
 * exactly invert its from counterpart or values change on a round trip.
 */
package com.hubspot.android.crm.persistence.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hubspot.android.crm.models.CrmObjectAccessLevel
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel
import com.hubspot.android.crm.models.properties.FieldType
import com.hubspot.android.crm.models.properties.NumberDisplayHint
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.models.properties.ReferencedObjectType
import com.hubspot.android.crm.models.properties.ValueType
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.owners.CachedOwner

/**
 * Holds no state; each list conversion builds its own Gson instance.
 */
class Converters {

  // Each object/property type we use enums with comes with its own String conversion methods

  @TypeConverter
  fun fromUpdateType(updateType: UpdateType): String {
    // The stored text is the constant's declared name, so renaming a constant leaves older rows
    // holding a name that can no longer be read back.
    return updateType.name
  }

  @TypeConverter
  fun toUpdateType(string: String): UpdateType {
    // valueOf matches case-sensitively and throws IllegalArgumentException for any unknown name,
    // so a stored "foo" fails against a constant FOO.
    return UpdateType.valueOf(string)
  }

  @TypeConverter
  fun fromNumberDisplayHint(numberDisplayHint: NumberDisplayHint): String {
    return numberDisplayHint.name
  }

  @TypeConverter
  fun toNumberDisplayHint(string: String): NumberDisplayHint {
    return NumberDisplayHint.valueOf(string)
  }

  @TypeConverter
  fun fromValueType(valueType: ValueType): String {
    return valueType.name
  }

  @TypeConverter
  fun toValueType(string: String): ValueType {
    return ValueType.valueOf(string)
  }

  @TypeConverter
  fun fromFieldType(fieldType: FieldType): String {
    return fieldType.name
  }

  @TypeConverter
  fun toFieldType(string: String): FieldType {
    return FieldType.valueOf(string)
  }

  @TypeConverter
  fun fromReferencedObjectType(referencedObjectType: ReferencedObjectType): String {
    return referencedObjectType.name
  }

  @TypeConverter
  fun toReferencedObjectType(string: String): ReferencedObjectType {
    return ReferencedObjectType.valueOf(string)
  }

  @TypeConverter
  fun fromFieldLevelPermissionAccessLevel(fieldLevelPermissionAccessLevel: FieldLevelPermissionAccessLevel): String {
    return fieldLevelPermissionAccessLevel.name
  }

  @TypeConverter
  fun toFieldLevelPermissionAccessLevel(string: String): FieldLevelPermissionAccessLevel {
    return FieldLevelPermissionAccessLevel.valueOf(string)
  }

  // For remaining properties, we convert anything that isn't a primitive to and from json

  @TypeConverter
  fun fromPropertyOptions(propertyOptions: List<PropertyOption>): String {
    // The anonymous TypeToken subclass keeps the List element type available at runtime; without
    // it Gson would parse the elements back as generic maps instead of PropertyOption.
    val typeToken = object : TypeToken<List<PropertyOption>>() {}.type
    return Gson().toJson(propertyOptions, typeToken)
  }

  @TypeConverter
  fun toPropertyOptions(string: String): List<PropertyOption> {
    val typeToken = object : TypeToken<List<PropertyOption>>() {}.type
    // Parsing uses the same TypeToken, so the text must have been written by the matching from
    // method; malformed JSON makes Gson throw JsonSyntaxException.
    return Gson().fromJson(string, typeToken)
  }

  @TypeConverter
  fun fromPipelineStages(stages: List<PipelineStage>): String {
    val typeToken = object : TypeToken<List<PipelineStage>>() {}.type
    return Gson().toJson(stages, typeToken)
  }

  @TypeConverter
  fun toPipelineStages(string: String): List<PipelineStage> {
    val typeToken = object : TypeToken<List<PipelineStage>>() {}.type
    return Gson().fromJson(string, typeToken)
  }
  
  @TypeConverter
  fun fromSearchFilters(searchFilters: List<SearchFilter>): String {
    val typeToken = object : TypeToken<List<SearchFilter>>() {}.type
    return Gson().toJson(searchFilters, typeToken)
  }

  @TypeConverter
  fun toSearchFilters(string: String): List<SearchFilter> {
    val typeToken = object : TypeToken<List<SearchFilter>>() {}.type
    return Gson().fromJson(string, typeToken)
  }

  @TypeConverter
  fun fromRemoteOwners(remoteOwners: List<CachedOwner.CachedRemoteOwner>): String {
    val typeToken = object : TypeToken<List<CachedOwner.CachedRemoteOwner>>() {}.type
    return Gson().toJson(remoteOwners, typeToken)
  }

  @TypeConverter
  fun toRemoteOwners(string: String): List<CachedOwner.CachedRemoteOwner> {
    val typeToken = object : TypeToken<List<CachedOwner.CachedRemoteOwner>>() {}.type
    return Gson().fromJson(string, typeToken)
  }

  @TypeConverter
  fun toCrmObjectAccessLevel(value: String): CrmObjectAccessLevel? {
    // Unlike the other enums, this reads through find instead of valueOf, and the nullable return
    // means that if find yields null the field becomes null rather than an exception being thrown.
    return CrmObjectAccessLevel.find(value)
  }

  @TypeConverter
  fun fromCrmObjectAccessLevel(value: CrmObjectAccessLevel): String {
    // Reading the value back relies on find accepting the same name string that is written here.
    return value.name
  }

}
