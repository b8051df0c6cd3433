/*
 * Base for binding-backed fragments that must be hosted by a BaseContActivity: onAttach keeps the
 * context and host, onCreateView inflates the subclass's binding, and onViewCreated sets up the
 * title bar and immersion before running initView then initData2. Title-bar and toast requests go
 * to the same helper classes, passing the fragment. The binding is released in onDestroyView and
 * the context and host in onDetach, so each is valid only between those callbacks.
 */
package com.pelvelix.hongyou.manage.nbase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.pelvelix.hongyou.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import action.TitleBarAction;
import action.TitleBarActionHelper;
import action.ToastAction;
import action.ToastActionHelper;

public abstract class BaseContFragment<T extends ViewBinding> extends Fragment implements TitleBarAction, ToastAction {

    public Context context;
    public BaseContActivity activity;
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    public T binding;
    public TitleBar titleBar;
    public ImmersionBar immersionBar;

    @Override
    public void toast(Object object) {
        ToastActionHelper.toast(this, object);
    }

    @NonNull
    public ImmersionBar createImmersionBar() {
        // Scoped to this fragment, and it copies the host activity's fit-system-bar setting.
        return ImmersionBar.with(this).fitsSystemWindows(isFitsSystemBar()).statusBarColor(R.color.white).autoDarkModeEnable(true, 0.2f);
    }

    public BaseContActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void setRightIcon(Drawable icon) {
        TitleBarActionHelper.setRightIcon(this, icon);
    }

    @NonNull
    public ImmersionBar getImmersionBar() {
        if (null == immersionBar) {
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }

    /**
     * 初始化根布局和沉浸式的间距
     */
    public boolean isFitsSystemBar() {
        // Reads the host field, so it may be called only while the fragment is attached; after
        // onDetach the host is null and this call throws NullPointerException.
        return getBaseActivity().isFitsSystemBar();
    }

    /**
     * 是否使用沉浸式
     */
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void setRightTitle(CharSequence title) {
        TitleBarActionHelper.setRightTitle(this, title);
    }

    /**
     * Unlike the activity, a left click goes to the helper's left-click handler, not to
     * onBackPressed.
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        TitleBarActionHelper.onLeftClick(this, titleBar);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        TitleBarActionHelper.onRightClick(this, titleBar);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup rootView) {
        return TitleBarActionHelper.obtainTitleBar(this, rootView);
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {
        TitleBarActionHelper.onTitleClick(this, titleBar);
    }

    @Override
    public Drawable getLeftIcon() {
        return TitleBarActionHelper.getLeftIcon(this);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarActionHelper.getLeftTitle(this);
    }


    @Override
    public Drawable getRightIcon() {
        return TitleBarActionHelper.getRightIcon(this);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarActionHelper.getRightTitle(this);
    }

    @Override
    @Nullable
    public TitleBar getTitleBar() {
        // Searches the fragment's own root view, so it must be called after onCreateView has
        // returned a view; the first non-null result is cached.
        if (null == titleBar) {
            titleBar = obtainTitleBar(((ViewGroup) getView()));
        }
        return titleBar;
    }

    @Override
    public void toast(CharSequence text) {
        ToastActionHelper.toast(this, text);
    }

    @Override
    public void setLeftTitle(int id) {
        TitleBarActionHelper.setLeftTitle(this, id);
    }

    @Override
    public void setLeftIcon(Drawable icon) {
        TitleBarActionHelper.setLeftIcon(this, icon);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws if the fragment is not attached, and the cast throws
        // ClassCastException when the host is not a BaseContActivity.
        this.activity = ((BaseContActivity) requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass must return a non-null binding, because its root becomes the fragment's
        // view.
        binding = createViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance is kept.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        activity = null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isImmersionEnabled()) {
            //初始化沉浸式

            getImmersionBar().init();
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }

        }

        initView();
        initData2();

    }

    @Override
    public void setLeftTitle(CharSequence text) {
        TitleBarActionHelper.setLeftTitle(this, text);
    }

    @Override
    public void toast(@StringRes int id) {
        ToastActionHelper.toast(this, id);
    }

    @Override
    public void setLeftIcon(@DrawableRes int id) {
        TitleBarActionHelper.setLeftIcon(this, id);
    }

    @Override
    public void setRightIcon(@DrawableRes int id) {
        TitleBarActionHelper.setRightIcon(this, id);
    }

    @Override
    public void setTitle(int id) {
        // Unlike the activity, both setTitle overloads go only through the helper, without
        // updating the window title.
        TitleBarActionHelper.setTitle(this, id);
    }


    @Override
    public void setRightTitle(@StringRes int id) {
        TitleBarActionHelper.setRightTitle(this, id);
    }


    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData2();

    /**
     * 创建ViewBinding
     */
    public abstract T createViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void setTitle(CharSequence title) {
        TitleBarActionHelper.setTitle(this, title);
    }


}
