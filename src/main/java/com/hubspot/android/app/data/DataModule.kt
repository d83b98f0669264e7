/*
 * Dagger module supplying the app database and its avatar DAO.
 */
package com.hubspot.android.app.data

import android.content.Context

import com.hubspot.android.crm.persistence.avatars.AvatarDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataModule {

    /**
     * Singleton scope keeps a single database instance; building more would open the same file
     * separately.
     */
    @Provides @Singleton
    fun provideAppDatabase(context: Context): AppDatabase =
        AppDatabase.build(context)

    @Provides
    fun provideAvatarDao(db: AppDatabase): AvatarDao = db.avatarDao()
}
