// Stand-in (stubs/): part of the pre-2.10 ExoPlayer API, which no registry serves (see SimpleExoPlayer).
// The player view: the app only lays it out, so it is an empty frame that inflates from XML.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleExoPlayerView extends FrameLayout {
    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
