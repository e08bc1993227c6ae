/*
 * Builds the tabs of a magicindicator CommonNavigator. getCount reports the number of titles,
 * getTitleView builds one title per index, and getIndicator builds the underline. Every build
 * resolves colour resource ids through ContextCompat with the context it is given, and converts dp
 * with UIUtil.dip2px. Each title swaps its typeface on selection and, when tapped, moves viewPager
 * to its own index.
 */
package com.lib.framework.view.navigator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.framework.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Text tabs over a ViewPager2 with a line under the selected one; tapping a tab shows its page.
 * Colours are colour resource ids, sizes are in dp (padding) and sp (text). The settings apply to
 * the views built after they are set.
 */
public class UnderlineNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * The pager is used only by the title click handlers.
     */
    private final ViewPager2 viewPager;
    /**
     * Held by reference, so getCount and getTitleView read whatever the list holds at the time
     * they run.
     */
    private final List<String> titles;

    /**
     * Horizontal padding in dp on each side of a title.
     */
    private double padding = 10;
    private float textSizeValue = 14f;
    /**
     * These three fields hold colour resource ids, not ARGB values.
     */
    private int mSelectedColor = R.color.colorPrimary;
    private int mNormalColor = R.color.colorPrimaryGray;
    private int lineColor = R.color.colorPrimary;
    /**
     * A LinePagerIndicator mode. MODE_EXACTLY draws a line of the fixed width set in getIndicator.
     */
    private int mMode = LinePagerIndicator.MODE_EXACTLY;
    /**
     * Passed to setCurrentItem when a title is tapped.
     */
    private boolean smoothScroll = false;
    /**
     * When true, only the selected title turns bold.
     */
    private boolean selectedBold = false;

    public UnderlineNavigatorAdapter(ViewPager2 viewPager, List<String> titles) {
        this.viewPager = viewPager;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // An anonymous subclass, so selection can also change the typeface.
        SimplePagerTitleView titleView = new SimplePagerTitleView(context) {
            @Override
            public void onSelected(int i, int totalCount) {
                super.onSelected(i, totalCount);
                // super runs first and switches the colour, then the typeface is changed.
                if (selectedBold) setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onDeselected(int i, int totalCount) {
                super.onDeselected(i, totalCount);
                // Always resets to Typeface.DEFAULT, whatever selectedBold is.
                setTypeface(Typeface.DEFAULT);
            }
        };
        titleView.setText(titles.get(index));
        // The size is in sp, so the user's font scale applies.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeValue);
        // For example, 10 dp at density 3 gives about 30 px on each side.
        int paddingPx = UIUtil.dip2px(context, padding);
        titleView.setPadding(paddingPx, 0, paddingPx, 0);
        titleView.setNormalColor(ContextCompat.getColor(context, mNormalColor));
        titleView.setSelectedColor(ContextCompat.getColor(context, mSelectedColor));
        // The title starts in the normal colour until the navigator calls onSelected.
        titleView.setTextColor(ContextCompat.getColor(context, mNormalColor));
        // Each listener captures its own final index.
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index, smoothScroll));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(mMode);
        // The line is 2 dp high and 20 dp wide. The width applies in MODE_EXACTLY.
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        // One colour for the line at every position.
        indicator.setColors(ContextCompat.getColor(context, lineColor));
        return indicator;
    }

    public double getPadding() {
        return padding;
    }

    public void setPadding(double padding) {
        this.padding = padding;
    }

    public float getTextSizeValue() {
        return textSizeValue;
    }

    public void setTextSizeValue(float textSizeValue) {
        this.textSizeValue = textSizeValue;
    }

    public int getMSelectedColor() {
        return mSelectedColor;
    }

    /**
     * Takes a colour resource id, e.g. R.color.colorPrimary.
     */
    public void setMSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getMNormalColor() {
        return mNormalColor;
    }

    /**
     * Takes a colour resource id, like the selected colour.
     */
    public void setMNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getMMode() {
        return mMode;
    }

    /**
     * Expects one of the LinePagerIndicator MODE_ constants.
     */
    public void setMMode(int mMode) {
        this.mMode = mMode;
    }

    public boolean isSmoothScroll() {
        return smoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setSelectedBold(boolean selectedBold) {
        this.selectedBold = selectedBold;
    }
}
