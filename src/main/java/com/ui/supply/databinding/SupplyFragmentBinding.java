/*
 * Binds the inflated supply_fragment layout to typed fields for its root RelativeLayout and
 * thirteen children, including the title bar, the smart_refresh layout and the rv_list
 * RecyclerView. Both inflate overloads inflate the layout and pass it to bind. bind must find
 * every child by id before the constructor runs, and if any is absent it throws
 * NullPointerException naming that id. The fields are final, so a binding reflects one inflated
 * view hierarchy for its lifetime.
 */
package com.ui.supply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ui.supply.R;

public final class SupplyFragmentBinding implements ViewBinding {
    /**
     * This is the root of supply_fragment. bind casts the passed view to RelativeLayout, so
     * binding a view with any other root type throws ClassCastException.
     */
    private final RelativeLayout rootView;

    public final LinearLayout llRoot;

    public final LinearLayout llTabs;

    public final RecyclerView rvList;

    public final SmartRefreshLayout smartRefresh;

    public final TitleBarView titleBar;

    public final TextView tvEnd;

    public final TextView tvFiltrate;

    /**
     * This field is typed LinearLayout, not TextView, matching the cast applied to tv_line in
     * bind.
     */
    public final LinearLayout tvLine;

    public final TextView tvSort;

    public final TextView tvStart;

    public final TextView tvTab1;

    public final TextView tvTab2;

    /**
     * This field is held as a plain View, because bind applies no cast to view_bottom.
     */
    public final View viewBottom;

    /**
     * The constructor is private, so instances come only from bind, after every child has been
     * checked non-null.
     */
    private SupplyFragmentBinding(RelativeLayout rootView, LinearLayout llRoot,
    LinearLayout llTabs, RecyclerView rvList, SmartRefreshLayout smartRefresh,
    TitleBarView titleBar, TextView tvEnd, TextView tvFiltrate, LinearLayout tvLine,
    TextView tvSort, TextView tvStart, TextView tvTab1, TextView tvTab2, View viewBottom) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.llTabs = llTabs;
        this.rvList = rvList;
        this.smartRefresh = smartRefresh;
        this.titleBar = titleBar;
        this.tvEnd = tvEnd;
        this.tvFiltrate = tvFiltrate;
        this.tvLine = tvLine;
        this.tvSort = tvSort;
        this.tvStart = tvStart;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.viewBottom = viewBottom;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This overload inflates with no parent, so the root gets no parent layout params.
     */
    public static SupplyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SupplyFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Passing false here defers attachment: the parent only supplies layout params, and the
        // view is added afterwards when requested. A null viewGroup with attachToParent true
        // throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.supply_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * bind stops at the first missing child. Each lookup is nested inside the previous success, so
     * once one id is missing, no later id is searched.
     */
    public static SupplyFragmentBinding bind(View view) {
        // id always holds the id of the lookup in progress, so the final throw reports exactly the
        // view that failed.
        int id = R.id.ll_root;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.ll_tabs;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = R.id.rv_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.smart_refresh;
                    // ViewBindings.findChildViewById returns null rather than throwing when the id
                    // is absent, which is what the null checks rely on.
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (smartRefreshLayout != null) {
                        id = R.id.title_bar;
                        TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, id);
                        if (titleBarView != null) {
                            id = R.id.tv_end;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tv_filtrate;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.tv_line;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout3 != null) {
                                        id = R.id.tv_sort;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.tv_start;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.tv_tab1;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    id = R.id.tv_tab2;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView6 != null) {
                                                        id = R.id.view_bottom;
                                                        // This is the last check; reaching the constructor
                                                        // means all thirteen children were found.
                                                        View bottomView = ViewBindings.findChildViewById(view, id);
                                                        if (bottomView != null) {
                                                            // Arguments must follow the constructor's parameter
                                                            // order. Swapping two of the same type, such as any
                                                            // of the six TextViews or three LinearLayouts, would
                                                            // still compile but bind the wrong views.
                                                            return new SupplyFragmentBinding((RelativeLayout) view,
                                                                                            linearLayout,
                                                                                            linearLayout2,
                                                                                            recyclerView,
                                                                                            smartRefreshLayout,
                                                                                            titleBarView,
                                                                                            textView,
                                                                                            textView2,
                                                                                            linearLayout3,
                                                                                            textView3,
                                                                                            textView4,
                                                                                            textView5,
                                                                                            textView6,
                                                                                            bottomView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached when any lookup returns null. getResourceName expands the value
        // held in id into the resource's full name, so the message identifies which view was
        // missing, for example tv_sort.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
