/*
 * Gives typed access to one sport step row: a LinearLayout root containing a nested LinearLayout
 * and three TextViews. inflate builds the row from its layout resource, optionally adds it to a
 * parent and delegates to bind, which may also be called directly on an existing view. bind
 * resolves the four children in a fixed order and stops at the first absent one, so a binding
 * exists only when every child was found.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding for the <code>layout_sport_step_item.xml</code> layout that holds
 * the views found in it.
 */
public final class LayoutSportStepItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * findViewById also tests the view it is called on, so this may be the root itself if the root
     * carries the item id.
     */
    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView sportTimeTv;

    @NonNull
    public final TextView sportXiaohao;

    @NonNull
    public final TextView stepNumTv;

    private LayoutSportStepItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
                                       @NonNull TextView sportTimeTv, @NonNull TextView sportXiaohao,
                                       @NonNull TextView stepNumTv) {
        this.rootView = rootView;
        this.item = item;
        this.sportTimeTv = sportTimeTv;
        this.sportXiaohao = sportXiaohao;
        this.stepNumTv = stepNumTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSportStepItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSportStepItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // attaching is left to the addView call below.
        View root = layoutInflater.inflate(R.layout.layout_sport_step_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSportStepItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            // Order decides the error. If item and sportTimeTv are found but the sport_xiaohao id
            // is absent, the exception names sportXiaohao and stepNumTv is never searched.
            id = R.id.item;
            LinearLayout item = rootView.findViewById(id);
            if (item == null) {
                missingId = "item";
                break missingId;
            }

            id = R.id.sportTimeTv;
            TextView sportTimeTv = rootView.findViewById(id);
            if (sportTimeTv == null) {
                missingId = "sportTimeTv";
                break missingId;
            }

            id = R.id.sport_xiaohao;
            TextView sportXiaohao = rootView.findViewById(id);
            if (sportXiaohao == null) {
                missingId = "sportXiaohao";
                break missingId;
            }

            id = R.id.stepNumTv;
            TextView stepNumTv = rootView.findViewById(id);
            if (stepNumTv == null) {
                missingId = "stepNumTv";
                break missingId;
            }

            return new LayoutSportStepItemBinding((LinearLayout) rootView, item, sportTimeTv,
                    sportXiaohao, stepNumTv);
        }
        // The message carries the field name rather than the resource id name, so a missing
        // R.id.sport_xiaohao is reported as sportXiaohao.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
