/*
 * Binds the fragment_msg_main layout, a ConstraintLayout root with a status-bar spacer, a user
 * icon, a MagicIndicator, a text view and a ViewPager2. inflate inflates the tree and passes it to
 * bind. bind resolves all five children in a fixed order and throws a NullPointerException naming
 * the first one absent, so a returned instance has all of its views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMsgMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgUser;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The spacer argument is named fbv here, but bind finds it under the id fsbv. The name in the
   * layout has to be fsbv for bind to succeed.
   */
  public FragmentMsgMainBinding(@NonNull ConstraintLayout rootView, @NonNull FitStatusBarView fbv,
      @NonNull ImageView ivMsgUser, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvMore, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivMsgUser = ivMsgUser;
    this.magicIndicator = magicIndicator;
    this.tvMore = tvMore;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. The later
    // addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_msg_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Because id is updated first, a missing fsbv is reported as fsbv before any other child is
      // searched.
      id = R.id.fsbv;
      FitStatusBarView fsbv = (FitStatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_msg_user;
      ImageView ivMsgUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsgUser == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the bound root to be a ConstraintLayout and
      // otherwise throws ClassCastException.
      return new FragmentMsgMainBinding((ConstraintLayout) rootView, fsbv, ivMsgUser, magicIndicator,
          tvMore, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
