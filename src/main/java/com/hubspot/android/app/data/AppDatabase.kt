/*
 * Room database exposing the avatar DAO, built by a companion factory under a fixed file name.
 */
package com.hubspot.android.app.data

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.hubspot.android.crm.persistence.avatars.AvatarDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun avatarDao(): AvatarDao

    companion object {
        private const val DB_NAME = "hubspot"

        /**
         * On a version mismatch with no migration, Room wipes and recreates the tables, so stored
         * avatars are lost instead of the app crashing.
         */
        fun build(appContext: Context): AppDatabase =
            Room.databaseBuilder(appContext, AppDatabase::class.java, DB_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
