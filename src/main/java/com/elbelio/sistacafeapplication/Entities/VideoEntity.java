/*
 * Mutable holder for one video row, with getters and setters and no logic. It holds server fields
 * for the id, name, address, thumbnail, counts and creation time. It also holds the MediaPlayer
 * and thumbnail ImageView tied to that row.
 */
package com.elbelio.sistacafeapplication.Entities;

import android.media.MediaPlayer;
import android.widget.ImageView;

/**
 * A video of the video list; the row keeps the player and the thumbnail view it plays under.
 */
public class VideoEntity {
    private Integer id;
    private String name;
    private String url;
    private String thumbnail;
    /**
     * views and kiss are boxed, so each reads null until set.
     */
    private Integer views;
    private Integer kiss;
    /**
     * Raw creation-time string; not parsed here.
     */
    private String createdAt;
    /**
     * Null until setMediaPlayer runs; this class neither creates, starts nor releases the player.
     */
    private MediaPlayer mediaPlayer;
    /**
     * A live view reference stored as given; setting a new one replaces it without touching the
     * old view.
     */
    private ImageView thumbnailImageView;

    public Integer getId () {
        return id;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public String getName () {
        return name;
    }

    public void setName (String name) {
        this.name = name;
    }

    public String getUrl () {
        return url;
    }

    public void setUrl (String url) {
        this.url = url;
    }

    public String getThumbnail () {
        return thumbnail;
    }

    public void setThumbnail (String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getViews () {
        return views;
    }

    public void setViews (Integer views) {
        this.views = views;
    }

    public Integer getKiss () {
        return kiss;
    }

    public void setKiss (Integer kiss) {
        this.kiss = kiss;
    }

    public String getCreatedAt () {
        return createdAt;
    }

    public void setCreatedAt (String createdAt) {
        this.createdAt = createdAt;
    }

    public MediaPlayer getMediaPlayer () {
        return mediaPlayer;
    }

    public void setMediaPlayer (MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public ImageView getThumbnailImageView () {
        return thumbnailImageView;
    }

    public void setThumbnailImageView (ImageView thumbnailImageView) {
        this.thumbnailImageView = thumbnailImageView;
    }
}
