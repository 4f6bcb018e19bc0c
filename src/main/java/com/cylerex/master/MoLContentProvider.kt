package com.cylerex.master

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.di.AppComponents

/**
 * The app's start hook: the system creates this provider before any activity, so the application
 * context is captured here for the holders below and for the database.
 */
class MoLContentProvider : ContentProvider() {

    /**
     * Providers are created before Application.onCreate, so appContext is set before any activity
     * runs.
     */
    override fun onCreate(): Boolean {
        // The context is set by the time onCreate runs, and !! throws if it is not.
        appContext = context!!.applicationContext
        AppComponents.mApplication = appContext as Application
        return true
    }

    /**
     * This provider exposes no data: queries return null and writes change nothing.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        /**
         * Reading this before the provider's onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        val mApplicationContext: Context get() = appContext

        fun getContext(): Context = appContext
    }

    object appHolder {
        fun context(): Context = appContext
    }

    object ContextHolder {
        fun instance(): Context = appContext
    }
}
