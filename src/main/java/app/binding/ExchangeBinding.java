/*
 * Binds the activity_exchange layout: two text views, an EditText and a submit text view under a
 * ConstraintLayout root. inflate builds the tree and defers to bind. bind resolves the four ids in
 * order and fails fast with a NullPointerException naming the first one not found.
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
 * View binding for the `activity_exchange` layout.
 */
public final class ExchangeBinding implements ViewBinding {
  /**
   * getRoot returns this same view; the root passed to bind must be a ConstraintLayout, or the
   * cast fails.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView beansText;

  @NonNull
  public final TextView diamondText;

  /**
   * The only editable view in this binding; reading its text is up to the caller.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView submitButton;

  public ExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beansText,
      @NonNull TextView diamondText, @NonNull EditText input, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.beansText = beansText;
    this.diamondText = diamondText;
    this.input = input;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, which
    // requires a parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beans_text;
      TextView beansText = ViewBindings.findChildViewById(rootView, id);
      if (beansText == null) {
        break missingId;
      }

      id = R.id.diamond_text;
      TextView diamondText = ViewBindings.findChildViewById(rootView, id);
      if (diamondText == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ExchangeBinding((ConstraintLayout) rootView, beansText, diamondText, input,
          submitButton);
    }
    // Reached only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
