/*
 * Binds a ConstraintLayout layout named adapter_tv_wall that contains a CircleImageView and a
 * TextView. bind requires civ_cover and tv_tv among the root's children and throws for the first
 * one missing. The instance keeps only the root in a field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterTvWallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdapterTvWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCover, @NonNull ConstraintLayout rvRoot,
      @NonNull TextView tvTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tv_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTvWallBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.civ_cover;
      CircleImageView civCover = ViewBindings.findChildViewById(rootView, id);
      if (civCover == null) {
        break missingId;
      }

      // rvRoot is the root itself, cast after civ_cover is found, so a root of another type throws
      // ClassCastException only when civ_cover exists.
      ConstraintLayout rvRoot = (ConstraintLayout) rootView;

      id = R.id.tv_tv;
      TextView tvTv = ViewBindings.findChildViewById(rootView, id);
      if (tvTv == null) {
        break missingId;
      }

      // rvRoot fills both the rootView and the rvRoot parameters, because it is the cast root
      // view.
      return new AdapterTvWallBinding(rvRoot, civCover, rvRoot, tvTv);
    }
    // With tv_tv missing, id holds R.id.tv_tv and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
