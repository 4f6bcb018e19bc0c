/*
 * Room entity for the history table: each row, keyed by a caller-supplied string id, stores source
 * and target results with their language tags and names, a display type, start and end times in
 * mills, and two boolean flags.
 */
package app.locale.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class HistoryEntity(

    @PrimaryKey
    @ColumnInfo(name = "id")
    @JvmField var id: String,

    @ColumnInfo(name = "source_result")
    @JvmField var sourceResult: String = "",

    @ColumnInfo(name = "target_result")
    @JvmField var targetResult: String = "",

    @ColumnInfo(name = "display_type")
    @JvmField var displayType: Int,

    @ColumnInfo(name = "mills")
    @JvmField var mills: Long,

    @ColumnInfo(name = "end_mills")
    @JvmField var endMills: Long,

    @ColumnInfo(name = "sourcelanguage_tag")
    @JvmField var sourceLanguageTag: String = "",

    @ColumnInfo(name = "sourcelanguage_name")
    @JvmField var sourceLanguageName: String = "",

    @ColumnInfo(name = "targetlanguage_tag")
    @JvmField var targetLanguageTag: String = "",

    @ColumnInfo(name = "targetlanguage_name")
    @JvmField var targetLanguageName: String = "",

    @ColumnInfo(name = "start_marker")
    @JvmField var startMarker: Boolean = false,

    @ColumnInfo(name = "voice_play")
    @JvmField var voicePlay: Boolean = false

)
