// Written in the form that Android's view binding generates for activity_print_template.xml.
package org.valneno.sudoku3d.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

import org.valneno.sudoku3d.R;

/**
 * Holds the print template screen's banner ad and the binding of its included toolbar.
 */
public final class ActivityPrintTemplateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ToolbarBinding included;

  private ActivityPrintTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ToolbarBinding included) {
    this.rootView = rootView;
    this.adView = adView;
    this.included = included;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_print_template, null, false);
    // The included layout is found by the include tag's id and handed to ToolbarBinding.bind,
    // which casts that view itself to Toolbar.
    return new ActivityPrintTemplateBinding(root, root.findViewById(R.id.adView),
        ToolbarBinding.bind(root.findViewById(R.id.included)));
  }
}
