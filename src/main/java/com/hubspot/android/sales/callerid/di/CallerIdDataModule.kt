/*
 * Wires the caller ID data layer into Dagger. The abstract @Binds methods map the worker factory,
 * contact and deal repositories and the contact DAO interfaces to their concrete classes. The
 * companion builds the objects that need factory calls instead. Retrofit and Context are not
 * provided here, so the including component must supply them. The Room database feeds both Room
 * DAO providers, so those providers depend on the database binding.
 */
package com.hubspot.android.sales.callerid.di

import android.content.Context
import com.hubspot.android.sales.callerid.data.database.ContactDao
import com.hubspot.android.sales.callerid.data.database.DatabaseContactDao
import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase
import com.hubspot.android.sales.callerid.data.database.room.ContactRoomDao
import com.hubspot.android.sales.callerid.data.database.room.PhoneRoomDao
import com.hubspot.android.sales.callerid.data.network.CallerIdClient
import com.hubspot.android.sales.callerid.data.repository.DefaultContactRepository
import com.hubspot.android.sales.callerid.data.repository.DefaultDealRepository
import com.hubspot.android.sales.callerid.domain.repository.ContactRepository
import com.hubspot.android.sales.callerid.domain.repository.DealRepository
import com.hubspot.android.sales.callerid.domain.sync.CallerIdWorkerFactory
import com.hubspot.android.sales.callerid.domain.sync.InternalCallerIdWorkerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
abstract class CallerIdDataModule {
    @Binds
    abstract fun provideCallerIdWorkerFactory(internalCallerIdWorkerFactory: InternalCallerIdWorkerFactory): CallerIdWorkerFactory

    @Binds
    abstract fun provideContactRepository(defaultContactRepository: DefaultContactRepository): ContactRepository

    @Binds
    abstract fun provideContactDao(databaseContactDao: DatabaseContactDao): ContactDao

    @Binds
    abstract fun provideDealRepository(defaultDealRepository: DefaultDealRepository): DealRepository

    companion object {
        @Reusable
        @Provides
        @JvmStatic
        fun provideCallerIdClient(retrofit: Retrofit): CallerIdClient = retrofit.create(CallerIdClient::class.java)

        @Reusable
        @Provides
        @JvmStatic
        fun provideCallerIdDatabase(context: Context): CallerIdDatabase = CallerIdDatabase.build(context)

        @Reusable
        @Provides
        @JvmStatic
        fun provideContactRoomDao(database: CallerIdDatabase): ContactRoomDao = database.getContactDao()

        @Reusable
        @Provides
        @JvmStatic
        fun providePhoneRoomDao(database: CallerIdDatabase): PhoneRoomDao = database.getPhoneDao()

        @Provides
        @Reusable
        @JvmStatic
        @LibPhoneNumber
        fun providePhoneNumberUtil(context: Context): PhoneNumberUtil {
            return PhoneNumberUtil.createInstance(context)
        }
    }
}
