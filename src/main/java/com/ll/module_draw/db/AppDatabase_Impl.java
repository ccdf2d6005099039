/*
 * Implements the Room database declared by AppDatabase around the single table region_info.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates that table at
 * schema version 1, then builds the open helper through the configured factory. onOpen stores the
 * opened database and starts invalidation tracking before user callbacks run. clearAllTables
 * empties region_info in a transaction, and regionDao lazily builds one RegionDao_Impl shared by
 * all callers.
 */
package com.ll.module_draw.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ll.module_draw.db.dao.RegionDao;
import com.ll.module_draw.db.dao.RegionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so a DAO published inside the synchronized block in regionDao is seen by threads
  // reading it outside the lock.
  private volatile RegionDao _regionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1; the two hash strings passed after the delegate
    // are what RoomOpenHelper checks the room_master_table entry against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the autoincrement key; imageId, regionId and color may be null, while number must
        // always be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` TEXT, `regionId` TEXT, `color` TEXT, `number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed-id row is replaced rather than added, so the master table keeps a single entry
        // each time tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3c64b0825112498cc8d56fdbfb0392e8\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only region_info is dropped here; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `region_info`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that the invalidation tracker and the callbacks that follow see the open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema of region_info: each Column takes a name, an SQL type, a not-null flag
        // and a primary key position, so id is NOT NULL at key position 1 and number is NOT NULL
        // and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsRegionInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsRegionInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRegionInfo.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0));
        _columnsRegionInfo.put("regionId", new TableInfo.Column("regionId", "TEXT", false, 0));
        _columnsRegionInfo.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsRegionInfo.put("number", new TableInfo.Column("number", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionInfo = new TableInfo("region_info", _columnsRegionInfo, _foreignKeysRegionInfo, _indicesRegionInfo);
        final TableInfo _existingRegionInfo = TableInfo.read(_db, "region_info");
        // Any difference in columns, foreign keys or indices from the table on disk aborts
        // opening, with both descriptions in the message.
        if (!_infoRegionInfo.equals(_existingRegionInfo)) {
          throw new IllegalStateException("Migration didn't properly handle region_info(com.ll.module_draw.bean.RegionInfo).\n"
                  + " Expected:\n" + _infoRegionInfo + "\n"
                  + " Found:\n" + _existingRegionInfo);
        }
      }
    }, "3c64b0825112498cc8d56fdbfb0392e8", "ff99c7a3f9c30d6a6512a6e84cda50de");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // region_info is the only table watched, so observers of DAO queries are notified only by
    // writes to it.
    return new InvalidationTracker(this, "region_info");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `region_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the deletions reach the main database
      // file, and VACUUM runs only outside a transaction because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RegionDao regionDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock keeps
    // two racing threads from each creating an instance.
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }
}
