/*
 * Sets up and checks the SQLite schema of a local CRM cache and hands out its data-access objects.
 * createOpenHelper gives RoomOpenHelper a delegate whose createAllTables, dropAllTables and
 * onValidateSchema all cover the same eighteen tables, with room_master_table used for the
 * identity hash. The helper calls that delegate when it creates, migrates or opens the file, and
 * onOpen starts the invalidation tracker before any registered callback runs.
 * createInvalidationTracker and clearAllTables list the same eighteen tables again, so observers
 * hear about writes and a clear empties every table in one transaction before the file is
 * compacted. Each DAO getter builds its implementation once, against this database object, and
 * keeps it in a volatile field that the getters share one lock to fill.
 */
package com.hubspot.android.crm.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.hubspot.android.crm.persistence.associations.AssociationDefinitionDao;
import com.hubspot.android.crm.persistence.associations.AssociationDefinitionDao_Impl;
import com.hubspot.android.crm.persistence.companies.CachedCompanyDao;
import com.hubspot.android.crm.persistence.companies.CachedCompanyDao_Impl;
import com.hubspot.android.crm.persistence.contacts.CachedContactDao;
import com.hubspot.android.crm.persistence.contacts.CachedContactDao_Impl;
import com.hubspot.android.crm.persistence.deals.CachedDealDao;
import com.hubspot.android.crm.persistence.deals.CachedDealDao_Impl;
import com.hubspot.android.crm.persistence.deals.pipeline.PipelinePreferenceDao;
import com.hubspot.android.crm.persistence.deals.pipeline.PipelinePreferenceDao_Impl;
import com.hubspot.android.crm.persistence.owners.CachedOwnerDao;
import com.hubspot.android.crm.persistence.owners.CachedOwnerDao_Impl;
import com.hubspot.android.crm.persistence.pipelines.PipelineDao;
import com.hubspot.android.crm.persistence.pipelines.PipelineDao_Impl;
import com.hubspot.android.crm.persistence.properties.CrmObjectCreationPropertyRequirementDao;
import com.hubspot.android.crm.persistence.properties.CrmObjectCreationPropertyRequirementDao_Impl;
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyDao;
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyDao_Impl;
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroupDao;
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroupDao_Impl;
import com.hubspot.android.crm.persistence.properties.DealStagePropertyRequirementDao;
import com.hubspot.android.crm.persistence.properties.DealStagePropertyRequirementDao_Impl;
import com.hubspot.android.crm.persistence.properties.FavoritePropertyDao;
import com.hubspot.android.crm.persistence.properties.FavoritePropertyDao_Impl;
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao;
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao_Impl;
import com.hubspot.android.crm.persistence.tickets.CachedTicketDao;
import com.hubspot.android.crm.persistence.tickets.CachedTicketDao_Impl;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class overrides RoomDatabase's hooks, so RoomDatabase decides when each of these methods
 * runs rather than callers in the app.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CrmDatabase_Impl extends CrmDatabase {
  // Stays null until cacheInfoDao() first runs. It is volatile so a thread that reads it without
  // the lock sees a fully constructed object. No code here ever resets it to null.
  private volatile CacheInfoDao _cacheInfoDao;

  // Filled by cachedContactDao(). Like every field below, it follows the same lazy, lock-guarded
  // pattern as _cacheInfoDao.
  private volatile CachedContactDao _cachedContactDao;

  private volatile CachedCompanyDao _cachedCompanyDao;

  private volatile CachedDealDao _cachedDealDao;

  private volatile CachedTicketDao _cachedTicketDao;

  private volatile CachedOwnerDao _cachedOwnerDao;

  private volatile CachedSearchViewDao _cachedSearchViewDao;

  // Filled by dealPipelinePreferenceDao(). The field name and the getter name do not match, so
  // look for the getter when tracing where it is set.
  private volatile PipelinePreferenceDao _pipelinePreferenceDao;

  private volatile CrmObjectCreationPropertyRequirementDao _crmObjectCreationPropertyRequirementDao;

  private volatile CrmObjectPropertyDao _crmObjectPropertyDao;

  private volatile CrmObjectPropertyGroupDao _crmObjectPropertyGroupDao;

  // Filled by dealStagePropertyRequirement(), which returns this DAO type even though its name has
  // no Dao suffix.
  private volatile DealStagePropertyRequirementDao _dealStagePropertyRequirementDao;

  private volatile FavoritePropertyDao _favoritePropertyDao;

  private volatile CrmObjectTypeDefinitionDao _crmObjectTypeDefinitionDao;

  // Filled by crmAssociationDefinitionDao().
  private volatile AssociationDefinitionDao _associationDefinitionDao;

  private volatile PipelineDao _pipelineDao;

  // Builds the helper that opens every connection to the file. The delegate defined inside is what
  // the helper calls back into when it creates, upgrades, downgrades or opens the database.
  // RoomDatabase calls this while it initialises, before any DAO can run a query.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 49 and the two hash strings decide whether an existing file is accepted. The first
    // hash must stay identical to the one written into room_master_table at the end of
    // createAllTables. When the stored hash differs from it at the same version, the open helper
    // rejects the database instead of opening it. Any change to a table definition here therefore
    // needs a higher version together with a migration or an allowed destructive fallback;
    // otherwise devices already holding version 49 fail on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(49) {
      // Runs on a file that has no tables, and again after dropAllTables during a destructive
      // fallback. Every statement uses IF NOT EXISTS, so an existing table is left as it is. Its
      // shape is only checked later, in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Statements go through New Relic instrumentation when the database is a framework SQLiteDatabase.
        if ((Object) _db instanceof SQLiteDatabase) {
          // The upcast to Object lets the instanceof test compare the interface-typed handle with
          // the framework class. Both branches run identical statement text.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CachedContact` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT NOT NULL, `mobilePhone` TEXT NOT NULL, `email` TEXT NOT NULL, `additionalEmails` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `lastActivityDate` INTEGER NOT NULL, `lastContactedDate` INTEGER NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `companyId` INTEGER NOT NULL, `leadStatus` TEXT, `lifecycleStage` TEXT, `allAccessibleTeamIds` TEXT, `firstNameNormalized` TEXT, `lastNameNormalized` TEXT, `displayNameNormalized` TEXT NOT NULL, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))");
        } else {
          // Any change to a CREATE statement must be made in both branches and mirrored in
          // onValidateSchema. Otherwise the two paths build different tables, or validation
          // rejects a table this method just created.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedContact` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT NOT NULL, `mobilePhone` TEXT NOT NULL, `email` TEXT NOT NULL, `additionalEmails` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `lastActivityDate` INTEGER NOT NULL, `lastContactedDate` INTEGER NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `companyId` INTEGER NOT NULL, `leadStatus` TEXT, `lifecycleStage` TEXT, `allAccessibleTeamIds` TEXT, `firstNameNormalized` TEXT, `lastNameNormalized` TEXT, `displayNameNormalized` TEXT NOT NULL, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))");
        }
        // Uses the same (id, portalId) key as contacts, so one id can appear once per portal.
        // name, domain and phone may be NULL, while createDate and backupSortParameter must always
        // be present.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CachedCompany` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT, `domain` TEXT, `phone` TEXT, `createDate` INTEGER NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `nameNormalized` TEXT, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedCompany` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT, `domain` TEXT, `phone` TEXT, `createDate` INTEGER NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `nameNormalized` TEXT, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))");
        }
        // amount, amountInHomeCurrency, currencyCode and closeDate are nullable, so a deal row can
        // exist with no amount or close date. pipeline, stage and normalizedName are required
        // text.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CachedDeal` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` REAL, `amountInHomeCurrency` REAL, `currencyCode` TEXT, `closeDate` INTEGER, `pipeline` TEXT NOT NULL, `stage` TEXT NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `normalizedName` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedDeal` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` REAL, `amountInHomeCurrency` REAL, `currencyCode` TEXT, `closeDate` INTEGER, `pipeline` TEXT NOT NULL, `stage` TEXT NOT NULL, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `normalizedName` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))");
        }
        // closeDate is nullable but createDate is not, so an open ticket stores NULL for its close
        // date. subjectNormalized may be NULL even though subject itself may not.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CachedTicket` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `subject` TEXT NOT NULL, `priority` TEXT, `createDate` INTEGER NOT NULL, `closeDate` INTEGER, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `subjectNormalized` TEXT, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedTicket` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `subject` TEXT NOT NULL, `priority` TEXT, `createDate` INTEGER NOT NULL, `closeDate` INTEGER, `ownerId` TEXT, `allOwnerIds` TEXT, `teamId` TEXT, `allAccessibleTeamIds` TEXT, `subjectNormalized` TEXT, `backupSortParameter` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`))");
        }
        // The key is (ownerId, portalId). ownerId is INTEGER here but TEXT in the contact,
        // company, deal and ticket tables, so values matched across those tables are stored with
        // different declared types.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CachedOwner` (`ownerId` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `activeUserId` INTEGER, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `remoteList` TEXT NOT NULL, PRIMARY KEY(`ownerId`, `portalId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedOwner` (`ownerId` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `activeUserId` INTEGER, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `remoteList` TEXT NOT NULL, PRIMARY KEY(`ownerId`, `portalId`))");
        }
        // Every column belongs to the key and there is no other column. A row therefore only
        // records that the four values go together, and inserting the same four values twice
        // conflicts with the key.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `FilterJoin` (`id` INTEGER NOT NULL, `filterViewId` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, PRIMARY KEY(`id`, `filterViewId`, `portalId`, `objectTypeId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `FilterJoin` (`id` INTEGER NOT NULL, `filterViewId` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, PRIMARY KEY(`id`, `filterViewId`, `portalId`, `objectTypeId`))");
        }
        // Holds one mostRecentUpdate value per (portalId, objectTypeId, updateType). Writing a
        // second value for the same triple conflicts unless the insert replaces the existing row.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `UpdateHistory` (`portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `updateType` TEXT NOT NULL, `mostRecentUpdate` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `objectTypeId`, `updateType`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `UpdateHistory` (`portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `updateType` TEXT NOT NULL, `mostRecentUpdate` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `objectTypeId`, `updateType`))");
        }
        // ownerId is stored but is not part of the key, so two views that share viewId, portal and
        // object type collide no matter which owner they have. filters defaults to '[]', so an
        // insert that leaves it out gets that text instead of breaking the NOT NULL rule.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CachedSearchView` (`viewId` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `name` TEXT NOT NULL, `filters` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`viewId`, `portalId`, `objectTypeId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedSearchView` (`viewId` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `name` TEXT NOT NULL, `filters` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`viewId`, `portalId`, `objectTypeId`))");
        }
        // The key (portalId, objectTypeId) allows at most one filterId and sort pair per portal
        // and object type.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `UserPreferenceResource` (`portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `filterId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `objectTypeId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPreferenceResource` (`portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `filterId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `objectTypeId`))");
        }
        // The key (portalId, objectTypeId, propertyName) gives each property at most one required
        // flag and one displayOrder per portal and object type.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CrmObjectCreationPropertyRequirement` (`portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `propertyName` TEXT NOT NULL, `required` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `objectTypeId`, `propertyName`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CrmObjectCreationPropertyRequirement` (`portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `propertyName` TEXT NOT NULL, `required` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `objectTypeId`, `propertyName`))");
        }
        // All seventeen columns are NOT NULL. The key is (name, portalId, objectTypeId) even
        // though portalId and objectTypeId are the last two columns, so key order and column order
        // differ here.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CrmObjectProperty` (`name` TEXT NOT NULL, `label` TEXT NOT NULL, `fieldType` TEXT NOT NULL, `groupName` TEXT NOT NULL, `readOnlyValue` INTEGER NOT NULL, `type` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `favorited` INTEGER NOT NULL, `favoritedOrder` INTEGER NOT NULL, `options` TEXT NOT NULL, `showCurrencySymbol` INTEGER NOT NULL, `referencedObjectType` TEXT NOT NULL, `numberDisplayHint` TEXT NOT NULL, `hubspotDefined` INTEGER NOT NULL, `accessLevel` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, PRIMARY KEY(`name`, `portalId`, `objectTypeId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CrmObjectProperty` (`name` TEXT NOT NULL, `label` TEXT NOT NULL, `fieldType` TEXT NOT NULL, `groupName` TEXT NOT NULL, `readOnlyValue` INTEGER NOT NULL, `type` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `favorited` INTEGER NOT NULL, `favoritedOrder` INTEGER NOT NULL, `options` TEXT NOT NULL, `showCurrencySymbol` INTEGER NOT NULL, `referencedObjectType` TEXT NOT NULL, `numberDisplayHint` TEXT NOT NULL, `hubspotDefined` INTEGER NOT NULL, `accessLevel` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, PRIMARY KEY(`name`, `portalId`, `objectTypeId`))");
        }
        // Property groups use the same (name, portalId, objectTypeId) key as CrmObjectProperty.
        // displayName and displayOrder are required.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CrmObjectPropertyGroup` (`name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, PRIMARY KEY(`name`, `portalId`, `objectTypeId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CrmObjectPropertyGroup` (`name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, PRIMARY KEY(`name`, `portalId`, `objectTypeId`))");
        }
        // This table has no objectTypeId column. The key is (portalId, propertyName, stage), so
        // one property can have a different required flag for each stage in a portal.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DealStagePropertyRequirement` (`portalId` INTEGER NOT NULL, `propertyName` TEXT NOT NULL, `stage` TEXT NOT NULL, `required` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `propertyName`, `stage`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DealStagePropertyRequirement` (`portalId` INTEGER NOT NULL, `propertyName` TEXT NOT NULL, `stage` TEXT NOT NULL, `required` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `propertyName`, `stage`))");
        }
        // The key is (propertyName, portalId, objectTypeId), so a property is a favourite at most
        // once per portal and object type. displayOrder holds its position.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `FavoriteProperty` (`propertyName` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`propertyName`, `portalId`, `objectTypeId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteProperty` (`propertyName` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `objectTypeId` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`propertyName`, `portalId`, `objectTypeId`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // The key is portalId with crmObjectTypeId, so the table holds one row per portal and
          // object type, and currentPipelineId is that row's value.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `PipelinePreferenceResource` (`portalId` INTEGER NOT NULL, `crmObjectTypeId` TEXT NOT NULL, `currentPipelineId` TEXT NOT NULL, PRIMARY KEY(`portalId`, `crmObjectTypeId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `PipelinePreferenceResource` (`portalId` INTEGER NOT NULL, `crmObjectTypeId` TEXT NOT NULL, `currentPipelineId` TEXT NOT NULL, PRIMARY KEY(`portalId`, `crmObjectTypeId`))");
        }
        // The key puts portalId first, then id and metaTypeId, which differs from the (id,
        // portalId) order the cached record tables use. singularForm, pluralForm and the pipeline
        // property names may be NULL, but secondaryDisplayLabelPropertyNames may not.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CachedCrmObjectTypeDefinition` (`portalId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `metaTypeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `singularForm` TEXT, `pluralForm` TEXT, `primaryDisplayLabelPropertyName` TEXT, `secondaryDisplayLabelPropertyNames` TEXT NOT NULL, `pipelinePropertyName` TEXT, `pipelineStagePropertyName` TEXT, `hasPipelines` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `id`, `metaTypeId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedCrmObjectTypeDefinition` (`portalId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `metaTypeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `singularForm` TEXT, `pluralForm` TEXT, `primaryDisplayLabelPropertyName` TEXT, `secondaryDisplayLabelPropertyNames` TEXT NOT NULL, `pipelinePropertyName` TEXT, `pipelineStagePropertyName` TEXT, `hasPipelines` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `id`, `metaTypeId`))");
        }
        // The key (id, portalId, category) lets the same id exist under several categories. label
        // and the two object-type name columns are nullable, while both object-type id columns are
        // required.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CachedAssociationDefinition` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `category` TEXT NOT NULL, `name` TEXT NOT NULL, `label` TEXT, `cardinality` TEXT NOT NULL, `fromObjectType` TEXT, `fromObjectTypeId` TEXT NOT NULL, `toObjectType` TEXT, `toObjectTypeId` TEXT NOT NULL, `hasCascadingDeletes` INTEGER NOT NULL, `inverseCardinality` TEXT NOT NULL, `maxFromObjectIds` INTEGER NOT NULL, `maxToObjectIds` INTEGER NOT NULL, `inverseId` INTEGER NOT NULL, `hasAllAssociatedObjects` INTEGER NOT NULL, `isPrimary` INTEGER NOT NULL, PRIMARY KEY(`id`, `portalId`, `category`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedAssociationDefinition` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `category` TEXT NOT NULL, `name` TEXT NOT NULL, `label` TEXT, `cardinality` TEXT NOT NULL, `fromObjectType` TEXT, `fromObjectTypeId` TEXT NOT NULL, `toObjectType` TEXT, `toObjectTypeId` TEXT NOT NULL, `hasCascadingDeletes` INTEGER NOT NULL, `inverseCardinality` TEXT NOT NULL, `maxFromObjectIds` INTEGER NOT NULL, `maxToObjectIds` INTEGER NOT NULL, `inverseId` INTEGER NOT NULL, `hasAllAssociatedObjects` INTEGER NOT NULL, `isPrimary` INTEGER NOT NULL, PRIMARY KEY(`id`, `portalId`, `category`))");
        }
        // id is TEXT here, unlike the INTEGER ids of the other cached tables. stages is a single
        // required text column on each pipeline row.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `CachedPipeline` (`id` TEXT NOT NULL, `objectTypeId` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `label` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `accessLevel` TEXT NOT NULL, `stages` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`, `objectTypeId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedPipeline` (`id` TEXT NOT NULL, `objectTypeId` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `label` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `accessLevel` TEXT NOT NULL, `stages` TEXT NOT NULL, PRIMARY KEY(`id`, `portalId`, `objectTypeId`))");
        }
        // Holds the identity hash that RoomOpenHelper reads back on every open and compares with
        // the strings passed to its constructor.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // INSERT OR REPLACE on a fixed id keeps exactly one row. Running createAllTables again
        // after a destructive fallback overwrites the stored hash instead of adding a second row.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cea15c7dacbf74e37f6ffc8527bb7629')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cea15c7dacbf74e37f6ffc8527bb7629')");
        }
      }

      // Serves the destructive fallback. It removes the eighteen entity tables, and RoomOpenHelper
      // then calls createAllTables to rebuild them empty, so all cached rows are lost.
      // room_master_table is not dropped here; its row is overwritten when the tables are
      // recreated.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS skips any table that is already missing, so a partly built older
        // file can still be cleared in full.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CachedContact`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CachedContact`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CachedCompany`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CachedCompany`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CachedDeal`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CachedDeal`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CachedTicket`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CachedTicket`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CachedOwner`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CachedOwner`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `FilterJoin`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `FilterJoin`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `UpdateHistory`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `UpdateHistory`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CachedSearchView`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CachedSearchView`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `UserPreferenceResource`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `UserPreferenceResource`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CrmObjectCreationPropertyRequirement`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CrmObjectCreationPropertyRequirement`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CrmObjectProperty`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CrmObjectProperty`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CrmObjectPropertyGroup`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CrmObjectPropertyGroup`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DealStagePropertyRequirement`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DealStagePropertyRequirement`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `FavoriteProperty`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `FavoriteProperty`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `PipelinePreferenceResource`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `PipelinePreferenceResource`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CachedCrmObjectTypeDefinition`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CachedCrmObjectTypeDefinition`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CachedAssociationDefinition`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CachedAssociationDefinition`");
        }
        // The drop order carries no dependency because no table declares a foreign key. A new
        // table can be added to this list in any position, but it must also appear in
        // createAllTables.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `CachedPipeline`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `CachedPipeline`");
        }
        // Callbacks receive onDestructiveMigration only after every drop has run and before
        // createAllTables recreates anything. A null list means no callback was registered on the
        // builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Tells registered callbacks that a new file was set up. RoomOpenHelper calls this after
      // createAllTables, so callbacks see the complete schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any migration and identity check.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle where RoomDatabase keeps it. It must be set before the tracker is
        // started and before callbacks run, because both may use the database through
        // RoomDatabase.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection. Callbacks run after
        // this step, so any rows they write are already seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the content-sync triggers DBUtil manages, so
      // migrations can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because the shadow-table map in createInvalidationTracker is empty, so there
      // are no full-text tables whose triggers would need rebuilding after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. It returns at the first mismatch, so the message names only the first
      // bad table in this order and leaves the rest unchecked. RoomOpenHelper reports a false
      // result as an error instead of opening the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, declared type, NOT NULL flag, 1-based position in the
        // primary key (0 means not in the key), default SQL and origin. Here id gets 1 and
        // portalId gets 2, matching PRIMARY KEY(`id`, `portalId`). The 23 is the number of columns
        // but only sets the map's initial size.
        final HashMap<String, TableInfo.Column> _columnsCachedContact = new HashMap<String, TableInfo.Column>(23);
        _columnsCachedContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("additionalEmails", new TableInfo.Column("additionalEmails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("lastActivityDate", new TableInfo.Column("lastActivityDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("lastContactedDate", new TableInfo.Column("lastContactedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("allOwnerIds", new TableInfo.Column("allOwnerIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("teamId", new TableInfo.Column("teamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("leadStatus", new TableInfo.Column("leadStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("lifecycleStage", new TableInfo.Column("lifecycleStage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("allAccessibleTeamIds", new TableInfo.Column("allAccessibleTeamIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("firstNameNormalized", new TableInfo.Column("firstNameNormalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("lastNameNormalized", new TableInfo.Column("lastNameNormalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("displayNameNormalized", new TableInfo.Column("displayNameNormalized", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedContact.put("backupSortParameter", new TableInfo.Column("backupSortParameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have neither foreign keys nor indices in the file. An
        // index added by a migration but not listed here would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedContact = new TableInfo("CachedContact", _columnsCachedContact, _foreignKeysCachedContact, _indicesCachedContact);
        // TableInfo.read describes the table as the file actually holds it. This catches a
        // migration that changed columns differently from what createAllTables builds.
        final TableInfo _existingCachedContact = TableInfo.read(_db, "CachedContact");
        if (!_infoCachedContact.equals(_existingCachedContact)) {
          // The message gives the entity class name and both table descriptions, so the differing
          // column can be read straight from the resulting error.
          return new RoomOpenHelper.ValidationResult(false, "CachedContact(com.hubspot.android.crm.persistence.contacts.CachedContact).\n"
                  + " Expected:\n" + _infoCachedContact + "\n"
                  + " Found:\n" + _existingCachedContact);
        }
        // Twelve columns. Nullability must match the CREATE statement column by column, so making
        // name NOT NULL in only one of the two places breaks every open.
        final HashMap<String, TableInfo.Column> _columnsCachedCompany = new HashMap<String, TableInfo.Column>(12);
        _columnsCachedCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("allOwnerIds", new TableInfo.Column("allOwnerIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("teamId", new TableInfo.Column("teamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("allAccessibleTeamIds", new TableInfo.Column("allAccessibleTeamIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("nameNormalized", new TableInfo.Column("nameNormalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCompany.put("backupSortParameter", new TableInfo.Column("backupSortParameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedCompany = new TableInfo("CachedCompany", _columnsCachedCompany, _foreignKeysCachedCompany, _indicesCachedCompany);
        final TableInfo _existingCachedCompany = TableInfo.read(_db, "CachedCompany");
        if (!_infoCachedCompany.equals(_existingCachedCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedCompany(com.hubspot.android.crm.persistence.companies.CachedCompany).\n"
                  + " Expected:\n" + _infoCachedCompany + "\n"
                  + " Found:\n" + _existingCachedCompany);
        }
        // amount and amountInHomeCurrency are declared REAL, and the file's type must match that
        // declared type. closeDate is nullable here, as it is in CREATE.
        final HashMap<String, TableInfo.Column> _columnsCachedDeal = new HashMap<String, TableInfo.Column>(14);
        _columnsCachedDeal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("amountInHomeCurrency", new TableInfo.Column("amountInHomeCurrency", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("closeDate", new TableInfo.Column("closeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("pipeline", new TableInfo.Column("pipeline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("stage", new TableInfo.Column("stage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("allOwnerIds", new TableInfo.Column("allOwnerIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("teamId", new TableInfo.Column("teamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("allAccessibleTeamIds", new TableInfo.Column("allAccessibleTeamIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedDeal.put("normalizedName", new TableInfo.Column("normalizedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedDeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedDeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedDeal = new TableInfo("CachedDeal", _columnsCachedDeal, _foreignKeysCachedDeal, _indicesCachedDeal);
        final TableInfo _existingCachedDeal = TableInfo.read(_db, "CachedDeal");
        if (!_infoCachedDeal.equals(_existingCachedDeal)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedDeal(com.hubspot.android.crm.persistence.deals.CachedDeal).\n"
                  + " Expected:\n" + _infoCachedDeal + "\n"
                  + " Found:\n" + _existingCachedDeal);
        }
        // Mirrors the CachedTicket CREATE statement: subject is required, priority and closeDate
        // may be NULL, and the key positions of id and portalId are 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsCachedTicket = new HashMap<String, TableInfo.Column>(12);
        _columnsCachedTicket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("closeDate", new TableInfo.Column("closeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("allOwnerIds", new TableInfo.Column("allOwnerIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("teamId", new TableInfo.Column("teamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("allAccessibleTeamIds", new TableInfo.Column("allAccessibleTeamIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("subjectNormalized", new TableInfo.Column("subjectNormalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedTicket.put("backupSortParameter", new TableInfo.Column("backupSortParameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedTicket = new TableInfo("CachedTicket", _columnsCachedTicket, _foreignKeysCachedTicket, _indicesCachedTicket);
        final TableInfo _existingCachedTicket = TableInfo.read(_db, "CachedTicket");
        if (!_infoCachedTicket.equals(_existingCachedTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedTicket(com.hubspot.android.crm.persistence.tickets.CachedTicket).\n"
                  + " Expected:\n" + _infoCachedTicket + "\n"
                  + " Found:\n" + _existingCachedTicket);
        }
        // Here ownerId, not id, has key position 1, and portalId has position 2. activeUserId is
        // the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsCachedOwner = new HashMap<String, TableInfo.Column>(7);
        _columnsCachedOwner.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedOwner.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedOwner.put("activeUserId", new TableInfo.Column("activeUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedOwner.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedOwner.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedOwner.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedOwner.put("remoteList", new TableInfo.Column("remoteList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedOwner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedOwner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedOwner = new TableInfo("CachedOwner", _columnsCachedOwner, _foreignKeysCachedOwner, _indicesCachedOwner);
        final TableInfo _existingCachedOwner = TableInfo.read(_db, "CachedOwner");
        if (!_infoCachedOwner.equals(_existingCachedOwner)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedOwner(com.hubspot.android.crm.persistence.owners.CachedOwner).\n"
                  + " Expected:\n" + _infoCachedOwner + "\n"
                  + " Found:\n" + _existingCachedOwner);
        }
        // Positions 1 to 4 follow the order id, filterViewId, portalId, objectTypeId in PRIMARY
        // KEY. Swapping two positions would reject a table whose columns are otherwise identical.
        final HashMap<String, TableInfo.Column> _columnsFilterJoin = new HashMap<String, TableInfo.Column>(4);
        _columnsFilterJoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterJoin.put("filterViewId", new TableInfo.Column("filterViewId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterJoin.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterJoin.put("objectTypeId", new TableInfo.Column("objectTypeId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterJoin = new TableInfo("FilterJoin", _columnsFilterJoin, _foreignKeysFilterJoin, _indicesFilterJoin);
        final TableInfo _existingFilterJoin = TableInfo.read(_db, "FilterJoin");
        if (!_infoFilterJoin.equals(_existingFilterJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "FilterJoin(com.hubspot.android.crm.persistence.FilterJoin).\n"
                  + " Expected:\n" + _infoFilterJoin + "\n"
                  + " Found:\n" + _existingFilterJoin);
        }
        // mostRecentUpdate has position 0 because it is the only column outside the key.
        final HashMap<String, TableInfo.Column> _columnsUpdateHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsUpdateHistory.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateHistory.put("objectTypeId", new TableInfo.Column("objectTypeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateHistory.put("updateType", new TableInfo.Column("updateType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateHistory.put("mostRecentUpdate", new TableInfo.Column("mostRecentUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateHistory = new TableInfo("UpdateHistory", _columnsUpdateHistory, _foreignKeysUpdateHistory, _indicesUpdateHistory);
        final TableInfo _existingUpdateHistory = TableInfo.read(_db, "UpdateHistory");
        if (!_infoUpdateHistory.equals(_existingUpdateHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "UpdateHistory(com.hubspot.android.crm.persistence.UpdateHistory).\n"
                  + " Expected:\n" + _infoUpdateHistory + "\n"
                  + " Found:\n" + _existingUpdateHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsCachedSearchView = new HashMap<String, TableInfo.Column>(6);
        _columnsCachedSearchView.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // ownerId is NOT NULL but has key position 0, matching its absence from the PRIMARY KEY
        // clause.
        _columnsCachedSearchView.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedSearchView.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedSearchView.put("objectTypeId", new TableInfo.Column("objectTypeId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedSearchView.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only column in the schema given a default. Because the default is stated
        // here, the table in the file must carry the same DEFAULT '[]'.
        _columnsCachedSearchView.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedSearchView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedSearchView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedSearchView = new TableInfo("CachedSearchView", _columnsCachedSearchView, _foreignKeysCachedSearchView, _indicesCachedSearchView);
        final TableInfo _existingCachedSearchView = TableInfo.read(_db, "CachedSearchView");
        if (!_infoCachedSearchView.equals(_existingCachedSearchView)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedSearchView(com.hubspot.android.crm.persistence.search.CachedSearchView).\n"
                  + " Expected:\n" + _infoCachedSearchView + "\n"
                  + " Found:\n" + _existingCachedSearchView);
        }
        // Four columns with a two-column key, matching one preference row per portal and object
        // type.
        final HashMap<String, TableInfo.Column> _columnsUserPreferenceResource = new HashMap<String, TableInfo.Column>(4);
        _columnsUserPreferenceResource.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreferenceResource.put("objectTypeId", new TableInfo.Column("objectTypeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreferenceResource.put("filterId", new TableInfo.Column("filterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreferenceResource.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPreferenceResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPreferenceResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPreferenceResource = new TableInfo("UserPreferenceResource", _columnsUserPreferenceResource, _foreignKeysUserPreferenceResource, _indicesUserPreferenceResource);
        final TableInfo _existingUserPreferenceResource = TableInfo.read(_db, "UserPreferenceResource");
        if (!_infoUserPreferenceResource.equals(_existingUserPreferenceResource)) {
          return new RoomOpenHelper.ValidationResult(false, "UserPreferenceResource(com.hubspot.android.crm.persistence.UserPreferenceResource).\n"
                  + " Expected:\n" + _infoUserPreferenceResource + "\n"
                  + " Found:\n" + _existingUserPreferenceResource);
        }
        // The key runs portalId, objectTypeId, propertyName (positions 1 to 3); required and
        // displayOrder have position 0.
        final HashMap<String, TableInfo.Column> _columnsCrmObjectCreationPropertyRequirement = new HashMap<String, TableInfo.Column>(5);
        _columnsCrmObjectCreationPropertyRequirement.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectCreationPropertyRequirement.put("objectTypeId", new TableInfo.Column("objectTypeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectCreationPropertyRequirement.put("propertyName", new TableInfo.Column("propertyName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectCreationPropertyRequirement.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectCreationPropertyRequirement.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrmObjectCreationPropertyRequirement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrmObjectCreationPropertyRequirement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrmObjectCreationPropertyRequirement = new TableInfo("CrmObjectCreationPropertyRequirement", _columnsCrmObjectCreationPropertyRequirement, _foreignKeysCrmObjectCreationPropertyRequirement, _indicesCrmObjectCreationPropertyRequirement);
        final TableInfo _existingCrmObjectCreationPropertyRequirement = TableInfo.read(_db, "CrmObjectCreationPropertyRequirement");
        if (!_infoCrmObjectCreationPropertyRequirement.equals(_existingCrmObjectCreationPropertyRequirement)) {
          return new RoomOpenHelper.ValidationResult(false, "CrmObjectCreationPropertyRequirement(com.hubspot.android.crm.persistence.properties.CrmObjectCreationPropertyRequirement).\n"
                  + " Expected:\n" + _infoCrmObjectCreationPropertyRequirement + "\n"
                  + " Found:\n" + _existingCrmObjectCreationPropertyRequirement);
        }
        // Seventeen columns, the most of any table alongside CachedAssociationDefinition. Only
        // name, portalId and objectTypeId have non-zero key positions.
        final HashMap<String, TableInfo.Column> _columnsCrmObjectProperty = new HashMap<String, TableInfo.Column>(17);
        _columnsCrmObjectProperty.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("fieldType", new TableInfo.Column("fieldType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("readOnlyValue", new TableInfo.Column("readOnlyValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("favorited", new TableInfo.Column("favorited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("favoritedOrder", new TableInfo.Column("favoritedOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("options", new TableInfo.Column("options", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("showCurrencySymbol", new TableInfo.Column("showCurrencySymbol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("referencedObjectType", new TableInfo.Column("referencedObjectType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("numberDisplayHint", new TableInfo.Column("numberDisplayHint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("hubspotDefined", new TableInfo.Column("hubspotDefined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("accessLevel", new TableInfo.Column("accessLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // portalId gets key position 2 even though it is declared sixteenth. Key positions follow
        // the PRIMARY KEY clause, not the order of columns.
        _columnsCrmObjectProperty.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectProperty.put("objectTypeId", new TableInfo.Column("objectTypeId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrmObjectProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrmObjectProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrmObjectProperty = new TableInfo("CrmObjectProperty", _columnsCrmObjectProperty, _foreignKeysCrmObjectProperty, _indicesCrmObjectProperty);
        final TableInfo _existingCrmObjectProperty = TableInfo.read(_db, "CrmObjectProperty");
        if (!_infoCrmObjectProperty.equals(_existingCrmObjectProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "CrmObjectProperty(com.hubspot.android.crm.persistence.properties.CrmObjectProperty).\n"
                  + " Expected:\n" + _infoCrmObjectProperty + "\n"
                  + " Found:\n" + _existingCrmObjectProperty);
        }
        // Same key layout as CrmObjectProperty: name first, then portalId and objectTypeId.
        final HashMap<String, TableInfo.Column> _columnsCrmObjectPropertyGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsCrmObjectPropertyGroup.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectPropertyGroup.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectPropertyGroup.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectPropertyGroup.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmObjectPropertyGroup.put("objectTypeId", new TableInfo.Column("objectTypeId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrmObjectPropertyGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrmObjectPropertyGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrmObjectPropertyGroup = new TableInfo("CrmObjectPropertyGroup", _columnsCrmObjectPropertyGroup, _foreignKeysCrmObjectPropertyGroup, _indicesCrmObjectPropertyGroup);
        final TableInfo _existingCrmObjectPropertyGroup = TableInfo.read(_db, "CrmObjectPropertyGroup");
        if (!_infoCrmObjectPropertyGroup.equals(_existingCrmObjectPropertyGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "CrmObjectPropertyGroup(com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup).\n"
                  + " Expected:\n" + _infoCrmObjectPropertyGroup + "\n"
                  + " Found:\n" + _existingCrmObjectPropertyGroup);
        }
        // Key positions 1 to 3 go to portalId, propertyName and stage. There is no objectTypeId
        // column to check.
        final HashMap<String, TableInfo.Column> _columnsDealStagePropertyRequirement = new HashMap<String, TableInfo.Column>(4);
        _columnsDealStagePropertyRequirement.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealStagePropertyRequirement.put("propertyName", new TableInfo.Column("propertyName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealStagePropertyRequirement.put("stage", new TableInfo.Column("stage", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealStagePropertyRequirement.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealStagePropertyRequirement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealStagePropertyRequirement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealStagePropertyRequirement = new TableInfo("DealStagePropertyRequirement", _columnsDealStagePropertyRequirement, _foreignKeysDealStagePropertyRequirement, _indicesDealStagePropertyRequirement);
        final TableInfo _existingDealStagePropertyRequirement = TableInfo.read(_db, "DealStagePropertyRequirement");
        if (!_infoDealStagePropertyRequirement.equals(_existingDealStagePropertyRequirement)) {
          return new RoomOpenHelper.ValidationResult(false, "DealStagePropertyRequirement(com.hubspot.android.crm.persistence.properties.DealStagePropertyRequirement).\n"
                  + " Expected:\n" + _infoDealStagePropertyRequirement + "\n"
                  + " Found:\n" + _existingDealStagePropertyRequirement);
        }
        // propertyName has key position 1, ahead of portalId and objectTypeId, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsFavoriteProperty = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteProperty.put("propertyName", new TableInfo.Column("propertyName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProperty.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProperty.put("objectTypeId", new TableInfo.Column("objectTypeId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProperty.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteProperty = new TableInfo("FavoriteProperty", _columnsFavoriteProperty, _foreignKeysFavoriteProperty, _indicesFavoriteProperty);
        final TableInfo _existingFavoriteProperty = TableInfo.read(_db, "FavoriteProperty");
        if (!_infoFavoriteProperty.equals(_existingFavoriteProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteProperty(com.hubspot.android.crm.persistence.properties.FavoriteProperty).\n"
                  + " Expected:\n" + _infoFavoriteProperty + "\n"
                  + " Found:\n" + _existingFavoriteProperty);
        }
        // Three columns. currentPipelineId is required and is the only column outside the key.
        final HashMap<String, TableInfo.Column> _columnsPipelinePreferenceResource = new HashMap<String, TableInfo.Column>(3);
        _columnsPipelinePreferenceResource.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipelinePreferenceResource.put("crmObjectTypeId", new TableInfo.Column("crmObjectTypeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipelinePreferenceResource.put("currentPipelineId", new TableInfo.Column("currentPipelineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPipelinePreferenceResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPipelinePreferenceResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPipelinePreferenceResource = new TableInfo("PipelinePreferenceResource", _columnsPipelinePreferenceResource, _foreignKeysPipelinePreferenceResource, _indicesPipelinePreferenceResource);
        final TableInfo _existingPipelinePreferenceResource = TableInfo.read(_db, "PipelinePreferenceResource");
        if (!_infoPipelinePreferenceResource.equals(_existingPipelinePreferenceResource)) {
          return new RoomOpenHelper.ValidationResult(false, "PipelinePreferenceResource(com.hubspot.android.crm.persistence.deals.pipeline.PipelinePreferenceResource).\n"
                  + " Expected:\n" + _infoPipelinePreferenceResource + "\n"
                  + " Found:\n" + _existingPipelinePreferenceResource);
        }
        // portalId 1, id 2, metaTypeId 3, which mirrors this table's own key order rather than the
        // (id, portalId) pattern.
        final HashMap<String, TableInfo.Column> _columnsCachedCrmObjectTypeDefinition = new HashMap<String, TableInfo.Column>(11);
        _columnsCachedCrmObjectTypeDefinition.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCrmObjectTypeDefinition.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCrmObjectTypeDefinition.put("metaTypeId", new TableInfo.Column("metaTypeId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCrmObjectTypeDefinition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCrmObjectTypeDefinition.put("singularForm", new TableInfo.Column("singularForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCrmObjectTypeDefinition.put("pluralForm", new TableInfo.Column("pluralForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCrmObjectTypeDefinition.put("primaryDisplayLabelPropertyName", new TableInfo.Column("primaryDisplayLabelPropertyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCrmObjectTypeDefinition.put("secondaryDisplayLabelPropertyNames", new TableInfo.Column("secondaryDisplayLabelPropertyNames", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCrmObjectTypeDefinition.put("pipelinePropertyName", new TableInfo.Column("pipelinePropertyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCrmObjectTypeDefinition.put("pipelineStagePropertyName", new TableInfo.Column("pipelineStagePropertyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedCrmObjectTypeDefinition.put("hasPipelines", new TableInfo.Column("hasPipelines", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedCrmObjectTypeDefinition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedCrmObjectTypeDefinition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedCrmObjectTypeDefinition = new TableInfo("CachedCrmObjectTypeDefinition", _columnsCachedCrmObjectTypeDefinition, _foreignKeysCachedCrmObjectTypeDefinition, _indicesCachedCrmObjectTypeDefinition);
        final TableInfo _existingCachedCrmObjectTypeDefinition = TableInfo.read(_db, "CachedCrmObjectTypeDefinition");
        if (!_infoCachedCrmObjectTypeDefinition.equals(_existingCachedCrmObjectTypeDefinition)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedCrmObjectTypeDefinition(com.hubspot.android.crm.persistence.CachedCrmObjectTypeDefinition).\n"
                  + " Expected:\n" + _infoCachedCrmObjectTypeDefinition + "\n"
                  + " Found:\n" + _existingCachedCrmObjectTypeDefinition);
        }
        // category holds key position 3. name, cardinality, inverseCardinality and the two
        // object-type id columns are required, while label and both object-type name columns are
        // not.
        final HashMap<String, TableInfo.Column> _columnsCachedAssociationDefinition = new HashMap<String, TableInfo.Column>(17);
        _columnsCachedAssociationDefinition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("category", new TableInfo.Column("category", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("cardinality", new TableInfo.Column("cardinality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("fromObjectType", new TableInfo.Column("fromObjectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("fromObjectTypeId", new TableInfo.Column("fromObjectTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("toObjectType", new TableInfo.Column("toObjectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("toObjectTypeId", new TableInfo.Column("toObjectTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("hasCascadingDeletes", new TableInfo.Column("hasCascadingDeletes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("inverseCardinality", new TableInfo.Column("inverseCardinality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("maxFromObjectIds", new TableInfo.Column("maxFromObjectIds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("maxToObjectIds", new TableInfo.Column("maxToObjectIds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("inverseId", new TableInfo.Column("inverseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("hasAllAssociatedObjects", new TableInfo.Column("hasAllAssociatedObjects", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedAssociationDefinition.put("isPrimary", new TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedAssociationDefinition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedAssociationDefinition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedAssociationDefinition = new TableInfo("CachedAssociationDefinition", _columnsCachedAssociationDefinition, _foreignKeysCachedAssociationDefinition, _indicesCachedAssociationDefinition);
        final TableInfo _existingCachedAssociationDefinition = TableInfo.read(_db, "CachedAssociationDefinition");
        if (!_infoCachedAssociationDefinition.equals(_existingCachedAssociationDefinition)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedAssociationDefinition(com.hubspot.android.crm.persistence.associations.CachedAssociationDefinition).\n"
                  + " Expected:\n" + _infoCachedAssociationDefinition + "\n"
                  + " Found:\n" + _existingCachedAssociationDefinition);
        }
        final HashMap<String, TableInfo.Column> _columnsCachedPipeline = new HashMap<String, TableInfo.Column>(8);
        _columnsCachedPipeline.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The columns are declared as id, objectTypeId, portalId, but the key positions are 1, 3
        // and 2. So objectTypeId gets 3 here and portalId gets 2 on the next line, matching
        // PRIMARY KEY(`id`, `portalId`, `objectTypeId`).
        _columnsCachedPipeline.put("objectTypeId", new TableInfo.Column("objectTypeId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedPipeline.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedPipeline.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedPipeline.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedPipeline.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedPipeline.put("accessLevel", new TableInfo.Column("accessLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedPipeline.put("stages", new TableInfo.Column("stages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedPipeline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedPipeline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedPipeline = new TableInfo("CachedPipeline", _columnsCachedPipeline, _foreignKeysCachedPipeline, _indicesCachedPipeline);
        final TableInfo _existingCachedPipeline = TableInfo.read(_db, "CachedPipeline");
        if (!_infoCachedPipeline.equals(_existingCachedPipeline)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedPipeline(com.hubspot.android.crm.persistence.pipelines.CachedPipeline).\n"
                  + " Expected:\n" + _infoCachedPipeline + "\n"
                  + " Found:\n" + _existingCachedPipeline);
        }
        // Every table matched. A true result with a null message lets the open continue to the
        // identity check and onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cea15c7dacbf74e37f6ffc8527bb7629", "2a7e0e6571086f86dc45632fb6778bb0");
    // The configuration carries the context, file name and callback. With the framework helper, a
    // null name opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so a different SupportSQLiteOpenHelper
    // implementation can be swapped in without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names every table whose writes should notify observers. The list matches the tables created in
  // createAllTables, leaving out room_master_table.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist, so both maps are empty. A view added later
    // would need its source tables listed in the second map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table created in createAllTables but left out of this list would still work for queries,
    // but writes to it would never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CachedContact","CachedCompany","CachedDeal","CachedTicket","CachedOwner","FilterJoin","UpdateHistory","CachedSearchView","UserPreferenceResource","CrmObjectCreationPropertyRequirement","CrmObjectProperty","CrmObjectPropertyGroup","DealStagePropertyRequirement","FavoriteProperty","PipelinePreferenceResource","CachedCrmObjectTypeDefinition","CachedAssociationDefinition","CachedPipeline");
  }

  // Deletes every row from the eighteen tables but keeps the tables and their schema. It then
  // forces a WAL checkpoint and, when possible, a VACUUM so the file shrinks.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the builder allowed main-thread queries, because
    // the deletes and VACUUM can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database may open the file and run migrations or validation if nothing
    // has opened it yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase instead of the handle directly keeps the invalidation tracker
      // in step with the transaction, so observers are told once it ends.
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
        // The DELETE order has no effect on the result because no table declares a foreign key.
        // All deletes commit together or not at all.
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CachedContact`");
      } else {
        _db.execSQL("DELETE FROM `CachedContact`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CachedCompany`");
      } else {
        _db.execSQL("DELETE FROM `CachedCompany`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CachedDeal`");
      } else {
        _db.execSQL("DELETE FROM `CachedDeal`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CachedTicket`");
      } else {
        _db.execSQL("DELETE FROM `CachedTicket`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CachedOwner`");
      } else {
        _db.execSQL("DELETE FROM `CachedOwner`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `FilterJoin`");
      } else {
        _db.execSQL("DELETE FROM `FilterJoin`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `UpdateHistory`");
      } else {
        _db.execSQL("DELETE FROM `UpdateHistory`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CachedSearchView`");
      } else {
        _db.execSQL("DELETE FROM `CachedSearchView`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `UserPreferenceResource`");
      } else {
        _db.execSQL("DELETE FROM `UserPreferenceResource`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CrmObjectCreationPropertyRequirement`");
      } else {
        _db.execSQL("DELETE FROM `CrmObjectCreationPropertyRequirement`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CrmObjectProperty`");
      } else {
        _db.execSQL("DELETE FROM `CrmObjectProperty`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CrmObjectPropertyGroup`");
      } else {
        _db.execSQL("DELETE FROM `CrmObjectPropertyGroup`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `DealStagePropertyRequirement`");
      } else {
        _db.execSQL("DELETE FROM `DealStagePropertyRequirement`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `FavoriteProperty`");
      } else {
        _db.execSQL("DELETE FROM `FavoriteProperty`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `PipelinePreferenceResource`");
      } else {
        _db.execSQL("DELETE FROM `PipelinePreferenceResource`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CachedCrmObjectTypeDefinition`");
      } else {
        _db.execSQL("DELETE FROM `CachedCrmObjectTypeDefinition`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CachedAssociationDefinition`");
      } else {
        _db.execSQL("DELETE FROM `CachedAssociationDefinition`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `CachedPipeline`");
      } else {
        _db.execSQL("DELETE FROM `CachedPipeline`");
      }
      // Only reached if every DELETE succeeded. If one throws, this call is skipped and
      // endTransaction rolls back every earlier delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even after an exception. Ending through
      // RoomDatabase also lets it refresh the tracker when no transaction is left open.
      super.endTransaction();
      // A FULL checkpoint writes the WAL content back into the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // this step is skipped and the file keeps its size until a later clear.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. RoomDatabase checks
  // this map against the converters supplied on its builder and rejects a database missing one.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO's list comes from its implementation class, so a converter added to a DAO is picked
    // up here without editing this map. A new DAO, however, needs its own entry.
    _typeConvertersMap.put(CacheInfoDao.class, CacheInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedContactDao.class, CachedContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedCompanyDao.class, CachedCompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedDealDao.class, CachedDealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedTicketDao.class, CachedTicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedOwnerDao.class, CachedOwnerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedSearchViewDao.class, CachedSearchViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PipelinePreferenceDao.class, PipelinePreferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CrmObjectCreationPropertyRequirementDao.class, CrmObjectCreationPropertyRequirementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CrmObjectPropertyDao.class, CrmObjectPropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CrmObjectPropertyGroupDao.class, CrmObjectPropertyGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DealStagePropertyRequirementDao.class, DealStagePropertyRequirementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoritePropertyDao.class, FavoritePropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CrmObjectTypeDefinitionDao.class, CrmObjectTypeDefinitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssociationDefinitionDao.class, AssociationDefinitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PipelineDao.class, PipelineDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Hands out one CacheInfoDao_Impl per database object, built on first use. After the first call,
  // the read at the top returns it without taking the lock.
  @Override
  public CacheInfoDao cacheInfoDao() {
    // A non-null read is enough here because the field is volatile: the object's construction is
    // complete before the reference becomes visible to another thread.
    if (_cacheInfoDao != null) {
      return _cacheInfoDao;
    } else {
      // Locking on this makes racing first calls take turns. The same monitor guards every DAO
      // getter in the class, so first calls to different getters also wait on each other.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the instance between
        // the first read and taking the lock. Without this check, two implementations could be
        // created and one of them lost.
        if(_cacheInfoDao == null) {
          _cacheInfoDao = new CacheInfoDao_Impl(this);
        }
        return _cacheInfoDao;
      }
    }
  }

  // The returned object is tied to this database instance, so a second CrmDatabase_Impl gets its
  // own set of DAO objects.
  @Override
  public CachedContactDao cachedContactDao() {
    if (_cachedContactDao != null) {
      return _cachedContactDao;
    } else {
      synchronized(this) {
        if(_cachedContactDao == null) {
          _cachedContactDao = new CachedContactDao_Impl(this);
        }
        return _cachedContactDao;
      }
    }
  }

  // Returns the cached CachedCompanyDao_Impl after the first call. Callers may keep the reference,
  // since nothing here resets the field.
  @Override
  public CachedCompanyDao cachedCompanyDao() {
    if (_cachedCompanyDao != null) {
      return _cachedCompanyDao;
    } else {
      synchronized(this) {
        if(_cachedCompanyDao == null) {
          _cachedCompanyDao = new CachedCompanyDao_Impl(this);
        }
        return _cachedCompanyDao;
      }
    }
  }

  // Same lazy single-instance pattern, building a CachedDealDao_Impl over this database on the
  // first call.
  @Override
  public CachedDealDao cachedDealDao() {
    if (_cachedDealDao != null) {
      return _cachedDealDao;
    } else {
      synchronized(this) {
        if(_cachedDealDao == null) {
          _cachedDealDao = new CachedDealDao_Impl(this);
        }
        return _cachedDealDao;
      }
    }
  }

  // Builds CachedTicketDao_Impl once. Concurrent first calls end up with the same instance because
  // of the second check under the lock.
  @Override
  public CachedTicketDao cachedTicketDao() {
    if (_cachedTicketDao != null) {
      return _cachedTicketDao;
    } else {
      synchronized(this) {
        if(_cachedTicketDao == null) {
          _cachedTicketDao = new CachedTicketDao_Impl(this);
        }
        return _cachedTicketDao;
      }
    }
  }

  // Builds CachedOwnerDao_Impl once and returns that same object on every later call.
  @Override
  public CachedOwnerDao cachedOwnerDao() {
    if (_cachedOwnerDao != null) {
      return _cachedOwnerDao;
    } else {
      synchronized(this) {
        if(_cachedOwnerDao == null) {
          _cachedOwnerDao = new CachedOwnerDao_Impl(this);
        }
        return _cachedOwnerDao;
      }
    }
  }

  // Builds CachedSearchViewDao_Impl once, using the same volatile-field and lock pattern as the
  // getters above.
  @Override
  public CachedSearchViewDao cachedSearchViewDao() {
    if (_cachedSearchViewDao != null) {
      return _cachedSearchViewDao;
    } else {
      synchronized(this) {
        if(_cachedSearchViewDao == null) {
          _cachedSearchViewDao = new CachedSearchViewDao_Impl(this);
        }
        return _cachedSearchViewDao;
      }
    }
  }

  // Fills _pipelinePreferenceDao with a PipelinePreferenceDao_Impl; the getter's name carries a
  // deal prefix that the field's name does not.
  @Override
  public PipelinePreferenceDao dealPipelinePreferenceDao() {
    if (_pipelinePreferenceDao != null) {
      return _pipelinePreferenceDao;
    } else {
      synchronized(this) {
        if(_pipelinePreferenceDao == null) {
          _pipelinePreferenceDao = new PipelinePreferenceDao_Impl(this);
        }
        return _pipelinePreferenceDao;
      }
    }
  }

  // Builds CrmObjectCreationPropertyRequirementDao_Impl on first use and caches it in the matching
  // field.
  @Override
  public CrmObjectCreationPropertyRequirementDao crmObjectCreationPropertyRequirementDao() {
    if (_crmObjectCreationPropertyRequirementDao != null) {
      return _crmObjectCreationPropertyRequirementDao;
    } else {
      synchronized(this) {
        if(_crmObjectCreationPropertyRequirementDao == null) {
          _crmObjectCreationPropertyRequirementDao = new CrmObjectCreationPropertyRequirementDao_Impl(this);
        }
        return _crmObjectCreationPropertyRequirementDao;
      }
    }
  }

  // Builds CrmObjectPropertyDao_Impl once. Like the other getters, it takes the shared lock only
  // on the first call.
  @Override
  public CrmObjectPropertyDao crmObjectPropertyDao() {
    if (_crmObjectPropertyDao != null) {
      return _crmObjectPropertyDao;
    } else {
      synchronized(this) {
        if(_crmObjectPropertyDao == null) {
          _crmObjectPropertyDao = new CrmObjectPropertyDao_Impl(this);
        }
        return _crmObjectPropertyDao;
      }
    }
  }

  // Builds CrmObjectPropertyGroupDao_Impl once and returns that same object on every later call.
  @Override
  public CrmObjectPropertyGroupDao crmObjectPropertyGroupDao() {
    if (_crmObjectPropertyGroupDao != null) {
      return _crmObjectPropertyGroupDao;
    } else {
      synchronized(this) {
        if(_crmObjectPropertyGroupDao == null) {
          _crmObjectPropertyGroupDao = new CrmObjectPropertyGroupDao_Impl(this);
        }
        return _crmObjectPropertyGroupDao;
      }
    }
  }

  // Returns a DealStagePropertyRequirementDao even though the method name lacks the Dao suffix the
  // other getters use. It is cached in _dealStagePropertyRequirementDao.
  @Override
  public DealStagePropertyRequirementDao dealStagePropertyRequirement() {
    if (_dealStagePropertyRequirementDao != null) {
      return _dealStagePropertyRequirementDao;
    } else {
      synchronized(this) {
        if(_dealStagePropertyRequirementDao == null) {
          _dealStagePropertyRequirementDao = new DealStagePropertyRequirementDao_Impl(this);
        }
        return _dealStagePropertyRequirementDao;
      }
    }
  }

  // Builds FavoritePropertyDao_Impl once, using the same double-checked pattern.
  @Override
  public FavoritePropertyDao favoritePropertyDao() {
    if (_favoritePropertyDao != null) {
      return _favoritePropertyDao;
    } else {
      synchronized(this) {
        if(_favoritePropertyDao == null) {
          _favoritePropertyDao = new FavoritePropertyDao_Impl(this);
        }
        return _favoritePropertyDao;
      }
    }
  }

  // Builds CrmObjectTypeDefinitionDao_Impl once. That type is used here without an import, so it
  // is declared in this class's own package.
  @Override
  public CrmObjectTypeDefinitionDao crmObjectTypeDefinitionDao() {
    if (_crmObjectTypeDefinitionDao != null) {
      return _crmObjectTypeDefinitionDao;
    } else {
      synchronized(this) {
        if(_crmObjectTypeDefinitionDao == null) {
          _crmObjectTypeDefinitionDao = new CrmObjectTypeDefinitionDao_Impl(this);
        }
        return _crmObjectTypeDefinitionDao;
      }
    }
  }

  // Fills _associationDefinitionDao with an AssociationDefinitionDao_Impl; the getter's name
  // carries a crm prefix the field's name lacks.
  @Override
  public AssociationDefinitionDao crmAssociationDefinitionDao() {
    if (_associationDefinitionDao != null) {
      return _associationDefinitionDao;
    } else {
      synchronized(this) {
        if(_associationDefinitionDao == null) {
          _associationDefinitionDao = new AssociationDefinitionDao_Impl(this);
        }
        return _associationDefinitionDao;
      }
    }
  }

  // Builds PipelineDao_Impl once. This DAO, like every other, also has an entry in
  // getRequiredTypeConverters, which a new DAO would need as well.
  @Override
  public PipelineDao pipelineDao() {
    if (_pipelineDao != null) {
      return _pipelineDao;
    } else {
      synchronized(this) {
        if(_pipelineDao == null) {
          _pipelineDao = new PipelineDao_Impl(this);
        }
        return _pipelineDao;
      }
    }
  }
}
