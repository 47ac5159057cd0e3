/*
 * Inflates the family_completer_pet_details layout, rooted at a LinearLayout, and holds references
 * to ten required child views, among them three RadioButtons, a RadioGroup and a FlowLayout. Both
 * inflate overloads lead to bind, which looks up each id in turn. bind builds the binding only
 * once every lookup has succeeded, and throws a NullPointerException naming the first missing
 * resource otherwise. The binding holds no state beyond these final references.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FlowLayout;
import com.welrotra.view.CircularImageView;

public final class FamilyCompleterPetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextPetName;

  @NonNull
  public final FlowLayout flowLayoutPetTypes;

  @NonNull
  public final CircularImageView imageViewPetPlaceholder;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayoutAdditionalPetInfo;

  @NonNull
  public final RadioButton radioButtonCat;

  @NonNull
  public final RadioButton radioButtonDog;

  @NonNull
  public final RadioButton radioButtonMore;

  @NonNull
  public final RadioGroup radioGroupPetTypes;

  @NonNull
  public final TextView textViewAdd;

  @NonNull
  public final TextView textViewCancel;

  /**
   * Private so that a binding exists only after bind has found all ten views.
   */
  private FamilyCompleterPetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextPetName, @NonNull FlowLayout flowLayoutPetTypes,
      @NonNull CircularImageView imageViewPetPlaceholder,
      @NonNull LinearLayout linearLayoutAdditionalPetInfo, @NonNull RadioButton radioButtonCat,
      @NonNull RadioButton radioButtonDog, @NonNull RadioButton radioButtonMore,
      @NonNull RadioGroup radioGroupPetTypes, @NonNull TextView textViewAdd,
      @NonNull TextView textViewCancel) {
    this.rootView = rootView;
    this.editTextPetName = editTextPetName;
    this.flowLayoutPetTypes = flowLayoutPetTypes;
    this.imageViewPetPlaceholder = imageViewPetPlaceholder;
    this.linearLayoutAdditionalPetInfo = linearLayoutAdditionalPetInfo;
    this.radioButtonCat = radioButtonCat;
    this.radioButtonDog = radioButtonDog;
    this.radioButtonMore = radioButtonMore;
    this.radioGroupPetTypes = radioGroupPetTypes;
    this.textViewAdd = textViewAdd;
    this.textViewCancel = textViewCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCompleterPetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCompleterPetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; passing true would return
    // the parent, which bind would then search instead.
    View root = inflater.inflate(R.layout.family_completer_pet_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCompleterPetDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each RadioButton is looked up by its own id from rootView, not through the RadioGroup; if
    // radioButtonDog is missing, id still holds R.id.radioButtonDog at the break and
    // radioButtonMore is never looked up.
    missingId: {
      id = R.id.editTextPetName;
      EditText editTextPetName = rootView.findViewById(id);
      if (editTextPetName == null) {
        break missingId;
      }

      id = R.id.flowLayoutPetTypes;
      FlowLayout flowLayoutPetTypes = rootView.findViewById(id);
      if (flowLayoutPetTypes == null) {
        break missingId;
      }

      id = R.id.imageViewPetPlaceholder;
      CircularImageView imageViewPetPlaceholder = rootView.findViewById(id);
      if (imageViewPetPlaceholder == null) {
        break missingId;
      }

      id = R.id.linearLayoutAdditionalPetInfo;
      LinearLayout linearLayoutAdditionalPetInfo = rootView.findViewById(id);
      if (linearLayoutAdditionalPetInfo == null) {
        break missingId;
      }

      id = R.id.radioButtonCat;
      RadioButton radioButtonCat = rootView.findViewById(id);
      if (radioButtonCat == null) {
        break missingId;
      }

      id = R.id.radioButtonDog;
      RadioButton radioButtonDog = rootView.findViewById(id);
      if (radioButtonDog == null) {
        break missingId;
      }

      id = R.id.radioButtonMore;
      RadioButton radioButtonMore = rootView.findViewById(id);
      if (radioButtonMore == null) {
        break missingId;
      }

      id = R.id.radioGroupPetTypes;
      RadioGroup radioGroupPetTypes = rootView.findViewById(id);
      if (radioGroupPetTypes == null) {
        break missingId;
      }

      id = R.id.textViewAdd;
      TextView textViewAdd = rootView.findViewById(id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = rootView.findViewById(id);
      if (textViewCancel == null) {
        break missingId;
      }

      // Cast assumes the layout's root element is a LinearLayout; another root type fails here
      // with a ClassCastException.
      return new FamilyCompleterPetDetailsBinding((LinearLayout) rootView, editTextPetName,
          flowLayoutPetTypes, imageViewPetPlaceholder, linearLayoutAdditionalPetInfo,
          radioButtonCat, radioButtonDog, radioButtonMore, radioGroupPetTypes, textViewAdd,
          textViewCancel);
    }
    // Reached only through a break, and turns the stored id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
