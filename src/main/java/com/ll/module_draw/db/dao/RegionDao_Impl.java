/*
 * Implements RegionDao with Room's runtime helpers. The constructor prepares an insert adapter and
 * a reusable delete statement bound to one database, and each method binds its argument, runs the
 * SQL and releases what it took. Writes run in a transaction that is marked successful only after
 * the statement returns, so a throwing statement ends the transaction without committing. Reads
 * build RegionInfo objects column by column from a cursor that is always closed.
 */
package com.ll.module_draw.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ll.module_draw.bean.RegionInfo;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl implements RegionDao {
  private final RoomDatabase __db;

  // Owns the INSERT text and the binding of a RegionInfo's five fields to its placeholders.
  private final EntityInsertionAdapter<RegionInfo> __insertionAdapterOfRegionInfo;

  // One compiled DELETE that is reused across calls; each acquire in deleteByImageId is matched by
  // a release in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByImageId;

  public RegionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionInfo = new EntityInsertionAdapter<RegionInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns id 0 into NULL so SQLite picks a new row id; a nonzero id is inserted
        // as given, and OR ABORT makes a clash with an existing id fail the insert.
        return "INSERT OR ABORT INTO `region_info` (`id`,`imageId`,`regionId`,`color`,`number`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final RegionInfo entity) {
        // The id is bound even when it is 0, because the SQL decides whether to replace it.
        statement.bindLong(1, entity.getId());
        // Null strings go in as SQL NULL through bindNull; placeholders 3 and 4 follow the same
        // pattern.
        if (entity.getImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageId());
        }
        if (entity.getRegionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRegionId());
        }
        if (entity.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getColor());
        }
        statement.bindLong(5, entity.getNumber());
      }
    };
    this.__preparedStmtOfDeleteByImageId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM region_info WHERE imageId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RegionInfo regionInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegionInfo.insert(regionInfo);
      // Reached only if the insert returned, so endTransaction commits on success and rolls back
      // when the insert threw.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByImageId(final String imageId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement taken here is handed back in the outer finally after the transaction
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByImageId.acquire();
    int _argIndex = 1;
    // A null imageId binds NULL, and imageId = NULL matches no row in SQL, so nothing is deleted.
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByImageId.release(_stmt);
    }
  }

  @Override
  public List<RegionInfo> getRegions(final String imageId) {
    final String _sql = "SELECT * FROM region_info WHERE imageId = ?";
    // Takes a pooled query with one argument slot; it is released in the finally block along with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      // Sized to the row count. When no row matches, for example for a null imageId, an empty list
      // comes back, never null.
      final List<RegionInfo> _result = new ArrayList<RegionInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RegionInfo _item;
        _item = new RegionInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setImageId(_tmpImageId);
        final String _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        }
        _item.setRegionId(_tmpRegionId);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if building a row throws, so the cursor and the pooled query are never leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every RegionInfo field is an int or a String.
    return Collections.emptyList();
  }
}
