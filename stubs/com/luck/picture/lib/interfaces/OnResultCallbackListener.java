// Stand-in for PictureSelector's result callback (com.luck.picture.lib, not served by any registry).
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnResultCallbackListener {
    void onResult(List<LocalMedia> data);

    void onCancel();
}
