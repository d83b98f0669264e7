/*
 * Wraps the rich_editor layout, whose root view is itself the editor, so callers can inflate it or
 * bind an existing view and reach the editor through a typed field. Both inflate paths end in
 * bind, which casts the root and stores it twice.
 */
package com.hubspot.common.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.common.editor.R;
import com.hubspot.common.editor.richeditor.BackspaceFixedRichEditor;

public final class RichEditorBinding implements ViewBinding {
  @NonNull
  private final BackspaceFixedRichEditor rootView;

  @NonNull
  public final BackspaceFixedRichEditor richTextBody;

  private RichEditorBinding(@NonNull BackspaceFixedRichEditor rootView,
      @NonNull BackspaceFixedRichEditor richTextBody) {
    this.rootView = rootView;
    this.richTextBody = richTextBody;
  }

  @NonNull
  @Override
  public BackspaceFixedRichEditor getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.rich_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a BackspaceFixedRichEditor, otherwise this cast throws ClassCastException;
    // the same object then fills both the root and richTextBody.
    BackspaceFixedRichEditor richEditor = (BackspaceFixedRichEditor) rootView;

    return new RichEditorBinding((BackspaceFixedRichEditor) rootView, richEditor);
  }
}
