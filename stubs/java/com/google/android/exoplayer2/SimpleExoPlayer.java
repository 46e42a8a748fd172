// Stand-in (stubs/): the pre-2.10 ExoPlayer API (ExoPlayerFactory, SimpleExoPlayer, ExtractorMediaSource,
// ...), which no registry serves; 2.14.2 is served but lacks these classes. This is a plain stand-in for
// the video renderer that lets the code run: it renders nothing. It keeps the player's state (play
// when ready, position, volume, the texture view) and reports to its listeners the states a player
// with no renderer reaches: BUFFERING once prepared, IDLE once released.
package com.google.android.exoplayer2;

import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;
    private float volume = 1f;
    private TextureView textureView;
    private MediaSource mediaSource;

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        positionMs = 0;
        setState(STATE_BUFFERING);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(positionMs, 0);
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public void release() {
        mediaSource = null;
        textureView = null;
        setState(STATE_IDLE);
        listeners.clear();
    }

    private void setState(int state) {
        if (playbackState == state) return;
        playbackState = state;
        for (EventListener l : listeners) {
            l.onLoadingChanged(state == STATE_BUFFERING);
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
