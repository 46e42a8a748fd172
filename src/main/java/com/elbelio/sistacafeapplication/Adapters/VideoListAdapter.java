/*
 * Binds VideoEntity rows into a list, each showing a thumbnail, name, creation text, kiss count
 * and a TextureView that plays the entity's URL through a MediaPlayer. getView reuses or inflates
 * a row, loads the thumbnail through the shared image loader, then pairs the TextureView with a
 * surface listener. That listener creates the player when the surface becomes available and
 * releases it when the surface is destroyed. The TextureView's tag records which entity the row
 * holds, so a recycled row tears down the old entity's player before wiring the new one. The
 * player is stored on the entity so the destroy callback can find it.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelio.sistacafeapplication.Entities.VideoEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

import java.io.IOException;
import java.util.List;

public class VideoListAdapter extends ArrayAdapter<VideoEntity> {

    private Context context;

    public VideoListAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<VideoEntity> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    private void log(String s) {
        Log.d("VideoListAdapter", s);
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // convertView is a row this method returned earlier and already has the row_video layout,
        // so only a null one is inflated.
        View rowView = convertView;

        if (rowView == null) {
            final LayoutInflater inflater = LayoutInflater.from(this.context);
            rowView = inflater.inflate(R.layout.row_video, parent, false);
        }

        // The entity keeps a reference to the thumbnail view of whichever row is showing it now.
        final VideoEntity entity = getItem(position);
        final ImageView thumbnail = rowView.findViewById(R.id.thumbnail);
        entity.setThumbnailImageView(thumbnail);
        if (entity.getThumbnail() != null) {
            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(entity.getThumbnail(), thumbnail, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }
        }
        TextureView video = rowView.findViewById(R.id.video);
        // A recycled row whose surface is still available releases the previous entity's player.
        // A row bound again to the entity it shows keeps its listener and player.
        TextureView.SurfaceTextureListener previous = video.getSurfaceTextureListener();
        // The tag is null on a freshly inflated row and the last bound entity on a recycled one,
        // so rebound is true on every first bind and on any bind to a different entity object; the
        // comparison is by reference, not equals.
        final boolean rebound = video.getTag() != entity;
        if (rebound && previous != null && video.isAvailable()) {
            previous.onSurfaceTextureDestroyed(video.getSurfaceTexture());
        }
        video.setTag(entity);
        // Each listener captures this call's position, entity and thumbnail, and owns the Surface
        // it wraps around the texture so onSurfaceTextureDestroyed can release it.
        TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {

            private Surface surface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {

                log("onSurfaceTextureAvailable position = " + position);

                surface = new Surface(surfaceTexture);
                final MediaPlayer player = new MediaPlayer();
                try {

                    // If setDataSource or a later setter throws, the catch below releases the
                    // player and it is never stored on the entity, so the destroy callback only
                    // has the surface to release.
                    player.setDataSource(context, Uri.parse(entity.getUrl()));
                    player.setSurface(surface);
                    player.setLooping(false);
                    player.prepareAsync();
                    player.setVolume(5,5);
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {

                            log("onPrepared position = " + position);

                            // Only the first row starts playing automatically
                            if (position == 0) {
                                mediaPlayer.start();
                                // Hiding the thumbnail uncovers the playing video;
                                // onSurfaceTextureDestroyed makes it visible again.
                                thumbnail.setVisibility(View.GONE);
                            }
                        }
                    });

                    player.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                        @Override
                        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {

                            log("onError position = " + position);

                            // reset returns the player to the idle state that setDataSource
                            // requires before the same URL is prepared again.
                            mediaPlayer.reset();

                            try {
                                mediaPlayer.setDataSource(context, Uri.parse(entity.getUrl()));
                            } catch (IllegalArgumentException | IOException | IllegalStateException | SecurityException e) {
                                e.printStackTrace();
                                return false;
                            }

                            mediaPlayer.setLooping(false);
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setVolume(5,5);

                            // Returning false tells MediaPlayer the error was not handled, so it
                            // also invokes the completion listener.
                            return false;
                        }
                    });

                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            log("onCompletion position = " + position);
                        }
                    });

                    entity.setMediaPlayer(player);


                } catch (IllegalArgumentException | IOException | IllegalStateException | SecurityException e) {
                    log(e.getMessage());
                    player.release();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {

                // Clearing the player on the entity after releasing it means a second destroy
                // call, such as one from a later rebind, finds nothing more to free.
                if (entity.getMediaPlayer() != null) {
                    entity.getMediaPlayer().reset();
                    entity.getMediaPlayer().release();
                    entity.setMediaPlayer(null);
                    thumbnail.setVisibility(View.VISIBLE);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }

                // Returning true lets the TextureView release the SurfaceTexture itself after this
                // callback.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        };
        // A row bound again to the same entity keeps its old listener, so the new one is dropped.
        // TextureView does not repeat onSurfaceTextureAvailable for a surface that already exists,
        // so it is called directly here to start the new entity's player at once.
        if (rebound) {
            video.setSurfaceTextureListener(listener);
            if (video.isAvailable()) {
                listener.onSurfaceTextureAvailable(video.getSurfaceTexture(), video.getWidth(), video.getHeight());
            }
        }

        ResizableTextView name = rowView.findViewById(R.id.name);
        name.setText(entity.getName());
        ResizableTextView createdAt = rowView.findViewById(R.id.created_at);
        createdAt.setText(entity.getCreatedAt());
        ResizableTextView kiss = rowView.findViewById(R.id.kiss);
        // For example, a kiss count of 12 shows as "12 kiss".
        kiss.setText(entity.getKiss() + " kiss");

        return rowView;
    }
}
