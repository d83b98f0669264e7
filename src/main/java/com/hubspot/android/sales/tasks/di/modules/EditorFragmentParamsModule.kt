/*
 * Makes the task editor fragment's params injectable as TaskEditorFragmentParams by casting them;
 * params of any other type fail the cast when injected.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.sales.tasks.ui.screens.editor.TaskEditorFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
class EditorFragmentParamsModule {
    @Provides
    fun provideFragmentParams(
        fragment: TaskEditorFragment
    ): TaskEditorFragment.TaskEditorFragmentParams = fragment.params as TaskEditorFragment.TaskEditorFragmentParams
}
