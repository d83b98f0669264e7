/*
 * A sealed base, so a `when` over list rows can exhaustively match headers and option rows.
 */
package com.hubspot.android.crm.properties.options

sealed class PropertyItem
