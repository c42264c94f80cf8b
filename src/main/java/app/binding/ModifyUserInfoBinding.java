/*
 * Gives typed access to the views of the activity_modify_user_info layout. inflate turns the
 * layout resource into a view tree and passes its root to bind, which resolves every required
 * child id in a fixed sequence inside one labeled block. When all are found, bind passes them to
 * the constructor, which copies a subset into public final fields under new names; when any is
 * missing, control leaves the block with that id still in the local variable and an exception
 * naming it is thrown. The holder keeps no other state, so each bind call yields a new instance
 * over the tree it was given.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * When an instance comes from bind, every field refers to a view that was confirmed non-null in
 * the tree at bind time.
 */
public final class ModifyUserInfoBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns it, and the cast in bind makes it a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The fields from here down to weightLine hold plain View references resolved from ids starting
   * with v_, and each takes the constructor parameter of the same name.
   */
  @NonNull
  public final View ageLine;

  @NonNull
  public final View avatarLine;

  @NonNull
  public final View avatarPlaceholder;

  @NonNull
  public final View cityLine;

  @NonNull
  public final View constellationLine;

  @NonNull
  public final View emotionStateLine;

  @NonNull
  public final View genderLine;

  @NonNull
  public final View heightLine;

  @NonNull
  public final View jobLine;

  @NonNull
  public final View nickNameLine;

  @NonNull
  public final View personalLabelLine;

  @NonNull
  public final View signatureLine;

  @NonNull
  public final View weightLine;

  /**
   * The next four fields take their values from differently named constructor parameters:
   * civAvatar, fblHobbyLayout, groupVoiceStatus and llVoiceLayout.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FlexboxLayout hobbyLayout;

  @NonNull
  public final Group voiceGroup;

  @NonNull
  public final LinearLayout voiceLayout;

  /**
   * Each TextView field below is assigned from the tv-prefixed parameter of the matching name:
   * fields ending in Label take the bare parameter such as tvHeight, and fields ending in Value
   * take the one with a Value suffix such as tvHeightValue.
   */
  @NonNull
  public final TextView acceptAppointmentLabel;

  @NonNull
  public final TextView acceptAppointmentValue;

  @NonNull
  public final TextView addHobbyLabel;

  @NonNull
  public final TextView ageValue;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView constellationValue;

  @NonNull
  public final TextView emotionStateLabel;

  @NonNull
  public final TextView emotionStateValue;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final TextView hobbyLabel;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView jobValue;

  @NonNull
  public final TextView nickNameValue;

  @NonNull
  public final TextView personalLabelValue;

  @NonNull
  public final TextView signatureValue;

  @NonNull
  public final TextView voiceLengthLabel;

  @NonNull
  public final TextView voiceQuotationValue;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightValue;

  /**
   * Parameter order must match the argument list in bind exactly, since many neighbouring
   * parameters share a type and a swapped pair would still compile while wiring the wrong view
   * into a field.
   */
  public ModifyUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull FlexboxLayout fblHobbyLayout, @NonNull Group groupVoiceStatus,
      @NonNull ImageView ivAcceptAppointmentArrows, @NonNull ImageView ivAgeArrows,
      @NonNull ImageView ivAvatarArrows, @NonNull ImageView ivCityArrows,
      @NonNull ImageView ivConstellationArrows, @NonNull ImageView ivEmotionStateArrows,
      @NonNull ImageView ivHeightArrows, @NonNull ImageView ivJobArrows,
      @NonNull ImageView ivNickNameArrows, @NonNull ImageView ivPersonalLabelArrows,
      @NonNull ImageView ivSignatureArrows, @NonNull ImageView ivVoiceQuotationArrows,
      @NonNull ImageView ivWeightArrows, @NonNull LinearLayout llHobbyLayout,
      @NonNull LinearLayout llVoiceLayout, @NonNull NestedScrollView nsv,
      @NonNull TextView tvAcceptAppointment, @NonNull TextView tvAcceptAppointmentValue,
      @NonNull TextView tvAddHobby, @NonNull TextView tvAge, @NonNull TextView tvAgeValue,
      @NonNull TextView tvAvatar, @NonNull TextView tvCity, @NonNull TextView tvCityValue,
      @NonNull TextView tvConstellation, @NonNull TextView tvConstellationValue,
      @NonNull TextView tvData200Hint, @NonNull TextView tvEmotionState,
      @NonNull TextView tvEmotionStateValue, @NonNull TextView tvFriendsInfo,
      @NonNull TextView tvGender, @NonNull TextView tvGenderValue, @NonNull TextView tvHeight,
      @NonNull TextView tvHeightValue, @NonNull TextView tvHobby, @NonNull TextView tvJob,
      @NonNull TextView tvJobValue, @NonNull TextView tvNickName,
      @NonNull TextView tvNickNameValue, @NonNull TextView tvPersonalLabel,
      @NonNull TextView tvPersonalLabelValue, @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureValue, @NonNull TextView tvVoiceLength,
      @NonNull TextView tvVoiceQuotation, @NonNull TextView tvVoiceQuotationValue,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightValue, @NonNull View ageLine,
      @NonNull View avatarLine, @NonNull View avatarPlaceholder, @NonNull View cityLine,
      @NonNull View constellationLine, @NonNull View emotionStateLine, @NonNull View genderLine,
      @NonNull View heightLine, @NonNull View jobLine, @NonNull View nickNameLine,
      @NonNull View personalLabelLine, @NonNull View signatureLine, @NonNull View weightLine) {
    // Nothing in the constructor reads a field, so the order of these assignments has no effect on
    // the result.
    this.rootView = rootView;
    this.ageLine = ageLine;
    this.avatarLine = avatarLine;
    this.avatarPlaceholder = avatarPlaceholder;
    this.cityLine = cityLine;
    this.constellationLine = constellationLine;
    this.emotionStateLine = emotionStateLine;
    this.genderLine = genderLine;
    this.heightLine = heightLine;
    this.jobLine = jobLine;
    this.nickNameLine = nickNameLine;
    this.personalLabelLine = personalLabelLine;
    this.signatureLine = signatureLine;
    this.weightLine = weightLine;
    // From here the field names drop the view-type prefix of their parameter, for example
    // civAvatar is stored as avatarImage and tvJob as jobLabel.
    this.avatarImage = civAvatar;
    this.hobbyLayout = fblHobbyLayout;
    this.voiceGroup = groupVoiceStatus;
    this.voiceLayout = llVoiceLayout;
    this.acceptAppointmentLabel = tvAcceptAppointment;
    this.acceptAppointmentValue = tvAcceptAppointmentValue;
    this.addHobbyLabel = tvAddHobby;
    this.ageValue = tvAgeValue;
    this.cityValue = tvCityValue;
    this.constellationValue = tvConstellationValue;
    this.emotionStateLabel = tvEmotionState;
    this.emotionStateValue = tvEmotionStateValue;
    this.genderValue = tvGenderValue;
    this.heightLabel = tvHeight;
    this.heightValue = tvHeightValue;
    this.hobbyLabel = tvHobby;
    this.jobLabel = tvJob;
    this.jobValue = tvJobValue;
    this.nickNameValue = tvNickNameValue;
    this.personalLabelValue = tvPersonalLabelValue;
    this.signatureValue = tvSignatureValue;
    this.voiceLengthLabel = tvVoiceLength;
    this.voiceQuotationValue = tvVoiceQuotationValue;
    this.weightLabel = tvWeight;
    this.weightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so it is the tree whose descendants every field
    // points into.
    return rootView;
  }

  @NonNull
  public static ModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent, which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_modify_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a tree built from this layout or one with the same ids; lookups search below
   * it, and its concrete type must be ConstraintLayout for the final cast.
   */
  @NonNull
  public static ModifyUserInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block is the single failure exit: every null check breaks out of it and only
    // full success reaches the return inside, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that at any break it still names the view that just
      // came back null.
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      // findChildViewById returns its generic type unchecked, so the view at civ_avatar must
      // really be a CircleImageView; any other class fails with ClassCastException at this
      // assignment rather than with the missing-view exception.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fbl_hobby_layout;
      FlexboxLayout fblHobbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fblHobbyLayout == null) {
        break missingId;
      }

      // A ConstraintLayout Group is itself a View in the tree, so it is found by id in the same
      // way as the visible views.
      id = R.id.group_voice_status;
      Group groupVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupVoiceStatus == null) {
        break missingId;
      }

      // Each iv_ arrow lookup from here on is required like every other id, so a layout variant
      // that drops any one of them makes bind throw.
      id = R.id.iv_accept_appointment_arrows;
      ImageView ivAcceptAppointmentArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptAppointmentArrows == null) {
        break missingId;
      }

      // Because lookups stop at the first null, when several ids are absent only the earliest one
      // in this sequence is reported; resolving it may expose the next one on the following run.
      id = R.id.iv_age_arrows;
      ImageView ivAgeArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeArrows == null) {
        break missingId;
      }

      id = R.id.iv_avatar_arrows;
      ImageView ivAvatarArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarArrows == null) {
        break missingId;
      }

      id = R.id.iv_city_arrows;
      ImageView ivCityArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivCityArrows == null) {
        break missingId;
      }

      id = R.id.iv_constellation_arrows;
      ImageView ivConstellationArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellationArrows == null) {
        break missingId;
      }

      id = R.id.iv_emotion_state_arrows;
      ImageView ivEmotionStateArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionStateArrows == null) {
        break missingId;
      }

      id = R.id.iv_height_arrows;
      ImageView ivHeightArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightArrows == null) {
        break missingId;
      }

      id = R.id.iv_job_arrows;
      ImageView ivJobArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivJobArrows == null) {
        break missingId;
      }

      id = R.id.iv_nick_name_arrows;
      ImageView ivNickNameArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivNickNameArrows == null) {
        break missingId;
      }

      id = R.id.iv_personal_label_arrows;
      ImageView ivPersonalLabelArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalLabelArrows == null) {
        break missingId;
      }

      id = R.id.iv_signature_arrows;
      ImageView ivSignatureArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureArrows == null) {
        break missingId;
      }

      id = R.id.iv_voice_quotation_arrows;
      ImageView ivVoiceQuotationArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceQuotationArrows == null) {
        break missingId;
      }

      id = R.id.iv_weight_arrows;
      ImageView ivWeightArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightArrows == null) {
        break missingId;
      }

      id = R.id.ll_hobby_layout;
      LinearLayout llHobbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHobbyLayout == null) {
        break missingId;
      }

      id = R.id.ll_voice_layout;
      LinearLayout llVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLayout == null) {
        break missingId;
      }

      // findChildViewById searches the subtrees under rootView, so views that follow are found
      // whether or not they sit inside this scroll view.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_accept_appointment;
      TextView tvAcceptAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAppointment == null) {
        break missingId;
      }

      id = R.id.tv_accept_appointment_value;
      TextView tvAcceptAppointmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAppointmentValue == null) {
        break missingId;
      }

      id = R.id.tv_add_hobby;
      TextView tvAddHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHobby == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_value;
      TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeValue == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_value;
      TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_constellation_value;
      TextView tvConstellationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationValue == null) {
        break missingId;
      }

      // tv_data_200_hint is looked up exactly as spelled; a renamed id in the layout makes this
      // lookup return null and bind throw.
      id = R.id.tv_data_200_hint;
      TextView tvData200Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvData200Hint == null) {
        break missingId;
      }

      id = R.id.tv_emotion_state;
      TextView tvEmotionState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionState == null) {
        break missingId;
      }

      id = R.id.tv_emotion_state_value;
      TextView tvEmotionStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionStateValue == null) {
        break missingId;
      }

      id = R.id.tv_friends_info;
      TextView tvFriendsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsInfo == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_value;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_hobby;
      TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_job_value;
      TextView tvJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJobValue == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_value;
      TextView tvNickNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_label;
      TextView tvPersonalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLabel == null) {
        break missingId;
      }

      id = R.id.tv_personal_label_value;
      TextView tvPersonalLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLabelValue == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_value;
      TextView tvSignatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureValue == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_voice_quotation;
      TextView tvVoiceQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceQuotation == null) {
        break missingId;
      }

      id = R.id.tv_voice_quotation_value;
      TextView tvVoiceQuotationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceQuotationValue == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The v_ lookups close the sequence and are typed as plain View, so any view class under
      // these ids is accepted without a cast failure.
      id = R.id.v_age_line;
      View ageLine = ViewBindings.findChildViewById(rootView, id);
      if (ageLine == null) {
        break missingId;
      }

      id = R.id.v_avatar_line;
      View avatarLine = ViewBindings.findChildViewById(rootView, id);
      if (avatarLine == null) {
        break missingId;
      }

      id = R.id.v_avatar_placeholder;
      View avatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (avatarPlaceholder == null) {
        break missingId;
      }

      id = R.id.v_city_line;
      View cityLine = ViewBindings.findChildViewById(rootView, id);
      if (cityLine == null) {
        break missingId;
      }

      id = R.id.v_constellation_line;
      View constellationLine = ViewBindings.findChildViewById(rootView, id);
      if (constellationLine == null) {
        break missingId;
      }

      id = R.id.v_emotion_state_line;
      View emotionStateLine = ViewBindings.findChildViewById(rootView, id);
      if (emotionStateLine == null) {
        break missingId;
      }

      id = R.id.v_gender_line;
      View genderLine = ViewBindings.findChildViewById(rootView, id);
      if (genderLine == null) {
        break missingId;
      }

      id = R.id.v_height_line;
      View heightLine = ViewBindings.findChildViewById(rootView, id);
      if (heightLine == null) {
        break missingId;
      }

      id = R.id.v_job_line;
      View jobLine = ViewBindings.findChildViewById(rootView, id);
      if (jobLine == null) {
        break missingId;
      }

      // nickNameLine is resolved from the id spelled v_nike_name_line; a search for the field name
      // will not turn up this id.
      id = R.id.v_nike_name_line;
      View nickNameLine = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLine == null) {
        break missingId;
      }

      id = R.id.v_personal_label_line;
      View personalLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (personalLabelLine == null) {
        break missingId;
      }

      id = R.id.v_signature_line;
      View signatureLine = ViewBindings.findChildViewById(rootView, id);
      if (signatureLine == null) {
        break missingId;
      }

      id = R.id.v_weight_line;
      View weightLine = ViewBindings.findChildViewById(rootView, id);
      if (weightLine == null) {
        break missingId;
      }

      // The root cast is checked only here, after every lookup has succeeded; a root that is not a
      // ConstraintLayout passes all lookups and then throws ClassCastException instead of the
      // missing-view exception.
      return new ModifyUserInfoBinding((ConstraintLayout) rootView, appTitleBarLayout,
          civAvatar, fblHobbyLayout, groupVoiceStatus, ivAcceptAppointmentArrows, ivAgeArrows,
          ivAvatarArrows, ivCityArrows, ivConstellationArrows, ivEmotionStateArrows,
          ivHeightArrows, ivJobArrows, ivNickNameArrows, ivPersonalLabelArrows, ivSignatureArrows,
          ivVoiceQuotationArrows, ivWeightArrows, llHobbyLayout, llVoiceLayout, nsv,
          tvAcceptAppointment, tvAcceptAppointmentValue, tvAddHobby, tvAge, tvAgeValue, tvAvatar,
          tvCity, tvCityValue, tvConstellation, tvConstellationValue, tvData200Hint,
          tvEmotionState, tvEmotionStateValue, tvFriendsInfo, tvGender, tvGenderValue, tvHeight,
          tvHeightValue, tvHobby, tvJob, tvJobValue, tvNickName, tvNickNameValue, tvPersonalLabel,
          tvPersonalLabelValue, tvSignature, tvSignatureValue, tvVoiceLength, tvVoiceQuotation,
          tvVoiceQuotationValue, tvWeight, tvWeightValue, ageLine, avatarLine, avatarPlaceholder,
          cityLine, constellationLine, emotionStateLine, genderLine, heightLine, jobLine,
          nickNameLine, personalLabelLine, signatureLine, weightLine);
    }
    // Example: if tv_city is the first missing id in the sequence, id holds R.id.tv_city here,
    // getResourceName yields a string of the form package:id/tv_city, and that name is appended to
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name rather than the
    // numeric id, so callers catching other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
