package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import c.i.b.b.a.d_2;

/** Stand-in for the ad SDK's banner view: a loaded request shows a plain "Ad" placeholder. */
public class AdView extends TextView {
    /**
     * A TextView in this stub, whereas the SDK's AdView is a ViewGroup.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
