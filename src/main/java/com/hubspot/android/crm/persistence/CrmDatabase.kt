/*
 * Defines the Room database behind the app's local CRM cache and the chain of migrations that
 * carries an installed schema from version 12 up to 49. Room builds every table listed in the
 * entities on a fresh install, and walks the Migration objects one step at a time on an upgrade.
 * Most migrations either add a table, or drop and recreate a cache table while deleting the
 * UpdateHistory rows that record its syncs, so the cache starts empty. The few that keep data
 * build a new_ table, copy rows into it, drop the old table and rename the new one. The
 * companion's build function wires every migration into the builder, so adding a version means
 * adding one object there and raising the version number together.
 */
package com.hubspot.android.crm.persistence

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.persistence.associations.AssociationDefinitionDao
import com.hubspot.android.crm.persistence.associations.CachedAssociationDefinition
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.deals.pipeline.PipelinePreferenceResource
import com.hubspot.android.crm.persistence.owners.CachedOwner
import com.hubspot.android.crm.persistence.pipelines.CachedPipeline
import com.hubspot.android.crm.persistence.properties.CrmObjectCreationPropertyRequirement
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup
import com.hubspot.android.crm.persistence.properties.DealStagePropertyRequirement
import com.hubspot.android.crm.persistence.properties.FavoriteProperty
import com.hubspot.android.crm.persistence.search.CachedSearchView
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.persistence.companies.CachedCompanyDao
import com.hubspot.android.crm.persistence.contacts.CachedContactDao
import com.hubspot.android.crm.persistence.deals.CachedDealDao
import com.hubspot.android.crm.persistence.deals.pipeline.PipelinePreferenceDao
import com.hubspot.android.crm.persistence.owners.CachedOwnerDao
import com.hubspot.android.crm.persistence.pipelines.PipelineDao
import com.hubspot.android.crm.persistence.properties.CrmObjectCreationPropertyRequirementDao
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyDao
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroupDao
import com.hubspot.android.crm.persistence.properties.DealStagePropertyRequirementDao
import com.hubspot.android.crm.persistence.properties.FavoritePropertyDao
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao
import com.hubspot.android.crm.persistence.tickets.CachedTicketDao

/**
 * Room creates one table per listed entity on a fresh install, and after an upgrade it checks
 * every listed table against what these entity classes expect. So the last CREATE or ALTER that
 * each migration runs for a table must produce exactly the columns, types, nullability and primary
 * key of its entity, or opening the database throws. version must equal the end version of the
 * newest Migration passed to build.
 */
@Database(
    entities = [
        CachedDeal::class,
        CachedPipeline::class,
        CachedContact::class,
        CachedCompany::class,
        CachedTicket::class,
        CachedOwner::class,
        CachedSearchView::class,
        CrmObjectProperty::class,
        CrmObjectPropertyGroup::class,
        CachedCrmObjectTypeDefinition::class,
        CachedAssociationDefinition::class,
        UpdateHistory::class,
        FavoriteProperty::class,
        CrmObjectCreationPropertyRequirement::class,
        FilterJoin::class,
        PipelinePreferenceResource::class,
        DealStagePropertyRequirement::class,
    ],
    version = 49,
    exportSchema = false
)
/**
 * Room generates the concrete subclass and the bodies of the abstract accessors below; callers get
 * an instance through build, not through a constructor.
 */
abstract class CrmDatabase : RoomDatabase() {

    /**
     * Each accessor returns a DAO that Room generates for this database, and all of them share the
     * one underlying SQLite connection.
     */
    abstract fun cachedDealDao(): CachedDealDao
    abstract fun cachedContactDao(): CachedContactDao
    abstract fun cachedCompanyDao(): CachedCompanyDao
    abstract fun cachedTicketDao(): CachedTicketDao
    abstract fun cachedSearchViewDao(): CachedSearchViewDao
    abstract fun cacheInfoDao(): CacheInfoDao
    abstract fun crmObjectPropertyDao(): CrmObjectPropertyDao
    abstract fun crmObjectPropertyGroupDao(): CrmObjectPropertyGroupDao
    abstract fun favoritePropertyDao(): FavoritePropertyDao
    abstract fun crmAssociationDefinitionDao(): AssociationDefinitionDao
    abstract fun crmObjectCreationPropertyRequirementDao(): CrmObjectCreationPropertyRequirementDao
    abstract fun crmObjectTypeDefinitionDao(): CrmObjectTypeDefinitionDao
    abstract fun cachedOwnerDao(): CachedOwnerDao
    abstract fun pipelineDao(): PipelineDao
    abstract fun dealStagePropertyRequirement(): DealStagePropertyRequirementDao
    abstract fun dealPipelinePreferenceDao(): PipelinePreferenceDao

