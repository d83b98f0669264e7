package com.hubspot.crm.picker

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory_Factory
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.integration.model.Owner
import com.hubspot.android.auth.ui.login.AuthenticationResult
import com.hubspot.android.auth.ui.login.LoginViewModel
import com.hubspot.android.auth.AuthLogger
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.crm.picker.R
import com.hubspot.crm.picker.integration.CrmPickerIntegrationImpl
import com.hubspot.crm.picker.owner.OwnerPickerFragment
import com.hubspot.crm.picker.owner.OwnerPickerItemMapper
import com.hubspot.crm.picker.owner.OwnerPickerViewModel
import com.hubspot.testing.InjectingTestApp
import com.hubspot.testing.dispatchingInjector
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 31, the owner picker: the picker intent of CrmPickerIntegration lists the portal's owners
 * from the signed-in user's config and returns the owner tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class OwnerPickerTest {
    private lateinit var graph: AuthTestGraph

    @Before
    fun signIn() {
        graph = AuthTestGraph()
        graph.server.registerUser("ana@example.com", "s3cret-pass", portalId = 53)
        graph.server.store.addOwner("bo@example.com", "Bo", "Berg", null)
        graph.server.store.addOwner("cy@example.com", "Cy", "Cole", null)
        val login = LoginViewModel(graph.sessionManager, AuthMonitor(graph.monitor), AuthLogger())
        login.onUsernameChanged("ana@example.com")
        login.onPasswordChanged("s3cret-pass")
        login.usernamePasswordLoginClicked()
        login.authenticatingResult
            .filter { it !is AuthenticationResult.Initial && it !is AuthenticationResult.Loading }
            .timeout(20, TimeUnit.SECONDS)
            .blockingFirst()

        // As OwnerPickerFragmentModule's subcomponent injects the fragment.
        val app = RuntimeEnvironment.getApplication() as InjectingTestApp
        app.injectors[OwnerPickerFragment::class.java] = { fragment ->
            fragment as OwnerPickerFragment
            HsFragmentBase_MembersInjector.injectInjector(fragment, dispatchingInjector(emptyMap()))
            HsFragment_MembersInjector.injectViewModelFactory(fragment, SpecificViewModelFactory_Factory.newInstance(Provider {
                OwnerPickerViewModel(graph.userConfigRepository, CrmObjectPickerMonitor(graph.monitor), OwnerPickerItemMapper())
            }))
        }
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun theTappedOwnerIsReturned() {
        val intent = CrmPickerIntegrationImpl(RuntimeEnvironment.getApplication()).getOwnerPickerIntent()
        val activity = Robolectric.buildActivity(SimpleFragmentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.ownerPickerList)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Rows are sorted by display name; the first one is Bo Berg.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("bo@example.com", result.resultIntent.getParcelableExtra<Owner>("SelectedOwnerId")!!.email)
    }
}
