package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

import java.util.Objects;

/**
 * 翻牌配對 Activity 的 View Binding 類別。
 * 
 * 佈局只綁定根 View（ConstraintLayout），沒有其他必要的子 View。
 * 
 * @see R.layout.activity_flip_and_match 對應的佈局檔案
 */
public final class ActivityFlipAndMatchBinding implements ViewBinding {

    /**
     * The root is the only bound view. It is set once here and getRoot() always returns this same
     * instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityFlipAndMatchBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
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
    public static ActivityFlipAndMatchBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityFlipAndMatchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so parent only supplies layout params. Attaching happens in the
        // next step, which keeps the value passed to bind() the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_flip_and_match, parent, false);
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
    public static ActivityFlipAndMatchBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming "rootView". A root that is not
        // a ConstraintLayout fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityFlipAndMatchBinding((ConstraintLayout)rootView);
    }
}
