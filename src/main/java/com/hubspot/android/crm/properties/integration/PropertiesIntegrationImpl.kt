/*
 * Builds the properties view fragment and the intents for the edit, stage-change and
 * option-selection screens. For the view fragment and the edit intent, a lookup of the type id
 * plus the record-customization gate picks either the legacy screens, which take
 * PropertiesScreenData, or the V2 screens, which take their own params. Every intent is explicit,
 * built from the injected context, and names the fragment class to attach under
 * "fragment_class_name_to_attach". Fragments get their params through putParams and intents
 * through withParams.
 */
package com.hubspot.android.crm.properties.integration

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.hubspot.android.architecture.simple.SimpleBottomSheetWrapperActivity
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.core.properties.PropertiesScreenData
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.FieldType
import com.hubspot.android.crm.properties.edit.PropertiesEditFragment
import com.hubspot.android.crm.properties.edit.PropertiesEditV2Fragment
import com.hubspot.android.crm.properties.edit.PropertiesEditV2Params
import com.hubspot.android.crm.properties.options.PropertyOptionSearchScreenData
import com.hubspot.android.crm.properties.options.PropertyOptionSelectionDialogFragment
import com.hubspot.android.crm.properties.options.PropertyOptionsSelectionFragment
import com.hubspot.android.crm.properties.stagechange.StagePropertiesFragment
import com.hubspot.android.crm.properties.stagechange.StagePropertyParams
import com.hubspot.android.crm.properties.view.PropertiesFragment
import com.hubspot.android.crm.properties.view.PropertiesScreenViewType
import com.hubspot.android.crm.properties.view.PropertiesV2Fragment
import com.hubspot.android.crm.properties.view.PropertiesV2Params
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.util.putParams
import com.hubspot.util.withParams

import javax.inject.Inject

class PropertiesIntegrationImpl @Inject constructor(
        private val context: Context,
        private val crmGatesRepository: CrmGatesRepository
) : PropertiesIntegration {

    override fun getPropertiesFragment(crmObjectId: Long, crmObjectTypeId: String): Fragment {
        val type = CrmItemType.find(crmObjectTypeId)

        // The legacy PropertiesFragment is used only for a known CrmItemType that is not TICKET
        // and when the user is not ungated for record customization. Unknown type ids, tickets and
        // ungated users all get PropertiesV2Fragment. For example, a known non-ticket type with
        // the gate off goes legacy, and the same type with the gate on goes V2. The null check
        // also lets type be passed as a non-null itemType.
        return if (type != null && type != CrmItemType.TICKET && !crmGatesRepository.isUngatedForRecordCustomization()) {
            PropertiesFragment()
                    .putParams(PropertiesScreenData(
                            crmObjectId = crmObjectId,
                            itemType = type,
                            nameOfPropertyToFocus = null
                    ))
        } else {
            PropertiesV2Fragment()
                    .putParams(PropertiesV2Params(
                            crmObjectId = crmObjectId,
                            crmObjectTypeId = crmObjectTypeId
                    ))
        }
    }

    override fun getPropertyEditIntent(crmObjectId: Long, crmObjectTypeId: String, focusProperty: String?, viewAllProperties: Boolean): Intent {
        val type = CrmItemType.find(crmObjectTypeId)

        // Uses the same condition as getPropertiesFragment, so the view and edit screens come from
        // the same generation. If one condition changes, the other must change too.
        return if(type != null && type != CrmItemType.TICKET && !crmGatesRepository.isUngatedForRecordCustomization()){
            Intent(context, SimpleFragmentActivity::class.java).apply {
                // The host activity receives the fragment to attach as a class name string under
                // this extra.
                putExtra("fragment_class_name_to_attach", PropertiesEditFragment::class.java.name)
            }
                    .withParams(PropertiesScreenData(
                            crmObjectId = crmObjectId,
                            itemType = type,
                            nameOfPropertyToFocus = focusProperty
                    ))
        } else {
            // Only this V2 branch uses viewAllProperties. The legacy branch above passes
            // focusProperty but drops the view-all choice.
            Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra("fragment_class_name_to_attach", PropertiesEditV2Fragment::class.java.name)
            }
                    .withParams(PropertiesEditV2Params(
                            crmObjectId = crmObjectId,
                            crmObjectTypeId = crmObjectTypeId,
                            viewType = if (viewAllProperties) PropertiesScreenViewType.VIEW_ALL else PropertiesScreenViewType.ABOUT,
                            focusProperty = focusProperty
                    ))
        }
    }

    override fun getStagePropertiesIntent(
            stage: String,
            objectId: Long,
            crmObjectTypeId: String,
            saveChanges: Boolean
    ): Intent {
        // No type or gate check here: every stage-change request opens StagePropertiesFragment,
        // and saveChanges is passed through to it.
        return Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra("fragment_class_name_to_attach", StagePropertiesFragment::class.java.name)
        }
                .withParams(StagePropertyParams(
                        stage = stage,
                        objectId = objectId,
                        crmObjectTypeId = crmObjectTypeId,
                        saveChanges = saveChanges
                ))
    }

    override fun getPropertyOptionsSelectionIntent(data: PropertiesOptionSelectionScreenData): Intent {
        // Boolean checkbox fields open the selection as a bottom sheet, with the activity
        // transition animation turned off. All other field types open the full-screen options
        // list. Both paths then get the same params below.
        val intent = if (data.fieldType == FieldType.BOOLEAN_CHECKBOX) {
            Intent(context, SimpleBottomSheetWrapperActivity::class.java).apply {
                putExtra("fragment_class_name_to_attach", PropertyOptionSelectionDialogFragment::class.java.name)
            }
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        } else {
            Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra("fragment_class_name_to_attach", PropertyOptionsSelectionFragment::class.java.name)
            }
        }
        // Copies each listed field of data into the search screen params, so either fragment gets
        // the record, the property and its parent, the current selections, the source, and whether
        // to save selections and show the navigable property.
        return intent.withParams(PropertyOptionSearchScreenData(
            parentPropertyId = data.parentPropertyId,
            propertyId = data.propertyId,
            crmObjectId = data.crmObjectId,
            crmObjectTypeId = data.crmObjectTypeId,
            shouldSaveSelections = data.shouldSaveSelections,
            selectedOptionIds = data.selectedOptionIds,
            source = data.source,
            shouldShowNavigableProperty = data.shouldShowNavigableProperty
        ))
    }
}
