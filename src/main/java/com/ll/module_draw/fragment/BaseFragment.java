/*
 * Base for fragments whose subclass names a layout resource and binds its views: onCreateView
 * inflates that layout, initialises DBFlow's FlowManager, calls AppDatabase.getInstance(), and
 * then passes the root view to initView before returning it.
 */
package com.ll.module_draw.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ll.module_draw.db.AppDatabase;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();
    protected abstract void initView(View rootView);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化布局Layout
        Context context = requireContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot false, the container only supplies layout parameters and the inflated
        // layout root is returned; the fragment manager attaches it.
        View rootView = layoutInflater.inflate(getLayoutId(), container, false);
        //初始化数据库
        FlowManager.init(requireContext());
        // Database setup runs on every view creation and always before initView, so it has
        // finished by the time a subclass binds its views.
        AppDatabase.getInstance();
        //初始化控件
        initView(rootView);
        return rootView;
    }


    /**
     * A null view is ignored instead of throwing.
     */
    protected void setViewClickListener(View view, View.OnClickListener onClickListener) {
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * 打开新页面
     *
     * @param clazz 新页面的 Activity 类
     */
    protected void startActivity(Class<?> clazz) {
        Intent intent = new Intent(getContext(), clazz);
        startActivity(intent);
    }
}
