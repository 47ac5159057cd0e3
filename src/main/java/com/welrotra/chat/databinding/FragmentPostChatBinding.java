/*
 * Binds the post-chat screen shell: a LinearLayoutCompat root with an AppBarLayout, a
 * CollapsingToolbarLayout and a Toolbar, a CoordinatorLayout, a LimitedAccessBannerView and a
 * loading indicator layout. The inflate overloads create the tree from fragment_post_chat and
 * route it through bind, which finds the six views by id in a fixed order. Any absent view stops
 * bind with a NullPointerException naming it, so a returned binding always has every field
 * non-null.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrotra.chat.R;
import com.welrotra.view.LimitedAccessBannerView;

/**
 * A view binding wrapper class for the fragment_post_chat layout file.
 */
public final class FragmentPostChatBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat because bind casts the root to it. A layout whose root is
     * another type fails in bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LimitedAccessBannerView limitedAccessBanner;

    @NonNull
    public final LinearLayout loadingIndicator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Private: the only caller is bind, after all six lookups have succeeded.
     */
    private FragmentPostChatBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull AppBarLayout appBar,
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull LimitedAccessBannerView limitedAccessBanner,
        @NonNull LinearLayout loadingIndicator,
        @NonNull Toolbar toolbar,
        @NonNull CollapsingToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.limitedAccessBanner = limitedAccessBanner;
        this.loadingIndicator = loadingIndicator;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPostChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, which is the only combination that works without
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPostChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only informs the root's layout params at this point. Adding
        // the root to the parent is left to the check below, so bind always sees this layout's
        // root.
        View root = inflater.inflate(R.layout.fragment_post_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPostChatBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code, with id still
        // set to the view that was missing.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.limited_access_banner;
            // The result is cast to LimitedAccessBannerView at assignment, so a view of another
            // type under this id fails with a ClassCastException rather than the missing-view
            // error.
            LimitedAccessBannerView limitedAccessBanner = rootView.findViewById(id);
            if (limitedAccessBanner == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            LinearLayout loadingIndicator = rootView.findViewById(id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            return new FragmentPostChatBinding(((LinearLayoutCompat) rootView), appBar,
                coordinatorLayout, limitedAccessBanner, loadingIndicator, toolbar,
                toolbarLayout);
        }
        // Example: if app_bar and coordinatorLayout are found but limited_access_banner is not,
        // the error names limited_access_banner, and the loading indicator and toolbar lookups are
        // skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
