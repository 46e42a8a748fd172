/*
 * Gives typed access to the widgets of a quiz play screen layout. inflate loads the layout and
 * passes its root to bind. bind looks up the four choice texts, the countdown, question, image and
 * skip views by id and stores them in final fields. Every one of these views is required, so a
 * layout missing any of them makes bind throw instead of returning a partly filled object. Callers
 * use getRoot as the content view and the public fields to drive the quiz widgets.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class ActivityQuiz3rdPlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ScrollView, so the layout's top element must be
   * a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ResizableTextView choice1;

  @NonNull
  public final ResizableTextView choice2;

  @NonNull
  public final ResizableTextView choice3;

  @NonNull
  public final ResizableTextView choice4;

  @NonNull
  public final ResizableTextView countDown;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ResizableTextView question;

  @NonNull
  public final ImageView skip;

  private ActivityQuiz3rdPlayBinding(@NonNull ScrollView rootView,
      @NonNull ResizableTextView choice1, @NonNull ResizableTextView choice2,
      @NonNull ResizableTextView choice3, @NonNull ResizableTextView choice4,
      @NonNull ResizableTextView countDown, @NonNull ImageView image,
      @NonNull ResizableTextView question, @NonNull ImageView skip) {
    this.rootView = rootView;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.countDown = countDown;
    this.image = image;
    this.question = question;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuiz3rdPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuiz3rdPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_quiz3rd_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuiz3rdPlayBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    // Each lookup sets id before searching, and the first null result jumps past the return. For
    // example, if choice1 is found and choice2 is not, id still holds the choice2 id and the error
    // names that view; later views are never searched.
    missingId: {
      id = R.id.choice1;
      ResizableTextView choice1 = ViewBindings.findChildViewById(rootView, id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.choice2;
      ResizableTextView choice2 = ViewBindings.findChildViewById(rootView, id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.choice3;
      ResizableTextView choice3 = ViewBindings.findChildViewById(rootView, id);
      if (choice3 == null) {
        break missingId;
      }

      id = R.id.choice4;
      ResizableTextView choice4 = ViewBindings.findChildViewById(rootView, id);
      if (choice4 == null) {
        break missingId;
      }

      id = R.id.count_down;
      ResizableTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.question;
      ResizableTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ActivityQuiz3rdPlayBinding((ScrollView) rootView, choice1, choice2, choice3,
          choice4, countDown, image, question, skip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
