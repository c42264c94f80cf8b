/*
 * Binds the message list header layout, whose root is a LinearLayout. inflate builds the view
 * tree, and bind resolves twenty-three descendants by ID, stopping at the first one missing. These
 * are five ConstraintLayout sections, five images, nine text views and four plain views. The
 * finished binding exposes the sections, three unread-count labels, tvFollow and the four
 * placeholder views, so callers reach them without searching the tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class MsgListHeaderRecordBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same object as llHeaderRecord, so both fields refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five section containers are looked up first in bind, so a missing section is reported
   * before any missing image or text.
   */
  @NonNull
  public final ConstraintLayout clCallRecordLayout;

  @NonNull
  public final ConstraintLayout clFollowLayout;

  @NonNull
  public final ConstraintLayout clKefuLayout;

  @NonNull
  public final ConstraintLayout clMiyouLayout;

  @NonNull
  public final ConstraintLayout clVisitorLayout;

  @NonNull
  public final LinearLayout llHeaderRecord;

  /**
   * Unread-count label; this and the other unread-count views must each be present under the root
   * or bind throws before any binding exists.
   */
  @NonNull
  public final TextView tvCallRecordUnreadCount;

  @NonNull
  public final TextView tvCustomerUnreadCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvVisitorUnreadCount;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * each placeholder ID must still be present for bind to succeed.
   */
  @NonNull
  public final View vPointPlaceholderCallRecord;

  @NonNull
  public final View vPointPlaceholderCustomer;

  @NonNull
  public final View vPointPlaceholderFollow;

  @NonNull
  public final View vPointPlaceholderVisitor;

  /**
   * Accepts every view bind resolved, in bind's lookup order with the root first; the fields keep
   * fifteen of them, and the constructor checks nothing, so any other caller must supply the right
   * views itself.
   */
  public MsgListHeaderRecordBinding(@NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout clCallRecordLayout, @NonNull ConstraintLayout clFollowLayout,
      @NonNull ConstraintLayout clKefuLayout, @NonNull ConstraintLayout clMiyouLayout,
      @NonNull ConstraintLayout clVisitorLayout, @NonNull ImageView ivCallRecord,
      @NonNull ImageView ivFollow, @NonNull ImageView ivKefu, @NonNull ImageView ivMiyou,
      @NonNull ImageView ivVisitor, @NonNull LinearLayout llHeaderRecord,
      @NonNull TextView tvCallRecord, @NonNull TextView tvCallRecordUnreadCount,
      @NonNull TextView tvCustomerUnreadCount, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowUnreadCount, @NonNull TextView tvKefu, @NonNull TextView tvMiyou,
      @NonNull TextView tvVisitor, @NonNull TextView tvVisitorUnreadCount,
      @NonNull View vPointPlaceholderCallRecord, @NonNull View vPointPlaceholderCustomer,
      @NonNull View vPointPlaceholderFollow, @NonNull View vPointPlaceholderVisitor) {
    this.rootView = linearLayout;
    this.clCallRecordLayout = clCallRecordLayout;
    this.clFollowLayout = clFollowLayout;
    this.clKefuLayout = clKefuLayout;
    this.clMiyouLayout = clMiyouLayout;
    this.clVisitorLayout = clVisitorLayout;
    this.llHeaderRecord = llHeaderRecord;
    this.tvCallRecordUnreadCount = tvCallRecordUnreadCount;
    this.tvCustomerUnreadCount = tvCustomerUnreadCount;
    this.tvFollow = tvFollow;
    this.tvVisitorUnreadCount = tvVisitorUnreadCount;
    this.vPointPlaceholderCallRecord = vPointPlaceholderCallRecord;
    this.vPointPlaceholderCustomer = vPointPlaceholderCustomer;
    this.vPointPlaceholderFollow = vPointPlaceholderFollow;
    this.vPointPlaceholderVisitor = vPointPlaceholderVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgListHeaderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgListHeaderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated LinearLayout rather than the parent,
    // which bind needs because it casts that root; the parent, if any, only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.item_msg_list_header_record_layout, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any binding work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgListHeaderRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id and breaks out of this labeled block on a miss,
    // skipping the return below; control then reaches the error path with id still naming the
    // failed view, so one error path serves all twenty-three checks.
    missingId: {
      id = R.id.cl_call_record_layout;
      ConstraintLayout clCallRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCallRecordLayout == null) {
        break missingId;
      }

      id = R.id.cl_follow_layout;
      ConstraintLayout clFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFollowLayout == null) {
        break missingId;
      }

      id = R.id.cl_kefu_layout;
      ConstraintLayout clKefuLayout = ViewBindings.findChildViewById(rootView, id);
      if (clKefuLayout == null) {
        break missingId;
      }

      id = R.id.cl_miyou_layout;
      ConstraintLayout clMiyouLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMiyouLayout == null) {
        break missingId;
      }

      id = R.id.cl_visitor_layout;
      ConstraintLayout clVisitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (clVisitorLayout == null) {
        break missingId;
      }

      id = R.id.iv_call_record;
      ImageView ivCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRecord == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_miyou;
      ImageView ivMiyou = ViewBindings.findChildViewById(rootView, id);
      if (ivMiyou == null) {
        break missingId;
      }

      id = R.id.iv_visitor;
      ImageView ivVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root, so this layout is taken
      // from the root itself by cast, leaving id unchanged; a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view message.
      LinearLayout llHeaderRecord = (LinearLayout) rootView;

      // Text lookups follow the images; with both tv_call_record and tv_follow absent, only
      // tv_call_record is reported because the first miss ends the search.
      id = R.id.tv_call_record;
      TextView tvCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRecord == null) {
        break missingId;
      }

      id = R.id.tv_call_record_unread_count;
      TextView tvCallRecordUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRecordUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_unread_count;
      TextView tvCustomerUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_unread_count;
      TextView tvFollowUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_miyou;
      TextView tvMiyou = ViewBindings.findChildViewById(rootView, id);
      if (tvMiyou == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.tv_visitor_unread_count;
      TextView tvVisitorUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorUnreadCount == null) {
        break missingId;
      }

      // Placeholders are checked last, so their absence is reported only once every earlier view
      // has been found.
      id = R.id.v_point_placeholder_call_record;
      View vPointPlaceholderCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (vPointPlaceholderCallRecord == null) {
        break missingId;
      }

      id = R.id.v_point_placeholder_customer;
      View vPointPlaceholderCustomer = ViewBindings.findChildViewById(rootView, id);
      if (vPointPlaceholderCustomer == null) {
        break missingId;
      }

      id = R.id.v_point_placeholder_follow;
      View vPointPlaceholderFollow = ViewBindings.findChildViewById(rootView, id);
      if (vPointPlaceholderFollow == null) {
        break missingId;
      }

      id = R.id.v_point_placeholder_visitor;
      View vPointPlaceholderVisitor = ViewBindings.findChildViewById(rootView, id);
      if (vPointPlaceholderVisitor == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; neighbouring parameters share types, so
      // swapping two TextView or ConstraintLayout arguments still compiles but wires the wrong
      // views.
      return new MsgListHeaderRecordBinding((LinearLayout) rootView, clCallRecordLayout,
          clFollowLayout, clKefuLayout, clMiyouLayout, clVisitorLayout, ivCallRecord, ivFollow,
          ivKefu, ivMiyou, ivVisitor, llHeaderRecord, tvCallRecord, tvCallRecordUnreadCount,
          tvCustomerUnreadCount, tvFollow, tvFollowUnreadCount, tvKefu, tvMiyou, tvVisitor,
          tvVisitorUnreadCount, vPointPlaceholderCallRecord, vPointPlaceholderCustomer,
          vPointPlaceholderFollow, vPointPlaceholderVisitor);
    }
    // Converts the last assigned id to its full resource name; for a missing
    // v_point_placeholder_follow the exception message ends with id/v_point_placeholder_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
