// Stand-in for PictureSelector's gallery request builder (com.luck.picture.lib, not served by any
// registry). forResult answers on the main thread with the media set by
// PictureSelector.setNextResult, kept within the select limits, or with onCancel.
package com.luck.picture.lib.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

/**
 * Collects picker options for forResult, but the engine, span count, orientation, camera and
 * preview settings are stored and never read, unlike PictureSelector, where they shape the gallery
 * it opens; only the select limits and isEmptyResultBack change the result.
 */
public final class PictureSelectionModel {
    private final Context context;
    private final MediaType type;
    private ImageEngine imageEngine;
    private int maxSelectNum = 1;
    private int minSelectNum = 0;
    private int imageSpanCount = 4;
    private boolean emptyResultBack;
    private int requestedOrientation;
    private boolean previewImage;
    private boolean displayCamera;
    private boolean previewZoomEffect;
    private boolean fullScreenPreview;

    PictureSelectionModel(Context context, MediaType type) {
        this.context = context;
        this.type = type;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel isEmptyResultBack(boolean emptyResultBack) {
        this.emptyResultBack = emptyResultBack;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        this.requestedOrientation = requestedOrientation;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    public PictureSelectionModel isPreviewZoomEffect(boolean zoomEffect, boolean fullScreen) {
        this.previewZoomEffect = zoomEffect;
        this.fullScreenPreview = fullScreen;
        return this;
    }

    public void forResult(OnResultCallbackListener listener) {
        // No gallery opens, unlike PictureSelector; taking the preset clears it, so a repeat call
        // cancels.
        List<LocalMedia> picked = PictureSelector.takeNextResult();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (picked == null) {
                listener.onCancel();
                return;
            }
            // The user cannot pick more than the maximum, and the picker does not return fewer
            // than the minimum unless empty results may come back.
            List<LocalMedia> result = picked.size() > maxSelectNum
                    ? picked.subList(0, maxSelectNum) : picked;
            if (result.size() < minSelectNum && !(result.isEmpty() && emptyResultBack)) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
        });
    }
}
