/*
 * Builds a title bar with a centre title and icon, left and right slots that each hold text and an
 * icon, a red dot, and a container for extra right-side views. Init reads the XML attributes once:
 * text attributes accept a resource reference or a literal string, and the visibility codes decide
 * whether each side shows its text, its icon, both or neither. Either left view finishes the
 * hosting Activity when tapped; that Activity is found by unwrapping the context chain. The public
 * setters change text or visibility afterwards, but they do not re-apply the visibility codes.
 */
package com.lib.framework.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lib.framework.R
import com.lib.framework.databinding.TitleViewBinding
import com.lib.framework.ext.onClick

class TitleBarView(context: Context,attrs: AttributeSet?) :LinearLayout(context,attrs){

    constructor(context: Context):this(context,null)

    private val mDataBind: TitleViewBinding
    init {
        mDataBind = TitleViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Recycled in finally whether or not reading the attributes succeeds.
        val typedArray=context.obtainStyledAttributes(attrs,R.styleable.TitleBarView)

        try {
            //标题名称
            val titleName = typedArray.getResourceId(R.styleable.TitleBarView_titleName, -1)
            if (titleName != -1) {
                mDataBind.titleTv.setText(titleName)
            } else {
                val text = typedArray.getString(R.styleable.TitleBarView_titleName)
                if (null != text) mDataBind.titleTv.text = text
            }

            //设置背景
            val background=typedArray.getResourceId(R.styleable.TitleBarView_background,-1)
            if (background!=-1){
                mDataBind.layout3.setBackgroundResource(background)
            }

            //标题图标
            val titleSrc = typedArray.getResourceId(R.styleable.TitleBarView_titleSrc, -1)
            if (titleSrc != -1) {
                mDataBind.titleIv.setImageResource(titleSrc)
            }

            //右侧名
            val rightName = typedArray.getResourceId(R.styleable.TitleBarView_rightName, -1)
            if (rightName != -1) {
                mDataBind.rightTv.setText(rightName)
            } else {
                val text = typedArray.getString(R.styleable.TitleBarView_rightName)
                if (null != text) mDataBind.rightTv.text = text
            }
            //右侧图标
            val rightSrc = typedArray.getResourceId(R.styleable.TitleBarView_rightSrc, -1)
            if (rightSrc != -1) {
                mDataBind.rightIv.setImageResource(rightSrc)
            }

            //左侧名
            val leftName = typedArray.getResourceId(R.styleable.TitleBarView_leftName, -1)
            if (leftName != -1) {
                mDataBind.leftTv.setText(leftName)
            } else {
                val text = typedArray.getString(R.styleable.TitleBarView_leftName)
                if (null != text) mDataBind.leftTv.text = text
            }
            //左侧图标
            val leftSrc = typedArray.getResourceId(R.styleable.TitleBarView_leftSrc, -1)
            if (leftSrc != -1) {
                mDataBind.leftIv.setImageResource(leftSrc)
            }

            //左侧显隐
            val leftVisible = typedArray.getInt(R.styleable.TitleBarView_leftVisible, 0)
            when (leftVisible) {
                0 -> {
                    mDataBind.leftTv.visibility = View.GONE
                    mDataBind.leftIv.visibility = View.VISIBLE
                }
                1 -> {
                    mDataBind.leftTv.visibility = View.VISIBLE
                    mDataBind.leftIv.visibility = View.GONE
                }
                2 -> {
                    mDataBind.leftTv.visibility = View.VISIBLE
                    mDataBind.leftIv.visibility = View.VISIBLE
                }
                -1->{
                    mDataBind.leftTv.visibility = View.GONE
                    mDataBind.leftIv.visibility = View.GONE
                }
            }

            //右侧显隐
            val rightVisible = typedArray.getInt(R.styleable.TitleBarView_rightVisible, -1)
            when (rightVisible) {
                0 -> {
                    mDataBind.rightTv.visibility = View.GONE
                    mDataBind.rightIv.visibility = View.VISIBLE
                }
                1 -> {
                    mDataBind.rightTv.visibility = View.VISIBLE
                    mDataBind.rightIv.visibility = View.GONE
                }
                2 -> {
                    mDataBind.rightTv.visibility = View.VISIBLE
                    mDataBind.rightIv.visibility = View.VISIBLE
                }
                -1->{
                    mDataBind.rightTv.visibility = View.GONE
                    mDataBind.rightIv.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }

        // findActivity can return null, and the safe call then makes the tap do nothing.
        mDataBind.leftIv.onClick(1000L) {
            findActivity(context)?.finish()
        }

        mDataBind.leftTv.onClick(1000L) {
            findActivity(context)?.finish()
        }

    }

    /**
     * Walks up the baseContext chain until it reaches an Activity. A ContextThemeWrapper around an
     * Activity still resolves to that Activity, while an Application context ends the loop at its
     * base context and gives null.
     */
    private fun findActivity(ctx: Context): Activity? {
        var c: Context? = ctx
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    fun setTitleName(name:String){
        mDataBind.titleTv.text=name
    }

    fun setTitleName(res:Int){
        mDataBind.titleTv.setText(res)
    }

    fun getTitleView():TextView{
        return mDataBind.titleTv
    }

    fun setRightName(name:String){
        mDataBind.rightTv.text=name
    }

    fun setRightName(res:Int){
        mDataBind.rightTv.setText(res)
    }

    //右侧文字显隐
    fun setRightTextVisibility(visibility: Int){
        mDataBind.rightTv.visibility=visibility
    }

    //设置红点
    fun setRightRedVisibility(visibility: Int){
        mDataBind.rightRed.visibility=visibility
    }

    /**
     * Only the text changes; with the default leftVisible of 0 the left text is GONE, so the new
     * text stays hidden unless its visibility is changed.
     */
    fun seLeftName(name:String){
        mDataBind.leftTv.text=name
    }

    fun setLeftName(res:Int){
        mDataBind.leftTv.setText(res)
    }

    /**
     * Returns the right TextView itself, so callers can change its style or listener directly.
     */
    val rightView: TextView get() {
        return mDataBind.rightTv
    }

    val leftTv: TextView get() {
        return mDataBind.leftTv
    }

    val leftIv: ImageView get() {
        return mDataBind.leftIv
    }

    /**
     * Each call appends after the views already there, and none of them is ever removed here, so
     * repeated calls keep adding views.
     */
    fun addRightView(view: View){
        mDataBind.rightLinearLayout.addView(view)
    }

    /**
     * h is in pixels and applies to layout3 only; assigning layoutParams back is what makes the
     * new height take effect on the next layout.
     */
    fun setHeight(h:Int){
        val height=mDataBind.layout3.layoutParams
        height.height=h
        mDataBind.layout3.layoutParams=height
    }



}
