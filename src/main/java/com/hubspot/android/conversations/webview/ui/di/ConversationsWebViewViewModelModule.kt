/*
 * Provides the view model's named id and id type from the activity's intent extras. The activity
 * is available as a dependency because its injector subcomponent binds it.
 */
package com.hubspot.android.conversations.webview.ui.di

import com.hubspot.android.conversations.webview.integration.ConversationsIdType
import com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity
import com.hubspot.android.conversations.webview.ui.ConversationsWebViewViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic

@Module
internal object ConversationsWebViewViewModelModule {
    @JvmStatic
    @Named(ConversationsWebViewViewModel.ID)
    @Provides
    fun providesId(activity: ConversationsWebViewActivity): Long? {
        // A missing extra falls back to -1, which maps to null. A stored id of -1 is therefore
        // also read as null.
        return activity.intent.getLongExtra("com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity.ID_EXTRA", -1)
            .let {
                return if (it == -1L) null else it
            }
    }

    @JvmStatic
    @Named(ConversationsWebViewViewModel.ID_TYPE)
    @Provides
    fun providesIdType(activity: ConversationsWebViewActivity): ConversationsIdType? {
        // A missing extra gives null. An extra of another type would throw ClassCastException
        // here.
        return activity.intent.getSerializableExtra("com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity.ID_TYPE_EXTRA") as ConversationsIdType?
    }
}
