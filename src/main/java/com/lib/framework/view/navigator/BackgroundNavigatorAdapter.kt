/*
 * Builds the titles and indicator for a MagicIndicator CommonNavigator as a row of tab-like titles
 * with one fixed-size line indicator. getCount and getTitleView read the title list. A tap on a
 * title goes to the click listener if one was given; otherwise it switches the page of the held
 * ViewPager or ViewPager2. Sizes and typeface are plain fields read each time a view is built, so
 * the setters must run before the navigator asks for its views.
 */
package com.lib.framework.view.navigator

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.lib.framework.R
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Either the listener or mViewPager drives taps; with neither set, tapping a title does nothing.
 */
class BackgroundNavigatorAdapter constructor(
  private var onItemClickListener: OnItemClickListener? = null,
  private val mViewPager: ViewGroup?,
  private val mTitleList: List<String>
) :
  CommonNavigatorAdapter() {
  constructor(mViewPager: ViewGroup, mTitleList: List<String>) : this(null, mViewPager, mTitleList)

  constructor(onItemClickListener: OnItemClickListener, mTitleList: List<String>) : this(
    onItemClickListener,
    null,
    mTitleList
  )

  constructor(mContext: Context, mViewPager: ViewGroup, mTitleList: List<String>) : this(
    null,
    mViewPager,
    mTitleList
  )

  /**
   * Passed as the smooth-scroll flag when a tap changes the page.
   */
  var isSmoothScroll: Boolean = false

  override fun getCount(): Int {
    return mTitleList.size
  }

  private var typeface = Typeface.DEFAULT
  private var textSizeValue = 14f
  private var lineWidthValue = 108
  private var lineHeightValue = 34

  override fun getTitleView(context: Context, index: Int): IPagerTitleView {
    val simplePagerTitleView = CustomClipPagerTitleView(context)
    simplePagerTitleView.text = mTitleList[index]
    // The size is converted from dp to pixels by UIUtil before being set, so at density 2.0 the
    // default 14 becomes 28.
    simplePagerTitleView.textSize = UIUtil.dip2px(context, textSizeValue.toDouble()).toFloat()
    simplePagerTitleView.clipColor = ContextCompat.getColor(context, R.color.white)
    simplePagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.dayTextColor))
    simplePagerTitleView.setTextStyle(typeface)
    // The first title gets the left-end background, the last gets the right-end one and the rest a
    // stroke background; with a single title only the index-0 branch applies.
    when (index) {
      0 -> {
        simplePagerTitleView.setBackgroundResource(R.drawable.bg_0061ff_left_6)
      }
      count - 1 -> {
        simplePagerTitleView.setBackgroundResource(R.drawable.bg_0061ff_right_6)
      }
      else -> {
        simplePagerTitleView.setBackgroundResource(R.drawable.bg_0061ff_stroke)
      }
    }
    // The listener takes priority, and the pager is switched only when no listener was supplied.
    simplePagerTitleView.setOnClickListener {
      if (onItemClickListener != null) {
        onItemClickListener?.onItemClick(index)
      } else {
        // Any other ViewGroup type is ignored.
        when (mViewPager) {
          is ViewPager -> {
            mViewPager.setCurrentItem(index, isSmoothScroll)
          }
          is ViewPager2 -> {
            mViewPager.setCurrentItem(index, isSmoothScroll)
          }
        }
      }
    }
    return simplePagerTitleView
  }

  override fun getIndicator(context: Context): IPagerIndicator {
    val indicator = LinePagerIndicator(context)
    // MODE_EXACTLY gives the line the fixed lineWidth, 108 dp by default, instead of following the
    // title's width; both sizes go through dip2px like the text size.
    indicator.mode = LinePagerIndicator.MODE_EXACTLY
    indicator.lineHeight = UIUtil.dip2px(context, lineHeightValue.toDouble()).toFloat()
    indicator.lineWidth = UIUtil.dip2px(context, lineWidthValue.toDouble()).toFloat()
    indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary))
    return indicator
  }

  /**
   * 设置指示器高度
   */
  fun setLineHeight(lineHeight: Int) {
    // The value is in dp and only affects indicators created after this call.
    lineHeightValue = lineHeight
  }

  /**
   * 设置指示器宽度
   */
  fun setLineWidth(lineWidth: Int) {
    this.lineWidthValue = lineWidth
  }

  /**
   * 设置文字大小
   */
  fun setTextSizeValue(textSizeValue: Float) {
    this.textSizeValue = textSizeValue
  }

  /**
   * 设置文字样式
   */
  fun setTextStyle(typeface: Typeface) {
    this.typeface = typeface
  }

  interface OnItemClickListener {
    fun onItemClick(position: Int)
  }
}
