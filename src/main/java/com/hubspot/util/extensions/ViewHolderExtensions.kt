/*
 * Gives a ViewHolder direct access to its item view's context and to the strings, drawables and
 * colours that context resolves.
 */
package com.hubspot.util.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

val RecyclerView.ViewHolder.context: Context get() = itemView.context

fun RecyclerView.ViewHolder.getString(@StringRes id: Int) = itemView.context.getString(id)

fun RecyclerView.ViewHolder.getString(@StringRes id: Int, vararg formatArgs: Any) =
    itemView.context.getString(id, *formatArgs)

fun RecyclerView.ViewHolder.getDrawable(@DrawableRes id: Int): Drawable? =
    itemView.context.getDrawable(id)

@ColorInt
fun RecyclerView.ViewHolder.getColor(@ColorRes id: Int): Int {
    return context.getColorCompat(id)
}

/**
 * The JVM name avoids a clash with the getter of the context property above, which compiles to the
 * same getContext signature.
 */
@JvmName("contextOf")
fun RecyclerView.ViewHolder.getContext(): Context = itemView.context
