/*
 * Empty Dagger module contributed to SessionScope, adding no bindings of its own.
 */
package anvil.module.com.hubspot.android.app

import com.hubspot.android.auth.SessionScope
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

@Module
@ContributesTo(SessionScope::class)
object SessionComponentAnvilModule
