/*
 * Declares the Room database over the language and history tables at schema version 2, exposing
 * only the history DAO.
 */
package com.cylerex.master.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import app.history.dao.HistoryDao
import app.locale.db.HistoryEntity
import app.locale.db.LanguageEntity

@Database(entities = [LanguageEntity::class, HistoryEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getHistoryDao(): HistoryDao
}
