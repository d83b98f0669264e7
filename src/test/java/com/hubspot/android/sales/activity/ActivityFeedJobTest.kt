package com.hubspot.android.sales.activity

import android.os.Looper
import backend.json
import backend.tasksMeetingsFeed
import com.google.gson.JsonObject
import com.hubspot.android.network.di.NetworkModule
import com.hubspot.android.sales.SalesTestGraph
import com.hubspot.android.sales.activity.network.ActivityStreamClient
import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchFilter
import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchFilter.ActivityFeedSearchFilterField
import com.hubspot.android.sales.activity.network.model.ActivityMetadata
import com.hubspot.android.sales.activity.network.model.ActivityOriginDetail
import com.hubspot.android.sales.activity.network.model.ActivityOriginType
import com.hubspot.android.sales.activity.network.model.ActivityType
import com.hubspot.android.sales.activity.network.serializer.ActivityMetadataDeserializer
import com.hubspot.android.sales.activity.network.serializer.ActivityOriginDetailDeserializer
import com.hubspot.android.sales.activity.repository.activity.ActivityRepository
import com.hubspot.android.sales.activity.repository.bundle.ActivityBundleRepository
import com.hubspot.android.sales.activity.ui.list.mapper.ActivityStreamListMapper
import com.hubspot.android.sales.activity.ui.list.mapper.ActivityThreadCountToDescriptionMapper
import java.util.Date
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Job 51: the activity feed, one entry per contact, and the details of one contact's activities. */
@RunWith(RobolectricTestRunner::class)
class ActivityFeedJobTest {
    private val graph = SalesTestGraph()

    @After
    fun tearDown() = graph.shutdown()

    private fun activity(vid: Long, type: String, createdAt: Long) = json.toJsonTree(
        mapOf(
            "activityOriginDetail" to mapOf("@type" to "ContactDetail_type", "email" to "c$vid@example.com", "vid" to vid, "firstName" to "C$vid"),
            "portalId" to 1, "userId" to graph.user.id, "createdAt" to createdAt, "updatedAt" to createdAt,
            "activityThreadCount" to mapOf(type to 1), "activityOriginId" to "$vid", "activityOriginType" to "CONTACT",
            "activityType" to type, "activitySource" to mapOf("deviceType" to "COMPUTER"), "activityMeta" to mapOf("@type" to "ActivityEmailMetadata_type", "emailSubject" to "Hi"),
            "activityLifecycleStage" to "NEW"
        )
    ) as JsonObject

    @Test
    fun theFeedBundlesActivitiesByContactAndTheDetailsListOneContactsActivities() {
        val now = System.currentTimeMillis()
        graph.server.tasksMeetingsFeed.activities += listOf(activity(7, "EMAIL_OPEN", now - 3000), activity(8, "EMAIL_CLICK", now - 2000), activity(7, "EMAIL_OPEN", now - 1000))
        val gson = NetworkModule().provideGsonBuilder(
            mapOf(ActivityMetadata::class.java to ActivityMetadataDeserializer(), ActivityOriginDetail::class.java to ActivityOriginDetailDeserializer())
        ).create()
        val client = Retrofit.Builder().baseUrl(graph.auth.retrofit.baseUrl()).client(graph.auth.retrofit.callFactory() as OkHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ActivityStreamClient::class.java)
        val types = ActivityFeedSearchFilter(ActivityFeedSearchFilterField.ACTIVITY_TYPE, ActivityType.allTypes.map { it.name })

        val feed = ActivityBundleRepository(client).observeActivityBundle(
            Date(), listOf(types), ActivityStreamListMapper(ActivityThreadCountToDescriptionMapper(graph.auth.context)).hydratedBundleToBundleMapper
        ).pagedList.test()
        val contact7 = ActivityRepository(client).observeActivityList(
            Date(), listOf(types, ActivityFeedSearchFilter(ActivityFeedSearchFilterField.ACTIVITY_ORIGIN_ID, listOf("7")))
        ) { it.createdAt }.pagedList.test()
        val deadline = System.currentTimeMillis() + 20_000
        while ((feed.values().lastOrNull()?.size ?: 0) < 2 || (contact7.values().lastOrNull()?.size ?: 0) < 2) {
            check(System.currentTimeMillis() < deadline) { "feed not loaded" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf("7" to 2, "8" to 1), feed.values().last().map { it.originId to it.count })
        assertEquals(listOf(ActivityOriginType.CONTACT), feed.values().last().map { it.originType }.distinct())
        assertEquals(listOf(now - 1000, now - 3000), contact7.values().last().toList())
    }
}
