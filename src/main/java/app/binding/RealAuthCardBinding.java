/*
 * Gives typed access to the activity_real_auth_card layout: five EditTexts, from et_bank_card to
 * et_name, plus the tv_commit and tv_repeat text views. inflate builds the tree and calls bind.
 * bind looks up the seven ids in declaration order and constructs the binding only if all of them
 * are present. The fields hold the views, not their text, so input is read from them when it is
 * needed.
 */
package app.binding;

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
 * View binding for the `activity_real_auth_card` layout.
 */
public final class RealAuthCardBinding implements ViewBinding {
  /**
   * Cast from the root passed to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five EditText fields are looked up in this order, et_bank_card first and et_name last.
   */
  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankPhone;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRepeat;

  public RealAuthCardBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etBankCard,
      @NonNull EditText etBankName, @NonNull EditText etBankPhone, @NonNull EditText etIdCard,
      @NonNull EditText etName, @NonNull TextView tvCommit, @NonNull TextView tvRepeat) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etBankName = etBankName;
    this.etBankPhone = etBankPhone;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.tvCommit = tvCommit;
    this.tvRepeat = tvRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealAuthCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealAuthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The flag is not handed to the inflater; addView below does the attaching and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_real_auth_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealAuthCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // If the layout lacked both et_bank_phone and tv_commit, this stops at et_bank_phone, the
    // third lookup, and reports only that id.
    missingId: {
      id = R.id.et_bank_card;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_phone;
      EditText etBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhone == null) {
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

      return new RealAuthCardBinding((ConstraintLayout) rootView, etBankCard, etBankName,
          etBankPhone, etIdCard, etName, tvCommit, tvRepeat);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
