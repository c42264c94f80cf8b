/*
 * Gives typed access to the views of the activity_invite_code layout under a ConstraintLayout
 * root, exposing the EditText etInviteCode, the TextView tvSubmit and the View viewLine. inflate
 * produces the tree, and bind checks five ids in order, failing with a NullPointerException on the
 * first one absent.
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

public final class InviteCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewLine;

  /**
   * Argument order matches bind's lookup order; tvSubmit and tv_tip are adjacent TextView
   * parameters, so swapping them still compiles.
   */
  public InviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull EditText etInviteCode, @NonNull TextView tvSubmit, @NonNull TextView tv_tip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout attributes get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; a true attachToParent requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      // Cast to EditText, so a plain TextView under et_invite_code raises ClassCastException
      // rather than the missing-view error.
      EditText etInviteCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tv_tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_tip == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Kept as a plain View without a cast, so any view class under view_line binds.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new InviteCodeBinding((ConstraintLayout) rootView, appTitleBarLayout, etInviteCode,
          tvSubmit, tv_tip, viewLine);
    }
    // id here is the first id whose lookup returned null, for example tv_submit when both
    // tv_submit and view_line are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
