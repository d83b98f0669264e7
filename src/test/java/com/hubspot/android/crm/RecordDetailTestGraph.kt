package com.hubspot.android.crm

import androidx.room.Room
import com.apollographql.apollo.ApolloClient
import android.os.Looper
import androidx.lifecycle.LiveData
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.host.AppHostProviderImpl
import com.hubspot.android.crm.network.CrmObjectsClient
import com.hubspot.android.crm.network.customobjects.CustomObjectsClient
import com.hubspot.android.crm.network.engagement.EngagementClient
import com.hubspot.android.crm.persistence.CrmDatabase
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.android.crm.repositories.engagement.EngagementRepository
import com.hubspot.common.graphql.CrmObjectGraphQlClient
import com.hubspot.util.coroutines.CoroutineSchedulers
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: a signed-in user on the backend stand-in and the CRM repositories the record
 * detail screens rest on, built as their Dagger modules build them. Collaborators a path never
 * reaches are given as [unused], which fails loudly if a path does reach it.
 */
class RecordDetailTestGraph {
    val auth = AuthTestGraph()
    val server get() = auth.server
    val schedulers = CoroutineSchedulers(Dispatchers.IO, Dispatchers.Default)
    val database: CrmDatabase = Room.inMemoryDatabaseBuilder(auth.context, CrmDatabase::class.java).allowMainThreadQueries().build()

    init {
        server.registerUser("robin@example.com", "pass-5678")
        auth.sessionManager.login(SessionManager.Credential.EmailPassword("robin@example.com", "pass-5678"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
    }

    val portalId: Int get() = server.accounts.findUser("robin@example.com")!!.portal.id

    inline fun <reified T> client(): T = auth.retrofit.create(T::class.java)

    val engagementRepository: EngagementRepository by lazy {
        val cacheInfo = CacheInfoRepository(auth.sessionRepository, database.cacheInfoDao())
        val definitions = CrmObjectTypeDefinitionsRepository(
            client<CustomObjectsClient>(), cacheInfo, database.crmObjectTypeDefinitionDao(), auth.sessionRepository, schedulers
        )
        val apollo = ApolloClient.builder().serverUrl(server.url + "graphql/crm").okHttpClient(auth.baseClient).build()
        EngagementRepository(
            client<EngagementClient>(), unused(), unused(), unused(), unused(), auth.sessionRepository,
            AppHostProviderImpl(auth.userConfigRepository, auth.environment),
            CrmObjectsRepository(client<CrmObjectsClient>(), auth.sessionRepository, definitions, schedulers, CrmObjectGraphQlClient(apollo))
        )
    }

    internal val component: RecordDetailComponent by lazy { DaggerRecordDetailComponent.factory().create(auth) }

    fun shutdown() {
        database.close()
        auth.shutdown()
    }

    companion object {
        inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name} is not on this path")
        } as T
    }
}

/** Runs the main looper until [data] holds a value that [until] accepts; fails after 30 s (a loaded machine is slow). */
fun <T> awaitValue(data: LiveData<T>, until: (T) -> Boolean = { true }): T {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        data.value?.takeIf(until)?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no accepted value, last: ${data.value}")
}
