/*
 * Wraps the fragment_beauty_write_review layout so callers reach its nine child views through
 * typed final fields instead of repeated lookups. Callers either call an inflate overload, which
 * builds the view tree and then hands it to bind, or call bind directly on a tree they already
 * have. bind resolves every view up front, so a returned instance never holds a null field.
 * getRoot hands back the LinearLayout the tree was bound from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentBeautyWriteReviewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout there, so a layout whose top element is
   * another type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHashtag;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final ChipGroup cgHashTag;

  @NonNull
  public final EditText edtReviewBody;

  @NonNull
  public final EditText edtReviewSubject;

  @NonNull
  public final LinearLayout llAddedHashtag;

  @NonNull
  public final EpoxyRecyclerView rvAddPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCancel;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null; the fields are never reassigned after this.
   */
  private FragmentBeautyWriteReviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnHashtag, @NonNull Button btnPreview, @NonNull ChipGroup cgHashTag, @NonNull EditText edtReviewBody, @NonNull EditText edtReviewSubject, @NonNull LinearLayout llAddedHashtag, @NonNull EpoxyRecyclerView rvAddPhoto, @NonNull Toolbar toolbar, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.btnHashtag = btnHashtag;
    this.btnPreview = btnPreview;
    this.cgHashTag = cgHashTag;
    this.edtReviewBody = edtReviewBody;
    this.edtReviewSubject = edtReviewSubject;
    this.llAddedHashtag = llAddedHashtag;
    this.rvAddPhoto = rvAddPhoto;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentBeautyWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given: with attachment it would
    // return the parent instead of the layout root, and bind would search and cast the wrong view.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_beauty_write_review, parent, false);
    // Attaching is done by hand afterwards; parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in a fixed order and stops at the first one that is absent.
   * Example: if btn_hashtag and btn_preview are found but cg_hashTag is not, the block is left
   * with id still equal to R.id.cg_hashTag, the six later lookups never run, and the exception
   * names cg_hashTag.
   */
  @NonNull
  public static FragmentBeautyWriteReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id before searching, so on a break id holds exactly the ID that failed.
    missingId: {
      id = R.id.btn_hashtag;
      Button btnHashtag = ViewBindings.findChildViewById(rootView, id);
      if (btnHashtag == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.cg_hashTag;
      ChipGroup cgHashTag = ViewBindings.findChildViewById(rootView, id);
      if (cgHashTag == null) {
        break missingId;
      }

      id = R.id.edt_review_body;
      EditText edtReviewBody = ViewBindings.findChildViewById(rootView, id);
      if (edtReviewBody == null) {
        break missingId;
      }

      id = R.id.edt_review_subject;
      EditText edtReviewSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtReviewSubject == null) {
        break missingId;
      }

      id = R.id.ll_added_hashtag;
      LinearLayout llAddedHashtag = ViewBindings.findChildViewById(rootView, id);
      if (llAddedHashtag == null) {
        break missingId;
      }

      id = R.id.rv_add_photo;
      EpoxyRecyclerView rvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvAddPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's top element is
      // a LinearLayout.
      return new FragmentBeautyWriteReviewBinding((LinearLayout) rootView, btnHashtag, btnPreview, cgHashTag, edtReviewBody, edtReviewSubject, llAddedHashtag, rvAddPhoto, toolbar, txtCancel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding means callers never need null
    // checks on the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
