/*
 * Binds the chat_inbox_fragment_v2_layout tree to typed fields for its pager, new-chat button,
 * limited-access banner and tab layout. inflate creates the tree without attaching it, optionally
 * adds it to the parent, then delegates to bind. bind resolves each view by id in a fixed order
 * and throws on the first one that is absent. The root is stored as a LinearLayoutCompat.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrotra.blocks.tabs.TabLayout;
import com.welrotra.chat.R;
import com.welrotra.view.LimitedAccessBannerView;

public final class ChatInboxFragmentV2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 chatListingPager;

  @NonNull
  public final FloatingActionButton fabNewChat;

  @NonNull
  public final LimitedAccessBannerView limitedAccessBanner;

  @NonNull
  public final TabLayout tabLayout;

  private ChatInboxFragmentV2LayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 chatListingPager, @NonNull FloatingActionButton fabNewChat,
      @NonNull LimitedAccessBannerView limitedAccessBanner, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.chatListingPager = chatListingPager;
    this.fabNewChat = fabNewChat;
    this.limitedAccessBanner = limitedAccessBanner;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInboxFragmentV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInboxFragmentV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind. The parent still
    // provides layout parameters, and the view is attached by hand when asked.
    View root = inflater.inflate(R.layout.chat_inbox_fragment_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInboxFragmentV2LayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding the
    // id just tried. For example, a missing fab_new_chat reports that name even though
    // chat_listing_pager was found.
    missingId: {
      id = R.id.chat_listing_pager;
      ViewPager2 chatListingPager = rootView.findViewById(id);
      if (chatListingPager == null) {
        break missingId;
      }

      id = R.id.fab_new_chat;
      FloatingActionButton fabNewChat = rootView.findViewById(id);
      if (fabNewChat == null) {
        break missingId;
      }

      id = R.id.limited_access_banner;
      LimitedAccessBannerView limitedAccessBanner = rootView.findViewById(id);
      if (limitedAccessBanner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the inflated root to be a
      // LinearLayoutCompat.
      return new ChatInboxFragmentV2LayoutBinding((LinearLayoutCompat) rootView, chatListingPager,
          fabNewChat, limitedAccessBanner, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
