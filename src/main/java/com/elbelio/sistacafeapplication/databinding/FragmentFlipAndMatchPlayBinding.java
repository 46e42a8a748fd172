package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

import java.util.Objects;

/**
 * 翻牌配對遊戲頁面 Fragment 的 View Binding 類別。
 * 
 * 根 View 本身帶有 ID，因此同時以 rootView 欄位公開。
 * 
 * @see R.layout.fragment_flip_and_match_play 對應的佈局檔案
 */
public final class FragmentFlipAndMatchPlayBinding implements ViewBinding {

    /**
     * Backs getRoot() and holds the same LinearLayout as the public rootView field.
     */
    @NonNull
    private final LinearLayout rootView_;

    /**
     * 根容器 LinearLayout（與 getRoot() 為同一個 View）。
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only bind() calls this private constructor, and it passes one view twice, so rootView_ ==
     * rootView always holds.
     */
    private FragmentFlipAndMatchPlayBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
    }

    /**
     * 取得根 View。
     * 
     * @return 佈局的根 View（LinearLayout）
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView_;
    }

    /**
     * 從 LayoutInflater 膨脹佈局並建立此類別的實例。
     * 
     * @param inflater LayoutInflater 實例，用於膨脹佈局（必須非空）
     * @return 此類別的新實例
     */
    @NonNull
    public static FragmentFlipAndMatchPlayBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentFlipAndMatchPlayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so parent only supplies layout params and the returned view is
        // the layout root that bind() expects.
        View root = inflater.inflate(R.layout.fragment_flip_and_match_play, parent, false);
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
     */
    @NonNull
    public static FragmentFlipAndMatchPlayBinding bind(@NonNull View rootView) {
        // A null view fails here, with a message naming "rootView", before the cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        LinearLayout layout = (LinearLayout)rootView;
        // The one root object is exposed both through getRoot() and through the rootView field.
        return new FragmentFlipAndMatchPlayBinding(layout, layout);
    }
}
