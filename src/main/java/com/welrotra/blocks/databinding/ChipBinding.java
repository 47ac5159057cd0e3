/*
 * Gives typed access to the chip layout's content text and its start and end FrameLayout sections.
 * inflate requires a non-null parent, adds the layout's views into it, and binds the parent as the
 * root. bind checks content, then end_section, then start_section, and throws naming the first one
 * missing.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;

import java.util.Objects;

public final class ChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView content;

  /**
   * Declared as FrameLayout, so the view with this ID must be a FrameLayout or the assignment from
   * findViewById fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout endSection;

  @NonNull
  public final FrameLayout startSection;

  private ChipBinding(@NonNull View rootView, @NonNull TextView content,
      @NonNull FrameLayout endSection, @NonNull FrameLayout startSection) {
    this.rootView = rootView;
    this.content = content;
    this.endSection = endSection;
    this.startSection = startSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.chip, parent);
    // Returns a binding whose root is parent itself, not a separate inflated view.
    return bind(parent);
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.end_section;
      FrameLayout endSection = rootView.findViewById(id);
      if (endSection == null) {
        break missingId;
      }

      id = R.id.start_section;
      FrameLayout startSection = rootView.findViewById(id);
      if (startSection == null) {
        break missingId;
      }

      return new ChipBinding(rootView, content, endSection, startSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
