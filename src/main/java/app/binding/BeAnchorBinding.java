/*
 * Gives typed access to the views of the activity_be_anchor layout: inflate turns the layout
 * resource into a view tree and passes its root to bind, which resolves the required children by
 * id and either returns a holder over them or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BeAnchorBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final CardView cardStep1;

  public final CardView cardStep2;

  public BeAnchorBinding(ConstraintLayout rootLayout, TitleBar titleBar, CardView cardStep1,
      CardView cardStep2) {
    this.rootLayout = rootLayout;
    this.cardStep1 = cardStep1;
    this.cardStep2 = cardStep2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static BeAnchorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BeAnchorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching; attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_be_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BeAnchorBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.card_step1;
      CardView cardStep1 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep1 == null) {
        break missingId;
      }

      id = R.id.card_step2;
      CardView cardStep2 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep2 == null) {
        break missingId;
      }

      return new BeAnchorBinding((ConstraintLayout) rootView, appTitleBarLayout, cardStep1,
          cardStep2);
    }
    // Example: if only card_step1 is absent, id still holds R.id.card_step1 here, so the message
    // ends with a name of the form package:id/card_step1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
