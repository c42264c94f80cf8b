/*
 * Binds the views of the activity_text_input layout: a multi-line and a single-line EditText, two
 * ConstraintLayout Group objects, a clear ImageView and an input-number TextView. Either inflate
 * overload creates the tree and hands its root to bind. bind looks up the title bar and these six
 * views in a fixed order and throws on the first one missing. The title bar must exist but is not
 * stored.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;
import com.bririlor.service.view.TitleBar;

public final class ActivityTextInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etContentMultiLine;

  @NonNull
  public final EditText etContentSingleLine;

  @NonNull
  public final Group gMultiLine;

  @NonNull
  public final Group gSingleLine;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvInputNumber;

  public ActivityTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContentMultiLine,
      @NonNull EditText etContentSingleLine, @NonNull Group groupMultiLine,
      @NonNull Group groupSingleLine, @NonNull ImageView ivClear, @NonNull TextView tvInputNumber) {
    this.rootView = rootView;
    this.etContentMultiLine = etContentMultiLine;
    this.etContentSingleLine = etContentSingleLine;
    // The constructor parameters groupMultiLine and groupSingleLine are stored in the
    // shorter-named fields gMultiLine and gSingleLine.
    this.gMultiLine = groupMultiLine;
    this.gSingleLine = groupSingleLine;
    this.ivClear = ivClear;
    this.tvInputNumber = tvInputNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextInputBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      // Both EditText views are required, so a layout that carries only one of the two inputs
      // makes bind throw.
      id = R.id.et_content_multi_line;
      EditText etContentMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (etContentMultiLine == null) {
        break missingId;
      }

      id = R.id.et_content_single_line;
      EditText etContentSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (etContentSingleLine == null) {
        break missingId;
      }

      // The field is gMultiLine and the layout id g_multi_line; renaming the id breaks
      // this lookup.
      id = R.id.g_multi_line;
      Group groupMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (groupMultiLine == null) {
        break missingId;
      }

      id = R.id.g_single_line;
      Group groupSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (groupSingleLine == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // This is the last lookup; if only tv_input_number is missing, every earlier check passes
      // and the error names tv_input_number.
      id = R.id.tv_input_number;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all seven lookups succeed.
      return new ActivityTextInputBinding((ConstraintLayout) rootView, appTitleBarLayout,
          etContentMultiLine, etContentSingleLine, groupMultiLine, groupSingleLine, ivClear,
          tvInputNumber);
    }
    // For example, with both g_multi_line and iv_clear absent, the break happens at g_multi_line
    // first, so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
