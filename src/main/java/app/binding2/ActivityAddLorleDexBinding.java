/*
 * Holds direct references to the views of the activity_add_often_text layout so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which finds each required child by id and constructs the instance. bind alone can wrap a tree
 * inflated elsewhere.
 */
package app.binding2;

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

import com.bririlor.service.R;
import com.bririlor.service.view.TitleBar;

public final class ActivityAddLorleDexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSubmit;

  public ActivityAddLorleDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    // clRoot is the root view cast in bind, so clRootLayout and rootView are the same object.
    this.clRootLayout = clRoot;
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLorleDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLorleDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_often_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLorleDexBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      // This cast runs after the title bar lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once the title bar is found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityAddLorleDexBinding((ConstraintLayout) rootView, appTitleBarLayout,
          clRoot, etContent, tvSubmit);
    }
    // If et_content is absent, id still holds R.id.et_content, so the message ends with that
    // view's resource name in package:id/et_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
