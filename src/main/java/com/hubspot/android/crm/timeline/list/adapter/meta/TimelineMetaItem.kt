/*
 * Marker type grouping the meta entries attached to timeline engagement items.
 */
package com.hubspot.android.crm.timeline.list.adapter.meta

interface TimelineMetaItem
