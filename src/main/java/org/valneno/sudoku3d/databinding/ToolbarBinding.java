// Written in the form that Android's view binding generates for toolbar.xml.
package org.valneno.sudoku3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarBinding {
  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The view passed in must be a Toolbar; any other type throws ClassCastException.
    return new ToolbarBinding((Toolbar) rootView);
  }
}
