/*
 * Builds a form row with a left title, a right icon, and a right content area that is either a
 * read-only TextView or an editable EditText, chosen once by an XML flag. XML attributes are read
 * once in init, and each text attribute is taken as a resource reference first and as a literal
 * string otherwise. After that, the setters and getters act on one of the two content views each,
 * so the caller must use the pair that matches the rightEditEnabled setting chosen in XML.
 */
package com.lib.framework.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.lib.framework.R
import com.lib.framework.databinding.ItemShipmentsViewBinding

class ItemShipmentsView(context: Context,attrs: AttributeSet?) : LinearLayout(context,attrs){

    /**
     * With no attrs every attribute takes its default, so the row shows the read-only TextView and
     * keeps the icon invisible.
     */
    constructor(context: Context):this(context,null)

    private val mDataBind: ItemShipmentsViewBinding

    init {
        // The layout is attached to this LinearLayout, so its views become children of this row.
        mDataBind = ItemShipmentsViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The TypedArray is recycled in finally even if reading an attribute fails.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemShipmentsView)
        try {
            //设置内容文字颜色
            val rightNameColor = typedArray.getResourceId(R.styleable.ItemShipmentsView_shipmentsRightNameColor, -1)
            if (rightNameColor != -1) {
                val colorRight = context.getColor(rightNameColor)
                mDataBind.itemTvContent.setTextColor(colorRight)
            }

            //左侧标题
            val tv1 = typedArray.getResourceId(R.styleable.ItemShipmentsView_shipmentsLeftName, -1)
            if (tv1 != -1) {
                mDataBind.itemTv1.setText(tv1)
            } else {
                val text = typedArray.getString(R.styleable.ItemShipmentsView_shipmentsLeftName)
                if (null != text) mDataBind.itemTv1.text = text
            }

            //右侧hint
            val tvHint = typedArray.getResourceId(R.styleable.ItemShipmentsView_shipmentsRightHint, -1)
            if (tvHint != -1) {
                mDataBind.itemEtContent.setHint(tvHint)
            } else {
                val text = typedArray.getString(R.styleable.ItemShipmentsView_shipmentsRightHint)
                if (null != text) mDataBind.itemEtContent.hint = text
            }

            //右侧图标
            val visible = typedArray.getInt(R.styleable.ItemShipmentsView_rightIconVisible, 0)
            when (visible) {
                0 -> {
                    mDataBind.itemRightIv.visibility = View.INVISIBLE
                }
                1 -> {
                    mDataBind.itemRightIv.visibility = View.VISIBLE
                }
                else -> {}
            }

            //右侧是否可编辑(默认不可编辑)
            val editType=typedArray.getBoolean(R.styleable.ItemShipmentsView_rightEditEnabled,false)
            if (editType){
                mDataBind.itemEtContent.visibility = View.VISIBLE
                mDataBind.itemTvContent.visibility = View.GONE
            }else{
                mDataBind.itemEtContent.visibility = View.GONE
                mDataBind.itemTvContent.visibility = View.VISIBLE
            }


            //右侧默认内容
            val tvContent = typedArray.getResourceId(R.styleable.ItemShipmentsView_shipmentsRightName, -1)
            if (tvContent != -1) {
                mDataBind.itemTvContent.setText(tvContent)
                mDataBind.itemEtContent.setText(tvContent)
            } else {
                val text = typedArray.getString(R.styleable.ItemShipmentsView_shipmentsRightName)
                if (null != text){
                    mDataBind.itemTvContent.text = text
                    mDataBind.itemEtContent.setText(text)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }

    }

    fun setTitleName(resid:Int){
        mDataBind.itemTv1.setText(resid)
    }

    fun setTitleName(str:String){
        mDataBind.itemTv1.text=str
    }

    /**
     * Only the read-only view changes, so when editing is enabled the visible EditText keeps its
     * old text.
     */
    fun setContentName(resid:Int){
        mDataBind.itemTvContent.setText(resid)
    }

    fun setContentName(str:String){
        mDataBind.itemTvContent.text=str
    }

    /**
     * Reads the read-only view even when it is hidden, trimmed: "  ab " gives "ab".
     */
    fun getContentName():String{
       return mDataBind.itemTvContent.text.toString().trim()
    }

    /**
     * Returns the EditText text with surrounding whitespace removed, so "  12 " gives "12".
     */
    fun getEditContent():String{
        return mDataBind.itemEtContent.text.toString().trim()
    }

    fun setEditContent(str:String){
        mDataBind.itemEtContent.setText(str)
    }

    /**
     * Takes InputType flag values and applies them only to the editable view.
     */
    fun setInputType(type:Int){
        mDataBind.itemEtContent.inputType=type
    }

    /**
     * Gives callers the EditText so they can attach listeners or filters directly.
     */
    fun getRightEditView():EditText{
        return mDataBind.itemEtContent
    }

}
