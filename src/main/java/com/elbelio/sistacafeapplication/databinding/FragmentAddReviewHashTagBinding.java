/*
 * Binds fragment_add_review_hash_tag: a LinearLayout root containing eleven required views. Among
 * them are a Button, a ChipGroup, a ConstraintLayout, an EditText, a nested LinearLayout, an
 * EpoxyRecyclerView, a toolbar and four TextViews. inflate creates the tree and passes it to bind.
 * bind searches the eleven ids in the order the fields are declared and returns a binding only
 * when every one is found. The first id that cannot be found ends the search and is reported in a
 * NullPointerException. Each field is public and final, so callers read the views straight off the
 * binding.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentAddReviewHashTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ChipGroup cgHashTag;

  @NonNull
  public final ConstraintLayout clAddNewHashtag;

  @NonNull
  public final EditText edtHashtagSearch;

  /**
   * A LinearLayout inside the root, separate from rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llAddedHashtag;

  @NonNull
  public final EpoxyRecyclerView rvSearchHashtag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddNewHashtag;

  @NonNull
  public final TextView txtCancelSearch;

  @NonNull
  public final TextView txtHashtagAdded;

  @NonNull
  public final TextView txtHashtagName;

  /**
   * Parameter order follows the lookup order in bind. Several adjacent parameters share the
   * TextView type, so a misordered call would still compile.
   */
  private FragmentAddReviewHashTagBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext, @NonNull ChipGroup cgHashTag, @NonNull ConstraintLayout clAddNewHashtag, @NonNull EditText edtHashtagSearch, @NonNull LinearLayout llAddedHashtag, @NonNull EpoxyRecyclerView rvSearchHashtag, @NonNull Toolbar toolbar, @NonNull TextView txtAddNewHashtag, @NonNull TextView txtCancelSearch, @NonNull TextView txtHashtagAdded, @NonNull TextView txtHashtagName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cgHashTag = cgHashTag;
    this.clAddNewHashtag = clAddNewHashtag;
    this.edtHashtagSearch = edtHashtagSearch;
    this.llAddedHashtag = llAddedHashtag;
    this.rvSearchHashtag = rvSearchHashtag;
    this.toolbar = toolbar;
    this.txtAddNewHashtag = txtAddNewHashtag;
    this.txtCancelSearch = txtCancelSearch;
    this.txtHashtagAdded = txtHashtagAdded;
    this.txtHashtagName = txtHashtagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout that was passed to bind, not llAddedHashtag.
    return rootView;
  }

  @NonNull
  public static FragmentAddReviewHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReviewHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent only contributes layout params to the new root.
    View root = inflater.inflate(R.layout.fragment_add_review_hash_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReviewHashTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if the first six views exist and toolbar is missing, the block breaks with id equal
    // to R.id.toolbar. txt_add_new_hashtag and the later TextViews are never searched, and the
    // message names toolbar.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The mixed-case id cg_hashTag is used as written. Its resource name in any error keeps that
      // case.
      id = R.id.cg_hashTag;
      ChipGroup cgHashTag = ViewBindings.findChildViewById(rootView, id);
      if (cgHashTag == null) {
        break missingId;
      }

      id = R.id.cl_add_new_hashtag;
      ConstraintLayout clAddNewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (clAddNewHashtag == null) {
        break missingId;
      }

      id = R.id.edt_hashtag_search;
      EditText edtHashtagSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtHashtagSearch == null) {
        break missingId;
      }

      id = R.id.ll_added_hashtag;
      LinearLayout llAddedHashtag = ViewBindings.findChildViewById(rootView, id);
      if (llAddedHashtag == null) {
        break missingId;
      }

      id = R.id.rv_search_hashtag;
      EpoxyRecyclerView rvSearchHashtag = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHashtag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_add_new_hashtag;
      TextView txtAddNewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNewHashtag == null) {
        break missingId;
      }

      id = R.id.txt_cancel_search;
      TextView txtCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelSearch == null) {
        break missingId;
      }

      id = R.id.txt_hashtag_added;
      TextView txtHashtagAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtHashtagAdded == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below means all eleven views were found.
      id = R.id.txt_hashtag_name;
      TextView txtHashtagName = ViewBindings.findChildViewById(rootView, id);
      if (txtHashtagName == null) {
        break missingId;
      }

      return new FragmentAddReviewHashTagBinding((LinearLayout) rootView, btnNext, cgHashTag, clAddNewHashtag, edtHashtagSearch, llAddedHashtag, rvSearchHashtag, toolbar, txtAddNewHashtag, txtCancelSearch, txtHashtagAdded, txtHashtagName);
    }
    // Runs only through the break, with id left on the missing view. The message joins the fixed
    // prefix with that view's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
