/*
 * Stand-in for the shizhefei LazyFragment (the library is not served here): a Fragment whose real content is built
 * only when it first resumes. onCreateView returns an empty FrameLayout; onCreateViewLazy then fills it through
 * setContentView, and onDestroyViewLazy runs when a built view is destroyed.
 */
package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class LazyFragment extends Fragment {
    private FrameLayout layout;
    private View contentView;
    private Bundle savedState;
    private boolean isInit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        isInit = false;
        contentView = null;
        layout = new FrameLayout(inflater.getContext());
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isInit && layout != null) {
            isInit = true;
            onCreateViewLazy(savedState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isInit) {
            onDestroyViewLazy();
        }
        isInit = false;
        layout = null;
        contentView = null;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onDestroyViewLazy() {
    }

    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(requireContext()).inflate(layoutResID, layout, false));
    }

    public void setContentView(View view) {
        layout.removeAllViews();
        contentView = view;
        layout.addView(view);
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.<T>findViewById(id);
    }
}
