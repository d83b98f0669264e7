/*
 * Navigation contract for the home screen, adding nothing to FragmentNavigator.
 */
package com.hubspot.android.common.home

import com.hubspot.android.architecture.FragmentNavigator

interface HomeNavigator : FragmentNavigator
