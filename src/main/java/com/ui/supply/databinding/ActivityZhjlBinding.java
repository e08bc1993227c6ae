/*
 * Wraps the inflated activity_zhjl layout, holding its root LinearLayout, title bar and
 * ViewPager2. Both inflate overloads inflate the layout and hand the view to bind. bind looks up
 * each required child by id and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.ui.supply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.framework.view.TitleBarView;
import com.ui.supply.R;

public final class ActivityZhjlBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TitleBarView titleBar;

    public final ViewPager2 viewPager;

    private ActivityZhjlBinding(LinearLayout rootView, TitleBarView titleBar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityZhjlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityZhjlBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view. The view
        // is added explicitly below, so viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_zhjl, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityZhjlBinding bind(View view) {
        // id is reassigned before each lookup, so the exception names the child that was missing.
        // For example, it names view_pager if only the title bar is found.
        int id = R.id.title_bar;
        TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, id);
        if (titleBarView != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager2 != null) {
                return new ActivityZhjlBinding((LinearLayout) view, titleBarView, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
