/*
 * Draws a tab title for a magicindicator navigator. The navigator calls onEnter and onLeave with
 * the swipe fraction, and these set clipPercent and the direction of the fill. onDraw paints the
 * whole text in textColor, then repaints the clipped part in clipColor. Changing the text, size or
 * typeface triggers a new layout, while changing a colour only redraws. The getContent methods
 * give the text's bounds, which the indicator uses to place itself.
 */
package com.lib.framework.view.navigator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * Title drawn in [textColor]; the part of it covered by the selected page is drawn again in
 * [clipColor], growing and shrinking with the swipe.
 */
class CustomClipPagerTitleView(context: Context) : View(context), IMeasurablePagerTitleView {

    var text: String = ""
        set(value) {
            field = value
            // New text changes the measured width, so a new layout is needed and not just a
            // redraw.
            requestLayout()
        }

    /** Text size in pixels. */
    var textSize: Float
        get() = paint.textSize
        set(value) {
            paint.textSize = value
            // A new size changes both the measured width and the height.
            requestLayout()
        }

    var clipColor: Int = 0
        set(value) {
            field = value
            // A colour does not affect size, so a redraw is enough.
            invalidate()
        }

    private var textColor: Int = 0
    private var clipPercent = 0f
    private var leftToRight = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()

    init {
        // Sets 10 dp of padding on each side. onMeasure adds it to the text width.
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setTextStyle(typeface: Typeface) {
        paint.typeface = typeface
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        // The width comes from measureText, the text's advance. The height comes from
        // getTextBounds, its ink bounds. Empty text leaves only the padding.
        val width = paint.measureText(text).toInt() + paddingLeft + paddingRight
        val height = textBounds.height() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val x = (width - paint.measureText(text)) / 2
        val metrics = paint.fontMetrics
        // Places the baseline so the font's ascent and descent are centred. For example, with
        // height 40, top -20 and bottom 5, y = (40 - 5 + 20) / 2 = 27.5.
        val y = (height - metrics.bottom - metrics.top) / 2
        paint.color = textColor
        canvas.drawText(text, x, y, paint)
        if (clipPercent > 0f) {
            canvas.save()
            if (leftToRight) {
                // Fills from the left edge. For example, width 100 at 0.3 clips to 0..30.
                canvas.clipRect(0f, 0f, width * clipPercent, height.toFloat())
            } else {
                // Fills from the right edge. For example, width 100 at 0.3 clips to 70..100.
                canvas.clipRect(width * (1 - clipPercent), 0f, width.toFloat(), height.toFloat())
            }
            paint.color = clipColor
            canvas.drawText(text, x, y, paint)
            canvas.restore()
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // A selected title is fully drawn in clipColor.
        clipPercent = 1f
        invalidate()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        clipPercent = 0f
        invalidate()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // The title being left empties from the side opposite the swipe, so the direction is
        // flipped and the percent inverted. A leavePercent of 0.25 leaves 0.75 covered.
        this.leftToRight = !leftToRight
        clipPercent = 1f - leavePercent
        invalidate()
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        this.leftToRight = leftToRight
        clipPercent = enterPercent
        invalidate()
    }

    private fun textWidth() = paint.measureText(text).toInt()

    /**
     * The horizontal edges centre the text width and add left, so they are in the parent's
     * coordinates.
     */
    override fun getContentLeft() = left + width / 2 - textWidth() / 2

    /**
     * The vertical edges centre the font's height, from top to bottom, within the view's height.
     */
    override fun getContentTop() = (height / 2 - (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2).toInt()

    override fun getContentRight() = left + width / 2 + textWidth() / 2

    override fun getContentBottom() = (height / 2 + (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2).toInt()
}
