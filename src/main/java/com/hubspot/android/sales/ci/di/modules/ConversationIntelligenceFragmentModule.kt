package com.hubspot.android.sales.ci.di.modules

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment
import com.hubspot.android.sales.ci.ui.calldetails.player.PlayerFragment
import com.hubspot.android.sales.ci.ui.calldetails.playercontrol.PlayerControlFragment
import com.hubspot.android.sales.ci.ui.calldetails.transcript.TranscriptFragment
import com.hubspot.android.sales.ci.ui.calllist.CallListFragment
import dagger.android.ContributesAndroidInjector

/**
 * Helper module to contribute presentation layer classes (activities, fragments, etc) to our CI DI module.
 */
@dagger.Module
interface ConversationIntelligenceFragmentModule {

  /**
   * CallListFragment entry point into the CI UI.
   */
  @FragmentScope
  @ContributesAndroidInjector(modules = [CallListFragmentAssistedFactoryModule::class])
  fun contributeCallListFragmentFragment(): CallListFragment

  /**
   * CallDetailsFragment that contains the media player and the rest of the details for the provided call.
   */
  @FragmentScope
  @ContributesAndroidInjector(modules = [CallDetailsParamsModule::class])
  fun contributeCallDetailsFragment(): CallDetailsFragment

  /**
   * TranscriptFragment that displays the transcript associated with the call.
   */
  @FragmentScope
  @ContributesAndroidInjector(modules = [TranscriptParamsModule::class])
  fun contributeTranscriptFragment(): TranscriptFragment

  /**
   * Media Player that is responsible for running audio/video media.
   */
  @FragmentScope
  @ContributesAndroidInjector
  fun contributePlayerFragment(): PlayerFragment

  /**
   * Playercontrol logic which happens in the player.
   */
  @FragmentScope
  @ContributesAndroidInjector
  fun contributePlayerControlFragment(): PlayerControlFragment
}
