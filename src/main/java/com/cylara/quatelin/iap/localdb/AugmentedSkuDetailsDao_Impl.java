/*
 * Stores and reads Play product details in the AugmentedSkuDetails table through Room. Writes go
 * through one insertion adapter bound to an INSERT OR REPLACE statement. Blocking reads run a
 * query and map its rows with __readList. The LiveData reads register the table with Room's
 * invalidation tracker, so observers get a re-queried list after any write to it. Every column is
 * written and read as nullable text in the order sku, type, price, title, description,
 * originalJson.
 */
package com.cylara.quatelin.iap.localdb;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of AugmentedSkuDetailsDao, written by hand in the style Room's processor
 * generates. insertOrUpdate is the interface's own default method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AugmentedSkuDetailsDao_Impl implements AugmentedSkuDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;

  public AugmentedSkuDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement once and reuses it for each insert, so the bind positions
    // 1 to 6 below must stay in step with the column list in createQuery.
    this.__insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes sku the upsert key, since sku is the table's primary key. Inserting
        // details for a sku that is already stored overwrites every column of the old row instead
        // of failing on the key.
        return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
        // An absent field is bound as SQL NULL. The sku column is NOT NULL and has no default, so
        // a null sku aborts the insert instead of being replaced.
        if (value.getSku() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSku());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrice());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getOriginalJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginalJson());
        }
      }
    };
  }

  @Override
  public void insert(final AugmentedSkuDetails skuDetails) {
    // Room refuses this blocking call while a coroutine transaction is suspended. The insert runs
    // in its own transaction, so a failure rolls it back, and endTransaction runs in every case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAugmentedSkuDetails.insert(skuDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AugmentedSkuDetails> getSubscriptionAugmentedSkuDetails() {
    final String _sql = "SELECT * FROM augmentedskudetails WHERE type = 'subs'";
    // The 'subs' filter is a literal in the SQL, so the query reserves no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readList(_cursor);
    } finally {
      // The cursor is closed and the pooled query released in finally, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getSubscriptionAugmentedSkuDetailsLD() {
    // This is the same query as getSubscriptionAugmentedSkuDetails, delivered as observable data
    // instead of a one-time list.
    return __liveList("SELECT * FROM augmentedskudetails WHERE type = 'subs'");
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getAllAugmentedSkuDetails() {
    return __liveList("SELECT * FROM augmentedskudetails");
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getInappAugmentedSkuDetails() {
    return __liveList("SELECT * FROM augmentedskudetails WHERE type = 'inapp'");
  }

  @Override
  public AugmentedSkuDetails getById(final String sku) {
    final String _sql = "SELECT * FROM augmentedskudetails WHERE sku = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sku binds NULL, and sku = NULL is never true in SQL, so the lookup then returns null
    // instead of matching a row.
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AugmentedSkuDetails> _result = __readList(_cursor);
      // Since sku is the primary key, at most one row comes back. An unknown sku yields null, not
      // an exception.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds LiveData that Room re-runs whenever the augmentedskudetails table is invalidated. The
  // false argument means each run is not wrapped in a transaction. The query is acquired once here
  // and shared by every re-run, and only the cursor is closed after each run.
  private LiveData<List<AugmentedSkuDetails>> __liveList(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"augmentedskudetails"}, false, new Callable<List<AugmentedSkuDetails>>() {
      @Override
      public List<AugmentedSkuDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readList(_cursor);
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

  private static List<AugmentedSkuDetails> __readList(final Cursor _cursor) {
    // Column indexes are looked up by name once per cursor, so SELECT * works whatever the column
    // order. A missing column throws instead of reading the wrong data.
    final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
    // getCount sizes the list up front. An empty cursor gives an empty list, never null.
    final List<AugmentedSkuDetails> _result = new ArrayList<AugmentedSkuDetails>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final AugmentedSkuDetails _item;
      // isNull is checked before getString, so a NULL column maps to a null field.
      final String _tmpSku = _cursor.isNull(_cursorIndexOfSku) ? null : _cursor.getString(_cursorIndexOfSku);
      final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
      final String _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice);
      final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
      final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
      final String _tmpOriginalJson = _cursor.isNull(_cursorIndexOfOriginalJson) ? null : _cursor.getString(_cursorIndexOfOriginalJson);
      _item = new AugmentedSkuDetails(_tmpSku,_tmpType,_tmpPrice,_tmpTitle,_tmpDescription,_tmpOriginalJson);
      _result.add(_item);
    }
    return _result;
  }
}
