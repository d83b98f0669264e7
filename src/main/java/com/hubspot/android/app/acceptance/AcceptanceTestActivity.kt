/*
 * Runs one acceptance test, chosen by an intent extra, and lists each result string it reports as
 * a new line of text. The ViewModel does the work and pushes results through testResultEvents,
 * which this screen observes and turns into TextViews.
 */
package com.hubspot.android.app.acceptance

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.databinding.ViewAcceptanceTestResultsBinding

class AcceptanceTestActivity : HsActivity<AcceptanceTestViewModel>() {
    private lateinit var binding: ViewAcceptanceTestResultsBinding

    /**
     * A missing extra gives an empty key, which runTest matches to no test, so the screen stays
     * blank.
     */
    private val testKey: String by lazy {
        intent.getStringExtra(TEST_KEY) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModelFactory must already be injected here, before runTest is called.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AcceptanceTestViewModel::class.java)

        // Skipped when the activity is recreated, because the retained ViewModel has already
        // started the test and rerunning it would duplicate results.
        if (savedInstanceState == null) {
            viewModel.runTest(testKey)
        }

        // Inflated after runTest but before any result can arrive, since results are only observed
        // from onStart.
        binding = ViewAcceptanceTestResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        viewModel.testResultEvents.observe(this) { result ->
            addAcceptanceTestResult(result)
        }
    }

    /**
     * Each result is appended below the earlier ones and never replaces them.
     */
    private fun addAcceptanceTestResult(result: String) {
        val container = binding.acceptanceTestResultsContainer

        val textView = TextView(this)
        textView.text = result
        textView.textSize = 18f
        textView.setPadding(16, 16, 16, 16)

        container.addView(textView)
    }

    companion object {
        const val TEST_KEY = "acceptanceTestKey"
    }
}
