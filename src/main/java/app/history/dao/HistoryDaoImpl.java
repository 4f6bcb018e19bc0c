/*
 * Implements HistoryDao on a RoomDatabase by mapping HistoryEntity fields to positional SQL
 * parameters and cursor columns back to HistoryEntity objects. The constructor builds statement
 * adapters once. Each write then runs through an adapter inside its own transaction, while each
 * read borrows a pooled RoomSQLiteQuery. The two blocking reads run on the caller's thread and
 * release their statement at the end. The three Flowable reads hand a Callable to RxRoom, which
 * re-runs it whenever the history table is invalidated and keeps the statement until the Callable
 * is finalized. Every method uses the same twelve columns and stores booleans as 1 or 0, reading
 * any nonzero value back as true.
 */
package app.history.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.locale.db.HistoryEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl implements HistoryDao {
    // Database that every adapter, transaction and query in this class goes through.
    public final RoomDatabase __db;

    // Insert adapter used by insert, so its SQL text and bind logic are set up once per DAO
    // instance rather than on every call.
    public final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

    // Update adapter used by update; it matches rows by id.
    public final EntityDeletionOrUpdateAdapter<HistoryEntity> __updateAdapterOfHistoryEntity;

    public HistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Twelve columns whose order must match the bind indexes 1 to 12 below, so adding
                // a column means changing both the list and every later index. OR ABORT makes a
                // constraint violation throw, which leaves the caller's transaction unmarked so it
                // rolls back.
                return "INSERT OR ABORT INTO `history` (`id`,`source_result`,`target_result`,`display_type`,`mills`,`end_mills`,`sourcelanguage_tag`,`sourcelanguage_name`,`targetlanguage_tag`,`targetlanguage_name`,`start_marker`,`voice_play`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
                // Nullable string fields are bound as SQL NULL instead of being passed to
                // bindString.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.sourceResult == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sourceResult);
                }
                if (value.targetResult == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.targetResult);
                }
                // Primitive fields can't be null, so they bind directly as longs, with displayType
                // widened from int.
                stmt.bindLong(4, value.displayType);
                stmt.bindLong(5, value.mills);
                stmt.bindLong(6, value.endMills);
                if (value.sourceLanguageTag == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.sourceLanguageTag);
                }
                if (value.sourceLanguageName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.sourceLanguageName);
                }
                if (value.targetLanguageTag == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.targetLanguageTag);
                }
                if (value.targetLanguageName == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.targetLanguageName);
                }
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0;
                // observeStartMarked relies on that 1 in its filter.
                _tmp = value.startMarker ? 1 : 0;
                stmt.bindLong(11, _tmp);
                final int _tmp_1;
                _tmp_1 = value.voicePlay ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
            }
        };
        // The deletion adapter is built but never kept.
        new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `history` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
            }
        };
        // Binds the same twelve values as the insert adapter, then binds id again at position 13
        // for the WHERE clause.
        this.__updateAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // The row is found by id and id is also written back, so with the same value at
                // positions 1 and 13 the key stays unchanged. OR REPLACE means that if the new
                // values clash with a unique constraint, the clashing row is deleted rather than
                // the update failing.
                return "UPDATE OR REPLACE `history` SET `id` = ?,`source_result` = ?,`target_result` = ?,`display_type` = ?,`mills` = ?,`end_mills` = ?,`sourcelanguage_tag` = ?,`sourcelanguage_name` = ?,`targetlanguage_tag` = ?,`targetlanguage_name` = ?,`start_marker` = ?,`voice_play` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.sourceResult == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sourceResult);
                }
                if (value.targetResult == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.targetResult);
                }
                stmt.bindLong(4, value.displayType);
                stmt.bindLong(5, value.mills);
                stmt.bindLong(6, value.endMills);
                if (value.sourceLanguageTag == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.sourceLanguageTag);
                }
                if (value.sourceLanguageName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.sourceLanguageName);
                }
                if (value.targetLanguageTag == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.targetLanguageTag);
                }
                if (value.targetLanguageName == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.targetLanguageName);
                }
                final int _tmp;
                _tmp = value.startMarker ? 1 : 0;
                stmt.bindLong(11, _tmp);
                final int _tmp_1;
                _tmp_1 = value.voicePlay ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                // Position 13 feeds the WHERE id test. A null id matches no row, because NULL =
                // NULL is not true in SQL, so the update then changes nothing.
                if (value.id == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.id);
                }
            }
        };
    }

    @Override
    public void insert(HistoryEntity history) {
        // Room checks that the current thread is not inside a suspending transaction before this
        // blocking work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHistoryEntity.insert(history);
            // Reached only when the insert did not throw; endTransaction in the finally then
            // commits, or rolls back if this flag was never set.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(HistoryEntity history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this one entity and its affected-row count is dropped, so
            // an id with no stored row changes nothing and raises no error.
            __updateAdapterOfHistoryEntity.handle(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public HistoryEntity findById(String id) {
        final String _sql = "SELECT * FROM history WHERE id = ?";
        // Borrows a pooled statement with one bind slot; the finally below must release it so the
        // pool can hand it out again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL is never true, so the method then returns null just
        // as it does for a missing row.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied into memory first, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read; a missing
            // column throws instead of reading from the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSourceResult = CursorUtil.getColumnIndexOrThrow(_cursor, "source_result");
            final int _cursorIndexOfTargetResult = CursorUtil.getColumnIndexOrThrow(_cursor, "target_result");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
            final int _cursorIndexOfMills = CursorUtil.getColumnIndexOrThrow(_cursor, "mills");
            final int _cursorIndexOfEndMills = CursorUtil.getColumnIndexOrThrow(_cursor, "end_mills");
            final int _cursorIndexOfSourceLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcelanguage_tag");
            final int _cursorIndexOfSourceLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcelanguage_name");
            final int _cursorIndexOfTargetLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "targetlanguage_tag");
            final int _cursorIndexOfTargetLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetlanguage_name");
            final int _cursorIndexOfStartMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "start_marker");
            final int _cursorIndexOfVoicePlay = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_play");
            final HistoryEntity _result;
            // Only the first row is read; an empty cursor gives null.
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpSourceResult;
                _tmpSourceResult = _cursor.getString(_cursorIndexOfSourceResult);
                final String _tmpTargetResult;
                _tmpTargetResult = _cursor.getString(_cursorIndexOfTargetResult);
                final int _tmpDisplayType;
                _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                final long _tmpMills;
                _tmpMills = _cursor.getLong(_cursorIndexOfMills);
                final long _tmpEndMills;
                _tmpEndMills = _cursor.getLong(_cursorIndexOfEndMills);
                final String _tmpSourceLanguageTag;
                _tmpSourceLanguageTag = _cursor.getString(_cursorIndexOfSourceLanguageTag);
                final String _tmpSourceLanguageName;
                _tmpSourceLanguageName = _cursor.getString(_cursorIndexOfSourceLanguageName);
                final String _tmpTargetLanguageTag;
                _tmpTargetLanguageTag = _cursor.getString(_cursorIndexOfTargetLanguageTag);
                final String _tmpTargetLanguageName;
                _tmpTargetLanguageName = _cursor.getString(_cursorIndexOfTargetLanguageName);
                final boolean _tmpStartMarker;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStartMarker);
                // Any nonzero stored value counts as true, for example 1 gives true and 0 gives
                // false.
                _tmpStartMarker = _tmp != 0;
                final boolean _tmpVoicePlay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfVoicePlay);
                _tmpVoicePlay = _tmp_1 != 0;
                _result = new HistoryEntity(_tmpId,_tmpSourceResult,_tmpTargetResult,_tmpDisplayType,_tmpMills,_tmpEndMills,_tmpSourceLanguageTag,_tmpSourceLanguageName,_tmpTargetLanguageTag,_tmpTargetLanguageName,_tmpStartMarker,_tmpVoicePlay);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to the pool even when reading a
            // column throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flowable<Integer> countAll() {
        final String _sql = "SELECT COUNT(*) FROM history";
        // No parameters, so the pooled statement is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells Room which invalidations re-run call(), so each insert or update
        // through this DAO leads to a fresh count being emitted. The false flag means the query is
        // not wrapped in a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"history"}, new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) always yields exactly one non-null row, for example 0 for an empty
                    // table, so the null branches are not taken by this query.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public HistoryEntity findLatest() {
        // Descending mills with LIMIT 1 picks the row with the largest mills; among rows with
        // equal mills, the query does not fix which one comes back.
        final String _sql = "SELECT * FROM history ORDER BY mills DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same thread check as the writes, since this read also blocks the caller.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSourceResult = CursorUtil.getColumnIndexOrThrow(_cursor, "source_result");
            final int _cursorIndexOfTargetResult = CursorUtil.getColumnIndexOrThrow(_cursor, "target_result");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
            final int _cursorIndexOfMills = CursorUtil.getColumnIndexOrThrow(_cursor, "mills");
            final int _cursorIndexOfEndMills = CursorUtil.getColumnIndexOrThrow(_cursor, "end_mills");
            final int _cursorIndexOfSourceLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcelanguage_tag");
            final int _cursorIndexOfSourceLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcelanguage_name");
            final int _cursorIndexOfTargetLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "targetlanguage_tag");
            final int _cursorIndexOfTargetLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetlanguage_name");
            final int _cursorIndexOfStartMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "start_marker");
            final int _cursorIndexOfVoicePlay = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_play");
            final HistoryEntity _result;
            // Same column-to-field mapping as findById, so the two must stay in step whenever the
            // entity's fields or constructor change.
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpSourceResult;
                _tmpSourceResult = _cursor.getString(_cursorIndexOfSourceResult);
                final String _tmpTargetResult;
                _tmpTargetResult = _cursor.getString(_cursorIndexOfTargetResult);
                final int _tmpDisplayType;
                _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                final long _tmpMills;
                _tmpMills = _cursor.getLong(_cursorIndexOfMills);
                final long _tmpEndMills;
                _tmpEndMills = _cursor.getLong(_cursorIndexOfEndMills);
                final String _tmpSourceLanguageTag;
                _tmpSourceLanguageTag = _cursor.getString(_cursorIndexOfSourceLanguageTag);
                final String _tmpSourceLanguageName;
                _tmpSourceLanguageName = _cursor.getString(_cursorIndexOfSourceLanguageName);
                final String _tmpTargetLanguageTag;
                _tmpTargetLanguageTag = _cursor.getString(_cursorIndexOfTargetLanguageTag);
                final String _tmpTargetLanguageName;
                _tmpTargetLanguageName = _cursor.getString(_cursorIndexOfTargetLanguageName);
                final boolean _tmpStartMarker;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStartMarker);
                _tmpStartMarker = _tmp != 0;
                final boolean _tmpVoicePlay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfVoicePlay);
                _tmpVoicePlay = _tmp_1 != 0;
                _result = new HistoryEntity(_tmpId,_tmpSourceResult,_tmpTargetResult,_tmpDisplayType,_tmpMills,_tmpEndMills,_tmpSourceLanguageTag,_tmpSourceLanguageName,_tmpTargetLanguageTag,_tmpTargetLanguageName,_tmpStartMarker,_tmpVoicePlay);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flowable<List<HistoryEntity>> observeStartMarked() {
        // Filters on exactly 1, the value both write adapters store for true.
        final String _sql = "SELECT * FROM history WHERE start_marker=1 ORDER BY end_mills DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom re-runs call() after any change to history, so a row whose flag is set or cleared
        // joins or leaves the emitted list on the next emission.
        return RxRoom.createFlowable(__db, false, new String[]{"history"}, new Callable<List<HistoryEntity>>() {
            @Override
            public void finalize() {
                // The statement lives as long as this Callable, because each invalidation reuses
                // it.
                _statement.release();
            }

            @Override
            public List<HistoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSourceResult = CursorUtil.getColumnIndexOrThrow(_cursor, "source_result");
                    final int _cursorIndexOfTargetResult = CursorUtil.getColumnIndexOrThrow(_cursor, "target_result");
                    final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
                    final int _cursorIndexOfMills = CursorUtil.getColumnIndexOrThrow(_cursor, "mills");
                    final int _cursorIndexOfEndMills = CursorUtil.getColumnIndexOrThrow(_cursor, "end_mills");
                    final int _cursorIndexOfSourceLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcelanguage_tag");
                    final int _cursorIndexOfSourceLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcelanguage_name");
                    final int _cursorIndexOfTargetLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "targetlanguage_tag");
                    final int _cursorIndexOfTargetLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetlanguage_name");
                    final int _cursorIndexOfStartMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "start_marker");
                    final int _cursorIndexOfVoicePlay = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_play");
                    // Capacity is set to the row count so the list does not grow while it fills; a
                    // table with no flagged rows gives an empty list, not null.
                    final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row in
                    // query order, newest end_mills first.
                    while(_cursor.moveToNext()) {
                        final HistoryEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpSourceResult;
                        _tmpSourceResult = _cursor.getString(_cursorIndexOfSourceResult);
                        final String _tmpTargetResult;
                        _tmpTargetResult = _cursor.getString(_cursorIndexOfTargetResult);
                        final int _tmpDisplayType;
                        _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                        final long _tmpMills;
                        _tmpMills = _cursor.getLong(_cursorIndexOfMills);
                        final long _tmpEndMills;
                        _tmpEndMills = _cursor.getLong(_cursorIndexOfEndMills);
                        final String _tmpSourceLanguageTag;
                        _tmpSourceLanguageTag = _cursor.getString(_cursorIndexOfSourceLanguageTag);
                        final String _tmpSourceLanguageName;
                        _tmpSourceLanguageName = _cursor.getString(_cursorIndexOfSourceLanguageName);
                        final String _tmpTargetLanguageTag;
                        _tmpTargetLanguageTag = _cursor.getString(_cursorIndexOfTargetLanguageTag);
                        final String _tmpTargetLanguageName;
                        _tmpTargetLanguageName = _cursor.getString(_cursorIndexOfTargetLanguageName);
                        final boolean _tmpStartMarker;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfStartMarker);
                        // Reads back the 1 written for a set flag as true.
                        _tmpStartMarker = _tmp != 0;
                        final boolean _tmpVoicePlay;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfVoicePlay);
                        _tmpVoicePlay = _tmp_1 != 0;
                        _item = new HistoryEntity(_tmpId,_tmpSourceResult,_tmpTargetResult,_tmpDisplayType,_tmpMills,_tmpEndMills,_tmpSourceLanguageTag,_tmpSourceLanguageName,_tmpTargetLanguageTag,_tmpTargetLanguageName,_tmpStartMarker,_tmpVoicePlay);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays open for the next
                    // invalidation.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flowable<List<HistoryEntity>> observeRecent() {
        // LIMIT 30 caps the list: with 45 rows stored, only the 30 with the largest mills arrive,
        // largest first.
        final String _sql = "SELECT * FROM history ORDER BY mills DESC LIMIT 30";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same invalidation rule as countAll: any change to history re-runs the query and emits
        // the new list, even when the top 30 rows did not change.
        return RxRoom.createFlowable(__db, false, new String[]{"history"}, new Callable<List<HistoryEntity>>() {
            @Override
            public void finalize() {
                // Released on finalization rather than after each query, because every re-run
                // borrows this same statement.
                _statement.release();
            }

            @Override
            public List<HistoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSourceResult = CursorUtil.getColumnIndexOrThrow(_cursor, "source_result");
                    final int _cursorIndexOfTargetResult = CursorUtil.getColumnIndexOrThrow(_cursor, "target_result");
                    final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
                    final int _cursorIndexOfMills = CursorUtil.getColumnIndexOrThrow(_cursor, "mills");
                    final int _cursorIndexOfEndMills = CursorUtil.getColumnIndexOrThrow(_cursor, "end_mills");
                    final int _cursorIndexOfSourceLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcelanguage_tag");
                    final int _cursorIndexOfSourceLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcelanguage_name");
                    final int _cursorIndexOfTargetLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "targetlanguage_tag");
                    final int _cursorIndexOfTargetLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "targetlanguage_name");
                    final int _cursorIndexOfStartMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "start_marker");
                    final int _cursorIndexOfVoicePlay = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_play");
                    // Sized to the returned row count, which is never above 30 here; an empty
                    // table yields an empty list.
                    final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
                    // Rows are added in cursor order, so the list keeps the descending mills order
                    // of the query.
                    while(_cursor.moveToNext()) {
                        final HistoryEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpSourceResult;
                        _tmpSourceResult = _cursor.getString(_cursorIndexOfSourceResult);
                        final String _tmpTargetResult;
                        _tmpTargetResult = _cursor.getString(_cursorIndexOfTargetResult);
                        final int _tmpDisplayType;
                        _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                        final long _tmpMills;
                        _tmpMills = _cursor.getLong(_cursorIndexOfMills);
                        final long _tmpEndMills;
                        _tmpEndMills = _cursor.getLong(_cursorIndexOfEndMills);
                        final String _tmpSourceLanguageTag;
                        _tmpSourceLanguageTag = _cursor.getString(_cursorIndexOfSourceLanguageTag);
                        final String _tmpSourceLanguageName;
                        _tmpSourceLanguageName = _cursor.getString(_cursorIndexOfSourceLanguageName);
                        final String _tmpTargetLanguageTag;
                        _tmpTargetLanguageTag = _cursor.getString(_cursorIndexOfTargetLanguageTag);
                        final String _tmpTargetLanguageName;
                        _tmpTargetLanguageName = _cursor.getString(_cursorIndexOfTargetLanguageName);
                        final boolean _tmpStartMarker;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfStartMarker);
                        _tmpStartMarker = _tmp != 0;
                        final boolean _tmpVoicePlay;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfVoicePlay);
                        _tmpVoicePlay = _tmp_1 != 0;
                        _item = new HistoryEntity(_tmpId,_tmpSourceResult,_tmpTargetResult,_tmpDisplayType,_tmpMills,_tmpEndMills,_tmpSourceLanguageTag,_tmpSourceLanguageName,_tmpTargetLanguageTag,_tmpTargetLanguageName,_tmpStartMarker,_tmpVoicePlay);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing here frees the cursor even if building an entity throws partway
                    // through the rows.
                    _cursor.close();
                }
            }
        });
    }
}
