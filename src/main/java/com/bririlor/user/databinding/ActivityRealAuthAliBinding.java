/*
 * Holds the views of a form with four text fields and two text buttons, found once by id. inflate
 * builds the layout and passes the root to bind. bind checks each child in order and either
 * returns the binding or stops at the first absent view.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririlor.user.R;

/**
 * View binding for the `activity_real_auth_ali` layout.
 */
public final class ActivityRealAuthAliBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAliNum;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRepeat;

  public ActivityRealAuthAliBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAliNum,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull EditText etPhoneNumber,
      @NonNull TextView tvCommit, @NonNull TextView tvRepeat) {
    this.rootView = rootView;
    this.etAliNum = etAliNum;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.tvCommit = tvCommit;
    this.tvRepeat = tvRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no parent LayoutParams and is not attached anywhere.
   */
  @NonNull
  public static ActivityRealAuthAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAuthAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only lends LayoutParams here; the add is left to the step below,
    // so attaching depends on attachToParent alone.
    View root = inflater.inflate(R.layout.activity_real_auth_ali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from activity_real_auth_ali and looks each field up among its
   * descendants.
   */
  @NonNull
  public static ActivityRealAuthAliBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_ali_num;
      EditText etAliNum = ViewBindings.findChildViewById(rootView, id);
      if (etAliNum == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new ActivityRealAuthAliBinding((ConstraintLayout) rootView, etAliNum, etIdCard,
          etName, etPhoneNumber, tvCommit, tvRepeat);
    }
    // id still holds the lookup that failed. With et_name absent, the message ends in the full
    // resource name of et_name, such as "<package>:id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
