/*
 * Stores and loads cached CRM object type definitions in the SQLite table
 * CachedCrmObjectTypeDefinition through Room, with each read and each delete scoped to one
 * portalId. Writes go through one shared INSERT OR REPLACE adapter that binds eleven columns, and
 * the delete runs through one shared prepared statement. Reads turn cursor rows back into
 * CachedCrmObjectTypeDefinition objects, and the Rx and coroutine variants share the same mapping.
 * One StringListConverter instance handles the list column in both directions.
 * updateAllDefinitions runs the interface's default body inside a single Room transaction, so the
 * DAO calls it makes back into this class commit or roll back together.
 */
package com.hubspot.android.crm.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hubspot.android.crm.persistence.converters.StringListConverter;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrmObjectTypeDefinitionDao_Impl implements CrmObjectTypeDefinitionDao {
  // The database that every statement and transaction in this class runs against; each method
  // begins and ends its own transaction on it.
  private final RoomDatabase __db;

  // Shared by both insert methods, so Rx and coroutine callers reuse the same INSERT statement and
  // the same column binding.
  private final EntityInsertionAdapter<CachedCrmObjectTypeDefinition> __insertionAdapterOfCachedCrmObjectTypeDefinition;

  // Used in both directions: on write it turns secondaryDisplayLabelPropertyNames into the single
  // string stored in column 8, and on read it turns that string back into a list.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // The reusable DELETE statement; every acquire must be paired with a release so the statement
  // goes back to Room for reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDefinitions;

  public CrmObjectTypeDefinitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedCrmObjectTypeDefinition = new EntityInsertionAdapter<CachedCrmObjectTypeDefinition>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing unique or primary key
        // deletes the old row and stores the new one, so inserting a definition again updates it
        // instead of failing.
        return "INSERT OR REPLACE INTO `CachedCrmObjectTypeDefinition` (`portalId`,`id`,`metaTypeId`,`name`,`singularForm`,`pluralForm`,`primaryDisplayLabelPropertyName`,`secondaryDisplayLabelPropertyNames`,`pipelinePropertyName`,`pipelineStagePropertyName`,`hasPipelines`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedCrmObjectTypeDefinition value) {
        // Placeholders are numbered from 1 in the order of the column list above; portalId, id and
        // metaTypeId come from primitive getters, so they need no null check.
        stmt.bindLong(1, value.getPortalId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getMetaTypeId());
        // Nullable strings are bound as SQL NULL explicitly rather than passed to bindString, and
        // the same pattern repeats for every string column.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSingularForm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSingularForm());
        }
        if (value.getPluralForm() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPluralForm());
        }
        if (value.getPrimaryDisplayLabelPropertyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrimaryDisplayLabelPropertyName());
        }
        // The list is flattened to one string first; if the converter returns null, column 8 is
        // stored as NULL.
        final String _tmp = __stringListConverter.fromStringList(value.getSecondaryDisplayLabelPropertyNames());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getPipelinePropertyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPipelinePropertyName());
        }
        if (value.getPipelineStagePropertyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPipelineStagePropertyName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reads map any
        // nonzero value back to true.
        final int _tmp_1 = value.getHasPipelines() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAllDefinitions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one portal; the single placeholder is bound at call time in
        // deleteAllDefinitions.
        final String _query = "DELETE FROM CachedCrmObjectTypeDefinition WHERE portalId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertObjectTypeDefinitionsRx(
      final List<CachedCrmObjectTypeDefinition> definitions) {
    // The work is deferred: nothing touches the database until the Completable is subscribed, and
    // each new subscription runs the insert again.
    Callable<Void> _func = new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // All definitions go in under one transaction, so the list is stored all or nothing; if
        // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the batch
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedCrmObjectTypeDefinition.insert(definitions);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    };
    // fromCallable completes when the callable returns null and signals onError if it throws; no
    // scheduler is set here, so the work runs on whatever thread subscribes.
    return Completable.fromCallable(_func);
  }

  @Override
  public Object insertObjectTypeDefinitions(
      final List<CachedCrmObjectTypeDefinition> definitions,
      final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable in a transaction context; the returned
    // Object is either the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same all-or-nothing batch as the Rx variant: an exception skips
          // setTransactionSuccessful, so endTransaction rolls back.
          __insertionAdapterOfCachedCrmObjectTypeDefinition.insert(definitions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAllDefinitions(final int portalId,
      final List<CachedCrmObjectTypeDefinition> definitions,
      final Continuation<? super Unit> continuation) {
    // withTransaction wraps the whole delegated body in one transaction, so a failure in any of
    // its steps rolls back all of them.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        // Passing this makes the default body call back into this implementation's own methods,
        // which then join the surrounding transaction.
        return CrmObjectTypeDefinitionDao.DefaultImpls.updateAllDefinitions(CrmObjectTypeDefinitionDao_Impl.this, portalId, definitions, p1);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllDefinitions(final int portalId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens; the release sits in
        // finally after endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDefinitions.acquire();
        int _argIndex = 1;
        // portalId is widened from int to long because SQLite binds integers as 64-bit values.
        _stmt.bindLong(_argIndex, portalId);
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so deleting from a portal that has no rows is
          // not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllDefinitions.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flowable<List<CachedCrmObjectTypeDefinition>> readObjectTypeDefinitionsRx(
      final int portalId) {
    final String _sql = "SELECT * FROM CachedCrmObjectTypeDefinition WHERE portalId = ?";
    // The 1 is the number of bind arguments; the statement is bound once here and reused every
    // time the Flowable re-runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    // With the table name listed, RxRoom re-runs the callable and emits a fresh list whenever
    // CachedCrmObjectTypeDefinition is invalidated, for example after insertObjectTypeDefinitions
    // or deleteAllDefinitions commit.
    return RxRoom.createFlowable(__db, true, new String[]{"CachedCrmObjectTypeDefinition"}, new Callable<List<CachedCrmObjectTypeDefinition>>() {
      @Override
      @Nullable
      public List<CachedCrmObjectTypeDefinition> call() throws Exception {
        __db.beginTransaction();
        try {
          // No cancellation signal is given, so a query that has started runs to completion even
          // if the subscriber has gone.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once per query, so the column order of SELECT *
            // does not matter; a renamed or missing column throws here instead of reading the
            // wrong data.
            final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMetaTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTypeId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSingularForm = CursorUtil.getColumnIndexOrThrow(_cursor, "singularForm");
            final int _cursorIndexOfPluralForm = CursorUtil.getColumnIndexOrThrow(_cursor, "pluralForm");
            final int _cursorIndexOfPrimaryDisplayLabelPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryDisplayLabelPropertyName");
            final int _cursorIndexOfSecondaryDisplayLabelPropertyNames = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryDisplayLabelPropertyNames");
            final int _cursorIndexOfPipelinePropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelinePropertyName");
            final int _cursorIndexOfPipelineStagePropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStagePropertyName");
            final int _cursorIndexOfHasPipelines = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPipelines");
            // Presized from the row count; a portal with no rows yields an empty list, never null.
            final List<CachedCrmObjectTypeDefinition> _result = new ArrayList<CachedCrmObjectTypeDefinition>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CachedCrmObjectTypeDefinition _item;
              final int _tmpPortalId;
              // portalId is read as an int to match the int parameter, while id and metaTypeId are
              // read as long.
              _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpMetaTypeId;
              _tmpMetaTypeId = _cursor.getLong(_cursorIndexOfMetaTypeId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpSingularForm;
              if (_cursor.isNull(_cursorIndexOfSingularForm)) {
                _tmpSingularForm = null;
              } else {
                _tmpSingularForm = _cursor.getString(_cursorIndexOfSingularForm);
              }
              final String _tmpPluralForm;
              if (_cursor.isNull(_cursorIndexOfPluralForm)) {
                _tmpPluralForm = null;
              } else {
                _tmpPluralForm = _cursor.getString(_cursorIndexOfPluralForm);
              }
              final String _tmpPrimaryDisplayLabelPropertyName;
              if (_cursor.isNull(_cursorIndexOfPrimaryDisplayLabelPropertyName)) {
                _tmpPrimaryDisplayLabelPropertyName = null;
              } else {
                _tmpPrimaryDisplayLabelPropertyName = _cursor.getString(_cursorIndexOfPrimaryDisplayLabelPropertyName);
              }
              final List<String> _tmpSecondaryDisplayLabelPropertyNames;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSecondaryDisplayLabelPropertyNames)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSecondaryDisplayLabelPropertyNames);
              }
              // A NULL column passes null to the converter, so whatever toStringList returns for
              // null becomes the field value.
              _tmpSecondaryDisplayLabelPropertyNames = __stringListConverter.toStringList(_tmp);
              final String _tmpPipelinePropertyName;
              if (_cursor.isNull(_cursorIndexOfPipelinePropertyName)) {
                _tmpPipelinePropertyName = null;
              } else {
                _tmpPipelinePropertyName = _cursor.getString(_cursorIndexOfPipelinePropertyName);
              }
              final String _tmpPipelineStagePropertyName;
              if (_cursor.isNull(_cursorIndexOfPipelineStagePropertyName)) {
                _tmpPipelineStagePropertyName = null;
              } else {
                _tmpPipelineStagePropertyName = _cursor.getString(_cursorIndexOfPipelineStagePropertyName);
              }
              final boolean _tmpHasPipelines;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasPipelines);
              // Any nonzero value maps to true, for example 1 gives true and 0 gives false,
              // matching the 1/0 written by the insertion adapter.
              _tmpHasPipelines = _tmp_1 != 0;
              _item = new CachedCrmObjectTypeDefinition(_tmpPortalId,_tmpId,_tmpMetaTypeId,_tmpName,_tmpSingularForm,_tmpPluralForm,_tmpPrimaryDisplayLabelPropertyName,_tmpSecondaryDisplayLabelPropertyNames,_tmpPipelinePropertyName,_tmpPipelineStagePropertyName,_tmpHasPipelines);
              _result.add(_item);
            }
            // The transaction lets the cursor read one consistent snapshot; marking it successful
            // makes endTransaction commit instead of roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed on every run, including runs where column lookup or row mapping throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared statement can only be released once the Flowable can no longer re-run the
      // query, so release is tied to the callable being garbage collected, and its timing depends
      // on the collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object readObjectTypeDefinitions(final int portalId,
      final Continuation<? super List<CachedCrmObjectTypeDefinition>> continuation) {
    final String _sql = "SELECT * FROM CachedCrmObjectTypeDefinition WHERE portalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    // Cancelling the calling coroutine triggers this signal, which can abort a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CachedCrmObjectTypeDefinition>>() {
      @Override
      @NonNull
      public List<CachedCrmObjectTypeDefinition> call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike the Rx read, the query receives the cancellation signal, so a cancelled caller
          // stops the read early.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMetaTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTypeId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSingularForm = CursorUtil.getColumnIndexOrThrow(_cursor, "singularForm");
            final int _cursorIndexOfPluralForm = CursorUtil.getColumnIndexOrThrow(_cursor, "pluralForm");
            final int _cursorIndexOfPrimaryDisplayLabelPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryDisplayLabelPropertyName");
            final int _cursorIndexOfSecondaryDisplayLabelPropertyNames = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryDisplayLabelPropertyNames");
            final int _cursorIndexOfPipelinePropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelinePropertyName");
            final int _cursorIndexOfPipelineStagePropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStagePropertyName");
            final int _cursorIndexOfHasPipelines = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPipelines");
            final List<CachedCrmObjectTypeDefinition> _result = new ArrayList<CachedCrmObjectTypeDefinition>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CachedCrmObjectTypeDefinition _item;
              final int _tmpPortalId;
              _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpMetaTypeId;
              _tmpMetaTypeId = _cursor.getLong(_cursorIndexOfMetaTypeId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpSingularForm;
              if (_cursor.isNull(_cursorIndexOfSingularForm)) {
                _tmpSingularForm = null;
              } else {
                _tmpSingularForm = _cursor.getString(_cursorIndexOfSingularForm);
              }
              final String _tmpPluralForm;
              if (_cursor.isNull(_cursorIndexOfPluralForm)) {
                _tmpPluralForm = null;
              } else {
                _tmpPluralForm = _cursor.getString(_cursorIndexOfPluralForm);
              }
              final String _tmpPrimaryDisplayLabelPropertyName;
              if (_cursor.isNull(_cursorIndexOfPrimaryDisplayLabelPropertyName)) {
                _tmpPrimaryDisplayLabelPropertyName = null;
              } else {
                _tmpPrimaryDisplayLabelPropertyName = _cursor.getString(_cursorIndexOfPrimaryDisplayLabelPropertyName);
              }
              final List<String> _tmpSecondaryDisplayLabelPropertyNames;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSecondaryDisplayLabelPropertyNames)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSecondaryDisplayLabelPropertyNames);
              }
              _tmpSecondaryDisplayLabelPropertyNames = __stringListConverter.toStringList(_tmp);
              final String _tmpPipelinePropertyName;
              if (_cursor.isNull(_cursorIndexOfPipelinePropertyName)) {
                _tmpPipelinePropertyName = null;
              } else {
                _tmpPipelinePropertyName = _cursor.getString(_cursorIndexOfPipelinePropertyName);
              }
              final String _tmpPipelineStagePropertyName;
              if (_cursor.isNull(_cursorIndexOfPipelineStagePropertyName)) {
                _tmpPipelineStagePropertyName = null;
              } else {
                _tmpPipelineStagePropertyName = _cursor.getString(_cursorIndexOfPipelineStagePropertyName);
              }
              final boolean _tmpHasPipelines;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasPipelines);
              _tmpHasPipelines = _tmp_1 != 0;
              _item = new CachedCrmObjectTypeDefinition(_tmpPortalId,_tmpId,_tmpMetaTypeId,_tmpName,_tmpSingularForm,_tmpPluralForm,_tmpPrimaryDisplayLabelPropertyName,_tmpSecondaryDisplayLabelPropertyNames,_tmpPipelinePropertyName,_tmpPipelineStagePropertyName,_tmpHasPipelines);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released after this single run, unlike the Rx variant, because the statement is used
            // only once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports that this DAO needs no type converters supplied from outside; StringListConverter is
  // created as a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
