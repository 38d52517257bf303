package com.lanvavio.zenvovan.roomsql

import androidx.room.migration.Migration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.todo.dao.TodoDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun todoDao(): TodoDao

    companion object {
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column has no NOT NULL or default, so existing rows read html_url as NULL.
                database.execSQL("ALTER TABLE todo_model ADD COLUMN html_url TEXT")
            }
        }
    }
}
