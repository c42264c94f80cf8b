/*
 * Holds integer identifiers for animation and interpolator resources as public static final
 * fields, so other code can name an animation by a constant instead of a raw number. Nothing here
 * reads or changes the values; the class is a plain table of constants with no mutable state and
 * no required call order. Each field is a compile-time constant, so Java copies its value into any
 * class that uses it, and a changed value only reaches those callers once they are recompiled.
 */
package com.bririlor.common;

public final class R$anim {
    /**
     * Values rise by one per field from 2130771968 through 2130771979, so each of these names maps
     * to a distinct int.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The sequence jumps from 2130771979 to 2130771983 here, so the three values in between have
     * no field in this class, and a lookup by one of those numbers finds no name here.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;
    /**
     * Interpolator entries share the same run of values as the animation entries, so the number
     * alone does not tell the two kinds apart.
     */
    public static final int decelerate_factor_interpolator = 2130771995;
    public static final int decelerate_low_factor_interpolator = 2130771996;
    public static final int design_bottom_sheet_slide_in = 2130771997;
    public static final int design_bottom_sheet_slide_out = 2130771998;
    public static final int design_snackbar_in = 2130771999;
    public static final int design_snackbar_out = 2130772000;
    public static final int fragment_fast_out_extra_slow_in = 2130772001;
    public static final int grow_from_bottom = 2130772002;
    public static final int grow_from_bottomleft_to_topright = 2130772003;
    public static final int grow_from_bottomright_to_topleft = 2130772004;
    public static final int grow_from_top = 2130772005;
    public static final int grow_from_topleft_to_bottomright = 2130772006;
    public static final int grow_from_topright_to_bottomleft = 2130772007;
    /**
     * Bottom sheet slide pairs appear twice, under design_ and mtrl_ names, each with its own
     * value; switching a caller between them changes which identifier it passes.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772008;
    public static final int mtrl_bottom_sheet_slide_out = 2130772009;
    public static final int mtrl_card_lowers_interpolator = 2130772010;
    public static final int pickerview_dialog_scale_in = 2130772011;
    public static final int pickerview_dialog_scale_out = 2130772012;
    public static final int pickerview_slide_in_bottom = 2130772013;
    public static final int pickerview_slide_out_bottom = 2130772014;
    public static final int picture_anim_album_dismiss = 2130772015;
    public static final int picture_anim_album_show = 2130772016;
    public static final int picture_anim_anticipate_interpolator = 2130772017;
    public static final int picture_anim_down_out = 2130772018;
    public static final int picture_anim_enter = 2130772019;
    public static final int picture_anim_exit = 2130772020;
    public static final int picture_anim_fade_in = 2130772021;
    public static final int picture_anim_fade_out = 2130772022;
    public static final int picture_anim_modal_in = 2130772023;
    public static final int picture_anim_modal_out = 2130772024;
    public static final int picture_anim_overshoot_interpolator = 2130772025;
    public static final int picture_anim_up_in = 2130772026;
    public static final int scale_in_center = 2130772027;
    public static final int scale_out_center = 2130772028;
    public static final int shrink_from_bottom = 2130772029;
    public static final int shrink_from_bottomleft_to_topright = 2130772030;
    public static final int shrink_from_bottomright_to_topleft = 2130772031;
    public static final int shrink_from_top = 2130772032;
    public static final int shrink_from_topleft_to_bottomright = 2130772033;
    public static final int shrink_from_topright_to_bottomleft = 2130772034;
    /**
     * Another gap: the previous field ends at 2130772034 and this one starts at 2130772037,
     * skipping two values.
     */
    public static final int ucrop_anim_fade_in = 2130772037;
    public static final int ucrop_close = 2130772038;
    public static final int ucrop_item_animation_fall_down = 2130772039;
    public static final int ucrop_layout_animation_fall_down = 2130772040;
    public static final int ucrop_loader_circle_path = 2130772041;
    public static final int ucrop_loader_circle_scale = 2130772042;

    /**
     * The private constructor stops instances from being created outside the class, and the class
     * is final, so it cannot be subclassed; all use goes through the static fields.
     */
    private R$anim() {
    }
}
