package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

/**
 * 品牌列表頁面 Fragment 的 View Binding 類別。
 * 
 * 品牌列表頁面佈局包含：
 * - Toolbar：頂部工具列及其標題
 * - EpoxyRecyclerView：品牌列表
 * 
 * 根 View 是 SwipeRefreshLayout，同時以 layoutSwipeRefresh 欄位公開。
 * 
 * @see R.layout.fragment_shop_all_brand 對應的佈局檔案
 */
public final class FragmentShopAllBrandBinding implements ViewBinding {

    /**
     * rootView and layoutSwipeRefresh always hold the same SwipeRefreshLayout, since bind()
     * derives both from one view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * 下拉刷新佈局。
     */
    @NonNull
    public final SwipeRefreshLayout layoutSwipeRefresh;

    /**
     * 品牌列表。
     */
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * 頂部工具列。
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * 工具列標題。
     */
    @NonNull
    public final TextView toolbarTitle;

    /**
     * All five references are set once. bind() calls this only after every required child has been
     * found.
     */
    private FragmentShopAllBrandBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull SwipeRefreshLayout layoutSwipeRefresh,
            @NonNull EpoxyRecyclerView recyclerView,
            @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle
    ) {
        this.rootView = rootView;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * 取得根 View。
     * 
     * @return 佈局的根 View（SwipeRefreshLayout）
     */
    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * 從 LayoutInflater 膨脹佈局並建立此類別的實例。
     * 
     * @param inflater LayoutInflater 實例，用於膨脹佈局（必須非空）
     * @return 此類別的新實例
     */
    @NonNull
    public static FragmentShopAllBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * 從 LayoutInflater 膨脹佈局並建立此類別的實例。
     * 
     * @param inflater LayoutInflater 實例，用於膨脹佈局（必須非空）
     * @param parent 可選的父 ViewGroup（附加時必須非空）
     * @param attachToParent 是否將佈局附加到父 ViewGroup
     * @return 此類別的新實例
     */
    @NonNull
    public static FragmentShopAllBrandBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so parent only provides layout params. bind() therefore receives
        // the SwipeRefreshLayout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_shop_all_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 將 View 綁定到此類別的實例。
     * 
     * @param rootView 要綁定的 View（必須是佈局的根 View，必須非空）
     * @return 此類別的綁定實例
     * @throws NullPointerException 如果找不到必要的 View
     */
    @NonNull
    public static FragmentShopAllBrandBinding bind(@NonNull View rootView) {
        // 取得根 View（SwipeRefreshLayout）
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

        // 找到 recyclerView View（品牌列表）
        int id = R.id.recyclerView;
        // The root was cast first, so a root that is not a SwipeRefreshLayout fails before any
        // child lookup. Lookups then run in the order list, toolbar, title, and the first missing
        // one is the only one reported.
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // 如果找不到 View，拋出例外並提供 ID 名稱
            String missingId = rootView.getResources().getResourceName(id);
            // The message carries the resource name, for example "<package>:id/recyclerView",
            // rather than the raw integer.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // 找到 toolbar View（頂部工具列）
        id = R.id.toolbar;
        // A view with this ID that is not a Toolbar fails with ClassCastException instead of
        // reaching this null check.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            // 如果找不到 View，拋出例外並提供 ID 名稱
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // 找到 toolbar_title View（工具列標題）
        id = R.id.toolbar_title;
        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            // 如果找不到 View，拋出例外並提供 ID 名稱
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // 回傳綁定實例
        return new FragmentShopAllBrandBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout, recyclerView,
                toolbar, toolbarTitle);
    }
}
