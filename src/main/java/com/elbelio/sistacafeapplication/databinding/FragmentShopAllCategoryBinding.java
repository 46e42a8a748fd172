package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

/**
 * 分類列表頁面 Fragment 的 View Binding 類別。
 * 
 * 分類列表頁面佈局包含：
 * - Toolbar：頂部工具列及其標題
 * - EpoxyRecyclerView：分類列表
 * 
 * @see R.layout.fragment_shop_all_category 對應的佈局檔案
 */
public final class FragmentShopAllCategoryBinding implements ViewBinding {

    /**
     * Every field is set once, after bind() has found all three required children, so none is
     * null.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 分類列表。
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

    private FragmentShopAllCategoryBinding(
            @NonNull LinearLayout rootView,
            @NonNull EpoxyRecyclerView recyclerView,
            @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * 取得根 View。
     * 
     * @return 佈局的根 View（LinearLayout）
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 從 LayoutInflater 膨脹佈局並建立此類別的實例。
     * 
     * @param inflater LayoutInflater 實例，用於膨脹佈局（必須非空）
     * @return 此類別的新實例
     */
    @NonNull
    public static FragmentShopAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params.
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
    public static FragmentShopAllCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so parent only supplies layout params. The view handed to bind()
        // is always the layout root.
        View root = inflater.inflate(R.layout.fragment_shop_all_category, parent, false);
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
    public static FragmentShopAllCategoryBinding bind(@NonNull View rootView) {
        // 找到 recyclerView View（分類列表）
        int id = R.id.recyclerView;
        // Lookups run in the order list, toolbar, title, and only the first missing view is
        // reported. The root is cast to LinearLayout only at the end, so a wrong root type shows
        // up only after all three children were found.
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // 如果找不到 View，拋出例外並提供 ID 名稱
            String missingId = rootView.getResources().getResourceName(id);
            // The message names the resource, for example "<package>:id/recyclerView", not the raw
            // integer.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // 找到 toolbar View（頂部工具列）
        id = R.id.toolbar;
        // A view with this ID that is not a Toolbar fails with ClassCastException rather than the
        // null check.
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
        return new FragmentShopAllCategoryBinding((LinearLayout) rootView, recyclerView, toolbar, toolbarTitle);
    }
}
