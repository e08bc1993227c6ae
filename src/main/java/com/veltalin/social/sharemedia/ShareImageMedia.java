/*
 * Holds one Bitmap to share; it is null until setImage is called.
 */
package com.veltalin.social.sharemedia;

import android.graphics.Bitmap;

/**
 * A picture.
 */
public class ShareImageMedia implements IShareMedia {
    private Bitmap image;

    public Bitmap getImage() { return image; }
    public void setImage(Bitmap image) { this.image = image; }
}
