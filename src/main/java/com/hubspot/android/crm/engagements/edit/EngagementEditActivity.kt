/*
 * Edits the body of an existing note, meeting or call taken from the launching intent, using a
 * rich-text editor built with at-mention support, and returns the saved engagement to the caller.
 * Once the session loads, it binds the layout and builds the editor. It fills the editor with the
 * current HTML body, sets a title that depends on the engagement type, and loads attachment links
 * in a coroutine. Tapping save turns the editor text into HTML and passes an updated copy to the
 * view model. Responses from the view model drive the save button, error toasts and the final
 * RESULT_OK.
 */
package com.hubspot.android.crm.engagements.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.editor.CRMEditor
import com.hubspot.android.crm.engagements.EngagementsMonitor
import com.hubspot.android.crm.engagements.R
import com.hubspot.android.crm.engagements.databinding.ActivityEngagementNoteBinding
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.call.Call
import com.hubspot.android.crm.models.engagement.meeting.Meeting
import com.hubspot.android.crm.models.engagement.note.Note
import com.hubspot.android.files.models.File
import com.hubspot.android.logger.From
import com.hubspot.util.coroutines.CoroutineScopeWrapper
import com.hubspot.util.string.AttachmentUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class EngagementEditActivity : HsActivity<EngagementEditViewModel>(), CRMEditor.CrmEditorListener {

    @Inject
    lateinit var crmEditorBuilder: CRMEditor.Companion.CRMEditorBuilder

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var monitor: EngagementsMonitor

    private lateinit var binding: ActivityEngagementNoteBinding

    private val disposables = CompositeDisposable()

    /**
     * Null until onCreateOptionsMenu runs, so every handler uses a safe call; a Loading response
     * that arrives before the menu exists disables nothing.
     */
    private var saveButton: MenuItem? = null
    /**
     * The cast in extraEngagement throws if the extra is absent or of another type, so once
     * assigned this holds a value.
     */
    private var engagement: Engagement? = null
    /**
     * Assigned in setupEditor and read in onDestroy, so setupEditor must have run before the
     * activity is destroyed.
     */
    private lateinit var crmEditor: CRMEditor

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)

        binding = ActivityEngagementNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before loadAttachments and the subscription below read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[EngagementEditViewModel::class.java]
        setSupportActionBar(binding.editNoteToolbar)
        binding.editNoteToolbar.setNavigationOnClickListener { finish() }

        // Set before setupEditor and loadAttachments because both read it.
        engagement = extraEngagement

        setupEditor()

        // Any other engagement type gets a null title.
        val title = when (engagement) {
            is Note -> getString(R.string.crm_core_engagements_editNoteTitle)
            is Meeting -> getString(R.string.crm_core_engagements_editMeetingTitle)
            is Call -> getString(R.string.crm_core_engagements_editCallTitle)
            else -> null
        }
        setTitle(title)

        loadAttachments()

        // The subscription is held in disposables and is cleared in onDestroy.
        disposables += viewModel.response
            .subscribe({
                when (it) {
                    is EngagementEditResponse.Loading -> saveButton?.isEnabled = false

                    is EngagementEditResponse.Success -> {
                        val data = Intent()
                        // Uses the same key as the incoming extra, so the caller reads the updated
                        // engagement the way it passed the original.
                        data.putExtra("extra_engagement", it.data)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                    else -> {
                        // Error, and any response not matched above, re-enables save so the user
                        // can retry.
                        saveButton?.isEnabled = true
                        Toast.makeText(this, R.string.crm_engagements_add_saveFailed, Toast.LENGTH_SHORT).show()
                    }
                }
            }, {
                // A failure of the stream itself also re-enables save, shows the toast and logs
                // the exception.
                saveButton?.isEnabled = true
                Toast.makeText(this, R.string.crm_engagements_add_saveFailed, Toast.LENGTH_SHORT).show()
                monitor.logException(it, From.CRM, "Error saving edit to engagement")
            })
    }

    private fun setupEditor() {
        crmEditor = crmEditorBuilder
            .addAtMentionSupport()
            .build()

        crmEditor.onViewAttached(
            binding.noteEditor,
            binding.horizontalPicker,
            CoroutineScopeWrapper(lifecycleScope::launchWhenCreated),
            this
        )

        engagement?.body?.let {
            // Passes -1 as the portal id when no current portal is available.
            binding.noteEditor.setHTML(it, sessionRepository.getCurrentPortalId() ?: -1)
        }
        binding.noteEditor.setHint(getString(R.string.crm_engagements_tooltips_note))
    }

    private fun loadAttachments() {
        // The local copy allows a non-null smart cast inside the coroutine.
        val engagement = engagement ?: return
        lifecycleScope.launchWhenCreated {
            try {
                binding.attachmentsView.text =
                    displayAttachments(viewModel.getAttachments(engagement.attachmentIds))
                binding.attachmentsView.movementMethod = LinkMovementMethod.getInstance()
                // Success is reported to the view model only after the text and movement method
                // are set; failure is reported with its cause instead.
                viewModel.onScreenLoaded()
            } catch (error: Throwable) {
                viewModel.onScreenFailedToLoad(error)
                monitor.logException(error, From.CRM, "Error loading attachments in EditEngagementActivity")
            }
        }
    }

    private fun displayAttachments(attachments: List<File>): Spannable {
        val ssb = SpannableStringBuilder()
        attachments.forEach { attachment ->
            if (attachment is File.HubSpotFile) {
                ssb.append(AttachmentUtil.createAttachmentLink(attachment.attributes.name, attachment.attributes.extension, attachment.url, attachment.attributes.size))
                ssb.append("\n\n")
            }
        }
        return SpannableString.valueOf(ssb)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save_button_menu, menu)
        // From here on, response handling can enable and disable this item.
        saveButton = menu?.findItem(R.id.save)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                // A null editor text becomes an empty body, which the blank check below rejects.
                val body = binding.noteEditor.text?.toHTML().orEmpty()

                val updated = engagement?.copyWithBody(body)
                // An empty or whitespace-only body sends nothing and shows the empty-body error.
                if (updated != null && body.isNotBlank()) {
                    viewModel.updateEngagement(updated, crmObjectTypeId)
                } else {
                    Toast.makeText(this, R.string.crm_engagements_add_emptyError, Toast.LENGTH_LONG).show()
                }
                // The save event counts as handled in both branches.
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each access reads the intent again; the cast throws if the extra is missing.
     */
    private val extraEngagement: Engagement
        get() = intent.getSerializableExtra("extra_engagement") as Engagement

    /**
     * Throws if "extra_item_type" is absent.
     */
    private val crmObjectTypeId: String
        get() = intent.getStringExtra("extra_item_type") as String

    override fun onDestroy() {
        disposables.clear()
        crmEditor.onViewDetached()
        super.onDestroy()
    }
}
