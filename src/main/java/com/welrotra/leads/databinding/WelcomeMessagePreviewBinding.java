/*
 * Binds the welcome_message_preview layout, whose root is a ScrollView, into one object that holds
 * a final reference to each of its thirteen required child views, so callers read views as fields
 * instead of searching the tree. Both inflate overloads load the layout and pass its root to bind.
 * bind resolves every child ID before it builds the instance, and it can also be called on a view
 * that was inflated elsewhere. Once the object is built it only holds references and never changes
 * the views.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.switches.Switch;
import com.welrotra.leads.R;

public final class WelcomeMessagePreviewBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the interface's View return type
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView feelSubtitle;

  @NonNull
  public final TextView feelTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView sendSubtitle;

  /**
   * This is the project's own Switch block type, not android.widget.Switch, so the lookup in bind
   * assigns to that class.
   */
  @NonNull
  public final Switch sendSwitch;

  @NonNull
  public final TextView sendTitle;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView subjectHeader;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private WelcomeMessagePreviewBinding(@NonNull ScrollView rootView, @NonNull TextView detail,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView edit,
      @NonNull TextView feelSubtitle, @NonNull TextView feelTitle, @NonNull TextView message,
      @NonNull TextView sendSubtitle, @NonNull Switch sendSwitch, @NonNull TextView sendTitle,
      @NonNull TextView subject, @NonNull TextView subjectHeader, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.edit = edit;
    this.feelSubtitle = feelSubtitle;
    this.feelTitle = feelTitle;
    this.message = message;
    this.sendSubtitle = sendSubtitle;
    this.sendSwitch = sendSwitch;
    this.sendTitle = sendTitle;
    this.subject = subject;
    this.subjectHeader = subjectHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static WelcomeMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // separately below, so when attachToParent is true the parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.welcome_message_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMessagePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID that
    // failed. A successful run returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.detail;
      // findViewById checks rootView itself and then its descendants. Assigning the result to
      // TextView casts it, so a view with this ID but another class throws ClassCastException
      // instead of being reported as missing.
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.feel_subtitle;
      TextView feelSubtitle = rootView.findViewById(id);
      if (feelSubtitle == null) {
        break missingId;
      }

      id = R.id.feel_title;
      TextView feelTitle = rootView.findViewById(id);
      if (feelTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.send_subtitle;
      TextView sendSubtitle = rootView.findViewById(id);
      if (sendSubtitle == null) {
        break missingId;
      }

      id = R.id.send_switch;
      // For example, if the layout has every view up to send_subtitle but lacks send_switch, the
      // block exits here with id equal to R.id.send_switch.
      Switch sendSwitch = rootView.findViewById(id);
      if (sendSwitch == null) {
        break missingId;
      }

      id = R.id.send_title;
      TextView sendTitle = rootView.findViewById(id);
      if (sendTitle == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_header;
      TextView subjectHeader = rootView.findViewById(id);
      if (subjectHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView or this cast throws ClassCastException, even when
      // every child was found.
      return new WelcomeMessagePreviewBinding((ScrollView) rootView, detail, divider1, divider2,
          edit, feelSubtitle, feelTitle, message, sendSubtitle, sendSwitch, sendTitle, subject,
          subjectHeader, title);
    }
    // getResourceName returns a name of the form package:type/entry, so a missing send_switch
    // gives a message ending in ":id/send_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
