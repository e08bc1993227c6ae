/*
 * A mutable holder with no checks: each of its four fields starts null and its setter replaces it
 * without validation, so a caller must fill title, description, page address and thumbnail before
 * handing it on.
 */
package com.veltalin.social.sharemedia;

import android.graphics.Bitmap;

/**
 * A web page: title, description, url and a thumbnail.
 */
public class ShareWebMedia implements IShareMedia {
    private String title;
    private String description;
    private String webPageUrl;
    private Bitmap thumb;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getWebPageUrl() { return webPageUrl; }
    public void setWebPageUrl(String webPageUrl) { this.webPageUrl = webPageUrl; }
    public Bitmap getThumb() { return thumb; }
    public void setThumb(Bitmap thumb) { this.thumb = thumb; }
}
