/*
 * Binds the test_activity_list layout to typed view references. inflate builds the tree and passes
 * its root to bind. bind requires four child views, a TitleBar, an EditText, a RecyclerView and a
 * TextView, in that order, and throws a NullPointerException naming the first missing ID. Only the
 * edit text, the RecyclerView and the logo text are kept as fields with the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaosuiyue.glive.R;
import com.bririlor.service.view.TitleBar;

public final class TestActivityListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView logoText;

  /**
   * appTitleBarLayout must be non-null but is not stored; it reaches this constructor only because
   * bind has checked it is present.
   */
  public TestActivityListBinding(@NonNull LinearLayout rootLayout,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText et,
      @NonNull RecyclerView rcv, @NonNull TextView tvLogo) {
    this.rootLayout = rootLayout;
    this.editText = et;
    this.recyclerView = rcv;
    this.logoText = tvLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TestActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; attachToParent leads to an explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.test_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break reports that view. For example, with
    // app_title_bar_layout and et present but rcv absent, the message names rcv and tv_logo is
    // never searched.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new TestActivityListBinding((LinearLayout) rootView, appTitleBarLayout, et, rcv,
          tvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
