// Stand-in (stubs/): part of the pre-2.10 ExoPlayer API, which no registry serves (see SimpleExoPlayer).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
