/*
 * Lets Dagger's Android injector fill MoreTabFragment's @Inject fields.
 */
package com.hubspot.android.app.home.more

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MoreTabFragmentModule {
  @ContributesAndroidInjector
  fun contributeMoreTabFragment(): MoreTabFragment
}
