/*
 * A mutable holder with no checks: every field starts null and each setter replaces it directly,
 * so a caller must fill the fields it needs before handing it on.
 */
package com.veltalin.social.sharemedia;

import android.graphics.Bitmap;

/**
 * A piece of music: title, description, url and a thumbnail.
 */
public class ShareMusicMedia implements IShareMedia {
    private String title;
    private String description;
    private String musicUrl;
    /**
     * Thumbnail image, null until setThumb runs.
     */
    private Bitmap thumb;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getMusicUrl() { return musicUrl; }
    public void setMusicUrl(String musicUrl) { this.musicUrl = musicUrl; }
    public Bitmap getThumb() { return thumb; }
    public void setThumb(Bitmap thumb) { this.thumb = thumb; }
}
