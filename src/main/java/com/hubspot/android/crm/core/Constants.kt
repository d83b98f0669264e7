/*
 * Holds the shared integer request and result codes and string extra keys that screens use to
 * start one another, send results back, and tell which reply has arrived.
 */
package com.hubspot.android.crm.core

/**
 * Every request code in this file has a different value, and all stay below 65536 as fragment
 * result routing requires, so keep new ones unique and small.
 */
const val CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE = 100

const val ENGAGEMENT_DELETED = 102

const val PICKER_PIPELINE_ID_EXTRA = "extra_pipeline_id"

const val OBJECT_DELETED_KEY = "ObjectDeleted"
const val OBJECT_DELETED_RESULT_CODE = 3880

const val TASK_DELETED_RESULT_CODE = 1243

const val ITEM_TYPE = "extra_item_type"

const val CREATE_CONTACT_REQUEST_CODE = 2345
const val CREATE_DEAL_REQUEST_CODE = 4928
const val CREATE_COMPANY_REQUEST_CODE = 987
const val CREATE_CRM_OBJECT_REQUEST_CODE = 9012

const val EDIT_PROPERTIES_REQUEST_CODE = 3879

const val CREATE_CONTACT_BUSSINESS_CARD_REQUEST_CODE = 3456
/**
 * This has the same value, 3456, as the business-card request code, which is harmless because
 * Android passes request codes and result codes as separate arguments.
 */
const val FOUND_CONTACT_RESULT_CODE = 3456

/**
 * A sender and its receiver must use the exact same key string, or the extra reads back as absent.
 */
const val CONTACT_ID_EXTRA = "CreateContactFragment.CONTACT_ID_EXTRA"

const val FOUND_COMPANY_ID_EXTRA = "CreateCompanyFragment.FOUND_COMPANY_ID"
const val FOUND_COMPANY_RESULT_CODE = 765

const val CALL_OUTCOME_REQUEST_CODE = 101

const val ON_REMOVE_GENERAL_ASSOCIATION_REQUEST_CODE = 877
const val ON_FORWARD_PRIMARY_PICKER_REQUEST_CODE = 879
const val ON_REMOVE_PRIMARY_REQUEST_CODE = 878
const val ON_EDIT_LABELS = 880

const val ENGAGEMENT_ID_EXTRA = "extra_engagement_id"
const val ENGAGEMENT_EXTRA = "extra_engagement"

const val PROPERTY_OPTIONS_SELECTED_REQUEST_CODE = 7836

// Engagement Property Control
const val OWNER_SELECTION_REQUEST_CODE = 489
const val OWNER_SELECTION_RESULT = "SelectedOwnerId"
const val MEETING_OUTCOME_PICKER_REQUEST_CODE = 876
const val ACTIVITY_TYPE_REQUEST_CODE = 874
const val CALL_OUTCOME_PICKER_REQUEST_CODE = 875

const val PICKER_REQUEST_CODE = 123
const val SELECTED_ITEMS_RESULT = "SELECTED_ITEMS_RESULT"
const val SELECTED_CRM_OBJECT_TYPE_ID = "SELECTED_CRM_OBJECT_TYPE_ID"
const val EDITED_PROPERTIES_EXTRA_KEY = "EditedProperties"
const val UPDATED_PROPERTIES_KEY = "UpdatedProperties"
const val UPDATE_REQUIRED_PROPERTIES_REQUEST_CODE = 2948

const val OCR_INSERT_REQUEST_CODE = 230
const val CAMERA_CAPTURE_REQUEST_CODE = 226
/**
 * Permission request codes come back through onRequestPermissionsResult instead of activity
 * results, yet they still avoid the values used above.
 */
const val CAMERA_PERMISSION_REQUEST_CODE = 227
const val STORAGE_PERMISSION_REQUEST_CODE = 229
const val SNIPPET_INSERT_REQUEST_CODE = 228
