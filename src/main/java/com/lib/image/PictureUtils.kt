/*
 * Opens the PictureSelector gallery to pick media, or a previewer to view media, always on the
 * activity returned by ActivityManager.top() and with GlideEngine loading the images. The shorter
 * overloads only fill in defaults: image type, a single pick, or position 0.
 */
package com.lib.image

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import com.lib.framework.manager.ActivityManager
import com.lib.image.selector.GlideEngine
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.model.PictureSelector

object PictureUtils {

  fun selector(
    type: MediaType = MediaType.IMAGE,
    maxSelectNum: Int = 1,
    call: OnResultCallbackListener
  ) {
    // The top activity is cast to Context, so a null top fails here with an exception.
    PictureSelector.create(ActivityManager.top() as Context)
      .openGallery(type)
      .setImageEngine(GlideEngine)
      .setMaxSelectNum(maxSelectNum)
      .setMinSelectNum(1)
      .setImageSpanCount(4)
      .isEmptyResultBack(false)
      .setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
      .isPreviewImage(true)
      .isDisplayCamera(true)
      .isPreviewZoomEffect(true, true)
      .forResult(call)
  }

  /**
   * position indexes into list and picks the item shown first.
   */
  fun show(list: List<LocalMedia>, position: Int = 0) {
    PictureSelector.create(ActivityManager.top() as Context)
      .openPreview()
      .isLongPressDownload(true)
      .setImageEngine(GlideEngine)
      .forPreview(position, list)
  }

  fun selector(type: MediaType, call: OnResultCallbackListener) {
    selector(type, 1, call)
  }

  fun selector(call: OnResultCallbackListener) {
    selector(MediaType.IMAGE, 1, call)
  }

  fun show(list: List<LocalMedia>) {
    show(list, 0)
  }

}
