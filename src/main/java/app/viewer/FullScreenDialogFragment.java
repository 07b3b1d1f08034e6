/*
 * Shows a dialog that fills the screen and closes when its wrapper view is tapped. onCreate picks
 * the full-screen style and onCreateView inflates the layout and makes this fragment the wrapper's
 * click listener. onResume stretches the dialog window to the full screen. onStart adds
 * FLAG_FULLSCREEN to the host activity's window, and the listener set in onActivityCreated adds it
 * again on every system UI visibility change, so a revealed status bar is hidden again.
 */
package app.viewer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.bhaktibhav.shiva.wallpaper.R;

public class FullScreenDialogFragment extends DialogFragment implements View.OnClickListener {
    public LinearLayout wrapper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // setStyle only takes effect before the dialog is created, and onCreate runs before that
        // happens.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onClick(View v) {
        // Only taps on the wrapper itself dismiss the dialog; clicks reported for any other id are
        // ignored.
        if (v.getId() == R.id.fullScreenDialogWrapper) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag goes on the activity's window, not the dialog's, so it covers the screen behind
        // the dialog.
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT for width and height makes the window fill the screen; this is
            // skipped while the field holds no dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_full_screen_dialog, container, false);

        wrapper = view.findViewById(R.id.fullScreenDialogWrapper);
        // onClick tells this listener's clicks apart by id, so the wrapper must keep the
        // fullScreenDialogWrapper id.
        wrapper.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Window window = getActivity().getWindow();
        // Each visibility change re-adds FLAG_FULLSCREEN, which undoes the status bar coming back
        // after a swipe or a system action.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });


    }
}