    /**
     * Holds the file name, the migration objects and build, all reachable without an instance, so
     * build can be called before any database exists.
     */
    companion object {
        /**
         * Matches, column for column, the CachedDeal definition that MIGRATION_14_15 and
         * MIGRATION_18_19 write, including the composite key of id and portalId.
         */
        private const val CACHED_DEAL_SQL =
            "CREATE TABLE IF NOT EXISTS `CachedDeal` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` REAL, `amountInHomeCurrency` REAL, `currencyCode` TEXT, `closeDate` INTEGER, `pipeline` TEXT NOT NULL, `stage` TEXT NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `normalizedName` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"

        /**
         * Room opens or creates a database file under this name; a different name would open a
         * separate, empty database and leave the existing file untouched.
         */
        private const val DB_NAME = "contact_cache"

        /**
         * Each migration moves exactly one version, and Room applies them in sequence. A device on
         * 12 runs all 37 in order to reach 49.
         */
        val MIGRATION_12_13 = object : Migration(12, 13) {
            // Adds the per-portal deal pipeline preference table; MIGRATION_41_42 later copies its
            // rows into PipelinePreferenceResource and drops it.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The key is portalId alone, so each portal can hold at most one stored pipeline.
                // IF NOT EXISTS makes this a no-op when the table is already present.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DealPipelinePreferenceResource` (`portalId` INTEGER NOT NULL, `currentPipelineId` TEXT NOT NULL, PRIMARY KEY(`portalId`))"
                )
            }
        }

        /**
         * Adds CachedDeal and rebuilds CachedContact; the contact rows are discarded, not copied.
         */
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS means an existing CachedDeal table keeps its old shape here; only
                // MIGRATION_14_15 forces the deal columns by dropping first.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedDeal` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` REAL, `amountInHomeCurrency` REAL, `currencyCode` TEXT, `closeDate` INTEGER, `pipeline` TEXT NOT NULL, `stage` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
                // A plain DROP TABLE fails when the table is absent, so this step requires
                // CachedContact to exist at version 13.
                database.execSQL("DROP TABLE CachedContact")
                // Every UpdateHistory row is removed, not only the contact ones, so no stored
                // mostRecentUpdate survives for any type while its cache is being reset.
                database.execSQL("DELETE FROM UpdateHistory")
                // Recreated empty after the drop; any row data from version 13 is gone at this
                // point.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedContact` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT NOT NULL, `mobilePhone` TEXT NOT NULL, `email` TEXT NOT NULL, `createDate` INTEGER NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
            }
        }

        /**
         * Adds the owner, team and normalized name columns to both CachedContact and CachedDeal by
         * dropping and recreating each table.
         */
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // History is cleared before the drops, so both emptied tables also lose their
                // recorded sync times in the same step.
                database.execSQL("DELETE FROM UpdateHistory")
                database.execSQL("DROP TABLE CachedContact")
                // displayNameNormalized is NOT NULL without a default, which SQLite's ALTER TABLE
                // ADD COLUMN does not allow, so a rebuild is the only way to add it.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedContact` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT NOT NULL, `mobilePhone` TEXT NOT NULL, `email` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `firstNameNormalized` TEXT, `lastNameNormalized` TEXT, `displayNameNormalized` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
                // CachedDeal is dropped before the CREATE; with IF NOT EXISTS the new definition
                // would otherwise be skipped whenever the table already existed.
                database.execSQL("DROP TABLE CachedDeal")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedDeal` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` REAL, `amountInHomeCurrency` REAL, `currencyCode` TEXT, `closeDate` INTEGER, `pipeline` TEXT NOT NULL, `stage` TEXT NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `normalizedName` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
            }
        }

        /**
         * Adds backupSortParameter to CachedContact. It is NOT NULL with no default, so the table
         * is rebuilt instead of altered, and all contact rows and all history go.
         */
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM UpdateHistory")
                database.execSQL("DROP TABLE CachedContact")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedContact` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT NOT NULL, `mobilePhone` TEXT NOT NULL, `email` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `firstNameNormalized` TEXT, `lastNameNormalized` TEXT, `displayNameNormalized` TEXT NOT NULL, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
            }
        }

        /**
         * Adds the company cache table; it starts empty, so no history needs clearing.
         */
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by id and portalId like the other cached record tables; MIGRATION_33_34
                // later replaces this definition with one that adds owner and team columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CachedCompany` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT, `domain` TEXT, `phone` TEXT, `createDate` INTEGER NOT NULL, `ownerId` TEXT, `nameNormalized` TEXT, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))")
            }
        }

        /**
         * Adds companyId to CachedContact as INTEGER NOT NULL without a default, which forces the
         * drop and recreate, together with a full history wipe.
         */
        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM UpdateHistory")
                database.execSQL("DROP TABLE CachedContact")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedContact` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT NOT NULL, `mobilePhone` TEXT NOT NULL, `email` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `companyId` INTEGER NOT NULL, `allAccessibleTeamIds` TEXT, `firstNameNormalized` TEXT, `lastNameNormalized` TEXT, `displayNameNormalized` TEXT NOT NULL, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
            }
        }

        /**
         * Empties CachedDeal and only the history rows for objectType 2, which MIGRATION_27_28
         * maps to CrmItemType.DEAL; history for other types is kept.
         */
        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM UpdateHistory WHERE objectType = 2")
                // The recreated definition is identical to the one from MIGRATION_14_15, so the
                // net effect of this step is an empty deal cache, not a new shape.
                database.execSQL("DROP TABLE CachedDeal")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedDeal` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` REAL, `amountInHomeCurrency` REAL, `currencyCode` TEXT, `closeDate` INTEGER, `pipeline` TEXT NOT NULL, `stage` TEXT NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `normalizedName` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
            }
        }

        /**
         * Rebuilds CachedSearchView with a primary key of viewId, portalId and objectType, so the
         * same viewId may appear once per portal and object type.
         */
        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Saved views are discarded rather than copied, and no UpdateHistory rows are
                // touched in this step.
                database.execSQL("DROP TABLE CachedSearchView")
                database.execSQL("CREATE TABLE IF NOT EXISTS `CachedSearchView`(`viewId` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `objectType` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`viewId`, `portalId`, `objectType`))")
            }
        }

        /**
         * Empties the company cache and its history rows without changing any schema; objectType 1
         * is the value MIGRATION_27_28 maps to CrmItemType.COMPANY.
         */
        val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM UpdateHistory WHERE objectType = 1")
                database.execSQL("DELETE FROM CachedCompany")
            }
        }

        /**
         * Adds lastActivityDate to CachedContact as NOT NULL with no default, so the table is
         * rebuilt; every type's history is cleared, not only contacts.
         */
        val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM UpdateHistory")
                database.execSQL("DROP TABLE CachedContact")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedContact` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT NOT NULL, `mobilePhone` TEXT NOT NULL, `email` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `lastActivityDate` INTEGER NOT NULL,`ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `companyId` INTEGER NOT NULL, `allAccessibleTeamIds` TEXT, `firstNameNormalized` TEXT, `lastNameNormalized` TEXT, `displayNameNormalized` TEXT NOT NULL, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
            }
        }

        /**
         * Adds lastContactedDate the same way, but clears history only for objectType 0, which
         * MIGRATION_27_28 maps to CrmItemType.CONTACT.
         */
        val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM UpdateHistory WHERE objectType = 0")
                database.execSQL("DROP TABLE CachedContact")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedContact` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT NOT NULL, `mobilePhone` TEXT NOT NULL, `email` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `lastActivityDate` INTEGER NOT NULL,`lastContactedDate` INTEGER NOT NULL,`ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `companyId` INTEGER NOT NULL, `allAccessibleTeamIds` TEXT, `firstNameNormalized` TEXT, `lastNameNormalized` TEXT, `displayNameNormalized` TEXT NOT NULL, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
            }
        }

        /**
         * Adds the nullable leadStatus and lifecycleStage columns; since the contact table is
         * rebuilt anyway, only objectType 0 history is cleared alongside it.
         */
        val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM UpdateHistory WHERE objectType = 0")
                database.execSQL("DROP TABLE CachedContact")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedContact` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT NOT NULL, `mobilePhone` TEXT NOT NULL, `email` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `lastActivityDate` INTEGER NOT NULL, `lastContactedDate` INTEGER NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `companyId` INTEGER NOT NULL, `leadStatus` TEXT, `lifecycleStage` TEXT, `allAccessibleTeamIds` TEXT, `firstNameNormalized` TEXT, `lastNameNormalized` TEXT, `displayNameNormalized` TEXT NOT NULL, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
            }
        }

        /**
         * Adds updateType to UpdateHistory's primary key, keeping every existing row, and then
         * creates the CrmObjectProperty table.
         */
        val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's ALTER TABLE cannot change a primary key, so the new shape is built
                // under a temporary name, filled, and swapped in.
                database.execSQL(
                    """
                        CREATE TABLE new_UpdateHistory (
                            `portalId` INTEGER NOT NULL,
                            `objectType` INTEGER NOT NULL,
                            `updateType` TEXT NOT NULL,
                            `mostRecentUpdate` INTEGER NOT NULL,
                            PRIMARY KEY(`portalId`, `objectType`, `updateType`)
                        )""".trimIndent()
                )
                // Tags each copied row as an object-change record; a row (portalId 5, objectType
                // 0, mostRecentUpdate 1000) becomes (5, 0, OBJECT_CHANGES, 1000). SQLite reads a
                // double-quoted token as a column name first and only falls back to a string when
                // no column of that name exists.
                database.execSQL(
                    """
                        INSERT INTO new_UpdateHistory (portalId, objectType, updateType, mostRecentUpdate)
                        SELECT portalId, objectType, "OBJECT_CHANGES", mostRecentUpdate FROM UpdateHistory""".trimIndent()
                )
                // The old table has to be gone before the rename, because two tables cannot share
                // a name.
                database.execSQL("DROP TABLE UpdateHistory")
                database.execSQL("ALTER TABLE new_UpdateHistory RENAME TO UpdateHistory")

                // Property definitions are keyed by name, portalId and objectTypeId, so one
                // property name can exist once per portal and object type.
                database.execSQL(
                    """
                        CREATE TABLE IF NOT EXISTS `CrmObjectProperty` (
                        `name` TEXT NOT NULL, `label` TEXT NOT NULL, `fieldType` TEXT NOT NULL, `groupName` TEXT NOT NULL,
                        `readOnlyValue` INTEGER NOT NULL, `type` TEXT NOT NULL,
                         `hidden` INTEGER NOT NULL, `favorited` INTEGER NOT NULL, `favoritedOrder` INTEGER NOT NULL,
                         `options` TEXT NOT NULL, `showCurrencySymbol` INTEGER NOT NULL, `referencedObjectType` TEXT NOT NULL,
                         `numberDisplayHint` TEXT NOT NULL, `hubspotDefined` INTEGER NOT NULL, `accessLevel` TEXT NOT NULL,
                         `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, PRIMARY KEY(`name`, `portalId`, `objectTypeId`))
                    """.trimIndent()
                )
            }
        }

        /**
         * Adds the property group table, keyed the same way as CrmObjectProperty so groups and
         * properties line up per portal and object type.
         */
        val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                       CREATE TABLE IF NOT EXISTS `CrmObjectPropertyGroup` (
                       `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL,
                       `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL,
                       PRIMARY KEY(`name`, `portalId`, `objectTypeId`))""".trimIndent()
                )
            }
        }

        /**
         * Adds the ticket cache table with owner and normalized subject columns; MIGRATION_33_34
         * later rebuilds it with team columns.
         */
        val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CachedTicket` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `subject` TEXT NOT NULL, `priority` TEXT, `createDate` INTEGER NOT NULL, `closeDate` INTEGER, `ownerId` TEXT, `subjectNormalized` TEXT, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))"
                )
            }
        }

        /**
         * Replaces the integer objectType column with a text objectTypeId in four tables, keeping
         * their rows. The mapping runs in Kotlin rather than SQL, so each table is read through a
         * cursor and written row by row.
         */
        val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Only 0 to 3 are mapped; any other stored value throws, which aborts the
                // migration instead of writing a row with an unknown type.
                fun objectTypeToObjectTypeId(objectType: Int) =
                    when (objectType) {
                        0 -> CrmItemType.CONTACT.crmObjectTypeId
                        1 -> CrmItemType.COMPANY.crmObjectTypeId
                        2 -> CrmItemType.DEAL.crmObjectTypeId
                        3 -> CrmItemType.TICKET.crmObjectTypeId
                        else -> throw IllegalArgumentException("Invalid objectType $objectType")
                    }

                // Same create, copy, drop and rename pattern as MIGRATION_24_25, with objectTypeId
                // replacing objectType in the key.
                database.execSQL(
                    """
                    CREATE TABLE new_UpdateHistory (
                        `portalId` INTEGER NOT NULL,
                        `objectTypeId` TEXT NOT NULL,
                        `updateType` TEXT NOT NULL,
                        `mostRecentUpdate` INTEGER NOT NULL,
                        PRIMARY KEY(`portalId`, `objectTypeId`, `updateType`)
                    )""".trimIndent()
                )

                // Fetch existing data
                val cursor = database.query("SELECT * FROM UpdateHistory")
                // A row (portalId 7, objectType 2, OBJECT_CHANGES, t) is written as (7,
                // CrmItemType.DEAL.crmObjectTypeId, OBJECT_CHANGES, t); updateType is copied
                // unchanged.
                while (cursor.moveToNext()) {
                    val portalId = cursor.getInt(cursor.getColumnIndexOrThrow("portalId"))
                    val objectType = cursor.getInt(cursor.getColumnIndexOrThrow("objectType"))
                    val updateType = cursor.getString(cursor.getColumnIndexOrThrow("updateType"))
                    val mostRecentUpdate =
                        cursor.getInt(cursor.getColumnIndexOrThrow("mostRecentUpdate"))

                    // Translate objectType to objectTypeId
                    val objectTypeId = objectTypeToObjectTypeId(objectType)

                    // Insert into new table
                    val values = ContentValues().apply {
                        put("portalId", portalId)
                        put("objectTypeId", objectTypeId)
                        put("updateType", updateType)
                        put("mostRecentUpdate", mostRecentUpdate)
                    }
                    // Each old row maps to exactly one new key; CONFLICT_ROLLBACK means a clash is
                    // neither replaced nor skipped but ends in a rollback.
                    database.insert("new_UpdateHistory", SQLiteDatabase.CONFLICT_ROLLBACK, values)
                }
                // The cursor is released only after every row has been read, and before the table
                // it reads from is dropped.
                cursor.close()

                // Replace old table with new table
                database.execSQL("DROP TABLE UpdateHistory")
                // Renamed only after the drop, so the final name is free and later migrations and
                // DAOs see UpdateHistory with objectTypeId.
                database.execSQL("ALTER TABLE new_UpdateHistory RENAME TO UpdateHistory")


                // Repeat the process for UserPreferenceResource and FilterJoin
                database.execSQL(
                    """
                    CREATE TABLE new_UserPreferenceResource (
                        `portalId` INTEGER NOT NULL,
                        `objectTypeId` TEXT NOT NULL,
                        `filterId` INTEGER NOT NULL,
                        `sort` INTEGER NOT NULL,
                        PRIMARY KEY(`portalId`, `objectTypeId`)
                    )""".trimIndent()
                )

                // The new UserPreferenceResource is keyed by portalId and objectTypeId, so one
                // filter and sort pair is kept per portal and object type.
                val cursorUserPreferenceResource =
                    database.query("SELECT * FROM UserPreferenceResource")
                while (cursorUserPreferenceResource.moveToNext()) {
                    val portalId =
                        cursorUserPreferenceResource.getInt(cursorUserPreferenceResource.getColumnIndexOrThrow("portalId"))
                    val objectType =
                        cursorUserPreferenceResource.getInt(cursorUserPreferenceResource.getColumnIndexOrThrow("objectType"))
                    val filterId =
                        cursorUserPreferenceResource.getInt(cursorUserPreferenceResource.getColumnIndexOrThrow("filterId"))
                    val sort =
                        cursorUserPreferenceResource.getInt(cursorUserPreferenceResource.getColumnIndexOrThrow("sort"))

                    // The same mapping applies as for UpdateHistory, so an unknown objectType here
                    // also aborts the whole migration.
                    val objectTypeId = objectTypeToObjectTypeId(objectType)

                    val values = ContentValues().apply {
                        put("portalId", portalId)
                        put("objectTypeId", objectTypeId)
                        put("filterId", filterId)
                        put("sort", sort)
                    }
                    // filterId and sort are copied as read; only the type column changes.
                    database.insert(
                        "new_UserPreferenceResource",
                        SQLiteDatabase.CONFLICT_ROLLBACK,
                        values
                    )
                }
                cursorUserPreferenceResource.close()
                // Drop, then rename; reversing these two steps would fail because the old name is
                // still taken.
                database.execSQL("DROP TABLE UserPreferenceResource")
                database.execSQL("ALTER TABLE new_UserPreferenceResource RENAME TO UserPreferenceResource")


                // Filter join
                database.execSQL(
                    """
                        CREATE TABLE new_FilterJoin (
                            `id` INTEGER NOT NULL,
                            `filterViewId` INTEGER NOT NULL,
                            `portalId` INTEGER NOT NULL,
                            `objectTypeId` TEXT NOT NULL,
                            PRIMARY KEY(`id`, `filterViewId`, `portalId`, `objectTypeId`)
                        )""".trimIndent()
                )

                // FilterJoin rows are copied with all four key parts; only objectType is
                // translated.
                val cursorFilterJoin = database.query("SELECT * FROM FilterJoin")
                while (cursorFilterJoin.moveToNext()) {
                    val id = cursorFilterJoin.getInt(cursorFilterJoin.getColumnIndexOrThrow("id"))
                    val portalId =
                        cursorFilterJoin.getInt(cursorFilterJoin.getColumnIndexOrThrow("portalId"))
                    val objectType =
                        cursorFilterJoin.getInt(cursorFilterJoin.getColumnIndexOrThrow("objectType"))
                    val filterViewId =
                        cursorFilterJoin.getInt(cursorFilterJoin.getColumnIndexOrThrow("filterViewId"))

                    // Translating before the insert keeps objectTypeId NOT NULL satisfied for
                    // every copied row.
                    val objectTypeId = objectTypeToObjectTypeId(objectType)

                    val values = ContentValues().apply {
                        put("id", id)
                        put("filterViewId", filterViewId)
                        put("portalId", portalId)
                        put("objectTypeId", objectTypeId)
                    }
                    // The new key is id, filterViewId, portalId and objectTypeId, so one filter id
                    // may join several views.
                    database.insert("new_FilterJoin", SQLiteDatabase.CONFLICT_ROLLBACK, values)
                }
                cursorFilterJoin.close()
                // The old FilterJoin is removed only after the loop has finished copying every row
                // from it.
                database.execSQL("DROP TABLE FilterJoin")
                database.execSQL("ALTER TABLE new_FilterJoin RENAME TO FilterJoin")


                // CachedSearchView

                // Create the new CachedSearchView table
                database.execSQL(
                    """
                        CREATE TABLE new_CachedSearchView (
                            `viewId` INTEGER NOT NULL,
                            `ownerId` INTEGER NOT NULL,
                            `portalId` INTEGER NOT NULL,
                            `objectTypeId` TEXT NOT NULL,
                            `name` TEXT NOT NULL,
                            PRIMARY KEY(`viewId`, `portalId`, `objectTypeId`)
                        )""".trimIndent()
                )

                // Fetch existing data
                val cursorCachedSearchView = database.query("SELECT * FROM CachedSearchView")
                // Saved search views are carried over here, unlike MIGRATION_19_20, which
                // discarded them.
                while (cursorCachedSearchView.moveToNext()) {
                    val viewId =
                        cursorCachedSearchView.getInt(cursorCachedSearchView.getColumnIndexOrThrow("viewId"))
                    val ownerId =
                        cursorCachedSearchView.getInt(cursorCachedSearchView.getColumnIndexOrThrow("ownerId"))
                    val portalId =
                        cursorCachedSearchView.getInt(cursorCachedSearchView.getColumnIndex("portalId"))
                    val objectType =
                        cursorCachedSearchView.getInt(cursorCachedSearchView.getColumnIndexOrThrow("objectType"))
                    val name =
                        cursorCachedSearchView.getString(cursorCachedSearchView.getColumnIndexOrThrow("name"))

                    // viewId, ownerId, portalId and name are copied unchanged; the key becomes
                    // viewId, portalId and objectTypeId.
                    val objectTypeId = objectTypeToObjectTypeId(objectType)

                    val values = ContentValues().apply {
                        put("viewId", viewId)
                        put("ownerId", ownerId)
                        put("portalId", portalId)
                        put("objectTypeId", objectTypeId)
                        put("name", name)
                    }
                    database.insert(
                        "new_CachedSearchView",
                        SQLiteDatabase.CONFLICT_ROLLBACK,
                        values
                    )
                }

                // Closed before the DROP below, which removes the table this cursor read from.
                cursorCachedSearchView.close()

                // Replace old table with new table
                database.execSQL("DROP TABLE CachedSearchView")
                // After this rename, every table touched in this migration uses text objectTypeId
                // values from CrmItemType.
                database.execSQL("ALTER TABLE new_CachedSearchView RENAME TO CachedSearchView")
            }
        }

        /**
         * Adds the favorite property table, where displayOrder holds each favorite's position per
         * portal and object type.
         */
        val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS FavoriteProperty (
                        `portalId` INTEGER NOT NULL,
                        `displayOrder` INTEGER NOT NULL,
                        `propertyName` TEXT NOT NULL,
                        `objectTypeId` TEXT NOT NULL,
                        PRIMARY KEY(`propertyName`, `portalId`, `objectTypeId`)
                    )""".trimIndent()
                )
            }
        }

        /**
         * Adds the table of properties required when creating an object; MIGRATION_42_43 later
         * rebuilds it with displayOrder.
         */
        val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS CrmObjectCreationPropertyRequirement (
                        `portalId` INTEGER NOT NULL,
                        `objectTypeId` TEXT NOT NULL,
                        `propertyName` TEXT NOT NULL,
                        `required` INTEGER NOT NULL,
                        PRIMARY KEY(`portalId`, `objectTypeId`, `propertyName`)
                    )""".trimIndent()
                )
            }
        }

        /**
         * Adds the per-stage required property table, keyed by portal, property and deal stage, so
         * a property can be required in some stages and not in others.
         */
        val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS DealStagePropertyRequirement (\n" +
                        "    `portalId` INTEGER NOT NULL,\n" +
                        "    `propertyName` TEXT NOT NULL,\n" +
                        "    `stage` TEXT NOT NULL,\n" +
                        "    `required` INTEGER NOT NULL,\n" +
                        "    PRIMARY KEY(`portalId`, `propertyName`, `stage`)\n" +
                        ")")
            }
        }

        /**
         * Adds the deal pipeline table, with stages held in a single text column; MIGRATION_37_38
         * drops it in favour of CachedPipeline.
         */
        val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS DealPipeline (\n" +
                        "    `pipelineId` TEXT NOT NULL,\n" +
                        "    `portalId` INTEGER NOT NULL,\n" +
                        "    `active` INTEGER NOT NULL,\n" +
                        "    `createdAt` INTEGER NOT NULL,\n" +
                        "    `isDefault` INTEGER NOT NULL,\n" +
                        "    `displayOrder` INTEGER NOT NULL,\n" +
                        "    `label` TEXT NOT NULL,\n" +
                        "    `objectType` TEXT NOT NULL,\n" +
                        "    `stages` TEXT NOT NULL,\n" +
                        "    PRIMARY KEY(`pipelineId`, `portalId`)\n" +
                        ")")
            }
        }

        /**
         * A default is given, which SQLite requires for adding a NOT NULL column, so the table is
         * altered in place and every existing view reads '[]'.
         */
        val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE CachedSearchView ADD COLUMN filters TEXT NOT NULL default '[]';"""
                )
            }
        }

        /**
         * Rebuilds CachedCompany and CachedTicket with owner and team columns, clearing each one's
         * history first.
         */
        val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {

                val deleteCompanyUpdateHistory =
                    "DELETE FROM UpdateHistory WHERE objectTypeId = ?"
                // The type id is passed as a bound argument, so every history row for companies
                // goes, whatever its updateType.
                database.execSQL(deleteCompanyUpdateHistory, arrayOf(CrmItemType.COMPANY.crmObjectTypeId))

                // Dropped and recreated because the column list changes; the company rows are not
                // kept.
                database.execSQL("DROP TABLE CachedCompany")

                database.execSQL("CREATE TABLE IF NOT EXISTS `CachedCompany` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT, `domain` TEXT, `phone` TEXT, `createDate` INTEGER NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `nameNormalized` TEXT, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))")

                val deleteTicketUpdateHistory =
                    "DELETE FROM UpdateHistory WHERE objectTypeId = ?"
                // Same bound delete for tickets, run before the ticket table is dropped.
                database.execSQL(deleteTicketUpdateHistory, arrayOf(CrmItemType.TICKET.crmObjectTypeId))

                database.execSQL("DROP TABLE CachedTicket")

                // The new ticket definition mirrors the company one: allOwnerIds, teamId and
                // allAccessibleTeamIds added, key unchanged.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CachedTicket` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `subject` TEXT NOT NULL, `priority` TEXT, `createDate` INTEGER NOT NULL, `closeDate` INTEGER, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `subjectNormalized` TEXT, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))")
            }
        }

        /**
         * Adds the owner cache table keyed by ownerId, remoteId and portalId, so one owner can
         * have one row per remoteId.
         */
        val MIGRATION_34_35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS CachedOwner (
                        `ownerId` INTEGER NOT NULL,
                        `remoteId` TEXT NOT NULL,
                        `portalId` INTEGER NOT NULL,
                        `firstName` TEXT NOT NULL,
                        `lastName` TEXT NOT NULL,
                        `email` TEXT NOT NULL,
                        `active` INTEGER NOT NULL,
                        `remoteType` TEXT,
                        PRIMARY KEY(`ownerId`, `remoteId`, `portalId`)
                    )""".trimIndent()
                )
            }
        }

        /**
         * Adds the object type definition table, keyed by portalId, id and metaTypeId;
         * MIGRATION_39_40 rebuilds it with pipeline columns.
         */
        val MIGRATION_35_36 = object : Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                            CREATE TABLE IF NOT EXISTS `CachedCrmObjectTypeDefinition` (
                            `portalId` INTEGER NOT NULL,
                            `id` INTEGER NOT NULL,
                            `metaTypeId` INTEGER NOT NULL,
                            `name` TEXT NOT NULL,
                            `singularForm` TEXT,
                            `pluralForm` TEXT,
                            `primaryDisplayLabelPropertyName` TEXT,
                            `secondaryDisplayLabelPropertyNames` TEXT NOT NULL,
                             PRIMARY KEY(`portalId`, `id`, `metaTypeId`)
                             )
                             """.trimIndent()
                )
            }
        }

        /**
         * Replaces CachedOwner's per-remote rows with one row per owner and portal, storing the
         * remotes in the remoteList text column.
         */
        val MIGRATION_36_37 = object : Migration(36, 37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Owner rows are discarded rather than merged, so no rows with the old key shape
                // survive into the new table.
                database.execSQL("DROP TABLE CachedOwner")

                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS CachedOwner (
                        `ownerId` INTEGER NOT NULL,
                        `portalId` INTEGER NOT NULL,
                        `firstName` TEXT NOT NULL,
                        `lastName` TEXT NOT NULL,
                        `email` TEXT NOT NULL,
                        `remoteList` TEXT NOT NULL,
                        PRIMARY KEY(`ownerId`, `portalId`)
                    )""".trimIndent()
                )
            }
        }

        /**
         * Moves pipelines from DealPipeline to CachedPipeline, which is keyed by objectTypeId as
         * well, so pipelines of several object types can share the table.
         */
        val MIGRATION_37_38 = object : Migration(37, 38) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Clears the DEAL_PIPELINES sync record so nothing claims the new, empty table is
                // up to date; the double quotes rely on SQLite's string fallback for unknown
                // identifiers.
                database.execSQL("DELETE FROM UpdateHistory WHERE updateType = \"DEAL_PIPELINES\"")

                // DealPipeline rows are not copied into CachedPipeline, which starts empty.
                database.execSQL("DROP TABLE DealPipeline")
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS CachedPipeline (
                    `id` TEXT NOT NULL,
                     `objectTypeId` TEXT NOT NULL,
                     `portalId` INTEGER NOT NULL,
                     `archived` INTEGER NOT NULL,
                     `label` TEXT NOT NULL,
                     `displayOrder` INTEGER NOT NULL,
                     `stages` TEXT NOT NULL,
                     PRIMARY KEY(`id`, `portalId`, `objectTypeId`)
                     )
                     """.trimIndent()
                )

            }
        }

        /**
         * Adds a nullable activeUserId to owners, which ALTER TABLE can do in place; existing rows
         * read NULL.
         */
        val MIGRATION_38_39 = object : Migration(38, 39) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both owner sync records are removed, so the active and inactive owner lists are
                // no longer marked as synced.
                database.execSQL("DELETE FROM UpdateHistory WHERE updateType = 'OWNERS_ACTIVE' OR updateType = 'OWNERS_INACTIVE';")
                database.execSQL("ALTER TABLE CachedOwner ADD COLUMN activeUserId INTEGER default NULL;")
            }
        }

        /**
         * Rebuilds the type definition table with pipeline columns; hasPipelines is NOT NULL
         * without a default, which rules out ALTER TABLE.
         */
        val MIGRATION_39_40 = object : Migration(39, 40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The definitions are discarded below, so their sync record is removed as well.
                database.execSQL("DELETE FROM UpdateHistory WHERE updateType = 'OBJECT_TYPE_DEFINITIONS'")

                database.execSQL("DROP TABLE CachedCrmObjectTypeDefinition")
                database.execSQL(
                    """
                            CREATE TABLE IF NOT EXISTS CachedCrmObjectTypeDefinition (`portalId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `metaTypeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `singularForm` TEXT, `pluralForm` TEXT, `primaryDisplayLabelPropertyName` TEXT, `secondaryDisplayLabelPropertyNames` TEXT NOT NULL, `pipelinePropertyName` TEXT, `pipelineStagePropertyName` TEXT, `hasPipelines` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `id`, `metaTypeId`))
                        """.trimIndent()
                )
            }
        }

        /**
         * Adds association definitions keyed by id alone; MIGRATION_45_46 later changes the key to
         * id, portalId and category.
         */
        val MIGRATION_40_41 = object : Migration(40, 41) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS CachedAssociationDefinition (`cardinality` TEXT NOT NULL, `category` TEXT NOT NULL, `fromObjectType` TEXT, `fromObjectTypeId` TEXT NOT NULL, `hasCascadingDeletes` INTEGER NOT NULL, `id` INTEGER NOT NULL, `inverseCardinality` TEXT NOT NULL, `inverseId` INTEGER NOT NULL, `maxFromObjectIds` INTEGER NOT NULL, `maxToObjectIds` INTEGER NOT NULL, `name` TEXT NOT NULL, `toObjectType` TEXT, `toObjectTypeId` TEXT NOT NULL, PRIMARY KEY(`id`))
                """.trimIndent()
                )
            }
        }

        /**
         * Moves the deal-only pipeline preference into a table that also records which object type
         * the pipeline belongs to.
         */
        val MIGRATION_41_42 = object : Migration(41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The primary key is portalId alone, so until MIGRATION_48_49 this table holds one
                // current pipeline per portal, whatever crmObjectTypeId it names.
                database.execSQL("CREATE TABLE IF NOT EXISTS PipelinePreferenceResource (`portalId` INTEGER NOT NULL, `crmObjectTypeId` TEXT NOT NULL, `currentPipelineId` TEXT NOT NULL, PRIMARY KEY(`portalId`))")
                // Reads every row of the table created by MIGRATION_12_13; each portalId appears
                // at most once there, so the insert below cannot collide on the same key.
                val cursorCachedSearchView =
                    database.query("SELECT * FROM DealPipelinePreferenceResource")
                while (cursorCachedSearchView.moveToNext()) {
                    val portalId =
                        cursorCachedSearchView.getInt(cursorCachedSearchView.getColumnIndexOrThrow("portalId"))
                    val currentPipelineId =
                        cursorCachedSearchView.getString(cursorCachedSearchView.getColumnIndexOrThrow("currentPipelineId"))

                    // Existing preferences were all for deals
                    val crmObjectTypeId = CrmItemType.DEAL.crmObjectTypeId
                    // A row (portalId 3, currentPipelineId p) becomes (3,
                    // CrmItemType.DEAL.crmObjectTypeId, p).
                    val values = ContentValues().apply {
                        put("portalId", portalId)
                        put("currentPipelineId", currentPipelineId)
                        put("crmObjectTypeId", crmObjectTypeId)
                    }
                    database.insert(
                        "PipelinePreferenceResource",
                        SQLiteDatabase.CONFLICT_ROLLBACK,
                        values
                    )
                }
                // Closed before the source table is dropped below.
                cursorCachedSearchView.close()

                // After this step only PipelinePreferenceResource holds pipeline preferences.
                database.execSQL("DROP TABLE DealPipelinePreferenceResource")
            }
        }

        /**
         * Rebuilds the creation requirement table to add displayOrder, which is NOT NULL without a
         * default; its rows are discarded and no history row is removed here.
         */
        val MIGRATION_42_43 = object : Migration(42, 43) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE CrmObjectCreationPropertyRequirement")
                database.execSQL("CREATE TABLE IF NOT EXISTS CrmObjectCreationPropertyRequirement (`portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `propertyName` TEXT NOT NULL, `required` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `objectTypeId`, `propertyName`))")
            }
        }

        /**
         * Every MIGRATION_n_n+1 must be listed here. Room chains them from the installed version
         * up to 49. A gap in the chain, or a version below 12, falls through to the destructive
         * fallback, which drops every table and recreates the schema empty instead of failing.
         */
        fun build(appContext: Context): CrmDatabase =
            Room.databaseBuilder(appContext, CrmDatabase::class.java, DB_NAME)
                .addMigrations(
                    MIGRATION_12_13,
                    MIGRATION_13_14,
                    MIGRATION_14_15,
                    MIGRATION_15_16,
                    MIGRATION_16_17,
                    MIGRATION_17_18,
                    MIGRATION_18_19,
                    MIGRATION_19_20,
                    MIGRATION_20_21,
                    MIGRATION_21_22,
                    MIGRATION_22_23,
                    MIGRATION_23_24,
                    MIGRATION_24_25,
                    MIGRATION_25_26,
                    MIGRATION_26_27,
                    MIGRATION_27_28,
                    MIGRATION_28_29,
                    MIGRATION_29_30,
                    MIGRATION_30_31,
                    MIGRATION_31_32,
                    MIGRATION_32_33,
                    MIGRATION_33_34,
                    MIGRATION_34_35,
                    MIGRATION_35_36,
                    MIGRATION_36_37,
                    MIGRATION_37_38,
                    MIGRATION_38_39,
                    MIGRATION_39_40,
                    MIGRATION_40_41,
                    MIGRATION_41_42,
                    MIGRATION_42_43,
                    MIGRATION_43_44,
                    MIGRATION_44_45,
                    MIGRATION_45_46,
                    MIGRATION_46_47,
                    MIGRATION_47_48,
                    MIGRATION_48_49,
                )
                .fallbackToDestructiveMigration()
                .build()

        /**
         * Empties the contact cache and removes its object-change history, with no schema change.
         */
        val MIGRATION_43_44 = object : Migration(43, 44) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only OBJECT_CHANGES history for contacts goes; other update types for contacts
                // remain.
                forceUpdateForType(database, CrmItemType.CONTACT.crmObjectTypeId)
                database.execSQL("DELETE FROM CachedContact")
            }
        }

        /**
         * Adds additionalEmails to contacts, then empties the contact cache so every row is
         * fetched again, not left with the empty default.
         */
        val MIGRATION_44_45 = object : Migration(44, 45) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The '' default satisfies SQLite's rule for adding a NOT NULL column, so the
                // table is altered in place.
                database.execSQL(
                    """
            ALTER TABLE CachedContact ADD COLUMN additionalEmails TEXT NOT NULL default '';
        """.trimIndent()
                )

                // remove object type definition history for this desired update
                database.execSQL("DELETE FROM UpdateHistory WHERE updateType = 'OBJECT_TYPE_DEFINITIONS'")

                // Run after the ALTER and the definition history delete, and before the contact
                // rows are removed; all three happen within this one step.
                forceUpdateForType(database, CrmItemType.CONTACT.crmObjectTypeId)
                database.execSQL("DELETE FROM CachedContact")
            }
        }

        // Clears the object change history so the given type is fetched again in full
        private fun forceUpdateForType(database: SupportSQLiteDatabase, crmObjectTypeId: String) {
            // The id is placed inside double quotes, which SQLite treats as a string only while no
            // column has that name. For contacts this removes the rows matching the contact type
            // id with updateType OBJECT_CHANGES and leaves any others untouched.
            database.execSQL(
                """
              DELETE FROM UpdateHistory 
              WHERE objectTypeId = "$crmObjectTypeId"
              AND updateType = "OBJECT_CHANGES"
          """.trimIndent()
            )
        }

        /**
         * Rebuilds association definitions with portalId and label, keyed by id, portalId and
         * category, after removing their sync record.
         */
        val MIGRATION_45_46 = object : Migration(45, 46) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM UpdateHistory WHERE updateType = 'ASSOCIATION_DEFINITIONS'")

                // The rows are dropped with the table; since the sync record is already gone,
                // nothing marks the new empty table as current.
                database.execSQL("DROP TABLE CachedAssociationDefinition")

                database.execSQL(
                    """
                            CREATE TABLE IF NOT EXISTS CachedAssociationDefinition ( 
                                `id` INTEGER NOT NULL, 
                                `portalId` INTEGER NOT NULL, 
                                `label` TEXT, 
                                `cardinality` TEXT NOT NULL, 
                                `category` TEXT NOT NULL, 
                                `fromObjectType` TEXT, 
                                `fromObjectTypeId` TEXT NOT NULL, 
                                `hasCascadingDeletes` INTEGER NOT NULL, 
                                `inverseCardinality` TEXT NOT NULL, 
                                `inverseId` INTEGER NOT NULL, 
                                `maxFromObjectIds` INTEGER NOT NULL, 
                                `maxToObjectIds` INTEGER NOT NULL, 
                                `name` TEXT NOT NULL, 
                                `toObjectType` TEXT, 
                                `toObjectTypeId` TEXT NOT NULL, 
                               PRIMARY KEY(`id`, `portalId`, `category`))
                        """.trimIndent()
                )
            }
        }

        /**
         * Adds accessLevel to pipelines after emptying them, so no existing row is left holding
         * the '' default.
         */
        val MIGRATION_46_47 = object : Migration(46, 47) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM UpdateHistory WHERE updateType = 'PIPELINES'")
                // Rows are removed before the ALTER, and the PIPELINES history goes with them in
                // the same step.
                database.execSQL("DELETE FROM CachedPipeline")

                database.execSQL(
                    """
                            ALTER TABLE CachedPipeline ADD COLUMN accessLevel TEXT NOT NULL default '';
                        """.trimIndent()
                )
            }
        }

        /**
         * Adds two flags to association definitions; the table is emptied first, so no existing
         * row keeps the 0 defaults.
         */
        val MIGRATION_47_48 = object : Migration(47, 48) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM UpdateHistory WHERE updateType = 'ASSOCIATION_DEFINITIONS'")
                database.execSQL("DELETE FROM CachedAssociationDefinition")

                // Each ALTER adds one column; SQLite's ALTER TABLE ADD COLUMN takes only one
                // column per statement.
                database.execSQL(
                    """
                            ALTER TABLE CachedAssociationDefinition ADD COLUMN hasAllAssociatedObjects INTEGER NOT NULL default 0;
                        """.trimIndent()
                )

                database.execSQL(
                    """
                            ALTER TABLE CachedAssociationDefinition ADD COLUMN isPrimary INTEGER NOT NULL default 0;
                        """.trimIndent()
                )
            }
        }

        /**
         * Widens PipelinePreferenceResource's key to portalId and crmObjectTypeId while keeping
         * every stored preference.
         */
        val MIGRATION_48_49 = object : Migration(48, 49) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The key gains crmObjectTypeId, so each object type keeps its own pipeline. The
                // table is rebuilt under a new name, filled, and renamed once the old one is dropped.
                database.execSQL("CREATE TABLE IF NOT EXISTS new_PipelinePreferenceResource (`portalId` INTEGER NOT NULL, `crmObjectTypeId` TEXT NOT NULL, `currentPipelineId` TEXT NOT NULL, PRIMARY KEY(`portalId`, `crmObjectTypeId`))")
                // The old key was portalId alone, so no two copied rows share a (portalId,
                // crmObjectTypeId) pair; a row (3, deal type id, p) keeps exactly those values.
                database.execSQL("INSERT INTO new_PipelinePreferenceResource (portalId, crmObjectTypeId, currentPipelineId) SELECT portalId, crmObjectTypeId, currentPipelineId FROM PipelinePreferenceResource")
                // The source must be dropped before the rename, since the rename target would
                // otherwise already exist.
                database.execSQL("DROP TABLE PipelinePreferenceResource")
                // From here on a portal can hold one current pipeline for each object type.
                database.execSQL("ALTER TABLE new_PipelinePreferenceResource RENAME TO PipelinePreferenceResource")
            }
        }
    }
}
