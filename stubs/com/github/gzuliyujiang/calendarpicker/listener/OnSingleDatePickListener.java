// Stand-in for AndroidPicker (com.github.gzu-liyujiang.AndroidPicker, JitPack only, not served here): called with
// the picked day (at midnight, local time).
package com.github.gzuliyujiang.calendarpicker.listener;

import java.util.Date;

public interface OnSingleDatePickListener {

    void onSingleDatePicked(Date date);
}
