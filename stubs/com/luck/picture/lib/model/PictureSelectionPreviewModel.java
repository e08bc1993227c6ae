// Stand-in for PictureSelector's preview request builder (com.luck.picture.lib, not served by any
// registry). The preview is a dialog with one ImageView showing the media at the given position,
// loaded through the image engine; a tap moves on to the next one.
package com.luck.picture.lib.model;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionPreviewModel {
    private final Context context;
    private ImageEngine imageEngine;
    private boolean longPressDownload;

    PictureSelectionPreviewModel(Context context) {
        this.context = context;
    }

    public PictureSelectionPreviewModel isLongPressDownload(boolean longPressDownload) {
        this.longPressDownload = longPressDownload;
        return this;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public void forPreview(int position, List<LocalMedia> list) {
        List<LocalMedia> media = new ArrayList<>(list);
        if (media.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int[] current = {Math.max(0, Math.min(position, media.size() - 1))};
        show(imageView, media.get(current[0]));
        imageView.setOnClickListener(v -> {
            current[0] = (current[0] + 1) % media.size();
            show(imageView, media.get(current[0]));
        });
        dialog.setContentView(imageView);
        dialog.show();
    }

    private void show(ImageView imageView, LocalMedia media) {
        imageView.setContentDescription(media.getPath());
        if (imageEngine != null) {
            imageEngine.loadImage(context, media.getPath(), imageView);
        }
    }
}
