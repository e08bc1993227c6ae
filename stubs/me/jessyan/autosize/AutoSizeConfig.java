// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (not served here): the
// screen-adaptation settings. The design size is AutoSize's usual 360 x 640 dp; the app sets no
// other (it has no design_width_in_dp / design_height_in_dp meta-data).
package me.jessyan.autosize;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final int designWidthInDp = 360;
    private final int designHeightInDp = 640;
    private volatile boolean baseOnWidth = true;
    private volatile boolean excludeFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    int getDesignHeightInDp() {
        return designHeightInDp;
    }
}
