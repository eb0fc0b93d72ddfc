/*
 * Holds named integer ids as public static final ints; AdFreePlan passes the four disable_ads ids
 * into its preset plans. Most fields are compile-time constants, so their values are copied into
 * each reading class when it is compiled, and changing one here takes effect only after the
 * readers are recompiled. The four disable_ads fields are blank finals assigned in the static
 * block, so readers fetch them at run time, which initializes this class.
 */
package app.billing;

public final class ResourceIds {
	/**
	 * Nothing here ties a name to its value except the literal, and nothing checks the values, so
	 * renaming a field or changing a value changes only what readers get.
	 */
	public static final int fastadapter_lib_version = 2131624037;
	public static final int materialize_lib_version = 2131624094;
	public static final int library_materialize_author = 2131624064;
	public static final int library_materialize_authorWebsite = 2131624065;
	public static final int library_materialize_isOpenSource = 2131624066;
	public static final int library_materialize_libraryDescription = 2131624067;
	public static final int library_materialize_libraryName = 2131624068;
	public static final int library_materialize_libraryVersion = 2131624069;
	public static final int library_materialize_libraryWebsite = 2131624070;
	public static final int library_materialize_licenseId = 2131624071;
	public static final int library_materialize_owner = 2131624072;
	public static final int library_materialize_repositoryLink = 2131624073;
	public static final int library_materialize_year = 2131624074;
	public static final int library_fastadapter_author = 2131624053;
	public static final int library_fastadapter_authorWebsite = 2131624054;
	public static final int library_fastadapter_isOpenSource = 2131624055;
	public static final int library_fastadapter_libraryDescription = 2131624056;
	public static final int library_fastadapter_libraryName = 2131624057;
	public static final int library_fastadapter_libraryVersion = 2131624058;
	public static final int library_fastadapter_libraryWebsite = 2131624059;
	public static final int library_fastadapter_licenseId = 2131624060;
	public static final int library_fastadapter_owner = 2131624061;
	public static final int library_fastadapter_repositoryLink = 2131624062;
	public static final int library_fastadapter_year = 2131624063;
	/**
	 * The abc_* fields are declared in name order, with values one apart from 2131623936 to
	 * 2131623962; no code here depends on that sequence.
	 */
	public static final int abc_action_bar_home_description = 2131623936;
	public static final int abc_action_bar_up_description = 2131623937;
	public static final int abc_action_menu_overflow_description = 2131623938;
	public static final int abc_action_mode_done = 2131623939;
	public static final int abc_activity_chooser_view_see_all = 2131623940;
	public static final int abc_activitychooserview_choose_application = 2131623941;
	public static final int abc_capital_off = 2131623942;
	public static final int abc_capital_on = 2131623943;
	public static final int abc_menu_alt_shortcut_label = 2131623944;
	public static final int abc_menu_ctrl_shortcut_label = 2131623945;
	public static final int abc_menu_delete_shortcut_label = 2131623946;
	public static final int abc_menu_enter_shortcut_label = 2131623947;
	public static final int abc_menu_function_shortcut_label = 2131623948;
	public static final int abc_menu_meta_shortcut_label = 2131623949;
	public static final int abc_menu_shift_shortcut_label = 2131623950;
	public static final int abc_menu_space_shortcut_label = 2131623951;
	public static final int abc_menu_sym_shortcut_label = 2131623952;
	public static final int abc_prepend_shortcut_label = 2131623953;
	public static final int abc_search_hint = 2131623954;
	public static final int abc_searchview_description_clear = 2131623955;
	public static final int abc_searchview_description_query = 2131623956;
	public static final int abc_searchview_description_search = 2131623957;
	public static final int abc_searchview_description_submit = 2131623958;
	public static final int abc_searchview_description_voice = 2131623959;
	public static final int abc_shareactionprovider_share_with = 2131623960;
	public static final int abc_shareactionprovider_share_with_application = 2131623961;
	public static final int abc_toolbar_collapse_description = 2131623962;
	public static final int appbar_scrolling_view_behavior = 2131623969;
	public static final int bottom_sheet_behavior = 2131623977;
	public static final int character_counter_content_description = 2131623980;
	public static final int character_counter_overflowed_content_description = 2131623981;
	public static final int character_counter_pattern = 2131623982;
	public static final int chip_text = 2131623983;
	public static final int clear_text_end_icon_content_description = 2131623984;
	public static final int define_fastadapter = 2131624008;
	public static final int define_materialize = 2131624009;
	/**
	 * These four are blank finals. Java requires each to be assigned exactly once in a static
	 * initializer, so deleting an assignment below or adding a second one stops compilation.
	 */
	public static final int disable_ads_for_149_y_desc;
	public static final int disable_ads_for_49_y_desc;
	public static final int disable_ads_for_999_y_desc;
	public static final int disable_ads_for_9_y_desc;
	/**
	 * Unlike the four fields above, purchase is a compile-time constant, so reading it does not
	 * initialize this class. Like the other literal-valued fields, it can serve as a case label in
	 * a switch over ids, which the disable_ads fields cannot.
	 */
	public static final int purchase = 2131624137;
	public static final int error_icon_content_description = 2131624033;
	public static final int exposed_dropdown_menu_content_description = 2131624034;
	public static final int fab_transformation_scrim_behavior = 2131624035;
	public static final int fab_transformation_sheet_behavior = 2131624036;
	public static final int hide_bottom_view_on_scroll_behavior = 2131624049;
	public static final int icon_content_description = 2131624050;
	public static final int item_view_role_description = 2131624051;
	public static final int material_clock_display_divider = 2131624079;
	public static final int material_clock_toggle_content_description = 2131624080;
	public static final int material_hour_selection = 2131624081;
	public static final int material_hour_suffix = 2131624082;
	public static final int material_minute_selection = 2131624083;
	public static final int material_minute_suffix = 2131624084;
	public static final int material_slider_range_end = 2131624085;
	public static final int material_slider_range_start = 2131624086;
	public static final int material_timepicker_am = 2131624089;
	public static final int material_timepicker_hour = 2131624090;
	public static final int material_timepicker_minute = 2131624091;
	public static final int material_timepicker_pm = 2131624092;
	public static final int material_timepicker_select_time = 2131624093;
	public static final int mtrl_badge_numberless_content_description = 2131624095;
	public static final int mtrl_chip_close_icon_content_description = 2131624096;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131624097;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131624098;
	public static final int mtrl_picker_a11y_next_month = 2131624099;
	public static final int mtrl_picker_a11y_prev_month = 2131624100;
	public static final int mtrl_picker_announce_current_selection = 2131624101;
	public static final int mtrl_picker_cancel = 2131624102;
	public static final int mtrl_picker_confirm = 2131624103;
	public static final int mtrl_picker_date_header_selected = 2131624104;
	public static final int mtrl_picker_date_header_title = 2131624105;
	public static final int mtrl_picker_date_header_unselected = 2131624106;
	public static final int mtrl_picker_day_of_week_column_header = 2131624107;
	public static final int mtrl_picker_invalid_format = 2131624108;
	public static final int mtrl_picker_invalid_format_example = 2131624109;
	public static final int mtrl_picker_invalid_format_use = 2131624110;
	public static final int mtrl_picker_invalid_range = 2131624111;
	public static final int mtrl_picker_navigate_to_year_description = 2131624112;
	public static final int mtrl_picker_out_of_range = 2131624113;
	public static final int mtrl_picker_range_header_only_end_selected = 2131624114;
	public static final int mtrl_picker_range_header_only_start_selected = 2131624115;
	public static final int mtrl_picker_range_header_selected = 2131624116;
	public static final int mtrl_picker_range_header_title = 2131624117;
	public static final int mtrl_picker_range_header_unselected = 2131624118;
	public static final int mtrl_picker_save = 2131624119;
	public static final int mtrl_picker_text_input_date_hint = 2131624120;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131624121;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131624122;
	public static final int mtrl_picker_text_input_day_abbr = 2131624123;
	public static final int mtrl_picker_text_input_month_abbr = 2131624124;
	public static final int mtrl_picker_text_input_year_abbr = 2131624125;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131624126;
	public static final int mtrl_picker_toggle_to_day_selection = 2131624127;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131624128;
	public static final int mtrl_picker_toggle_to_year_selection = 2131624129;
	public static final int password_toggle_content_description = 2131624131;
	public static final int path_password_eye = 2131624132;
	public static final int path_password_eye_mask_strike_through = 2131624133;
	public static final int path_password_eye_mask_visible = 2131624134;
	public static final int path_password_strike_through = 2131624135;
	public static final int search_menu_title = 2131624149;
	public static final int status_bar_notification_info_overflow = 2131624150;
	/**
	 * Compile-time constants are set before any static initializer runs, so the static block below
	 * never changes these fields and does not depend on where they are declared.
	 */
	public static final int view_ad_restore_item_thanks = 2131624160;
	public static final int view_ad_restore_title = 2131624161;

	// Assigned here, so these ids are not compile-time constants.
	static {
		// Runs once, the first time the class is initialized, for example while AdFreePlan builds
		// its preset plans. None of the four assignments reads another, so their order does not
		// matter.
		disable_ads_for_149_y_desc = 2131624012;
		disable_ads_for_49_y_desc = 2131624013;
		disable_ads_for_999_y_desc = 2131624014;
		disable_ads_for_9_y_desc = 2131624015;
	}
}
