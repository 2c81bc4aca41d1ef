/*
 * Shows the end-of-game dialog and forwards its two buttons to a listener that the host must set
 * through setListener before either is tapped. Each button dismisses the dialog first, then calls
 * home or next on that listener.
 */
package org.valneno.sudoku3d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class CompleteDialogFragment extends DialogFragment {

    public interface IListener {
        void home();

        void next();
    }

    private IListener listener;

    public static CompleteDialogFragment newInstance() {
        return new CompleteDialogFragment();
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_game_complete_slidingpuzzle, container, false);
        view.findViewById(R.id.btn_home).setOnClickListener(v -> {
            dismiss();
            listener.home();
        });
        // The button with id btn_restart leads to next, so the listener decides what a new round
        // means.
        view.findViewById(R.id.btn_restart).setOnClickListener(v -> {
            dismiss();
            listener.next();
        });
        return view;
    }
}
