/*
 * Binds the fullscreen video screen, a constraint layout root holding an Epoxy recycler for the
 * author description, an expandable body paragraph, a close button, a reactions bar, a top section
 * and a frame for the video player. bind looks up the six children in a fixed order and stops at
 * the first one that is absent, naming its id in a NullPointerException. The inflate overloads
 * only build the view tree and then call bind, so a layout that drops any of these ids makes every
 * creation path fail.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.view.EllipsizingExpandableParagraph;
import com.welrotra.feed.R;

public final class ActivityFullscreenVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView authorDescriptionLayout;

  @NonNull
  public final EllipsizingExpandableParagraph body;

  @NonNull
  public final Button close;

  @NonNull
  public final RichReactionActionBar richReactionsActionBar;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final FrameLayout videoPlayer;

  private ActivityFullscreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView authorDescriptionLayout,
      @NonNull EllipsizingExpandableParagraph body, @NonNull Button close,
      @NonNull RichReactionActionBar richReactionsActionBar,
      @NonNull ConstraintLayout topSection, @NonNull FrameLayout videoPlayer) {
    this.rootView = rootView;
    this.authorDescriptionLayout = authorDescriptionLayout;
    this.body = body;
    this.close = close;
    this.richReactionsActionBar = richReactionsActionBar;
    this.topSection = topSection;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The lookup order decides what is reported. If both the recycler and the close button are
      // absent, only author_description_layout is named.
      id = R.id.author_description_layout;
      EpoxyRecyclerView authorDescriptionLayout = rootView.findViewById(id);
      if (authorDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.body;
      EllipsizingExpandableParagraph body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rich_reactions_action_bar;
      // The found view is assigned to a RichReactionActionBar. A view with this id of another
      // class throws ClassCastException instead of taking the missing-view path.
      RichReactionActionBar richReactionsActionBar = rootView.findViewById(id);
      if (richReactionsActionBar == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = rootView.findViewById(id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.video_player;
      FrameLayout videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null, so every @NonNull field
      // is filled.
      return new ActivityFullscreenVideoBinding((ConstraintLayout) rootView,
          authorDescriptionLayout, body, close, richReactionsActionBar, topSection, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
