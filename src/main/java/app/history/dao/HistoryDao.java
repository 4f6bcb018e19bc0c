/*
 * Defines the Room access contract for the history table. It covers single-row insert and update,
 * blocking lookups by id and by the newest mills, and Flowable streams of a row count and two
 * ordered row lists that are re-read when the table changes.
 */
package app.history.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.locale.db.HistoryEntity;

import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface HistoryDao {
    @Insert
    void insert(@NotNull HistoryEntity history);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(@NotNull HistoryEntity history);

    @Query("SELECT * FROM history WHERE id = :id")
    @Nullable
    HistoryEntity findById(@NotNull String id);
    @Query("SELECT COUNT(*) FROM history")
    @NotNull
    Flowable<Integer> countAll();

    /**
     * Returns null on an empty table, because the implementation yields null when no row comes
     * back.
     */
    @Query("SELECT * FROM history ORDER BY mills DESC LIMIT 1")
    @Nullable HistoryEntity findLatest();

    /**
     * Keeps only rows whose flag is stored as exactly 1, which is how true is written, with the
     * newest end_mills first.
     */
    @Query("SELECT * FROM history WHERE start_marker=1 ORDER BY end_mills DESC")
    @NotNull
    Flowable<List<HistoryEntity>> observeStartMarked();

    /**
     * Emits at most the 30 rows with the largest mills.
     */
    @Query("SELECT * FROM history ORDER BY mills DESC LIMIT 30")
    @NotNull
    Flowable<List<HistoryEntity>> observeRecent();

}
