/*
 * Turns the activity_about layout into a holder of typed view references. inflate builds the tree
 * from that layout and can attach it to a parent by hand, then passes the root to bind. bind looks
 * up each required child by id, in the order of the ids' names, and either builds the holder or
 * throws with the first id it failed to find. The title bar must exist, but only the root, the
 * logo and five TextViews are kept as fields.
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

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvChannel;

  /**
   * Arguments come in bind's lookup order (logo, channel, company, privacy, user, version), not
   * field order. Since five of them are TextViews, swapping two still compiles but binds the wrong
   * view. titleBar is taken but not stored.
   */
  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ImageView logo, @NonNull TextView channel, @NonNull TextView company,
      @NonNull TextView privacyAgreement, @NonNull TextView userAgreement,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.tvCompany = company;
    this.logo = logo;
    this.tvPrivacyAgreement = privacyAgreement;
    this.tvUserAgreement = userAgreement;
    this.tvVersion = version;
    this.tvChannel = channel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is never attached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's own root view; with true, inflate would return
    // parent instead and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Every child below is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, appTitleBarLayout, logo,
          channel, company, privacyAgreement, userAgreement, version);
    }
    // id still holds the last id tried, which is the one that came back null. If tv_version is
    // absent, the message ends with a name like <package>:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
