/*
 * Binds the item_header_sollatix_setting_layout layout, whose root is a LinearLayout holding two
 * LinearLayout children, add_text_image_layout and add_voice_layout. inflate creates the tree and
 * then calls bind. bind finds both children by id and throws an exception naming the first one
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririlor.user.R;

/**
 * View binding for the `item_header_sollatix_setting_layout` layout.
 */
public final class SollatixSettingHeaderBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout; bind casts to that type, so the
   * layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTextImageLayout;

  @NonNull
  public final LinearLayout addVoiceLayout;

  public SollatixSettingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTextImageLayout, @NonNull LinearLayout addVoiceLayout) {
    this.rootView = rootView;
    this.addTextImageLayout = addTextImageLayout;
    this.addVoiceLayout = addVoiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SollatixSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SollatixSettingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout params only; attaching happens below when requested, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_sollatix_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SollatixSettingHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_text_image_layout;
      LinearLayout addTextImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTextImageLayout == null) {
        break missingId;
      }

      id = R.id.add_voice_layout;
      LinearLayout addVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVoiceLayout == null) {
        break missingId;
      }

      return new SollatixSettingHeaderBinding((LinearLayout) rootView, addTextImageLayout,
          addVoiceLayout);
    }
    // id holds add_text_image_layout or add_voice_layout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
