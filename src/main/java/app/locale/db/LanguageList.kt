/*
 * Room entity for the languageList table, keyed by the language key; every column has a default,
 * so an empty instance can be built and then filled, as loadLanguageList does with key and name.
 */
package app.locale.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "languageList")
data class LanguageEntity(
    @PrimaryKey
    @ColumnInfo(name = "key")
    var key: String = "",

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "resource")
    var resource: String = "",

    @ColumnInfo(name = "recently_time")
    var recentlyTime: Long = 0,

    @ColumnInfo(name = "flag_asset")
    var flag_asset: String = "",

    @ColumnInfo(name = "name_ch")
    var name_ch: String = "",

    @ColumnInfo(name = "name_en")
    var name_en: String = "",

    @ColumnInfo(name = "selected")
    var selected: Boolean = false,

    @ColumnInfo(name = "languageType")
    var languageType: Int = 0
)
