/*
 * Lets Anvil's merge step add EmailModule to components scoped by SessionScope rather than
 * Singleton.
 */
@file:JvmName("Com_hubspot_android_email_di_EmailModuleKt")

package anvil.hint.merge.com.hubspot.android.email.di

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.email.di.EmailModule
import kotlin.reflect.KClass

public val com_hubspot_android_email_di_EmailModule_reference: KClass<EmailModule> = com.hubspot.android.email.di.EmailModule::class

/**
 * Uses the auth package's SessionScope instead of javax.inject.Singleton.
 */
public val com_hubspot_android_email_di_EmailModule_scope: KClass<SessionScope> = com.hubspot.android.auth.SessionScope::class
