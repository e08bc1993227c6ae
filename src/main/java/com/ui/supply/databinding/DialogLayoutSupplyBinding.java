/*
 * Wraps the inflated dialog_layout_supply layout, exposing its root LinearLayout and the two
 * TextViews tv_tab1 and tv_tab2. The inflate overloads inflate the layout and pass it to bind.
 * bind builds the binding only when both children are found, and otherwise throws, naming the
 * missing id.
 */
package com.ui.supply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.supply.R;

public final class DialogLayoutSupplyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTab1;

    public final TextView tvTab2;

    private DialogLayoutSupplyBinding(LinearLayout rootView, TextView tvTab1, TextView tvTab2) {
        this.rootView = rootView;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLayoutSupplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLayoutSupplyBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached, and addView runs afterwards only on request. A null
        // viewGroup with attachToParent true throws at addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_layout_supply, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogLayoutSupplyBinding bind(View view) {
        // Because id tracks the current lookup, a missing tv_tab2 is reported as tv_tab2, not
        // tv_tab1.
        int id = R.id.tv_tab1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.tv_tab2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                return new DialogLayoutSupplyBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
