/*
 * Binds the leads_invitation_fragment layout, whose ScrollView root holds an error section, a
 * success section, a progress bar and a toolbar, to typed fields. inflate builds the layout and
 * hands it to bind. bind finds each child by id and wraps the two included sections in their own
 * bindings, LeadsErrorBinding and LeadsInvitationSuccessBinding. The result holds all four, or the
 * method throws at the first missing view.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.welrotra.leads.R;

/**
 * A view binding for leads_invitation_fragment.xml.
 */
@SuppressWarnings("ALL")
public final class LeadsInvitationFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LeadsErrorBinding leadsInvitationError;

  @NonNull
  public final LeadsInvitationSuccessBinding leadsInvitationSuccess;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  private LeadsInvitationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LeadsErrorBinding leadsInvitationError,
      @NonNull LeadsInvitationSuccessBinding leadsInvitationSuccess, @NonNull ProgressBar loading,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.leadsInvitationError = leadsInvitationError;
    this.leadsInvitationSuccess = leadsInvitationSuccess;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsInvitationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsInvitationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps layout params from parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.leads_invitation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsInvitationFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed top-level lookup breaks to the throw below with id naming the absent view; the
    // lookups run in field order, so an absent loading view reports loading even if toolbar is
    // missing too.
    missingId: {
      id = R.id.leads_invitation_error;
      View leadsInvitationError = rootView.findViewById(id);
      if (leadsInvitationError == null) {
        break missingId;
      }
      // The included view is bound as a whole nested binding, so a child missing inside it throws
      // from LeadsErrorBinding.bind with that child's id, not through this block.
      LeadsErrorBinding binding_leadsInvitationError = LeadsErrorBinding.bind(leadsInvitationError);

      id = R.id.leads_invitation_success;
      View leadsInvitationSuccess = rootView.findViewById(id);
      if (leadsInvitationSuccess == null) {
        break missingId;
      }
      // Same as the error section: a missing child inside the success layout throws from the
      // nested bind, before loading and toolbar are looked up.
      LeadsInvitationSuccessBinding binding_leadsInvitationSuccess = LeadsInvitationSuccessBinding.bind(leadsInvitationSuccess);

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new LeadsInvitationFragmentBinding((ScrollView) rootView, binding_leadsInvitationError,
          binding_leadsInvitationSuccess, loading, toolbar);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
