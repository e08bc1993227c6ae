// Stand-in for PictureSelector's picked-media entity (com.luck.picture.lib, not served by any
// registry). It holds the path it is given; the other paths and the name are read off that path.
package com.luck.picture.lib.entity;

import android.net.Uri;

public class LocalMedia {
    private String path;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The file path: the path itself, or the path part of a file:// uri. */
    public String getAbsolutePath() {
        if (path != null && path.startsWith("file:")) {
            return Uri.parse(path).getPath();
        }
        return path;
    }

    public String getAvailablePath() {
        return getAbsolutePath();
    }

    public String getDisplayName() {
        return path == null ? null : Uri.parse(path).getLastPathSegment();
    }
}
