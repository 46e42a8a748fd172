package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * 翻牌配對排行榜 Fragment 的 View Binding 類別。
 * 
 * 翻牌配對排行榜佈局包含：
 * - layout1：工具列佈局
 * - recyclerView：排行榜列表
 * 
 * @see R.layout.fragment_flip_and_match_ranking 對應的佈局檔案
 */
public final class FragmentFlipAndMatchRankingBinding implements ViewBinding {

    /**
     * The root, toolbar binding and list are each set once, and only after all required children
     * were found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 排行榜工具列佈局。
     */
    @NonNull
    public final LayoutToolbarBinding layout1;

    /**
     * 排行榜列表。
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentFlipAndMatchRankingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding layout1,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.layout1 = layout1;
        this.recyclerView = recyclerView;
    }

    /**
     * 取得根 View。
     * 
     * @return 佈局的根 View（ConstraintLayout）
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 從 LayoutInflater 膨脹佈局並建立此類別的實例。
     * 
     * @param inflater LayoutInflater 實例，用於膨脹佈局（必須非空）
     * @return 此類別的新實例
     */
    @NonNull
    public static FragmentFlipAndMatchRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and is not
        // attached.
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
    public static FragmentFlipAndMatchRankingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so parent only provides layout params. bind() therefore always
        // receives the layout root.
        View root = inflater.inflate(R.layout.fragment_flip_and_match_ranking, parent, false);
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
    public static FragmentFlipAndMatchRankingBinding bind(@NonNull View rootView) {
        // 找到 layout1 View（排行榜工具列）
        int id = R.id.layout1;
        // layout1 is looked up first under rootView. When several views are missing, only the
        // first is reported.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // 如果找不到 View，拋出例外並提供 ID 名稱
            String missingId = rootView.getResources().getResourceName(id);
            // The message carries the resource name in the form "<package>:id/layout1", not the
            // numeric ID.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This runs before the list lookup, so anything it throws comes ahead of a missing list.
        LayoutToolbarBinding binding = LayoutToolbarBinding.bind(view);

        // 找到 recyclerView View（排行榜列表）
        id = R.id.recyclerView;
        // A view with this ID that is not a RecyclerView fails with ClassCastException rather than
        // the null check.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // 如果找不到 View，拋出例外並提供 ID 名稱
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // 回傳綁定實例
        return new FragmentFlipAndMatchRankingBinding((ConstraintLayout) rootView, binding, recyclerView);
    }
}
