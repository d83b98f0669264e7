/*
 * Builds an AlertDialog that shows either a single-choice list or a multi-choice list, depending
 * on which SelectionDialogConfig subtype it is given. create sets up the title and buttons, wires
 * the chosen list variant, and then disables the positive button on show until a valid selection
 * exists. Item clicks update selectedSingleChoice or selectedMultiChoice, and the positive button
 * reads that state to call the listeners. Callers assign the listener properties before the user
 * confirms, and show is create followed by showing the dialog.
 */
package com.hubspot.crm.views.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.hubspot.uicomponents.dialog.AlertDialogBuilder

internal class SelectionDialog(private val config: SelectionDialogConfig) {

    var positiveClickListener: () -> Unit =  {}
    var negativeClickListener: () -> Unit =  {}
    var singleChoiceSelectedListener: (String) -> Unit = {}
    var multiChoiceSelectedListener: (List<String>) -> Unit = {}

    /**
     * Assigned at the end of create; the item listeners read it to toggle the positive button, and
     * clicks can only arrive after the dialog is shown.
     */
    private lateinit var dialog: AlertDialog

    private var selectedSingleChoice: DialogOption? = null
    private var selectedMultiChoice = mutableSetOf<DialogOption>()

    fun show(context: Context) {
        create(context).show()
    }

    fun create(context: Context): AlertDialog {
        val builder = AlertDialogBuilder.builder(context)

        setupTitle(builder)
        setupPositiveButton(builder)
        setupNegativeButton(builder)

        when (config) {
            is SelectionDialogConfig.SingleSelectDialogConfig -> {
                // This is -1 when no key matches, which leaves every row unchecked.
                val chosenItemIndex: Int = config.singleChoiceItems.indexOfFirst { dialogOption ->
                    dialogOption.key == config.initiallySelectedItem
                }
                val choiceItemLabels = config.singleChoiceItems.map { it.label }
                // Any tap enables the positive button that setupButtons disabled on show, so a
                // choice is always recorded before confirming is possible.
                builder.setSingleChoiceItems(choiceItemLabels.toTypedArray(), chosenItemIndex) { _, which ->
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
                    selectedSingleChoice = config.singleChoiceItems[which]
                }
            }
            is SelectionDialogConfig.MultiSelectDialogConfig -> {
                val items = config.multiChoiceItems
                val initiallySelectedItems = config.initiallySelectedItems
                val choiceItemLabels = items.map { it.label }
                // Marks each row whose key is in initiallySelectedItems and adds that option to
                // the set. For example, keys a, b, c with initial ["b"] give [false, true, false]
                // and the set {b}. A null list leaves every row unchecked.
                val selectedArray = items.foldIndexed(BooleanArray(items.size)) { index, acc, dialogOption ->
                    acc[index] = initiallySelectedItems?.contains(dialogOption.key) ?: false
                    if (acc[index]) {
                        selectedMultiChoice.add(dialogOption)
                    }
                    acc
                }

                builder.setMultiChoiceItems(choiceItemLabels.toTypedArray(), selectedArray) { _, which, isChecked ->
                    when(isChecked) {
                        true -> selectedMultiChoice.add(config.multiChoiceItems[which])
                        false -> selectedMultiChoice.remove(config.multiChoiceItems[which])
                    }
                    // Keeps confirm enabled only while at least one item is checked.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = selectedMultiChoice.isNotEmpty()
                }
            }
        }
        dialog = builder.create()
        setupButtons(dialog)

        return dialog
    }

    private fun setupTitle(builder: AlertDialog.Builder) {
        config.title?.let { title ->
            val titleView = TextView(builder.context)
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, titleView.context.resources.displayMetrics).toInt()
            titleView.setPadding(margin, margin, margin, margin)
            titleView.text = title.toString(titleView.context)
            titleView.setTypeface(null, Typeface.BOLD)
            titleView.setTextColor(Color.BLACK)
            titleView.textSize = 18.0F
            builder.setCustomTitle(titleView)
        }
    }

    private fun setupPositiveButton(builder: AlertDialog.Builder) {
        config.positiveButton?.let {
            builder.setPositiveButton(it.toString(builder.context)) { _, _ -> 
                positiveClickListener()
                // Stays null until a single-select row is tapped, so nothing is reported without a
                // tap.
                selectedSingleChoice?.let { option ->
                    singleChoiceSelectedListener(option.key)
                }
                // Called on every confirm; in single-select mode the set stays empty, so this
                // listener receives an empty list.
                multiChoiceSelectedListener(selectedMultiChoice.map { it.key }.toList())
            }
        }
    }

    private fun setupNegativeButton(builder: AlertDialog.Builder) {
        config.negativeButton?.let {
            builder.setNegativeButton(it.toString(builder.context)) { _, _ -> 
                negativeClickListener()
            }
        }
    }

    // The positive button starts disabled unless a multi-select dialog already has selected items
    private fun setupButtons(dialog: AlertDialog) {
        // The dialog's buttons exist only once it is shown, so their enabled state is set here
        // rather than right after create.
        dialog.setOnShowListener {
            when (config) {
                is SelectionDialogConfig.SingleSelectDialogConfig -> {
                }
                is SelectionDialogConfig.MultiSelectDialogConfig -> {
                    val initiallySelectedItems = config.initiallySelectedItems
                    if (!initiallySelectedItems.isNullOrEmpty()) {
                        return@setOnShowListener
                    }
                }
            }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        }
    }

}
