/*
 * Shows a fragment dialog whose settings all live in one Builder. create() hands that builder to a
 * new dialog as its params, and the lifecycle then reads it in order. onCreate applies
 * cancelability and closes the dialog when no layout is set. onCreateView inflates the layout, and
 * onViewCreated passes it to the bind listener inside a ViewHolder. onStart styles the window. The
 * params must therefore be set before the fragment is created, and create() does this.
 */
package com.lib.framework.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Dialog showing the layout given to [Builder.setView], sized, placed and rounded as set on the
 * builder. The bind listener wires up its views once they are inflated.
 */
class UniversalDialog : DialogFragment() {

    /**
     * create() replaces this. A dialog built with the no-arg constructor keeps this default
     * builder, whose layoutId of 0 means there is no layout to show.
     */
    private var params = Builder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = params.cancelable
        // Restored by the system (rotation, process restore), it has lost its builder: close it.
        if (params.layoutId == 0) {
            // With showsDialog off, DialogFragment makes no dialog window for this empty fragment
            // while it is dismissed.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns null for layoutId 0, the same case that onCreate dismisses.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (params.layoutId == 0) null else inflater.inflate(params.layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation, after inflation, so getView and setOnClickListener can find
        // ids in the layout.
        params.bindViewListener?.invoke(this, ViewHolder(view))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                // The radius is in dp and is scaled to px here. For example, 8 dp at density 2.0
                // gives 16 px. This white drawable replaces the window's background.
                cornerRadius = params.roundRadius * resources.displayMetrics.density
            })
            // Width and height are px values or LayoutParams constants, and both default to
            // WRAP_CONTENT.
            setLayout(params.width, params.height)
            setGravity(params.gravity)
            setDimAmount(params.dimAmount)
        }
    }

    class ViewHolder(val view: View) {
        fun setOnClickListener(id: Int, listener: (View) -> Unit) {
            // The id must exist in the inflated layout, because the found view is used without a
            // null check.
            view.findViewById<View>(id).setOnClickListener(listener)
        }

        /**
         * T is chosen by the caller and is not checked against the view that is found.
         */
        fun <T : View> getView(id: Int): T = view.findViewById(id)
    }

    class Builder {
        internal var layoutId = 0
        internal var width = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var height = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var gravity = Gravity.CENTER
        internal var roundRadius = 0
        internal var dimAmount = 0.5f
        internal var cancelable = true
        internal var bindViewListener: ((UniversalDialog, ViewHolder) -> Unit)? = null

        fun setView(layoutId: Int) = apply { this.layoutId = layoutId }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        /** Corner radius in dp. */
        fun setRoundRadius(radius: Int) = apply { this.roundRadius = radius }
        fun setDimAmount(dimAmount: Float) = apply { this.dimAmount = dimAmount }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setOnBindViewListener(listener: (UniversalDialog, ViewHolder) -> Unit) = apply { bindViewListener = listener }

        /**
         * The dialog keeps this builder itself, not a copy. Setters called later on the same
         * builder still change what onCreate and onStart read.
         */
        fun create() = UniversalDialog().also { it.params = this }

        /** `UniversalDialog.Builder.setView(...)` starts a new builder. */
        companion object {
            /**
             * Lets callers start a chain without writing Builder() first.
             */
            fun setView(layoutId: Int) = Builder().setView(layoutId)
        }
    }
}
