/*
 * Pulls in CrmDatabaseModule, so installing this module provides the database and every DAO.
 */
package com.hubspot.android.crm.core.di

import dagger.Module

@Module(includes = [CrmDatabaseModule::class])
class CrmPersistenceModule
