/*
 * Builds a developer settings screen with controls that toggle LeakCanary, start a floating
 * tracking monitor, clear shared preference files, open impersonation and a CRM deals list, force
 * fatal and non-fatal errors, and open a CRM record chosen by object type and id. Click handlers
 * are wired in onSessionLoaded, right after the view model is created. Gate and LeakCanary state
 * are bound in onStart through an Rx subscription that onStop clears. Object type definitions
 * arrive through LiveData and are cached in a field. That cache feeds the record picker dialog,
 * which reopens when a result with request code 999 and result code 101 arrives.
 */
package com.hubspot.android.app.settings.development

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.R
import com.hubspot.android.app.settings.development.impersonation.ImpersonationFragment
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.databinding.FragmentDevelopmentBinding
import com.hubspot.android.logger.From.INFRASTRUCTURE
import com.hubspot.android.logger.Logger
import com.hubspot.crm.lists.integration.ViewType
import com.hubspot.crm.views.HubSpotSpinnerAdapter
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.SimpleOnItemSelectedListener
import com.hubspot.util.SimpleTextWatcher
import com.hubspot.util.extensions.showShortToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import javax.inject.Inject

class DevelopmentFragment : HsFragment<DevelopmentViewModel>(R.layout.fragment_development) {

    @Inject lateinit var crmNavigator: CrmNavigator

    /**
     * Latest definitions from observeObjectDefinitions, kept so onActivityResult can reopen the
     * picker. It stays empty until the LiveData first emits.
     */
    private var crmObjectTypeDefinitions: List<CrmObjectTypeDefinition> = emptyList()
    /**
     * Built from requireView(), so it may only be read while the fragment's view exists.
     */
    private val binding: FragmentDevelopmentBinding by autoCleared {
        FragmentDevelopmentBinding.bind(requireView())
    }

