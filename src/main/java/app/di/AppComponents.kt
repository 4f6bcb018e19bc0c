/*
 * Process-wide holder that lazily builds one Room database named "master" and its history DAO;
 * mApplication must be set before either is first read.
 */
package app.di

import android.app.Application
import androidx.room.Room
import com.cylerex.master.repository.AppDatabase

object AppComponents {
    lateinit var mApplication: Application

    private val database by lazy {
        Room.databaseBuilder(mApplication, AppDatabase::class.java, "master")
            .fallbackToDestructiveMigration()
            .build()
    }

    val dao by lazy {
        database.getHistoryDao()
    }

    val historyDao get() = dao

}
