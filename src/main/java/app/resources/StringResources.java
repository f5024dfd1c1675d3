/*
 * Holds int ids for string resources as compile-time constants; CustomDialog, for example, passes
 * ex_msg_dialog_view_not_set to getString when its view is missing. Each field is a static final
 * int set from a literal, so the compiler copies the value into every class that reads it. A
 * change to a number here therefore takes effect only after those classes are recompiled. A value
 * that no longer matches the app's built resource table makes lookups return other text or fail
 * with Resources.NotFoundException.
 */
package app.resources;

/**
 * Only static constants, so nothing here needs an instance.
 */
public final class StringResources {

    /**
     * No two constants in this class share a value, so each name maps to a distinct resource; a
     * duplicate would make two names show the same string.
     */
    public static final int dont_show_again = 2131689532;
    public static final int clear_selections = 2131689527;

    public static final int default_calendar = 2131689530;
    public static final int ex_msg_dialog_choice_confirm = 2131689534;
    /**
     * Used by CustomDialog.configure as the exception message when no custom layout has been set.
     */
    public static final int ex_msg_dialog_view_not_set = 2131689536;
    public static final int open_calendar_dialog = 2131689552;
    public static final int select_all_fridays = 2131689587;
    public static final int select_three_months = 2131689588;
    public static final int unselect_all_fridays = 2131689597;
    public static final int unselect_three_months = 2131689598;
    public static final int log_selected_days = 2131689544;

    public static final int change_attributes_programmatically = 2131689524;
    public static final int ex_msg_dialog_bottom_not_set = 2131689533;
    public static final int ex_msg_dialog_top_not_set = 2131689535;

    public static final int horizontal = 2131689543;
    public static final int multiple = 2131689546;
    public static final int none = 2131689548;
    public static final int range = 2131689575;
    public static final int single = 2131689590;
    public static final int vertical = 2131689599;

    /**
     * The abc_ ids and the two after them are fixed numbers as well, so the same recompile and
     * resource-table rules apply to them as to the ids above.
     */
    public static final int abc_action_bar_home_description = 2131689472;
    public static final int abc_action_bar_up_description = 2131689473;
    public static final int abc_action_menu_overflow_description = 2131689474;
    public static final int abc_action_mode_done = 2131689475;
    public static final int abc_activity_chooser_view_see_all = 2131689476;
    public static final int abc_activitychooserview_choose_application = 2131689477;
    public static final int abc_capital_off = 2131689478;
    public static final int abc_capital_on = 2131689479;
    public static final int abc_font_family_body_1_material = 2131689480;
    public static final int abc_font_family_body_2_material = 2131689481;
    public static final int abc_font_family_button_material = 2131689482;
    public static final int abc_font_family_caption_material = 2131689483;
    public static final int abc_font_family_display_1_material = 2131689484;
    public static final int abc_font_family_display_2_material = 2131689485;
    public static final int abc_font_family_display_3_material = 2131689486;
    public static final int abc_font_family_display_4_material = 2131689487;
    public static final int abc_font_family_headline_material = 2131689488;
    public static final int abc_font_family_menu_material = 2131689489;
    public static final int abc_font_family_subhead_material = 2131689490;
    public static final int abc_font_family_title_material = 2131689491;
    public static final int abc_search_hint = 2131689502;
    public static final int abc_searchview_description_clear = 2131689503;
    public static final int abc_searchview_description_query = 2131689504;
    public static final int abc_searchview_description_search = 2131689505;
    public static final int abc_searchview_description_submit = 2131689506;
    public static final int abc_searchview_description_voice = 2131689507;
    public static final int abc_shareactionprovider_share_with = 2131689508;
    public static final int abc_shareactionprovider_share_with_application = 2131689509;
    public static final int abc_toolbar_collapse_description = 2131689510;
    public static final int search_menu_title = 2131689586;
    public static final int status_bar_notification_info_overflow = 2131689591;
}
