/*
 * Provides one app-wide Room database for queued notification statuses, and the DAO taken from
 * that database. Because the DAO provider receives the singleton database, every injected DAO
 * shares the same database instance.
 */
package com.hubspot.android.app.push.persistence

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NotificationStatusDataModule {
    @Provides
    @Singleton
    fun provideNotificationStatusDatabase(appContext: Context): NotificationStatusDatabase {
        // If the schema version changes and no migration is given, Room drops and recreates the
        // table, which loses any statuses still queued.
        return Room.databaseBuilder(appContext, NotificationStatusDatabase::class.java, DB_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }

    @Provides
    @Singleton
    fun provideNotificationStatusDao(db: NotificationStatusDatabase): NotificationStatusDao {
        return db.statusesDao()
    }

    companion object {
        const val DB_NAME = "notification_status"
    }
}
