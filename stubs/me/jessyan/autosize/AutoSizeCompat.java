// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeCompat (not served here): rescales
// the display metrics so the design width (or height) in dp fills the screen.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSizeCompat {

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = config.isBaseOnWidth()
                ? (float) metrics.widthPixels / config.getDesignWidthInDp()
                : (float) metrics.heightPixels / config.getDesignHeightInDp();
        if (density <= 0f) {
            return;
        }
        float fontScale = config.isExcludeFontScale() ? 1f : resources.getConfiguration().fontScale;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
