/*
 * Binds the template-list screen: a RecyclerView of templates, a progress bar, a toolbar and an
 * empty-state text and image with a Group around them, under a ConstraintLayout root. inflate
 * builds R.layout.fragment_template and passes its root to bind. bind requires all six children by
 * id and throws NullPointerException naming the first one absent; otherwise the binding exposes
 * them as final fields.
 */
package com.hubspot.android.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.email.R;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noTemplates;

  /**
   * A ConstraintLayout Group, so one visibility change reaches every view it references in the
   * layout.
   */
  @NonNull
  public final Group noTemplatesGroup;

  @NonNull
  public final ImageView noTemplatesImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView templatesList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noTemplates, @NonNull Group noTemplatesGroup,
      @NonNull ImageView noTemplatesImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView templatesList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noTemplates = noTemplates;
    this.noTemplatesGroup = noTemplatesGroup;
    this.noTemplatesImage = noTemplatesImage;
    this.progressBar = progressBar;
    this.templatesList = templatesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters and attaches separately, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it names the first missing view; the
    // order below fixes which one is reported.
    missingId: {
      id = R.id.noTemplates;
      // The generic lookup result is cast at this assignment, so a view of another class throws
      // ClassCastException instead.
      TextView noTemplates = ViewBindings.findChildViewById(rootView, id);
      if (noTemplates == null) {
        break missingId;
      }

      id = R.id.noTemplatesGroup;
      Group noTemplatesGroup = ViewBindings.findChildViewById(rootView, id);
      if (noTemplatesGroup == null) {
        break missingId;
      }

      id = R.id.noTemplatesImage;
      ImageView noTemplatesImage = ViewBindings.findChildViewById(rootView, id);
      if (noTemplatesImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.templatesList;
      RecyclerView templatesList = ViewBindings.findChildViewById(rootView, id);
      if (templatesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root class.
      return new FragmentTemplateBinding((ConstraintLayout) rootView, noTemplates, noTemplatesGroup,
          noTemplatesImage, progressBar, templatesList, toolbar);
    }
    // For example, if noTemplates and noTemplatesGroup are found but noTemplatesImage is not, the
    // message ends with the noTemplatesImage resource name, and progressBar, templatesList and
    // toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
