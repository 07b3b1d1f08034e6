package app.viewer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bhaktibhav.shiva.wallpaper.R;

/**
 * Dialog fragment whose content is a single wrapper view; a tap on that wrapper dismisses the
 * dialog.
 */
public class FullScreenDialogFragment extends b.l.a.b_2 implements View.OnClickListener {
    public LinearLayout wrapper;

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);

        this.a0 = 0;
        int i = this.a0;
        if ((i == 2) || (i == 3)) {
            b0 = android.R.style.Theme_Panel;
        }
        b0 = R.style.FullScreenDialogStyle;
    }

    @Override
    public void onClick(View v) {
        // Only the wrapper registers this listener, which happens in the view-creation method
        // below.
        if (v.getId() == R.id.fullScreenDialogWrapper) {
            a(false, false);
        }
    }

    @Override
    public void u0() {
        super.u0();
        Window window = o().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void v0() {
        super.v0();
        Dialog dialog = this.f0;
        if (dialog != null) {
            // -1 is MATCH_PARENT for width and height, so the window fills the screen; this is
            // skipped while the field holds no dialog.
            dialog.getWindow().setLayout(-1, -1);
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.a(inflater, container, savedInstanceState);
        // attachToRoot is false because the container attaches the returned view itself; attaching
        // here would add it twice.
        View view = inflater.inflate(R.layout.layout_full_screen_dialog, container, false);

        wrapper = view.findViewById(R.id.fullScreenDialogWrapper);
        wrapper.setOnClickListener(this);

        return view;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        final Window window = o().getWindow();
        // The fullscreen flag is set again on every system UI visibility change, so the status bar
        // stays hidden after the bars are revealed.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });


    }
}
