/*
 * Gathers the CRM feature modules into one Dagger module that Anvil adds to the Singleton
 * component, so their bindings are available app-wide. It also declares that an EmailFeature may
 * or may not be bound, which lets code inject an Optional of it.
 */
package com.hubspot.android.app.crm

import com.hubspot.android.common.ocr.di.OCRModule
import com.hubspot.android.crm.calling.di.CallingModule
import com.hubspot.android.crm.contactimport.di.ContactImportModule
import com.hubspot.android.crm.core.di.CrmCoreModule
import com.hubspot.android.crm.customobjects.di.CustomObjectsModule
import com.hubspot.android.crm.deals.di.DealsModule
import com.hubspot.android.crm.engagements.di.EngagementsModule
import com.hubspot.android.crm.properties.di.PropertiesModule
import com.hubspot.android.crm.quotes.di.QuotesModule
import com.hubspot.android.crm.records.di.CrmRecordsModule
import com.hubspot.android.crm.repositories.di.RepositoriesModule
import com.hubspot.android.crm.snippets.di.SnippetsModule
import com.hubspot.android.crm.tickets.di.TicketsModule
import com.hubspot.android.crm.timeline.di.TimelineModule
import com.hubspot.android.email.integration.EmailFeature
import com.hubspot.crm.lists.di.CrmListsModule
import com.hubspot.crm.picker.di.CrmPickerModule
import com.hubspot.crm.search.di.CrmSearchModule
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsOptionalOf
import dagger.Module

import javax.inject.Singleton

/**
 * Including a module here pulls its bindings into the graph, and removing one drops them.
 * Duplicate bindings across these modules would make the Dagger build fail.
 */
@Module(
    includes = [
        SnippetsModule::class,
        OCRModule::class,
        CrmCoreModule::class,
        CrmPickerModule::class,
        CrmSearchModule::class,
        DealsModule::class,
        EngagementsModule::class,
        PropertiesModule::class,
        CrmRecordsModule::class,
        TicketsModule::class,
        TimelineModule::class,
        RepositoriesModule::class,
        ContactImportModule::class,
        QuotesModule::class,
        CustomObjectsModule::class,
        CallingModule::class,
        CrmListsModule::class
    ]
)
@ContributesTo(Singleton::class)
interface CrmModule {

    /**
     * Dagger then provides Optional<EmailFeature>, which is empty when no module binds
     * EmailFeature, instead of failing when that binding is absent.
     */
    @BindsOptionalOf
    fun bindsOptionalOfEmailFeature(): EmailFeature
}
