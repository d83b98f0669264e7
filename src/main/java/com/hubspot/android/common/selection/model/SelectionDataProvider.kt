/*
 * Deprecated parcelable source of selectable items, exposed as an RxJava Observable emitting whole
 * lists.
 */
package com.hubspot.android.common.selection.model

import android.os.Parcelable
import com.hubspot.android.common.selection.integration.model.SelectableItem
import io.reactivex.Observable

@Deprecated("Use SimpleSelectionFragment")
interface SelectionDataProvider : Parcelable {

    val list: Observable<List<SelectableItem>>

}
