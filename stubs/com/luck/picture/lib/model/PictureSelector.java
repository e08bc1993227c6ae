// Stand-in for PictureSelector's entry point (com.luck.picture.lib, not served by any registry).
// There is no gallery or camera here: the media "picked" is what a test hands to setNextResult.
package com.luck.picture.lib.model;

import android.content.Context;

import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static List<LocalMedia> nextResult;

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionModel openGallery(MediaType type) {
        return new PictureSelectionModel(context, type);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(context);
    }

    /**
     * Test hook: the media the next opened gallery returns, as if the user picked them. With none
     * set, the gallery answers onCancel, as when the user backs out.
     */
    public static void setNextResult(List<LocalMedia> media) {
        nextResult = media == null ? null : new ArrayList<>(media);
    }

    static List<LocalMedia> takeNextResult() {
        List<LocalMedia> result = nextResult;
        nextResult = null;
        return result;
    }
}
