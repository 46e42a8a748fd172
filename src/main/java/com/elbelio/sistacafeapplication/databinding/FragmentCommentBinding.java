/*
 * Binds the comment screen. It holds an EditText and a Button, two images inside a
 * ConstraintLayout, a ListView with a LinearLayout container, another LinearLayout, a RecyclerView
 * and a TextView named tv1. Both inflate overloads hand the root to bind, which resolves ten ids
 * in alphabetical order. bind returns the holder only when every view is found; otherwise it
 * throws, naming the first id that was not found.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCloseCurrentSticker;

  @NonNull
  public final ImageView ivCurrentSticker;

  @NonNull
  public final ConstraintLayout layoutCurrentSticker;

  /**
   * A ListView, separate from the RecyclerView below; the two are different widgets and each needs
   * its own adapter.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView recycleViewStickerComment;

  /**
   * Bound as a LinearLayout, so the lookup's cast requires the view with id root_et_comment to be
   * one.
   */
  @NonNull
  public final LinearLayout rootEtComment;

  @NonNull
  public final LinearLayout rootListView;

  @NonNull
  public final TextView tv1;

  private FragmentCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComment,
      @NonNull EditText etComment, @NonNull ImageView ivCloseCurrentSticker,
      @NonNull ImageView ivCurrentSticker, @NonNull ConstraintLayout layoutCurrentSticker,
      @NonNull ListView listView, @NonNull RecyclerView recycleViewStickerComment,
      @NonNull LinearLayout rootEtComment, @NonNull LinearLayout rootListView,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.etComment = etComment;
    this.ivCloseCurrentSticker = ivCloseCurrentSticker;
    this.ivCurrentSticker = ivCurrentSticker;
    this.layoutCurrentSticker = layoutCurrentSticker;
    this.listView = listView;
    this.recycleViewStickerComment = recycleViewStickerComment;
    this.rootEtComment = rootEtComment;
    this.rootListView = rootListView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the value passed to bind; the attach below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw. Ids are checked alphabetically, so a layout lacking
    // both listView and tv1 reports listView, the sixth lookup, and never reaches tv1.
    missingId: {
      id = R.id.btn_comment;
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close_current_sticker;
      ImageView ivCloseCurrentSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCurrentSticker == null) {
        break missingId;
      }

      id = R.id.iv_current_sticker;
      ImageView ivCurrentSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentSticker == null) {
        break missingId;
      }

      id = R.id.layout_current_sticker;
      ConstraintLayout layoutCurrentSticker = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentSticker == null) {
        break missingId;
      }

      // This id and root_listView use camel case, unlike the others; the R.id names used here must
      // match the layout's id spelling exactly.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recycle_view_sticker_comment;
      RecyclerView recycleViewStickerComment = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewStickerComment == null) {
        break missingId;
      }

      id = R.id.root_et_comment;
      LinearLayout rootEtComment = ViewBindings.findChildViewById(rootView, id);
      if (rootEtComment == null) {
        break missingId;
      }

      id = R.id.root_listView;
      LinearLayout rootListView = ViewBindings.findChildViewById(rootView, id);
      if (rootListView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // All ten views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCommentBinding((ConstraintLayout) rootView, btnComment, etComment,
          ivCloseCurrentSticker, ivCurrentSticker, layoutCurrentSticker, listView,
          recycleViewStickerComment, rootEtComment, rootListView, tv1);
    }
    // Resolves the int id kept from the failing lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
