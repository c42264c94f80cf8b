/*
 * Maps the SMS login input layout's children onto typed fields for direct use. inflate inflates
 * that layout, attaches it if asked, and hands the root to bind. bind checks the required child
 * ids in a fixed order, starting with the title bar, and returns a binding only when every one is
 * found. Otherwise the first absent id is named in a NullPointerException. The verification-code
 * and phone-number inputs, with their divider lines, are stored under descriptive field names
 * rather than their id-derived ones.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.login.R;
import com.bririlor.service.view.TitleBar;

public final class SmsLoginInputBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Filled from the view with id et_input_code.
   */
  @NonNull
  public final EditText codeEditText;

  /**
   * Filled from the view with id et_input_number.
   */
  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvTv1;

  @NonNull
  public final TextView tvUserRotocol;

  /**
   * Filled from the view with id v_code_line.
   */
  @NonNull
  public final View codeDivider;

  /**
   * Filled from the view with id v_number_line.
   */
  @NonNull
  public final View numberDivider;

  /**
   * Performs no null checks. Only bind guarantees the arguments were all found, and the parameter
   * order must match the order in which bind passes them.
   */
  public SmsLoginInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull CheckBox cb, @NonNull EditText etInputCode,
      @NonNull EditText etInputNumber, @NonNull LinearLayout llBottomLayout,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSmsLogin, @NonNull TextView tvStrCodeLogin, @NonNull TextView tvTv1,
      @NonNull TextView tvUserRotocol, @NonNull View vCodeLine, @NonNull View vNumberLine) {
    this.rootView = rootView;
    this.checkBox = cb;
    this.codeEditText = etInputCode;
    this.numberEditText = etInputNumber;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSmsLogin = tvSmsLogin;
    this.tvTv1 = tvTv1;
    this.tvUserRotocol = tvUserRotocol;
    this.codeDivider = vCodeLine;
    this.numberDivider = vNumberLine;
  }

  /**
   * Returns the root stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's XML layout parameters are not
   * applied by a parent.
   */
  @NonNull
  public static SmsLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself. With true it
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_sms_login_input_number, parent, false);
    // A true attachToParent with a null parent fails here, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. If any required child is absent, bind throws instead of
   * returning.
   */
  @NonNull
  public static SmsLoginInputBinding bind(@NonNull View rootView) {
    // A missing child leaves its id behind for the error message below.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return, and falls through to
    // the throw with id still set to the missing view. Example: if the title bar and cb exist but
    // et_input_code does not, the block exits with id equal to R.id.et_input_code.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      // The same lookup pattern repeats for each child: set id first, then search, so a break
      // always leaves id naming the view that was not found.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_number;
      EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      TextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      TextView tvSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      id = R.id.tv_str_code_login;
      TextView tvStrCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvStrCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_tv1;
      TextView tvTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTv1 == null) {
        break missingId;
      }

      id = R.id.tv_user_rotocol;
      TextView tvUserRotocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRotocol == null) {
        break missingId;
      }

      id = R.id.v_code_line;
      View vCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (vCodeLine == null) {
        break missingId;
      }

      id = R.id.v_number_line;
      View vNumberLine = ViewBindings.findChildViewById(rootView, id);
      if (vNumberLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after every child is found, and it throws
      // ClassCastException for any other root type.
      return new SmsLoginInputBinding((ConstraintLayout) rootView, appTitleBarLayout, cb,
          etInputCode, etInputNumber, llBottomLayout, tvGetVerificationCode, tvPrivacyPolicy,
          tvSmsLogin, tvStrCodeLogin, tvTv1, tvUserRotocol, vCodeLine, vNumberLine);
    }
    // Resolves the id to its full resource name for the message. An id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException rather than returning a binding
    // with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
