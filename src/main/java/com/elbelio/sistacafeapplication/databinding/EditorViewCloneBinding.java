/*
 * Binds the editor_view_clone layout, whose views are placed directly into a caller-supplied
 * parent rather than under a root of their own. Unlike the other bindings, this one has no
 * parentless inflate and no attach flag. The layout is always inflated into parent, and parent
 * itself becomes the root that bind searches for suggestions_list, text_counter and text_editor.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.elbelio.sistacafeapplication.R;

import java.util.Objects;

public final class EditorViewCloneBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever container the caller passed in, not a type
   * fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ListView suggestionsList;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final MentionsEditText textEditor;

  private EditorViewCloneBinding(@NonNull View rootView, @NonNull ListView suggestionsList,
      @NonNull TextView textCounter, @NonNull MentionsEditText textEditor) {
    this.rootView = rootView;
    this.suggestionsList = suggestionsList;
    this.textCounter = textCounter;
    this.textEditor = textEditor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorViewCloneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first, so a null parent fails here with the message "parent" instead of during
    // inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.editor_view_clone, parent);
    // The inflated views now sit inside parent, so parent is the root searched for the three ids.
    return bind(parent);
  }

  @NonNull
  public static EditorViewCloneBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.suggestions_list;
      ListView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.text_editor;
      MentionsEditText textEditor = ViewBindings.findChildViewById(rootView, id);
      if (textEditor == null) {
        break missingId;
      }

      // There is no cast here, so any View passed to bind is accepted as the root.
      return new EditorViewCloneBinding(rootView, suggestionsList, textCounter, textEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
