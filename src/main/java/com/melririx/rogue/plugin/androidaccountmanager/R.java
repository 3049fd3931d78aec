package com.melririx.rogue.plugin.androidaccountmanager;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fragment_fast_out_extra_slow_in = 2130771992;
  }

  public static final class animator {
    private animator() {}

    public static int fragment_close_enter = 2130837504;

    public static int fragment_close_exit = 2130837505;

    public static int fragment_fade_enter = 2130837506;

    public static int fragment_fade_exit = 2130837507;

    public static int fragment_open_enter = 2130837508;

    public static int fragment_open_exit = 2130837509;
  }

  public static final class attr {
    private attr() {}

    public static int alpha = 2130968618;

    public static int coordinatorLayoutStyle = 2130968703;

    public static int font = 2130968732;

    public static int fontProviderAuthority = 2130968734;

    public static int fontProviderCerts = 2130968735;

    public static int fontProviderFetchStrategy = 2130968736;

    public static int fontProviderFetchTimeout = 2130968737;

    public static int fontProviderPackage = 2130968738;

    public static int fontProviderQuery = 2130968739;

    public static int fontStyle = 2130968741;

    public static int fontVariationSettings = 2130968742;

    public static int fontWeight = 2130968743;

    public static int keylines = 2130968761;

    public static int layout_anchor = 2130968765;

    public static int layout_anchorGravity = 2130968766;

    public static int layout_behavior = 2130968767;

    public static int layout_dodgeInsetEdges = 2130968768;

    public static int layout_insetEdge = 2130968769;

    public static int layout_keyline = 2130968770;

    public static int statusBarBackground = 2130968840;

    public static int ttcIndex = 2130968892;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 2131099748;

    public static int notification_icon_bg_color = 2131099749;

    public static int notification_material_background_media_default_color = 2131099750;

    public static int primary_text_default_material_dark = 2131099755;

    public static int ripple_material_light = 2131099760;

    public static int secondary_text_default_material_dark = 2131099761;

    public static int secondary_text_default_material_light = 2131099762;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 2131165295;

    public static int compat_button_inset_vertical_material = 2131165296;

    public static int compat_button_padding_horizontal_material = 2131165297;

    public static int compat_button_padding_vertical_material = 2131165298;

    public static int compat_control_corner_material = 2131165299;

    public static int compat_notification_large_icon_max_height = 2131165300;

    public static int compat_notification_large_icon_max_width = 2131165301;

    public static int notification_action_icon_size = 2131165311;

    public static int notification_action_text_size = 2131165312;

    public static int notification_big_circle_margin = 2131165313;

    public static int notification_content_margin_start = 2131165314;

    public static int notification_large_icon_height = 2131165315;

    public static int notification_large_icon_width = 2131165316;

    public static int notification_main_column_padding_top = 2131165317;

    public static int notification_media_narrow_margin = 2131165318;

    public static int notification_right_icon_size = 2131165319;

    public static int notification_right_side_padding_top = 2131165320;

    public static int notification_small_icon_background_padding = 2131165321;

    public static int notification_small_icon_size_as_large = 2131165322;

    public static int notification_subtext_size = 2131165323;

    public static int notification_top_pad = 2131165324;

    public static int notification_top_pad_large_text = 2131165325;

    public static int subtitle_corner_radius = 2131165333;

    public static int subtitle_outline_width = 2131165334;

    public static int subtitle_shadow_offset = 2131165335;

    public static int subtitle_shadow_radius = 2131165336;

    public static int text_edit_height = 2131165337;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_authenticator = 2131230863;

    public static int notification_action_background = 2131230865;

    public static int notification_bg = 2131230866;

    public static int notification_bg_low = 2131230867;

    public static int notification_bg_low_normal = 2131230868;

    public static int notification_bg_low_pressed = 2131230869;

    public static int notification_bg_normal = 2131230870;

    public static int notification_bg_normal_pressed = 2131230871;

    public static int notification_icon_background = 2131230873;

    public static int notification_template_icon_bg = 2131230874;

    public static int notification_template_icon_low_bg = 2131230875;

    public static int notification_tile_bg = 2131230876;

    public static int notify_panel_notification_icon_bg = 2131230877;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 2131361798;

    public static int accessibility_custom_action_0 = 2131361799;

    public static int accessibility_custom_action_1 = 2131361800;

    public static int accessibility_custom_action_10 = 2131361801;

    public static int accessibility_custom_action_11 = 2131361802;

    public static int accessibility_custom_action_12 = 2131361803;

    public static int accessibility_custom_action_13 = 2131361804;

    public static int accessibility_custom_action_14 = 2131361805;

    public static int accessibility_custom_action_15 = 2131361806;

    public static int accessibility_custom_action_16 = 2131361807;

    public static int accessibility_custom_action_17 = 2131361808;

    public static int accessibility_custom_action_18 = 2131361809;

    public static int accessibility_custom_action_19 = 2131361810;

    public static int accessibility_custom_action_2 = 2131361811;

    public static int accessibility_custom_action_20 = 2131361812;

    public static int accessibility_custom_action_21 = 2131361813;

    public static int accessibility_custom_action_22 = 2131361814;

    public static int accessibility_custom_action_23 = 2131361815;

    public static int accessibility_custom_action_24 = 2131361816;

    public static int accessibility_custom_action_25 = 2131361817;

    public static int accessibility_custom_action_26 = 2131361818;

    public static int accessibility_custom_action_27 = 2131361819;

    public static int accessibility_custom_action_28 = 2131361820;

    public static int accessibility_custom_action_29 = 2131361821;

    public static int accessibility_custom_action_3 = 2131361822;

    public static int accessibility_custom_action_30 = 2131361823;

    public static int accessibility_custom_action_31 = 2131361824;

    public static int accessibility_custom_action_4 = 2131361825;

    public static int accessibility_custom_action_5 = 2131361826;

    public static int accessibility_custom_action_6 = 2131361827;

    public static int accessibility_custom_action_7 = 2131361828;

    public static int accessibility_custom_action_8 = 2131361829;

    public static int accessibility_custom_action_9 = 2131361830;

    public static int action0 = 2131361831;

    public static int action_container = 2131361839;

    public static int action_divider = 2131361841;

    public static int action_image = 2131361842;

    public static int action_text = 2131361848;

    public static int actions = 2131361849;

    public static int appIcon = 2131361864;

    public static int approveCellular = 2131361865;

    public static int async = 2131361866;

    public static int blocking = 2131361870;

    public static int bottom = 2131361871;

    public static int buttonRow = 2131361880;

    public static int cancelButton = 2131361881;

    public static int cancel_action = 2131361882;

    public static int chronometer = 2131361889;

    public static int description = 2131361911;

    public static int dialog_button = 2131361912;

    public static int downloadButton = 2131361915;

    public static int downloaderDashboard = 2131361916;

    public static int end = 2131361918;

    public static int end_padder = 2131361919;

    public static int forever = 2131361925;

    public static int fragment_container_view_tag = 2131361926;

    public static int godot_fragment_container = 2131361927;

    public static int icon = 2131361931;

    public static int icon_group = 2131361932;

    public static int info = 2131361936;

    public static int italic = 2131361938;

    public static int left = 2131361941;

    public static int line1 = 2131361943;

    public static int line3 = 2131361944;

    public static int media_actions = 2131361947;

    public static int none = 2131361954;

    public static int normal = 2131361955;

    public static int notificationLayout = 2131361956;

    public static int notification_background = 2131361957;

    public static int notification_main_column = 2131361958;

    public static int notification_main_column_container = 2131361959;

    public static int pauseButton = 2131361968;

    public static int progressAsFraction = 2131361970;

    public static int progressAsPercentage = 2131361971;

    public static int progressAverageSpeed = 2131361972;

    public static int progressBar = 2131361973;

    public static int progressTimeRemaining = 2131361974;

    public static int progress_bar = 2131361975;

    public static int progress_bar_frame = 2131361976;

    public static int progress_text = 2131361979;

    public static int resumeOverCellular = 2131361982;

    public static int right = 2131361983;

    public static int right_icon = 2131361984;

    public static int right_side = 2131361985;

    public static int special_effects_controller_view_tag = 2131362008;

    public static int start = 2131362015;

    public static int statusText = 2131362016;

    public static int status_bar_latest_event_content = 2131362017;

    public static int tag_accessibility_actions = 2131362021;

    public static int tag_accessibility_clickable_spans = 2131362022;

    public static int tag_accessibility_heading = 2131362023;

    public static int tag_accessibility_pane_title = 2131362024;

    public static int tag_screen_reader_focusable = 2131362028;

    public static int tag_transition_group = 2131362030;

    public static int tag_unhandled_key_event_manager = 2131362031;

    public static int tag_unhandled_key_listeners = 2131362032;

    public static int text = 2131362034;

    public static int text2 = 2131362035;

    public static int textPausedParagraph1 = 2131362036;

    public static int textPausedParagraph2 = 2131362037;

    public static int time = 2131362040;

    public static int time_remaining = 2131362041;

    public static int title = 2131362042;

    public static int top = 2131362045;

    public static int view_tree_lifecycle_owner = 2131362052;

    public static int view_tree_saved_state_registry_owner = 2131362054;

    public static int view_tree_view_model_store_owner = 2131362055;

    public static int visible_removing_fragment_view_tag = 2131362056;

    public static int wifiSettingsButton = 2131362058;
  }

  public static final class integer {
    private integer() {}

    public static int cancel_button_image_alpha = 2131427330;

    public static int status_bar_notification_info_maxnum = 2131427334;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 2131558440;

    public static int downloading_expansion = 2131558441;

    public static int godot_app_layout = 2131558442;

    public static int notification_action = 2131558443;

    public static int notification_action_tombstone = 2131558444;

    public static int notification_media_action = 2131558445;

    public static int notification_media_cancel_action = 2131558446;

    public static int notification_template_big_media = 2131558447;

    public static int notification_template_big_media_custom = 2131558448;

    public static int notification_template_big_media_narrow = 2131558449;

    public static int notification_template_big_media_narrow_custom = 2131558450;

    public static int notification_template_custom_big = 2131558451;

    public static int notification_template_icon_group = 2131558452;

    public static int notification_template_lines_media = 2131558453;

    public static int notification_template_media = 2131558454;

    public static int notification_template_media_custom = 2131558455;

    public static int notification_template_part_chronometer = 2131558456;

    public static int notification_template_part_time = 2131558457;

    public static int status_bar_ongoing_event_progress_bar = 2131558463;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int icon = 2131623936;

    public static int icon_background = 2131623937;

    public static int icon_foreground = 2131623938;
  }

  public static final class string {
    private string() {}

    public static int error_engine_setup_message = 2131755082;

    public static int error_missing_vulkan_requirements_message = 2131755083;

    public static int godot_project_name_string = 2131755092;

    public static int kilobytes_per_second = 2131755097;

    public static int notification_download_complete = 2131755101;

    public static int notification_download_failed = 2131755102;

    public static int state_completed = 2131755124;

    public static int state_connecting = 2131755125;

    public static int state_downloading = 2131755126;

    public static int state_failed = 2131755127;

    public static int state_failed_cancelled = 2131755128;

    public static int state_failed_fetching_url = 2131755129;

    public static int state_failed_sdcard_full = 2131755130;

    public static int state_failed_unlicensed = 2131755131;

    public static int state_fetching_url = 2131755132;

    public static int state_idle = 2131755133;

    public static int state_paused_by_request = 2131755134;

    public static int state_paused_network_setup_failure = 2131755135;

    public static int state_paused_network_unavailable = 2131755136;

    public static int state_paused_roaming = 2131755137;

    public static int state_paused_sdcard_unavailable = 2131755138;

    public static int state_paused_wifi_disabled = 2131755139;

    public static int state_paused_wifi_unavailable = 2131755140;

    public static int state_unknown = 2131755141;

    public static int status_bar_notification_info_overflow = 2131755142;

    public static int text_button_cancel = 2131755143;

    public static int text_button_cancel_verify = 2131755144;

    public static int text_button_pause = 2131755145;

    public static int text_button_resume = 2131755146;

    public static int text_button_resume_cellular = 2131755147;

    public static int text_button_wifi_settings = 2131755148;

    public static int text_error_title = 2131755149;

    public static int text_paused_cellular = 2131755150;

    public static int text_paused_cellular_2 = 2131755151;

    public static int text_validation_complete = 2131755152;

    public static int text_validation_failed = 2131755153;

    public static int text_verifying_download = 2131755154;

    public static int time_remaining = 2131755155;

    public static int time_remaining_notification = 2131755156;
  }

  public static final class style {
    private style() {}

    public static int ButtonBackground = 2131820713;

    public static int NotificationText = 2131820719;

    public static int NotificationTextShadow = 2131820720;

    public static int NotificationTitle = 2131820721;

    public static int TextAppearance_Compat_Notification = 2131820797;

    public static int TextAppearance_Compat_Notification_Info = 2131820798;

    public static int TextAppearance_Compat_Notification_Info_Media = 2131820799;

    public static int TextAppearance_Compat_Notification_Line2 = 2131820800;

    public static int TextAppearance_Compat_Notification_Line2_Media = 2131820801;

    public static int TextAppearance_Compat_Notification_Media = 2131820802;

    public static int TextAppearance_Compat_Notification_Time = 2131820803;

    public static int TextAppearance_Compat_Notification_Time_Media = 2131820804;

    public static int TextAppearance_Compat_Notification_Title = 2131820805;

    public static int TextAppearance_Compat_Notification_Title_Media = 2131820806;

    public static int Widget_Compat_NotificationActionContainer = 2131820919;

    public static int Widget_Compat_NotificationActionText = 2131820920;

    public static int Widget_Support_CoordinatorLayout = 2131820921;
  }

  public static final class styleable {
    private styleable() {}

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static int CoordinatorLayout_Layout_layout_anchor = 1;

    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static int CoordinatorLayout_Layout_layout_behavior = 3;

    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static int CoordinatorLayout_Layout_layout_keyline = 6;

    public static int CoordinatorLayout_keylines = 0;

    public static int CoordinatorLayout_statusBarBackground = 1;

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130968618, 2130968762 };

    public static int[] CoordinatorLayout = new int[] { 2130968761, 2130968840 };

    public static int[] CoordinatorLayout_Layout = new int[] { 16842931, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770 };

    public static int[] FontFamily = new int[] { 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740 };

    public static int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968732, 2130968741, 2130968742, 2130968743, 2130968892 };

    public static int[] Fragment = new int[] { 16842755, 16842960, 16842961 };

    public static int[] FragmentContainerView = new int[] { 16842755, 16842961 };

    public static int[] GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static int[] GradientColorItem = new int[] { 16843173, 16844052 };
  }

  public static final class xml {
    private xml() {}

    public static int authenticator = 2131951616;

    public static int godot_provider_paths = 2131951620;
  }
}
