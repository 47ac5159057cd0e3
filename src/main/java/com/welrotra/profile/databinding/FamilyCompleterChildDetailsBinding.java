/*
 * Inflates the family_completer_child_details layout, whose root is a ScrollView, and keeps typed
 * references to thirteen of its child views. Both inflate overloads end in bind, which can also be
 * called directly on a view that is already inflated. bind looks up every id under the root and
 * passes the results to the private constructor only when all of them are found. If one is missing
 * it throws a NullPointerException naming that resource, so a binding is never created half
 * filled. The fields are final and set once, so the binding reflects the view tree as it was when
 * bind ran.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;
import com.welrotra.view.CircularImageView;

public final class FamilyCompleterChildDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ScrollView, so a layout with a root of
   * another type fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editTextChildName;

  @NonNull
  public final CircularImageView imageViewChild;

  @NonNull
  public final ImageView imageViewKid;

  @NonNull
  public final ImageView imageViewPreTeen;

  @NonNull
  public final ImageView imageViewTeenager;

  @NonNull
  public final ImageView imageViewToddler;

  @NonNull
  public final SeekBar seekBarChildAge;

  @NonNull
  public final TextView textViewAddChild;

  @NonNull
  public final TextView textViewAgeString;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewSelectAnAge;

  @NonNull
  public final View viewAgeStringSpacer1;

  @NonNull
  public final View viewAgeStringSpacer2;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private FamilyCompleterChildDetailsBinding(@NonNull ScrollView rootView,
      @NonNull EditText editTextChildName, @NonNull CircularImageView imageViewChild,
      @NonNull ImageView imageViewKid, @NonNull ImageView imageViewPreTeen,
      @NonNull ImageView imageViewTeenager, @NonNull ImageView imageViewToddler,
      @NonNull SeekBar seekBarChildAge, @NonNull TextView textViewAddChild,
      @NonNull TextView textViewAgeString, @NonNull TextView textViewCancel,
      @NonNull TextView textViewSelectAnAge, @NonNull View viewAgeStringSpacer1,
      @NonNull View viewAgeStringSpacer2) {
    this.rootView = rootView;
    this.editTextChildName = editTextChildName;
    this.imageViewChild = imageViewChild;
    this.imageViewKid = imageViewKid;
    this.imageViewPreTeen = imageViewPreTeen;
    this.imageViewTeenager = imageViewTeenager;
    this.imageViewToddler = imageViewToddler;
    this.seekBarChildAge = seekBarChildAge;
    this.textViewAddChild = textViewAddChild;
    this.textViewAgeString = textViewAgeString;
    this.textViewCancel = textViewCancel;
    this.textViewSelectAnAge = textViewSelectAnAge;
    this.viewAgeStringSpacer1 = viewAgeStringSpacer1;
    this.viewAgeStringSpacer2 = viewAgeStringSpacer2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCompleterChildDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container,
    // and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCompleterChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, using parent only to
    // build layout params; with true, inflate would return the parent instead of the layout root,
    // so the root is added by hand below.
    View root = inflater.inflate(R.layout.family_completer_child_details, parent, false);
    // Asking to attach requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCompleterChildDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, which is how the code after the block knows which
    // lookup failed; for example, if both seekBarChildAge and textViewCancel are absent, id still
    // holds R.id.seekBarChildAge at the break and textViewCancel is never searched.
    missingId: {
      id = R.id.editTextChildName;
      EditText editTextChildName = rootView.findViewById(id);
      if (editTextChildName == null) {
        break missingId;
      }

      id = R.id.imageViewChild;
      CircularImageView imageViewChild = rootView.findViewById(id);
      if (imageViewChild == null) {
        break missingId;
      }

      id = R.id.imageViewKid;
      ImageView imageViewKid = rootView.findViewById(id);
      if (imageViewKid == null) {
        break missingId;
      }

      id = R.id.imageViewPreTeen;
      ImageView imageViewPreTeen = rootView.findViewById(id);
      if (imageViewPreTeen == null) {
        break missingId;
      }

      id = R.id.imageViewTeenager;
      ImageView imageViewTeenager = rootView.findViewById(id);
      if (imageViewTeenager == null) {
        break missingId;
      }

      id = R.id.imageViewToddler;
      ImageView imageViewToddler = rootView.findViewById(id);
      if (imageViewToddler == null) {
        break missingId;
      }

      id = R.id.seekBarChildAge;
      SeekBar seekBarChildAge = rootView.findViewById(id);
      if (seekBarChildAge == null) {
        break missingId;
      }

      id = R.id.textViewAddChild;
      TextView textViewAddChild = rootView.findViewById(id);
      if (textViewAddChild == null) {
        break missingId;
      }

      id = R.id.textViewAgeString;
      TextView textViewAgeString = rootView.findViewById(id);
      if (textViewAgeString == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = rootView.findViewById(id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewSelectAnAge;
      TextView textViewSelectAnAge = rootView.findViewById(id);
      if (textViewSelectAnAge == null) {
        break missingId;
      }

      id = R.id.viewAgeStringSpacer1;
      View viewAgeStringSpacer1 = rootView.findViewById(id);
      if (viewAgeStringSpacer1 == null) {
        break missingId;
      }

      id = R.id.viewAgeStringSpacer2;
      View viewAgeStringSpacer2 = rootView.findViewById(id);
      if (viewAgeStringSpacer2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new FamilyCompleterChildDetailsBinding((ScrollView) rootView, editTextChildName,
          imageViewChild, imageViewKid, imageViewPreTeen, imageViewTeenager, imageViewToddler,
          seekBarChildAge, textViewAddChild, textViewAgeString, textViewCancel, textViewSelectAnAge,
          viewAgeStringSpacer1, viewAgeStringSpacer2);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the break paths reach this point, because the success path returns from inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