    /**
     * Holds the subscription made in onStart. It is cleared rather than disposed in onStop, so the
     * same container accepts a new subscription on the next start.
     */
    val disposables = CompositeDisposable()

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The view model must be assigned before the setup calls below, because their listeners
        // and the LiveData observer read it.
        viewModel = ViewModelProvider(this, viewModelFactory)[DevelopmentViewModel::class.java]
        setUpLeakCanary()
        setupTrackingMonitoring()
        setupClearSharedPreferences(requireContext())
        setupImpersonation(requireContext())
        setupCrashlytics()
        observeObjectDefinitions()
        setupCrmList()
    }

    override fun onStart() {
        super.onStart()
        binding.toolbar.title = "Development"
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // distinctUntilChanged skips rendering when an equal model is emitted again. Rendering
        // runs on the main thread because it touches views.
        disposables += viewModel.observable
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                // Bind Gate status
                displayGatesText(model.gateStatus)

                // Bind LeakCanary
                binding.leakCanarySwitch.isChecked = model.leakCanaryEnabled
            }, {
                Logger.logException(it, INFRASTRUCTURE, "error rendering development screen")
            })

        // Both loads are requested on every start, so gate and LeakCanary state refresh each time
        // the screen becomes visible.
        viewModel.fetchLeakCanaryState()
        viewModel.loadGates()
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request and result pair reopens the picker, and it uses the cached
        // definitions.
        if (requestCode == 999 && resultCode == 101) {
            showCustomObjectPickerDialog(crmObjectTypeDefinitions)
        }
    }

    private fun setUpLeakCanary() {
        binding.leakCanarySwitch.setOnCheckedChangeListener { compoundButton, state ->
            if (compoundButton.isPressed) {
                viewModel.saveLeakCanaryPreference(state)
            }
        }
    }

    private fun setupTrackingMonitoring() {
        binding.monitorTrackingText.setOnClickListener {
            if (canDrawFloatingOverlay()) {
                FloatingTrackerMonitor(requireActivity().application).start()
            } else {
                requireContext().showShortToast("Overlay permissions required")
                // Request code 40 is not handled in onActivityResult, so after granting the
                // permission the user taps again to start the monitor.
                doRequestOverlayPermission()
            }
        }
    }

    private fun setupClearSharedPreferences(context: Context) {
        binding.clearSharedPref.setOnClickListener {
            // listFiles returns null when the directory is missing or unreadable. In that case the
            // click does nothing.
            val sharedPreferencesFiles = File(
                context.applicationInfo.dataDir,
                "shared_prefs"
            ).listFiles() ?: return@setOnClickListener

            // Dropping the extension turns "settings.xml" into "settings", the name
            // getSharedPreferences expects.
            val sharedPreferencesFileNames =
                sharedPreferencesFiles.map { it.nameWithoutExtension }
            // Each label shows the entry count, for example "settings (3)". The list keeps the
            // same order as the file names.
            val sharedPreferenceFileNameWithCount = sharedPreferencesFileNames.map {
                "$it (${context.getSharedPreferences(it, Context.MODE_PRIVATE).all.size})"
            }

            // The tapped index maps straight back into sharedPreferencesFileNames, because both
            // lists share one order.
            AlertDialogBuilder.builder(context)
                .setTitle("Select the shared pref file to clear")
                .setItems(sharedPreferenceFileNameWithCount.toTypedArray()) { _, which ->
                    clearSharedPreferenceFile(
                        context,
                        sharedPreferencesFileNames[which]
                    )
                }
                .create()
                .show()
        }
    }

    private fun setupImpersonation(context: Context) {
        binding.impersonate.setOnClickListener {
            startActivity(Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra(
                    "fragment_class_name_to_attach",
                    ImpersonationFragment::class.java.name
                )
            })
        }
    }

    private fun setupCrmList() {
        binding.crmList.setOnClickListener {
            // Opens the deals list with fixed list-view arguments and a localized title.
            startActivity(crmNavigator.getCrmListIntent(getString(R.string.common_ui_common_deals), CrmItemType.DEAL.crmObjectTypeId, ViewType.LIST, true, false))
        }
    }

    private fun setupCrashlytics() {
        binding.crash.setOnClickListener {
            // Deliberately crashes the app to test crash reporting
            val crashList: MutableList<String>? = null
            // The !! on a null list throws NullPointerException on the main thread.
            crashList!!.add("crash")
        }
        binding.nonFatal.setOnClickListener {
            // Reports a logged exception without crashing, for checking non-fatal reporting.
            Logger.logException(
                Throwable("test"),
                INFRASTRUCTURE,
                "Test error"
            )
        }
    }

    private fun clearSharedPreferenceFile(context: Context, sharedPrefFileName: String) {
        // apply() writes in the background, so the toast appears before the file is guaranteed to
        // be updated on disk.
        context.getSharedPreferences(sharedPrefFileName, Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
        Toast.makeText(activity, "Cleared $sharedPrefFileName", Toast.LENGTH_SHORT).show()
    }

    private fun observeObjectDefinitions() {
        // Each emission replaces the cache and re-registers the click listener with the newest
        // list. Observing through viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.observeObjectDefinitions().observe(viewLifecycleOwner) { definitions ->
            crmObjectTypeDefinitions = definitions
            binding.graphQlText.setOnClickListener {
                showCustomObjectPickerDialog(definitions)
            }
        }
    }

    private fun displayGatesText(gates: List<Pair<Gate, Boolean>>) {
        var gateText = ""
        // Each pair adds a line that starts with a newline, so the text begins with a blank line.
        // An empty list yields empty text.
        for ((gate, ungated) in gates) {
            gateText += "\n$gate ungated = $ungated"
        }
        binding.developmentGates.text = gateText
    }

    private fun canDrawFloatingOverlay(): Boolean {
        val overlayAllowed: Boolean
        // Before API 23 overlay permission is granted at install, so it is treated as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overlayAllowed = Settings.canDrawOverlays(requireContext())
        } else {
            overlayAllowed = true
        }
        return overlayAllowed
    }

    private fun doRequestOverlayPermission() {
        // The "package:" URI opens this app's own overlay settings page.
        val intent =
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + requireContext().packageName)
            )
        startActivityForResult(intent, 40)
    }

    private fun showCustomObjectPickerDialog(crmObjectTypeDefinitions: List<CrmObjectTypeDefinition>) {
        // Labels read "metaTypeId-id: pluralForm", for example "2-5: Widgets". The spinner
        // position indexes back into the same list.
        val objectTypeNames = crmObjectTypeDefinitions.map { objectTypeDefinition ->
            "${objectTypeDefinition.metaTypeId}-${objectTypeDefinition.id}: ${objectTypeDefinition.pluralForm}"
        }

        // Both variables are captured by the listeners below and read when OK is pressed. Position
        // 0, the first entry, is the default.
        var selectedPosition = 0
        var crmId = ""
        val spinnerAdapter = HubSpotSpinnerAdapter(requireContext(), objectTypeNames)
        val alertDialogBuilder = AlertDialogBuilder
            .builder(requireContext())
            .apply {
                setView(LayoutInflater.from(requireContext()).inflate(R.layout.view_custom_object_picker, null))
                setPositiveButton("OK") { _, _ ->
                    val objectTypeDefinition = crmObjectTypeDefinitions[selectedPosition]
                    val metaTypeId = "${objectTypeDefinition.metaTypeId}-${objectTypeDefinition.id}"
                    // An empty or non-numeric id closes the dialog without navigating.
                    val recordId = crmId.toLongOrNull() ?: return@setPositiveButton
                    // The type id uses the same "metaTypeId-id" form as the label prefix, for
                    // example "2-5". The intent is started from the host activity with request
                    // code 999.
                    requireActivity().startActivityForResult(crmNavigator.getCrmRecordIntent(recordId, metaTypeId), 999)
                }
                setNegativeButton("CANCEL") { _, _ ->  }
            }
        val dialog = alertDialogBuilder.create()
        dialog.show()

        // Views are looked up only after show(), when the dialog content has been inflated.
        // Without the spinner, neither adapter nor listeners get attached.
        val spinner = dialog.findViewById<Spinner>(R.id.objectTypesSpinner) ?: return
        spinner.adapter = spinnerAdapter
        spinner.onItemSelectedListener = object : SimpleOnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedPosition = position
            }
        }

        // If the field is missing, crmId stays empty and OK does nothing.
        val editText = dialog.findViewById<EditText>(R.id.objectIdEditText)
        editText?.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable) {
                crmId = editable.toString()
            }
        })
    }

    companion object {
        fun newInstance(): Fragment = DevelopmentFragment()

        /**
         * Hosts this fragment in SimpleFragmentActivity by class name, using the same extra key as
         * the impersonation screen.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra(
                    "fragment_class_name_to_attach",
                    DevelopmentFragment::class.java.name
                )
            }
        }
    }
}
