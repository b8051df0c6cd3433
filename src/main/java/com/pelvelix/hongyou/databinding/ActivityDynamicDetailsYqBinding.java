/*
 * Binds R.layout.activity_dynamic_details_yq, the post-details page: author row, text,
 * one/two/many pictures, comment list and the comment input. Fields keep the short names its
 * activity reads (b input, c back, d avatar, e more, f/g/h pictures, i play mark, j sex icon, l
 * single-picture box, m sex badge, n two-picture row, o picture grid, p comments, q title bar, r
 * age, s comment count, t send, u text, v nickname, w date, x open the comment dialog). inflate
 * creates the view tree under its LinearLayout root and calls bind, which looks up the views by
 * id and throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityDynamicDetailsYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final ImageView f;

    @NonNull
    public final ImageView g;

    @NonNull
    public final ImageView h;

    @NonNull
    public final ImageView i;

    @NonNull
    public final ImageView j;

    @NonNull
    public final RelativeLayout l;

    @NonNull
    public final LinearLayout m;

    @NonNull
    public final LinearLayout n;

    @NonNull
    public final RecyclerView o;

    @NonNull
    public final RecyclerView p;

    @NonNull
    public final RelativeLayout q;

    @NonNull
    public final TextView r;

    @NonNull
    public final TextView s;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView u;

    @NonNull
    public final TextView v;

    @NonNull
    public final TextView w;

    @NonNull
    public final TextView x;

    private ActivityDynamicDetailsYqBinding(@NonNull LinearLayout rootView, @NonNull EditText b,
            @NonNull ImageView c, @NonNull ImageView d, @NonNull ImageView e, @NonNull ImageView f,
            @NonNull ImageView g, @NonNull ImageView h, @NonNull ImageView i, @NonNull ImageView j,
            @NonNull RelativeLayout l, @NonNull LinearLayout m, @NonNull LinearLayout n,
            @NonNull RecyclerView o, @NonNull RecyclerView p, @NonNull RelativeLayout q,
            @NonNull TextView r, @NonNull TextView s, @NonNull TextView t, @NonNull TextView u,
            @NonNull TextView v, @NonNull TextView w, @NonNull TextView x) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicDetailsYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicDetailsYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dynamic_details_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicDetailsYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.et_content;
            EditText b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.iv_image_one;
            ImageView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = R.id.iv_image_two;
            ImageView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.ll_one;
            RelativeLayout l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            id = R.id.ll_two;
            LinearLayout n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }

            id = R.id.rv_comment;
            RecyclerView p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            id = R.id.tb_title;
            RelativeLayout q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }

            id = R.id.tv_all_comments;
            TextView s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = R.id.tv_write_comment;
            TextView x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }

            return new ActivityDynamicDetailsYqBinding((LinearLayout) rootView, b, c, d, e, f, g, h,
                    i, j, l, m, n, o, p, q, r, s, t, u, v, w, x);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
