/*
 * Wraps the inflated activity_binding_phone layout, whose root is a ConstraintLayout, and holds
 * its input fields and views as final fields. A caller gets an instance from inflate, which
 * inflates and then hands off to bind, or from bind on a view tree that already exists. bind looks
 * up each required child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so any instance it returns holds all of these views.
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

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirmBinding;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vNumberMask;

  /**
   * The two EditText arguments share a type, so their order matters: etCode comes before
   * etPhoneNumber here and in the call from bind. Swapping them would still compile but would put
   * each field on the wrong view.
   */
  public ActivityBindingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout,
      @NonNull EditText etCode, @NonNull EditText etPhoneNumber, @NonNull TextView tvCode,
      @NonNull TextView tvConfirmBinding, @NonNull View v1, @NonNull View v2,
      @NonNull View vNumberMask) {
    this.rootView = rootView;
    // The et_phone_number view goes into phoneNumber and the et_code view into code, so these
    // field names differ from the layout ids.
    this.phoneNumber = etPhoneNumber;
    this.code = etCode;
    this.tvCode = tvCode;
    this.tvConfirmBinding = tvConfirmBinding;
    this.v1 = v1;
    this.v2 = v2;
    this.vNumberMask = vNumberMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params and the call returns the
    // inflated root, not the parent. Attaching is then done by hand, which means bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // Each step writes its id before searching, so a null result breaks out with id still pointing
    // at that view. For example, if et_code is absent, the title bar check passes, id becomes
    // R.id.et_code, and the thrown message names et_code.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm_binding;
      TextView tvConfirmBinding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBinding == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_number_mask;
      View vNumberMask = ViewBindings.findChildViewById(rootView, id);
      if (vNumberMask == null) {
        break missingId;
      }

      // Reaching here means all eight children were found. The cast requires rootView itself to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityBindingPhoneBinding((ConstraintLayout) rootView, appTitleBarLayout, etCode,
          etPhoneNumber, tvCode, tvConfirmBinding, v1, v2, vNumberMask);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
