/*
 * Binds the real-name verification screen, whose LinearLayout root holds a title bar, name and
 * identity-number inputs and two text views. inflate creates the tree, and bind requires all five
 * children, failing on the first one missing. The binding keeps the root, both inputs and both
 * text views as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class RealNameAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Direct reference to the identity-number input; the binding stores it without reading or
   * checking its text.
   */
  @NonNull
  public final EditText etIdentityNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAuth;

  public RealNameAuthBinding(@NonNull LinearLayout linearLayout, @NonNull TitleBar titleBar,
      @NonNull EditText etIdentityNumber, @NonNull EditText etName, @NonNull TextView tvAgreement,
      @NonNull TextView tvAuth) {
    this.rootView = linearLayout;
    this.etIdentityNumber = etIdentityNumber;
    this.etName = etName;
    this.tvAgreement = tvAgreement;
    this.tvAuth = tvAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root that bind casts; when
    // attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run title bar, identity number, name, agreement, auth; the first null result breaks
    // out with id set to that view, so a layout lacking both et_name and tv_auth reports et_name.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_identity_number;
      EditText etIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass; a root of another type raises
      // ClassCastException, not the missing-view exception.
      return new RealNameAuthBinding((LinearLayout) rootView, appTitleBarLayout, etIdentityNumber,
          etName, tvAgreement, tvAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
