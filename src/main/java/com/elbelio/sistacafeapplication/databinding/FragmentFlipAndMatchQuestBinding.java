package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * 翻牌配對任務頁面 Fragment 的 View Binding 類別。
 * 
 * 翻牌配對任務頁面佈局包含：
 * - RecyclerView：任務列表
 * 
 * 此佈局使用 LinearLayout 作為根容器。
 * 
 * @see R.layout.fragment_flip_and_match_quest 對應的佈局檔案
 */
public final class FragmentFlipAndMatchQuestBinding implements ViewBinding {
    /**
     * Both fields are assigned only after bind() has found the list, so neither is null.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 任務列表。
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentFlipAndMatchQuestBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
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
    public static FragmentFlipAndMatchQuestBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentFlipAndMatchQuestBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so parent only supplies layout params. The view bound below is
        // always the layout root, whether attached or not.
        View root = inflater.inflate(R.layout.fragment_flip_and_match_quest, parent, false);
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
    public static FragmentFlipAndMatchQuestBinding bind(@NonNull View rootView) {
        // 找到 recyclerView View（任務列表）
        int id = R.id.recyclerView;
        // The search is made under rootView. A view with this ID of another type fails the cast
        // with ClassCastException instead of reaching the null check.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // 如果找不到 View，拋出例外並提供 ID 名稱
            String missingId = rootView.getResources().getResourceName(id);
            // The message names the resource, for example "<package>:id/recyclerView", not the raw
            // integer.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // 回傳綁定實例
        return new FragmentFlipAndMatchQuestBinding((LinearLayout) rootView, recyclerView);
    }
}
