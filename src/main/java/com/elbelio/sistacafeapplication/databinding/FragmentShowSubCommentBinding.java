/*
 * Wraps the fragment_show_sub_comment layout under a ConstraintLayout root: a comment input with
 * its container and send button, a sticker preview and sticker picker with their close and show
 * controls, a ListView and two RecyclerViews. The inflate overloads inflate the layout and pass
 * its root to bind, which resolves all twelve children by id in a fixed order. The first lookup
 * that returns null ends the search and raises a NullPointerException naming that id, so every
 * field of a returned binding is set.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentShowSubCommentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ConstraintLayout etCommentContainer;

  @NonNull
  public final ImageView ivCloseCurrentSticker;

  @NonNull
  public final ImageView ivCloseListSticker;

  /**
   * Typed as Button despite its name, so the view with id iv_send must be a Button or a subclass
   * of it.
   */
  @NonNull
  public final Button ivSend;

  @NonNull
  public final ImageView ivShowSticker;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final RelativeLayout layoutSticker;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootListView;

  @NonNull
  public final RecyclerView rvSticker;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private FragmentShowSubCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull ConstraintLayout etCommentContainer,
      @NonNull ImageView ivCloseCurrentSticker, @NonNull ImageView ivCloseListSticker,
      @NonNull Button ivSend, @NonNull ImageView ivShowSticker, @NonNull ImageView ivSticker,
      @NonNull RelativeLayout layoutSticker, @NonNull ListView listView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootListView,
      @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.etCommentContainer = etCommentContainer;
    this.ivCloseCurrentSticker = ivCloseCurrentSticker;
    this.ivCloseListSticker = ivCloseListSticker;
    this.ivSend = ivSend;
    this.ivShowSticker = ivShowSticker;
    this.ivSticker = ivSticker;
    this.layoutSticker = layoutSticker;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.rootListView = rootListView;
    this.rvSticker = rvSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching is done below,
    // and a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_show_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowSubCommentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step stores the id before looking it up, so on a break id names exactly the lookup that
    // failed.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_comment_container;
      ConstraintLayout etCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_current_sticker;
      ImageView ivCloseCurrentSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCurrentSticker == null) {
        break missingId;
      }

      id = R.id.iv_close_list_sticker;
      ImageView ivCloseListSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseListSticker == null) {
        break missingId;
      }

      id = R.id.iv_send;
      // The lookup result is cast to Button on assignment; a view of another type under iv_send
      // throws ClassCastException here rather than the missing-view exception.
      Button ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_show_sticker;
      ImageView ivShowSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSticker == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.layout_sticker;
      RelativeLayout layoutSticker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSticker == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_listView;
      LinearLayout rootListView = ViewBindings.findChildViewById(rootView, id);
      if (rootListView == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentShowSubCommentBinding((ConstraintLayout) rootView, etComment,
          etCommentContainer, ivCloseCurrentSticker, ivCloseListSticker, ivSend, ivShowSticker,
          ivSticker, layoutSticker, listView, recyclerView, rootListView, rvSticker);
    }
    // Example: if layout_sticker is absent, the seven lookups before it succeed, the eighth
    // returns null, listView and the rest are never searched, and the message ends with
    // ":id/layout_sticker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
