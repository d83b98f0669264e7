/*
 * Implements the cached-contact queries on top of Room's statement, cursor and adapter helpers.
 * Each query is SQL text plus an argument list that acquire flattens and binds in order. Helpers
 * build id lists, the repeated order-by argument and the name/email/phone search, and convertRows
 * reads rows by column name. Results come as RxRoom flowables that re-query when their tables
 * change, as suspend calls through CoroutinesRoom, as paged LimitOffsetDataSources, and as
 * blocking writes wrapped in transactions. Company-joined results pass through withCompanies,
 * which adds the companies with a second, batched query.
 */
package com.hubspot.android.crm.persistence.contacts;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PositionalDataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hubspot.android.crm.persistence.companies.CachedCompany;
import com.hubspot.android.crm.persistence.contacts.CachedContactDao.CachedContactWithCompany;
import com.hubspot.android.crm.persistence.converters.StringListConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of CachedContactDao, written against the CachedContact table that
 * CrmDatabase_Impl creates; additionalEmails is stored through StringListConverter. Saved-filter
 * membership comes from FilterJoin, whose id column holds the object id. A CachedContactWithCompany
 * gets the cached company whose id is the contact's companyId (same portal), read in the same
 * transaction as the contacts.
 *
 * Search patterns are LIKE patterns as the callers build them: queryStartsWith ("ann%") is matched
 * against the first and last names, queryContains ("%ann%") against the display name, the email
 * addresses and the phone numbers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedContactDao_Impl implements CachedContactDao {
  /** ORDER_BY_CLAUSE with each :orderBy as a positional argument. */
  private static final String ORDER_BY_CLAUSE = CachedContactDao.ORDER_BY_CLAUSE.replace(":orderBy", "?");

  // Counts the :orderBy placeholders. Split with limit -1 keeps trailing empty pieces, so n
  // occurrences give n + 1 pieces. A clause that uses :orderBy twice gives 2, and orderByArgs then
  // supplies the sort value twice.
  private static final int ORDER_BY_ARGS = CachedContactDao.ORDER_BY_CLAUSE.split(":orderBy", -1).length - 1;

  // Two placeholders, both bound to queryStartsWith. The text has no parentheses, so callers wrap
  // it before joining it with AND.
  private static final String NAME_STARTS_WITH = "firstNameNormalized LIKE ? OR lastNameNormalized LIKE ?";

  // Tables whose changes re-run a flowable. The company table is added where rows carry their
  // company.
  private static final String[] CONTACT_TABLES = new String[]{"CachedContact"};

  private static final String[] CONTACT_COMPANY_TABLES = new String[]{"CachedContact", "CachedCompany"};

  private final RoomDatabase __db;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final EntityInsertionAdapter<CachedContact> __insertionAdapterOfCachedContact;

  // The _1 adapter uses INSERT OR IGNORE and backs insertNoReplace. The other uses INSERT OR
  // REPLACE and backs insert and insertV2.
  private final EntityInsertionAdapter<CachedContact> __insertionAdapterOfCachedContact_1;

  private final EntityDeletionOrUpdateAdapter<CachedContact> __updateAdapterOfCachedContact;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CachedContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedContact = new EntityInsertionAdapter<CachedContact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CachedContact` " + COLUMNS + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedContact value) {
        bindContact(stmt, value);
      }
    };
    this.__insertionAdapterOfCachedContact_1 = new EntityInsertionAdapter<CachedContact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CachedContact` " + COLUMNS + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedContact value) {
        bindContact(stmt, value);
      }
    };
    this.__updateAdapterOfCachedContact = new EntityDeletionOrUpdateAdapter<CachedContact>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CachedContact` SET `id` = ?,`portalId` = ?,`displayName` = ?,`firstName` = ?,`lastName` = ?,`phone` = ?,`mobilePhone` = ?,`email` = ?,`additionalEmails` = ?,`createDate` = ?,`lastActivityDate` = ?,`lastContactedDate` = ?,`ownerId` = ?,`allOwnerIds` = ?,`teamId` = ?,`companyId` = ?,`leadStatus` = ?,`lifecycleStage` = ?,`allAccessibleTeamIds` = ?,`firstNameNormalized` = ?,`lastNameNormalized` = ?,`displayNameNormalized` = ?,`backupSortParameter` = ? WHERE `id` = ? AND `portalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedContact value) {
        bindContact(stmt, value);
        // Parameters 24 and 25 fill the WHERE clause after bindContact has filled the 23 SET
        // values, so the row is found by id and portalId. A contact with no matching row updates
        // nothing.
        stmt.bindLong(24, value.getId());
        stmt.bindLong(25, value.getPortalId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears one portal only; other portals' contacts stay.
        return "DELETE FROM CachedContact WHERE portalId = ?";
      }
    };
  }

  // This column order fixes the parameter numbers in bindContact: id is 1 and backupSortParameter
  // is 23.
  private static final String COLUMNS = "(`id`,`portalId`,`displayName`,`firstName`,`lastName`,`phone`,`mobilePhone`,`email`,`additionalEmails`,`createDate`,`lastActivityDate`,`lastContactedDate`,`ownerId`,`allOwnerIds`,`teamId`,`companyId`,`leadStatus`,`lifecycleStage`,`allAccessibleTeamIds`,`firstNameNormalized`,`lastNameNormalized`,`displayNameNormalized`,`backupSortParameter`)";

  // Non-null columns use bindString or bindLong directly, and bindString rejects a null value.
  // Columns that may be null go through bindNullable, which binds SQL NULL. additionalEmails is
  // stored as the single string StringListConverter produces, and the additionalEmails LIKE
  // searches match against that string.
  private void bindContact(SupportSQLiteStatement stmt, CachedContact value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getPortalId());
    stmt.bindString(3, value.getDisplayName());
    bindNullable(stmt, 4, value.getFirstName());
    bindNullable(stmt, 5, value.getLastName());
    stmt.bindString(6, value.getPhone());
    stmt.bindString(7, value.getMobilePhone());
    stmt.bindString(8, value.getEmail());
    stmt.bindString(9, __stringListConverter.fromStringList(value.getAdditionalEmails()));
    stmt.bindLong(10, value.getCreateDate());
    stmt.bindLong(11, value.getLastActivityDate());
    stmt.bindLong(12, value.getLastContactedDate());
    bindNullable(stmt, 13, value.getOwnerId());
    bindNullable(stmt, 14, value.getAllOwnerIds());
    bindNullable(stmt, 15, value.getTeamId());
    stmt.bindLong(16, value.getCompanyId());
    bindNullable(stmt, 17, value.getLeadStatus());
    bindNullable(stmt, 18, value.getLifecycleStage());
    bindNullable(stmt, 19, value.getAllAccessibleTeamIds());
    bindNullable(stmt, 20, value.getFirstNameNormalized());
    bindNullable(stmt, 21, value.getLastNameNormalized());
    stmt.bindString(22, value.getDisplayNameNormalized());
    stmt.bindString(23, value.getBackupSortParameter());
  }

  /** Binds a Long, Integer, Double or String argument, or NULL. */
  private static void bindNullable(androidx.sqlite.db.SupportSQLiteProgram stmt, int index, Object value) {
    // Double is checked before Number so it keeps its fraction. Any other Number binds as a long
    // and anything else as its toString text, so a Boolean would bind as "true" or "false".
    if (value == null) {
      stmt.bindNull(index);
    } else if (value instanceof Double) {
      stmt.bindDouble(index, (Double) value);
    } else if (value instanceof Number) {
      stmt.bindLong(index, ((Number) value).longValue());
    } else {
      stmt.bindString(index, value.toString());
    }
  }

  /**
   * Acquires a pooled query and binds args in order; a List argument stands for the placeholders
   * that the SQL has for it (see inList).
   */
  private static RoomSQLiteQuery acquire(String sql, Object... args) {
    // Flattening goes one level deep: acquire(sql, 7, [3L, 5L], "ann%") binds 7, 3, 5 and "ann%"
    // to parameters 1 to 4. Callers must pass arguments in the order their placeholders appear in
    // sql, and must release the returned statement.
    final List<Object> _flat = new ArrayList<Object>();
    for (Object _arg : args) {
      if (_arg instanceof List) {
        _flat.addAll((List<?>) _arg);
      } else {
        _flat.add(_arg);
      }
    }
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, _flat.size());
    for (int i = 0; i < _flat.size(); i++) {
      bindNullable(_statement, i + 1, _flat.get(i));
    }
    return _statement;
  }

  /** "(?,?,?)" for three ids; "()" for none, which SQLite accepts and which matches nothing. */
  private static String inList(List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    return _stringBuilder.toString();
  }

  /** The orderBy argument once for each place ORDER_BY_CLAUSE uses it. */
  private static List<Object> orderByArgs(int orderBy) {
    // orderBy is boxed as an Integer, so bindNullable binds it as a long.
    return new ArrayList<Object>(Collections.nCopies(ORDER_BY_ARGS, (Object) orderBy));
  }

  /** Name, email and phone search; allEmails also searches the additional email addresses. */
  private static String nameEmailAndPhone(boolean allEmails) {
    // All alternatives sit in one parenthesised group, so the caller's "portalId = ? AND" applies
    // to each of them.
    return "(" + NAME_STARTS_WITH + " OR displayNameNormalized LIKE ? OR email LIKE ?"
        + (allEmails ? " OR additionalEmails LIKE ?" : "")
        + " OR phone LIKE ? OR mobilePhone LIKE ?)";
  }

  private static List<Object> nameEmailAndPhoneArgs(boolean allEmails, String queryStartsWith,
      String queryContains) {
    // Argument order mirrors the placeholder order of nameEmailAndPhone. First come two
    // starts-with values for the first and last names. Then the contains value goes to the display
    // name, email, additional emails (only when allEmails), phone and mobile phone, giving six or
    // seven arguments.
    final List<Object> _args = new ArrayList<Object>();
    _args.add(queryStartsWith);
    _args.add(queryStartsWith);
    _args.add(queryContains);
    _args.add(queryContains);
    if (allEmails) {
      _args.add(queryContains);
    }
    _args.add(queryContains);
    _args.add(queryContains);
    return _args;
  }

  private List<CachedContact> readContacts(final RoomSQLiteQuery _statement) {
    // The cursor is closed even when a row fails to map; releasing the statement is left to the
    // caller.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return convertRows(_cursor);
    } finally {
      _cursor.close();
    }
  }

  private List<CachedContact> convertRows(Cursor _cursor) {
    // Indexes are looked up by name, so a join that selects CachedContact.* still maps correctly,
    // and a missing column throws instead of reading the wrong one.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfAdditionalEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEmails");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
    final int _cursorIndexOfLastActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityDate");
    final int _cursorIndexOfLastContactedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContactedDate");
    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
    final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
    final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
    final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "leadStatus");
    final int _cursorIndexOfLifecycleStage = CursorUtil.getColumnIndexOrThrow(_cursor, "lifecycleStage");
    final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
    final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNameNormalized");
    final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNameNormalized");
    final int _cursorIndexOfDisplayNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNameNormalized");
    final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSortParameter");
    final List<CachedContact> _result = new ArrayList<CachedContact>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new CachedContact(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.getInt(_cursorIndexOfPortalId),
          _cursor.getString(_cursorIndexOfDisplayName),
          nullableString(_cursor, _cursorIndexOfFirstName),
          nullableString(_cursor, _cursorIndexOfLastName),
          _cursor.getString(_cursorIndexOfPhone),
          _cursor.getString(_cursorIndexOfMobilePhone),
          _cursor.getString(_cursorIndexOfEmail),
          __stringListConverter.toStringList(_cursor.getString(_cursorIndexOfAdditionalEmails)),
          _cursor.getLong(_cursorIndexOfCreateDate),
          _cursor.getLong(_cursorIndexOfLastActivityDate),
          _cursor.getLong(_cursorIndexOfLastContactedDate),
          nullableString(_cursor, _cursorIndexOfOwnerId),
          nullableString(_cursor, _cursorIndexOfAllOwnerIds),
          nullableString(_cursor, _cursorIndexOfTeamId),
          _cursor.getLong(_cursorIndexOfCompanyId),
          nullableString(_cursor, _cursorIndexOfLeadStatus),
          nullableString(_cursor, _cursorIndexOfLifecycleStage),
          nullableString(_cursor, _cursorIndexOfAllAccessibleTeamIds),
          nullableString(_cursor, _cursorIndexOfFirstNameNormalized),
          nullableString(_cursor, _cursorIndexOfLastNameNormalized),
          _cursor.getString(_cursorIndexOfDisplayNameNormalized),
          _cursor.getString(_cursorIndexOfBackupSortParameter)));
    }
    return _result;
  }

  // Used for every column the model allows to be null; the other columns call getString or getLong
  // directly.
  private static String nullableString(Cursor _cursor, int index) {
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }

  /**
   * Wraps the contacts and gives each the cached company with its companyId, if there is one.
   * Runs in a transaction so contacts and companies are read from the same state.
   */
  private List<CachedContactWithCompany> withCompanies(final List<CachedContact> contacts) {
    final List<CachedContactWithCompany> _result = new ArrayList<CachedContactWithCompany>(contacts.size());
    // Company ids are grouped per portal and deduplicated in first-seen order. Ten contacts of the
    // same company in portal 5 therefore cost one bound id, not ten.
    final Map<Integer, Set<Long>> _companyIdsByPortal = new HashMap<Integer, Set<Long>>();
    for (CachedContact _contact : contacts) {
      _result.add(new CachedContactWithCompany(_contact));
      Set<Long> _ids = _companyIdsByPortal.get(_contact.getPortalId());
      if (_ids == null) {
        _ids = new LinkedHashSet<Long>();
        _companyIdsByPortal.put(_contact.getPortalId(), _ids);
      }
      _ids.add(_contact.getCompanyId());
    }
    // Keyed by "portalId:id" text, such as "5:12", so equal company ids in different portals stay
    // apart.
    final Map<String, CachedCompany> _companies = new HashMap<String, CachedCompany>();
    for (Map.Entry<Integer, Set<Long>> _entry : _companyIdsByPortal.entrySet()) {
      final List<Long> _allIds = new ArrayList<Long>(_entry.getValue());
      // At most 999 bound variables per query: the portalId and 998 ids.
      for (int _start = 0; _start < _allIds.size(); _start += 998) {
        // Chunks hold at most 998 ids: 2,000 distinct ids in one portal give queries for 998, 998
        // and 4 ids.
        final List<Long> _ids = _allIds.subList(_start, Math.min(_start + 998, _allIds.size()));
        final RoomSQLiteQuery _statement = acquire("SELECT * FROM CachedCompany WHERE portalId = ? AND id IN " + inList(_ids), _entry.getKey(), _ids);
        try {
          for (CachedCompany _company : readCompanies(_statement)) {
            _companies.put(_company.getPortalId() + ":" + _company.getId(), _company);
          }
        } finally {
          _statement.release();
        }
      }
    }
    for (CachedContactWithCompany _item : _result) {
      final CachedCompany _company = _companies.get(_item.getContact().getPortalId() + ":" + _item.getContact().getCompanyId());
      // A contact whose companyId has no cached company row gets an empty list, never null;
      // otherwise it gets a one-element list.
      _item.setCompanies(_company == null ? Collections.<CachedCompany>emptyList() : Collections.singletonList(_company));
    }
    return _result;
  }

  private List<CachedCompany> readCompanies(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, as in convertRows; the company columns that may be null go
      // through nullableString.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
      final int _cursorIndexOfNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "nameNormalized");
      final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSortParameter");
      final List<CachedCompany> _result = new ArrayList<CachedCompany>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new CachedCompany(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfPortalId),
            nullableString(_cursor, _cursorIndexOfName),
            nullableString(_cursor, _cursorIndexOfDomain),
            nullableString(_cursor, _cursorIndexOfPhone),
            _cursor.getLong(_cursorIndexOfCreateDate),
            nullableString(_cursor, _cursorIndexOfOwnerId),
            nullableString(_cursor, _cursorIndexOfAllOwnerIds),
            nullableString(_cursor, _cursorIndexOfTeamId),
            nullableString(_cursor, _cursorIndexOfAllAccessibleTeamIds),
            nullableString(_cursor, _cursorIndexOfNameNormalized),
            _cursor.getString(_cursorIndexOfBackupSortParameter)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private List<CachedContactWithCompany> readContactsWithCompanies(final RoomSQLiteQuery _statement) {
    // Contacts and their companies are read in one transaction, so a write between the two queries
    // cannot pair a contact with a company state that never existed alongside it.
    __db.beginTransaction();
    try {
      final List<CachedContactWithCompany> _result = withCompanies(readContacts(_statement));
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private Flowable<List<CachedContact>> contactsFlowable(final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(__db, false, CONTACT_TABLES, new Callable<List<CachedContact>>() {
      @Override
      public List<CachedContact> call() throws Exception {
        return readContacts(_statement);
      }

      @Override
      protected void finalize() {
        // The statement stays bound for the life of the flowable because it is re-run on every
        // table change. It goes back to the pool only when the callable is finalized.
        _statement.release();
      }
    });
  }

  // The callable opens its own transaction, so the flowable runs on the query executor: on the serial
  // transaction executor, a subscriber that waits for a transaction of its own (as the owners refresh
  // that a contact fetch waits for does) would never get it.
  private Flowable<List<CachedContactWithCompany>> withCompaniesFlowable(final RoomSQLiteQuery _statement) {
    // CONTACT_COMPANY_TABLES makes a change to a company re-emit the list as well.
    return RxRoom.createFlowable(__db, false, CONTACT_COMPANY_TABLES, new Callable<List<CachedContactWithCompany>>() {
      @Override
      public List<CachedContactWithCompany> call() throws Exception {
        return readContactsWithCompanies(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private PositionalDataSource<CachedContactWithCompany> withCompaniesDataSource(
      final RoomSQLiteQuery _statement, String... tables) {
    // The first true asks LimitOffsetDataSource to read in a transaction, so the company reads in
    // convertRows see the same state as the page. Any change to the listed tables invalidates the
    // source, and the pager then builds a new one.
    return new LimitOffsetDataSource<CachedContactWithCompany>(__db, _statement, true, true, tables) {
      @Override
      protected List<CachedContactWithCompany> convertRows(Cursor cursor) {
        return withCompanies(CachedContactDao_Impl.this.convertRows(cursor));
      }
    };
  }

  private List<Long> readIds(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL id is kept as a null element rather than skipped, so the list size always equals
        // the row count.
        _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private void runInTransaction(final Runnable work) {
    // Must not be called inside a suspending transaction. If the work throws,
    // setTransactionSuccessful is never reached and the whole batch rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      work.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PositionalDataSource<CachedContactWithCompany> getOrderedPositionalDataSource(
      final int portalId, final int orderBy) {
    // Lists the whole portal in ORDER_BY_CLAUSE order; the arguments are portalId, then the sort
    // value once for each :orderBy.
    return withCompaniesDataSource(acquire("SELECT * FROM CachedContact WHERE portalId = ? " + ORDER_BY_CLAUSE,
        portalId, orderByArgs(orderBy)), "CachedContact", "CachedCompany");
  }

  @Override
  public Flowable<List<CachedContact>> getRx(final int portalId, final long crmObjectId) {
    // Emits a list of zero or one contact, again on each CachedContact change.
    return contactsFlowable(acquire("SELECT * FROM CachedContact WHERE portalId = ? AND id = ?", portalId, crmObjectId));
  }

  @Override
  public Flowable<List<CachedContactWithCompany>> getWithCompany(final int portalId,
      final long crmObjectId) {
    // Reads the same single row, but a company change also makes it emit again.
    return withCompaniesFlowable(acquire("SELECT * FROM CachedContact WHERE portalId = ? AND id = ?", portalId, crmObjectId));
  }

  @Override
  public Object get(final int portalId, final long crmObjectId,
      final Continuation<? super CachedContact> continuation) {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM CachedContact WHERE portalId = ? AND id = ?", portalId, crmObjectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedContact>() {
      @Override
      public CachedContact call() throws Exception {
        try {
          final List<CachedContact> _contacts = readContacts(_statement);
          // With no matching row the coroutine gets null rather than an exception.
          return _contacts.isEmpty() ? null : _contacts.get(0);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final int portalId, final List<Long> crmObjectIds,
      final Continuation<? super List<CachedContact>> continuation) {
    // An empty id list gives IN () and so an empty result.
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM CachedContact WHERE portalId = ? AND id IN " + inList(crmObjectIds), portalId, crmObjectIds);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedContact>>() {
      @Override
      public List<CachedContact> call() throws Exception {
        try {
          return readContacts(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getWithCompany(final int portalId, final List<Long> crmObjectIds,
      final Continuation<? super List<CachedContactWithCompany>> continuation) {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM CachedContact WHERE portalId = ? AND id IN " + inList(crmObjectIds), portalId, crmObjectIds);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passes true so CoroutinesRoom runs the call on the transaction executor;
    // readContactsWithCompanies then opens its own transaction there.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CachedContactWithCompany>>() {
      @Override
      public List<CachedContactWithCompany> call() throws Exception {
        try {
          return readContactsWithCompanies(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flowable<List<CachedContactWithCompany>> getWithCompanyRx(final int portalId,
      final List<Long> crmObjectIds) {
    // Reactive form of getWithCompany for many ids; an empty id list emits empty lists.
    return withCompaniesFlowable(acquire("SELECT * FROM CachedContact WHERE portalId = ? AND id IN " + inList(crmObjectIds), portalId, crmObjectIds));
  }

  @Override
  public Flowable<List<CachedContactWithCompany>> searchByNameEmailAndPhone(final int portalId,
      final String queryStartsWith, final String queryContains, final int orderBy) {
    // Searches without additional emails; the arguments are portalId, the six search values, then
    // the sort values.
    return withCompaniesFlowable(acquire("SELECT * FROM CachedContact WHERE portalId = ? AND " + nameEmailAndPhone(false) + " " + ORDER_BY_CLAUSE,
        portalId, nameEmailAndPhoneArgs(false, queryStartsWith, queryContains), orderByArgs(orderBy)));
  }

  @Override
  public Flowable<List<CachedContact>> searchByNameAndEmail(final int portalId,
      final String searchQuery, final int orderBy) {
    // Both LIKE placeholders take the same searchQuery, so the caller's pattern decides whether
    // this is a prefix or a contains match.
    return contactsFlowable(acquire("SELECT * FROM CachedContact WHERE portalId = ? AND (displayNameNormalized LIKE ? OR email LIKE ?) " + ORDER_BY_CLAUSE,
        portalId, searchQuery, searchQuery, orderByArgs(orderBy)));
  }

  @Override
  public Flowable<List<CachedContact>> searchByNameAndAllEmails(final int portalId,
      final String searchQuery, final int orderBy) {
    return contactsFlowable(acquire("SELECT * FROM CachedContact WHERE portalId = ? AND (displayNameNormalized LIKE ? OR email LIKE ? OR additionalEmails LIKE ?) " + ORDER_BY_CLAUSE,
        portalId, searchQuery, searchQuery, searchQuery, orderByArgs(orderBy)));
  }

  @Override
  public Flowable<List<CachedContactWithCompany>> searchByNameAllEmailsAndPhone(final int portalId,
      final String queryStartsWith, final String queryContains, final int orderBy) {
    // Same as searchByNameEmailAndPhone with the additional-emails alternative added, giving seven
    // search arguments.
    return withCompaniesFlowable(acquire("SELECT * FROM CachedContact WHERE portalId = ? AND " + nameEmailAndPhone(true) + " " + ORDER_BY_CLAUSE,
        portalId, nameEmailAndPhoneArgs(true, queryStartsWith, queryContains), orderByArgs(orderBy)));
  }

  /**
   * With both patterns empty (the defaults) every contact in crmObjectIds is listed; otherwise
   * only those whose name starts with, or whose display name or email contains, the query.
   */
  @Override
  public PositionalDataSource<CachedContact> getPositionalDataSource(final int portalId,
      final List<Long> crmObjectIds, final String queryStartsWith, final String queryContains) {
    // The search turns on when either pattern is non-empty. If only one is empty, that pattern
    // matches only empty values, since LIKE '' has no wildcard.
    final boolean _search = !(queryStartsWith.isEmpty() && queryContains.isEmpty());
    // Sorted by display name here, not by ORDER_BY_CLAUSE.
    final String _sql = "SELECT * FROM CachedContact WHERE portalId = ? AND id IN " + inList(crmObjectIds)
        + (_search ? " AND (" + NAME_STARTS_WITH + " OR displayNameNormalized LIKE ? OR email LIKE ?)" : "")
        + " ORDER BY displayNameNormalized ASC";
    // The search branch binds portalId, the ids, two starts-with values and two contains values,
    // in the placeholder order of _sql.
    final RoomSQLiteQuery _statement = _search
        ? acquire(_sql, portalId, crmObjectIds, queryStartsWith, queryStartsWith, queryContains, queryContains)
        : acquire(_sql, portalId, crmObjectIds);
    // Not read in a transaction, and only CachedContact is watched, since no companies are
    // attached.
    return new LimitOffsetDataSource<CachedContact>(__db, _statement, false, true, "CachedContact") {
      @Override
      protected List<CachedContact> convertRows(Cursor cursor) {
        return CachedContactDao_Impl.this.convertRows(cursor);
      }
    };
  }

  @Override
  public PositionalDataSource<CachedContactWithCompany> getPositionalDataSource(final int portalId,
      final String queryStartsWith, final String queryContains, final int orderBy,
      final List<Long> ignoreCrmObjectIds) {
    // An empty ignore list gives NOT IN (), which excludes nothing. The arguments are portalId,
    // the ignored ids, seven search values and the sort values, in placeholder order.
    return withCompaniesDataSource(acquire("SELECT * FROM CachedContact WHERE portalId = ? AND id NOT IN " + inList(ignoreCrmObjectIds)
        + " AND " + nameEmailAndPhone(true) + " " + ORDER_BY_CLAUSE,
        portalId, ignoreCrmObjectIds, nameEmailAndPhoneArgs(true, queryStartsWith, queryContains), orderByArgs(orderBy)),
        "CachedContact", "CachedCompany");
  }

  @Override
  public PositionalDataSource<CachedContactWithCompany> getOrderedPositionalDataSourceByFilter(
      final int portalId, final int filterViewId, final int orderBy, final String objectTypeId) {
    // The ON clause's placeholders come before the WHERE's, so objectTypeId and filterViewId are
    // bound ahead of portalId. FilterJoin is watched, so adding a contact to the saved view or
    // removing one reloads the list.
    return withCompaniesDataSource(acquire("SELECT CachedContact.* FROM CachedContact INNER JOIN FilterJoin"
        + " ON CachedContact.id = FilterJoin.id AND CachedContact.portalId = FilterJoin.portalId"
        + " AND FilterJoin.objectTypeId = ? AND FilterJoin.filterViewId = ?"
        + " WHERE CachedContact.portalId = ? " + ORDER_BY_CLAUSE,
        objectTypeId, filterViewId, portalId, orderByArgs(orderBy)), "CachedContact", "FilterJoin", "CachedCompany");
  }

  @Override
  public Flowable<Integer> getCount(final int portalId) {
    final RoomSQLiteQuery _statement = acquire("SELECT COUNT(id) FROM CachedContact WHERE portalId = ?", portalId);
    return RxRoom.createFlowable(__db, false, CONTACT_TABLES, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result or a NULL count reads as 0.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void clear(final int portalId) {
    __db.assertNotSuspendingTransaction();
    // portalId is bound before the transaction starts, and the shared statement is released in
    // finally so the next clear can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    _stmt.bindLong(1, portalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void delete(final List<Long> crmObjectIds, final int portalId) {
    __db.assertNotSuspendingTransaction();
    // Compiled fresh on each call because the placeholder count depends on the list size; an empty
    // list deletes nothing.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM CachedContact WHERE portalId = ? AND id IN " + inList(crmObjectIds));
    _stmt.bindLong(1, portalId);
    int _argIndex = 2;
    for (Long _item : crmObjectIds) {
      bindNullable(_stmt, _argIndex++, _item);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getIds(final int portalId, final Continuation<? super List<Long>> continuation) {
    // Reads the id column only; without ORDER BY the ids come back in no guaranteed order.
    final RoomSQLiteQuery _statement = acquire("SELECT id FROM CachedContact WHERE portalId = ?", portalId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        try {
          return readIds(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Single<List<Long>> getIdsRx(final int portalId) {
    final RoomSQLiteQuery _statement = acquire("SELECT id FROM CachedContact WHERE portalId = ?", portalId);
    // createSingle runs the query again on each subscription. The statement is reused and released
    // only when the callable is finalized.
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        return readIds(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertNoReplace(final List<CachedContact> contacts) {
    runInTransaction(new Runnable() {
      @Override
      public void run() {
        // Rows that conflict with stored ones are skipped, so existing contacts keep their data.
        __insertionAdapterOfCachedContact_1.insert(contacts);
      }
    });
  }

  @Override
  public void insert(final List<CachedContact> contacts) {
    runInTransaction(new Runnable() {
      @Override
      public void run() {
        // Conflicting rows are replaced wholesale by the new values.
        __insertionAdapterOfCachedContact.insert(contacts);
      }
    });
  }

  @Override
  public void update(final List<CachedContact> contacts) {
    runInTransaction(new Runnable() {
      @Override
      public void run() {
        // Each contact is matched by id and portalId. OR ABORT makes a constraint violation fail
        // the statement, and the exception then rolls back the whole batch.
        __updateAdapterOfCachedContact.handleMultiple(contacts);
      }
    });
  }

  @Override
  public void update(final CachedContact contact) {
    runInTransaction(new Runnable() {
      @Override
      public void run() {
        __updateAdapterOfCachedContact.handle(contact);
      }
    });
  }

  @Override
  public Object insertV2(final List<CachedContact> contacts,
      final Continuation<? super Unit> continuation) {
    // Runs as a suspend call on the transaction executor and, like insert, replaces conflicting
    // rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedContact.insert(contacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns no converters, because StringListConverter is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
