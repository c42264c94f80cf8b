/*
 * Binds the goddess plan screen layout. inflate builds the tree from activity_goddess_plan, then
 * bind requires a title bar, three linear layouts and three recycler views by id before it builds
 * the object. Only the root and the three RecyclerView fields are exposed; the other views are
 * checked for presence and dropped. A missing id ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityGoddessPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv1;

  @NonNull
  public final RecyclerView rcv2;

  @NonNull
  public final RecyclerView rcv3;

  /**
   * Argument order must match the call in bind. llt1 to llt3 and rcv1 to rcv3 share types, so a
   * swap would compile and bind the wrong list.
   */
  public ActivityGoddessPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull LinearLayout llt1, @NonNull LinearLayout llt2,
      @NonNull LinearLayout llt3, @NonNull RecyclerView rcv1, @NonNull RecyclerView rcv2,
      @NonNull RecyclerView rcv3) {
    this.rootView = rootView;
    this.rcv1 = rcv1;
    this.rcv2 = rcv2;
    this.rcv3 = rcv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoddessPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoddessPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from parent, while attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_goddess_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoddessPlanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Lookups run in a fixed order. If both llt2 and rcv_1 were absent, the error would name llt2
    // because it is checked first.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.llt1;
      LinearLayout llt1 = ViewBindings.findChildViewById(rootView, id);
      if (llt1 == null) {
        break missingId;
      }

      id = R.id.llt2;
      LinearLayout llt2 = ViewBindings.findChildViewById(rootView, id);
      if (llt2 == null) {
        break missingId;
      }

      id = R.id.llt3;
      LinearLayout llt3 = ViewBindings.findChildViewById(rootView, id);
      if (llt3 == null) {
        break missingId;
      }

      // The ids carry an underscore (rcv_1) while the fields do not (rcv1).
      id = R.id.rcv_1;
      RecyclerView rcv1 = ViewBindings.findChildViewById(rootView, id);
      if (rcv1 == null) {
        break missingId;
      }

      id = R.id.rcv_2;
      RecyclerView rcv2 = ViewBindings.findChildViewById(rootView, id);
      if (rcv2 == null) {
        break missingId;
      }

      id = R.id.rcv_3;
      RecyclerView rcv3 = ViewBindings.findChildViewById(rootView, id);
      if (rcv3 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout root is another
      // type.
      return new ActivityGoddessPlanBinding((ConstraintLayout) rootView, appTitleBarLayout, llt1,
          llt2, llt3, rcv1, rcv2, rcv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
