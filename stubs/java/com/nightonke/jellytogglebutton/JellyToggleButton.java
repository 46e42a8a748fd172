// Stand-in (stubs/): JellyToggleButton, which no registry serves: an on/off switch (appcompat
// SwitchCompat). The app only lays it out.
package com.nightonke.jellytogglebutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class JellyToggleButton extends SwitchCompat {
    public JellyToggleButton(Context context) {
        super(context);
    }

    public JellyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
