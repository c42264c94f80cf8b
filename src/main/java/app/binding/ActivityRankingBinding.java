/*
 * Binds the activity_ranking layout, whose root is a ConstraintLayout, to a fixed set of typed
 * child-view fields. Both inflate overloads inflate the layout and then delegate to bind, which
 * can also be used on a view that is already inflated. bind resolves forty required ids one after
 * another beneath the root and builds the binding only if all of them exist. It passes every found
 * view to the constructor, which copies a subset of them into public final fields, some under a
 * name different from their id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and assigned once, so the binding always refers to the views of the single
 * inflated layout it was created from.
 */
public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the CircleImageView found under iv_cover; the constructor receives it as civCover.
   */
  @NonNull
  public final CircleImageView ivCover;

  /**
   * clt1, clt2 and clt3 hold the views found under clt_1, clt_2 and clt_3, passed in as cltFirst,
   * cltSecond and cltThird.
   */
  @NonNull
  public final ConstraintLayout clt1;

  @NonNull
  public final ConstraintLayout clt2;

  @NonNull
  public final ConstraintLayout clt3;

  @NonNull
  public final ConstraintLayout cltSelfInfo;

  /**
   * itemIvLevelIcon and its numbered siblings come from item_iv_level_icon and
   * item_iv_level_icon_1 through _3; the matching constructor parameters drop the item prefix.
   */
  @NonNull
  public final ImageView itemIvLevelIcon;

  @NonNull
  public final ImageView itemIvLevelIcon1;

  @NonNull
  public final ImageView itemIvLevelIcon2;

  @NonNull
  public final ImageView itemIvLevelIcon3;

  /**
   * The three cover fields are CircleImageViews, so bind requires the views under
   * iv_ranking1_cover, iv_ranking2_cover and iv_ranking3_cover to be of that class.
   */
  @NonNull
  public final CircleImageView ivRanking1Cover;

  /**
   * A TextView despite its prefix; bind looks it up as a TextView under iv_ranking1_name, and the
   * same holds for the 2 and 3 name fields.
   */
  @NonNull
  public final TextView ivRanking1Name;

  @NonNull
  public final CircleImageView ivRanking2Cover;

  @NonNull
  public final TextView ivRanking2Name;

  @NonNull
  public final CircleImageView ivRanking3Cover;

  @NonNull
  public final TextView ivRanking3Name;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  @NonNull
  public final LinearLayout itemLlLevelLayout;

  @NonNull
  public final LinearLayout itemLlLevelLayout1;

  @NonNull
  public final LinearLayout itemLlLevelLayout2;

  @NonNull
  public final LinearLayout itemLlLevelLayout3;

  @NonNull
  public final TextView itemTvLevel;

  @NonNull
  public final TextView itemTvLevel1;

  @NonNull
  public final TextView itemTvLevel2;

  @NonNull
  public final TextView itemTvLevel3;

  /**
   * Filled from the local lltSecondType, which bind finds under lt_second_type.
   */
  @NonNull
  public final LinearLayout ltSecondType;

  /**
   * Filled from the rcv parameter, the RecyclerView found under the id rcv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvRegal;

  @NonNull
  public final TextView tvWeek;

  /**
   * Parameters follow the order in which bind looks the views up, and bind passes them
   * positionally, so a change to that order must be made in both places. The constructor checks
   * nothing and trusts that every argument is non-null.
   */
  public ActivityRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltFirst,
      @NonNull ConstraintLayout cltSecond, @NonNull ConstraintLayout cltThird,
      @NonNull ConstraintLayout cltSelfInfo, @NonNull ConstraintLayout cltTop,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivLevelIcon1,
      @NonNull ImageView ivLevelIcon2, @NonNull ImageView ivLevelIcon3,
      @NonNull LinearLayout itemLlLevelLayout, @NonNull LinearLayout itemLlLevelLayout1,
      @NonNull LinearLayout itemLlLevelLayout2, @NonNull LinearLayout itemLlLevelLayout3,
      @NonNull TextView itemTvLevel, @NonNull TextView itemTvLevel1,
      @NonNull TextView itemTvLevel2, @NonNull TextView itemTvLevel3,
      @NonNull CircleImageView civCover, @NonNull ImageView ivRanking1,
      @NonNull CircleImageView ivRanking1Cover, @NonNull TextView ivRanking1Name,
      @NonNull ImageView ivRanking2, @NonNull CircleImageView ivRanking2Cover,
      @NonNull TextView ivRanking2Name, @NonNull ImageView ivRanking3,
      @NonNull CircleImageView ivRanking3Cover, @NonNull TextView ivRanking3Name,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivVipAvatarFrame,
      @NonNull LinearLayout lltFirstType, @NonNull LinearLayout lltSecondType,
      @NonNull RecyclerView rcv, @NonNull TextView tvDay, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPopularity,
      @NonNull TextView tvRegal, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivCover = civCover;
    this.clt1 = cltFirst;
    this.clt2 = cltSecond;
    this.clt3 = cltThird;
    this.cltSelfInfo = cltSelfInfo;
    this.itemIvLevelIcon = ivLevelIcon;
    this.itemIvLevelIcon1 = ivLevelIcon1;
    this.itemIvLevelIcon2 = ivLevelIcon2;
    this.itemIvLevelIcon3 = ivLevelIcon3;
    this.ivRanking1Cover = ivRanking1Cover;
    this.ivRanking1Name = ivRanking1Name;
    this.ivRanking2Cover = ivRanking2Cover;
    this.ivRanking2Name = ivRanking2Name;
    this.ivRanking3Cover = ivRanking3Cover;
    this.ivRanking3Name = ivRanking3Name;
    this.ivTopBg = ivTopBg;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.itemLlLevelLayout = itemLlLevelLayout;
    this.itemLlLevelLayout1 = itemLlLevelLayout1;
    this.itemLlLevelLayout2 = itemLlLevelLayout2;
    this.itemLlLevelLayout3 = itemLlLevelLayout3;
    this.itemTvLevel = itemTvLevel;
    this.itemTvLevel1 = itemTvLevel1;
    this.itemTvLevel2 = itemTvLevel2;
    this.itemTvLevel3 = itemTvLevel3;
    this.ltSecondType = lltSecondType;
    this.recyclerView = rcv;
    this.tvDay = tvDay;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPopularity = tvPopularity;
    this.tvRegal = tvRegal;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView
    // below. Passing attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      // findChildViewById searches every descendant of rootView, and its result is cast to the
      // local's declared type at assignment, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      // Each clt view is required on its own. For example, with clt_1 and clt_2 present but clt_3
      // absent, id is R.id.clt_3 at the break and the message names clt_3.
      id = R.id.clt_1;
      ConstraintLayout cltFirst = ViewBindings.findChildViewById(rootView, id);
      if (cltFirst == null) {
        break missingId;
      }

      id = R.id.clt_2;
      ConstraintLayout cltSecond = ViewBindings.findChildViewById(rootView, id);
      if (cltSecond == null) {
        break missingId;
      }

      id = R.id.clt_3;
      ConstraintLayout cltThird = ViewBindings.findChildViewById(rootView, id);
      if (cltThird == null) {
        break missingId;
      }

      id = R.id.clt_self_info;
      ConstraintLayout cltSelfInfo = ViewBindings.findChildViewById(rootView, id);
      if (cltSelfInfo == null) {
        break missingId;
      }

      // Removing clt_top from the layout makes bind throw, because its presence is required here
      // like every other id in the block.
      id = R.id.clt_top;
      ConstraintLayout cltTop = ViewBindings.findChildViewById(rootView, id);
      if (cltTop == null) {
        break missingId;
      }

      // The level icon, layout and text ids come in groups of four, an unsuffixed id followed by
      // _1, _2 and _3, and each one is checked separately.
      id = R.id.item_iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_level_icon_1;
      ImageView ivLevelIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon1 == null) {
        break missingId;
      }

      id = R.id.item_iv_level_icon_2;
      ImageView ivLevelIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon2 == null) {
        break missingId;
      }

      id = R.id.item_iv_level_icon_3;
      ImageView ivLevelIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon3 == null) {
        break missingId;
      }

      id = R.id.item_ll_level_layout;
      LinearLayout itemLlLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLevelLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_level_layout_1;
      LinearLayout itemLlLevelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLevelLayout1 == null) {
        break missingId;
      }

      id = R.id.item_ll_level_layout_2;
      LinearLayout itemLlLevelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLevelLayout2 == null) {
        break missingId;
      }

      id = R.id.item_ll_level_layout_3;
      LinearLayout itemLlLevelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLevelLayout3 == null) {
        break missingId;
      }

      id = R.id.item_tv_level;
      TextView itemTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel == null) {
        break missingId;
      }

      id = R.id.item_tv_level_1;
      TextView itemTvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel1 == null) {
        break missingId;
      }

      id = R.id.item_tv_level_2;
      TextView itemTvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel2 == null) {
        break missingId;
      }

      id = R.id.item_tv_level_3;
      TextView itemTvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel3 == null) {
        break missingId;
      }

      // The local is named civCover but ends up in the ivCover field through the constructor.
      id = R.id.iv_cover;
      CircleImageView civCover = ViewBindings.findChildViewById(rootView, id);
      if (civCover == null) {
        break missingId;
      }

      // iv_ranking1, iv_ranking2 and iv_ranking3 are required as plain ImageViews; removing any of
      // them from the layout makes bind throw.
      id = R.id.iv_ranking1;
      ImageView ivRanking1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking1 == null) {
        break missingId;
      }

      id = R.id.iv_ranking1_cover;
      CircleImageView ivRanking1Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking1Cover == null) {
        break missingId;
      }

      id = R.id.iv_ranking1_name;
      TextView ivRanking1Name = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking1Name == null) {
        break missingId;
      }

      id = R.id.iv_ranking2;
      ImageView ivRanking2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking2 == null) {
        break missingId;
      }

      id = R.id.iv_ranking2_cover;
      CircleImageView ivRanking2Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking2Cover == null) {
        break missingId;
      }

      id = R.id.iv_ranking2_name;
      TextView ivRanking2Name = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking2Name == null) {
        break missingId;
      }

      id = R.id.iv_ranking3;
      ImageView ivRanking3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking3 == null) {
        break missingId;
      }

      id = R.id.iv_ranking3_cover;
      CircleImageView ivRanking3Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking3Cover == null) {
        break missingId;
      }

      id = R.id.iv_ranking3_name;
      TextView ivRanking3Name = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking3Name == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_frame;
      ImageView ivVipAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarFrame == null) {
        break missingId;
      }

      // llt_first_type is required just like lt_second_type below. The two ids use different
      // prefixes, llt and lt, which matters when renaming either one in the layout.
      id = R.id.llt_first_type;
      LinearLayout lltFirstType = ViewBindings.findChildViewById(rootView, id);
      if (lltFirstType == null) {
        break missingId;
      }

      id = R.id.lt_second_type;
      LinearLayout lltSecondType = ViewBindings.findChildViewById(rootView, id);
      if (lltSecondType == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_regal;
      TextView tvRegal = ViewBindings.findChildViewById(rootView, id);
      if (tvRegal == null) {
        break missingId;
      }

      // This is the last required id; reaching the constructor call below means all forty lookups
      // succeeded.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several neighbours share a type,
      // such as the ConstraintLayouts or the level TextViews, so a swap would still compile and
      // wire the wrong view to a field.
      return new ActivityRankingBinding((ConstraintLayout) rootView, appTitleBarLayout,
          cltFirst, cltSecond, cltThird, cltSelfInfo, cltTop, ivLevelIcon, ivLevelIcon1,
          ivLevelIcon2, ivLevelIcon3, itemLlLevelLayout, itemLlLevelLayout1, itemLlLevelLayout2,
          itemLlLevelLayout3, itemTvLevel, itemTvLevel1, itemTvLevel2, itemTvLevel3, civCover,
          ivRanking1, ivRanking1Cover, ivRanking1Name, ivRanking2, ivRanking2Cover,
          ivRanking2Name, ivRanking3, ivRanking3Cover, ivRanking3Name, ivTopBg,
          ivVipAvatarFrame, lltFirstType, lltSecondType, rcv, tvDay, tvId, tvName, tvNumber,
          tvPopularity, tvRegal, tvWeek);
    }
    // This runs only when the block was left by a break, so id holds the first missing view.
    // getResourceName gives the full name, for example "com.bririlor.user:id/tv_week" when tv_week is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown on purpose to signal a layout that lacks a required view;
    // it does not come from dereferencing null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
