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
 * 翻牌配對主頁面 Fragment 的 View Binding 類別。
 * 
 * 佈局只綁定根 View（LinearLayout），沒有其他必要的子 View。
 * 
 * @see R.layout.fragment_flip_and_match_main 對應的佈局檔案
 */
public final class FragmentFlipAndMatchMainBinding implements ViewBinding {

    /**
     * This is the only bound view. It is set once and returned unchanged by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    private FragmentFlipAndMatchMainBinding(@NonNull LinearLayout rootView) {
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
        return rootView;
    }

    /**
     * 從 LayoutInflater 膨脹佈局並建立此類別的實例。
     * 
     * @param inflater LayoutInflater 實例，用於膨脹佈局（必須非空）
     * @return 此類別的新實例
     */
    @NonNull
    public static FragmentFlipAndMatchMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left detached.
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
    public static FragmentFlipAndMatchMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so parent only supplies layout params. Attaching happens in the
        // next step, which keeps the value passed to bind() the layout root.
        View root = inflater.inflate(R.layout.fragment_flip_and_match_main, parent, false);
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
    public static FragmentFlipAndMatchMainBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming "rootView". A root that is not
        // a LinearLayout fails at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentFlipAndMatchMainBinding((LinearLayout)rootView);
    }
}
