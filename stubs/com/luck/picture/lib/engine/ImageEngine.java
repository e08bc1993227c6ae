// Stand-in for PictureSelector's image-loading engine interface (com.luck.picture.lib, not served
// by any registry). The app's GlideEngine implements it; the stand-in's preview loads through it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
