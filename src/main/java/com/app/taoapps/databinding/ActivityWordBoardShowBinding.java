/*
 * Binds the activity_word_board_show layout, a FrameLayout root holding one AppCompatTextView, to
 * typed fields; inflate hands the inflated root to bind, which throws naming the id when the text
 * view is missing.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;

public final class ActivityWordBoardShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txt;

  /**
   * Only bind constructs this, after finding the text view.
   */
  private ActivityWordBoardShowBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBoardShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBoardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when requested, so bind always gets the
    // layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.activity_word_board_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBoardShowBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit: a null txt jumps to the throw with id
    // equal to R.id.txt.
    missingId: {
      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ActivityWordBoardShowBinding((FrameLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
