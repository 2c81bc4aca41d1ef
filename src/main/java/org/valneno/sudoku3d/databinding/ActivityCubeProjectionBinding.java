// Written in the form that Android's view binding generates for activity_cube_projection.xml.
package org.valneno.sudoku3d.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.valneno.sudoku3d.R;
import org.valneno.sudoku3d.ResultView;

/**
 * Holds the cube projection screen's views, each looked up once by id, so callers read fields
 * instead of calling findViewById.
 */
public final class ActivityCubeProjectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final TextView tvSubject;

  private ActivityCubeProjectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHome,
      @NonNull Button btnRestart, @NonNull ConstraintLayout constraintLayout,
      @NonNull ResultView resultView, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnRestart = btnRestart;
    // The root layout fills both rootView and constraintLayout, because inflate passes the same
    // object for both.
    this.constraintLayout = constraintLayout;
    this.resultView = resultView;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCubeProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the layout's root must be a ConstraintLayout or the cast fails.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_cube_projection, null, false);
    // Arguments follow the constructor order: both buttons, then the root again as
    // constraintLayout, then the result view and the subject text.
    return new ActivityCubeProjectionBinding(root, root.findViewById(R.id.btn_home),
        root.findViewById(R.id.btn_restart), root, root.findViewById(R.id.result_view),
        root.findViewById(R.id.tv_subject));
  }
}
