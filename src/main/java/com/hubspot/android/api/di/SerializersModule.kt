/*
 * Adds entries to a Dagger map keyed by model class and qualified with GsonSerializer. Values are
 * typed Any, so one map can hold serializers, type adapters and deserializers alike. Five
 * engagement subtypes share one EngagementSerializer, the Engagement base type has its own
 * adapter, and SearchView gets a deserializer. Dagger rejects two entries with the same ClassKey
 * in one map.
 */
package com.hubspot.android.api.di

import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.call.Call
import com.hubspot.android.crm.models.engagement.email.Email
import com.hubspot.android.crm.models.engagement.meeting.Meeting
import com.hubspot.android.crm.models.engagement.note.Note
import com.hubspot.android.crm.models.engagement.task.Task
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.repositories.engagement.EngagementSerializer
import com.hubspot.android.crm.repositories.engagement.EngagementTypeAdapter
import com.hubspot.android.crm.repositories.search.SearchViewDeserializer
import com.hubspot.android.network.integration.serialization.GsonSerializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
abstract class SerializersModule {

    /**
     * Note, Task, Meeting, Call and Email bind the same EngagementSerializer type. Each line adds
     * its own map key.
     */
    @Binds
    @IntoMap
    @ClassKey(Note::class)
    @GsonSerializer
    abstract fun providesNoteSerializer(serializer: EngagementSerializer): Any

    @Binds
    @IntoMap
    @ClassKey(Task::class)
    @GsonSerializer
    abstract fun providesTaskSerializer(serializer: EngagementSerializer): Any

    @Binds
    @IntoMap
    @ClassKey(Meeting::class)
    @GsonSerializer
    abstract fun providesMeetingSerializer(serializer: EngagementSerializer): Any

    @Binds
    @IntoMap
    @ClassKey(Call::class)
    @GsonSerializer
    abstract fun providesCallSerializer(serializer: EngagementSerializer): Any

    @Binds
    @IntoMap
    @ClassKey(Email::class)
    @GsonSerializer
    abstract fun providesEmailSerializer(serializer: EngagementSerializer): Any

    /**
     * The base Engagement key gets a different adapter from the subtype keys above.
     */
    @Binds
    @IntoMap
    @ClassKey(Engagement::class)
    @GsonSerializer
    abstract fun providesEngagementTypeAdapter(serializer: EngagementTypeAdapter): Any

    @Binds
    @IntoMap
    @ClassKey(SearchView::class)
    @GsonSerializer
    abstract fun providesSearchViewTypeDeserializer(serializer: SearchViewDeserializer): Any

}
