/*
 * Binds the dynamic-details layout to typed fields. inflate creates the view tree, and bind
 * resolves six children by id in a fixed order. On success it stores five of them plus the root;
 * otherwise it throws a NullPointerException naming the first missing id. Each field holds the
 * view from a differently spelled id, and app_title_bar_layout is only checked for presence.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityDynamicDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the ConstraintLayout with id clt_keyboard. bind searches only rootView's descendants, so
   * this is never rootView itself.
   */
  @NonNull
  public final ConstraintLayout keyboardLayout;

  @NonNull
  public final EditText contentEdit;

  /**
   * commentRecycler is rcv_comment and contentRecycler is rcv_content. Swapping those ids in the
   * layout would swap what these fields point at.
   */
  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView tvSend;

  public ActivityDynamicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltKeyboard,
      @NonNull EditText etContent, @NonNull RecyclerView rcvComment,
      @NonNull RecyclerView rcvContent, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.keyboardLayout = cltKeyboard;
    this.contentEdit = etContent;
    this.commentRecycler = rcvComment;
    this.contentRecycler = rcvContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the new root itself. Attaching
    // afterwards through addView keeps that behaviour. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_keyboard;
      ConstraintLayout cltKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cltKeyboard == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The lookup result is cast to the declared type. An et_content element that is not an
      // EditText therefore throws ClassCastException here instead of returning null.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rcv_comment;
      RecyclerView rcvComment = ViewBindings.findChildViewById(rootView, id);
      if (rcvComment == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityDynamicDetailsBinding((ConstraintLayout) rootView, appTitleBarLayout,
          cltKeyboard, etContent, rcvComment, rcvContent, tvSend);
    }
    // Reached only through a break. getResourceName turns the int id into a "package:id/name"
    // string; for example, it ends in id/rcv_comment when that list is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
