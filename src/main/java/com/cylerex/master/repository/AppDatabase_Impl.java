/*
 * Room database implementation with two tables, languageList and history, at schema version 2.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema and passes lifecycle events to the registered callbacks. The invalidation tracker watches
 * both tables so that observers hear about writes. clearAllTables empties both tables inside one
 * transaction, and getHistoryDao lazily builds one HistoryDaoImpl that is shared by all callers.
 */
package com.cylerex.master.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.dao.HistoryDao;
import app.history.dao.HistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so that a DAO published inside the synchronized block in getHistoryDao is seen
     * fully built by threads that read it without the lock.
     */
    public volatile HistoryDao _historyDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 given to the delegate is the schema version; the two hash strings closing this
        // call are what Room compares with the hash stored in room_master_table to detect a schema
        // change.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run against a file that already has the table without
                // failing; every column of both entity tables is NOT NULL, with a single text
                // primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `languageList` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, `resource` TEXT NOT NULL, `recently_time` INTEGER NOT NULL, `flag_asset` TEXT NOT NULL, `name_ch` TEXT NOT NULL, `name_en` TEXT NOT NULL, `selected` INTEGER NOT NULL, `languageType` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `source_result` TEXT NOT NULL, `target_result` TEXT NOT NULL, `display_type` INTEGER NOT NULL, `mills` INTEGER NOT NULL, `end_mills` INTEGER NOT NULL, `sourcelanguage_tag` TEXT NOT NULL, `sourcelanguage_name` TEXT NOT NULL, `targetlanguage_tag` TEXT NOT NULL, `targetlanguage_name` TEXT NOT NULL, `start_marker` INTEGER NOT NULL, `voice_play` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Row 42 of room_master_table stores the identity hash, the same string passed to
                // RoomOpenHelper below, so a later open can tell whether the file matches this
                // schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83e50a5bb4cb4bdf4888d75d99d264a2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the two entity tables and then tells each callback about the
                // destructive migration; the list size is read once before the loop.
                _db.execSQL("DROP TABLE IF EXISTS `languageList`");
                _db.execSQL("DROP TABLE IF EXISTS `history`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after the tables are created in a new file, so each registered callback can act
            // on the fresh database.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker is set up before user
                // callbacks run, so a callback that queries or observes already finds a working
                // tracker.
                AppDatabase_Impl.this.mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before a migration runs; the onPostMigrate hook below
                // does nothing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of languageList column by column: the arguments are
                // name, type affinity, NOT NULL flag, primary key position (1 for key, 0 for the
                // rest) and default value.
                final HashMap<String, TableInfo.Column> _columnsLanguageList = new HashMap<String, TableInfo.Column>(9);
                _columnsLanguageList.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageList.put("resource", new TableInfo.Column("resource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageList.put("recently_time", new TableInfo.Column("recently_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageList.put("flag_asset", new TableInfo.Column("flag_asset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageList.put("name_ch", new TableInfo.Column("name_ch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageList.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageList.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageList.put("languageType", new TableInfo.Column("languageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLanguageList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLanguageList = new TableInfo("languageList", _columnsLanguageList, _foreignKeysLanguageList, _indicesLanguageList);
                // TableInfo.read inspects the actual table in the opened file; any difference in
                // columns, keys or indices gives a failed result whose message shows both the
                // expected and the found shape.
                final TableInfo _existingLanguageList = TableInfo.read(_db, "languageList");
                if (!_infoLanguageList.equals(_existingLanguageList)) {
                    return new RoomOpenHelper.ValidationResult(false, "languageList(com.cylerex.master.repository.room.model.LanguageModel.LanguageList).\n"
                            + " Expected:\n" + _infoLanguageList + "\n"
                            + " Found:\n" + _existingLanguageList);
                }
                // history is checked only after languageList passes, so the first mismatch found
                // is the one reported.
                final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(12);
                _columnsHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("source_result", new TableInfo.Column("source_result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("target_result", new TableInfo.Column("target_result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("mills", new TableInfo.Column("mills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("end_mills", new TableInfo.Column("end_mills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("sourcelanguage_tag", new TableInfo.Column("sourcelanguage_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("sourcelanguage_name", new TableInfo.Column("sourcelanguage_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("targetlanguage_tag", new TableInfo.Column("targetlanguage_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("targetlanguage_name", new TableInfo.Column("targetlanguage_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("start_marker", new TableInfo.Column("start_marker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory.put("voice_play", new TableInfo.Column("voice_play", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                final TableInfo _existingHistory = TableInfo.read(_db, "history");
                if (!_infoHistory.equals(_existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "history(com.cylerex.master.repository.room.model.History).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "83e50a5bb4cb4bdf4888d75d99d264a2", "a8bff6101200a50aeb11d09e08610713");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configured factory builds the helper with the database name and the callback above,
        // so opening it triggers the create, validate and open steps.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // This schema has no FTS shadow tables and no views, so both maps are empty and only the
        // two table names are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "languageList","history");
    }

    @Override
    public void clearAllTables() {
        // Deleting runs blocking SQL, so a call on the main thread fails this assertion before any
        // work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: either both tables end up empty or, if an
            // exception is thrown, neither change is committed.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `languageList`");
            _db.execSQL("DELETE FROM `history`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even when a delete throws, then forces a full
            // WAL checkpoint so the freed pages reach the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, as when this call is nested in another.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HistoryDao getHistoryDao() {
        // The fast path reads the volatile field without locking; the check is repeated inside the
        // lock so that two racing threads still create only one HistoryDaoImpl.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDaoImpl(this);
                }
                return _historyDao;
            }
        }
    }
}
