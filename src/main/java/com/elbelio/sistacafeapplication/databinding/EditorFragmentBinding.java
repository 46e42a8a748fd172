/*
 * Binds the editor_fragment layout to a typed holder of its root FrameLayout and the
 * RichEditorView richEditor. Inflation and binding are separate steps: inflate builds the view
 * tree and hands it to bind. bind can also be called on a tree inflated elsewhere, as long as its
 * root is a FrameLayout containing rich_editor.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.MentionView.ui.RichEditorView;
import com.elbelio.sistacafeapplication.R;

public final class EditorFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichEditorView richEditor;

  private EditorFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RichEditorView richEditor) {
    this.rootView = rootView;
    this.richEditor = richEditor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorFragmentBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    // With only one required view, the labeled block has a single decision: either rich_editor is
    // found and the binding returns, or control falls through to the exception.
    missingId: {
      id = R.id.rich_editor;
      RichEditorView richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      // The cast means bind rejects any root that is not a FrameLayout with a ClassCastException.
      return new EditorFragmentBinding((FrameLayout) rootView, richEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
