package com.melririx.rogue.plugin.rogueandroid;

public final class R {
  private R() {}

  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 0x7f010018;

    private anim() {}
  }

  public static final class animator {
    public static int fragment_close_enter = 0x7f020000;

    public static int fragment_close_exit = 0x7f020001;

    public static int fragment_fade_enter = 0x7f020002;

    public static int fragment_fade_exit = 0x7f020003;

    public static int fragment_open_enter = 0x7f020004;

    public static int fragment_open_exit = 0x7f020005;

    private animator() {}
  }

  public static final class attr {
    public static int alpha = 0x7f04002a;

    public static int coordinatorLayoutStyle = 0x7f04007f;

    public static int font = 0x7f04009c;

    public static int fontProviderAuthority = 0x7f04009e;

    public static int fontProviderCerts = 0x7f04009f;

    public static int fontProviderFetchStrategy = 0x7f0400a0;

    public static int fontProviderFetchTimeout = 0x7f0400a1;

    public static int fontProviderPackage = 0x7f0400a2;

    public static int fontProviderQuery = 0x7f0400a3;

    public static int fontStyle = 0x7f0400a5;

    public static int fontVariationSettings = 0x7f0400a6;

    public static int fontWeight = 0x7f0400a7;

    public static int keylines = 0x7f0400b9;

    public static int layout_anchor = 0x7f0400bd;

    public static int layout_anchorGravity = 0x7f0400be;

    public static int layout_behavior = 0x7f0400bf;

    public static int layout_dodgeInsetEdges = 0x7f0400c0;

    public static int layout_insetEdge = 0x7f0400c1;

    public static int layout_keyline = 0x7f0400c2;

    public static int statusBarBackground = 0x7f040108;

    public static int ttcIndex = 0x7f04013c;

    private attr() {}
  }

  public static final class color {
    public static int notification_action_color_filter = 0x7f060064;

    public static int notification_icon_bg_color = 0x7f060065;

    public static int notification_material_background_media_default_color = 0x7f060066;

    public static int primary_text_default_material_dark = 0x7f06006b;

    public static int ripple_material_light = 0x7f060070;

    public static int secondary_text_default_material_dark = 0x7f060071;

    public static int secondary_text_default_material_light = 0x7f060072;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 0x7f07006f;

    public static int compat_button_inset_vertical_material = 0x7f070070;

    public static int compat_button_padding_horizontal_material = 0x7f070071;

    public static int compat_button_padding_vertical_material = 0x7f070072;

    public static int compat_control_corner_material = 0x7f070073;

    public static int compat_notification_large_icon_max_height = 0x7f070074;

    public static int compat_notification_large_icon_max_width = 0x7f070075;

    public static int notification_action_icon_size = 0x7f07007f;

    public static int notification_action_text_size = 0x7f070080;

    public static int notification_big_circle_margin = 0x7f070081;

    public static int notification_content_margin_start = 0x7f070082;

    public static int notification_large_icon_height = 0x7f070083;

    public static int notification_large_icon_width = 0x7f070084;

    public static int notification_main_column_padding_top = 0x7f070085;

    public static int notification_media_narrow_margin = 0x7f070086;

    public static int notification_right_icon_size = 0x7f070087;

    public static int notification_right_side_padding_top = 0x7f070088;

    public static int notification_small_icon_background_padding = 0x7f070089;

    public static int notification_small_icon_size_as_large = 0x7f07008a;

    public static int notification_subtext_size = 0x7f07008b;

    public static int notification_top_pad = 0x7f07008c;

    public static int notification_top_pad_large_text = 0x7f07008d;

    public static int subtitle_corner_radius = 0x7f070095;

    public static int subtitle_outline_width = 0x7f070096;

    public static int subtitle_shadow_offset = 0x7f070097;

    public static int subtitle_shadow_radius = 0x7f070098;

    public static int text_edit_height = 0x7f070099;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 0x7f080091;

    public static int notification_bg = 0x7f080092;

    public static int notification_bg_low = 0x7f080093;

    public static int notification_bg_low_normal = 0x7f080094;

    public static int notification_bg_low_pressed = 0x7f080095;

    public static int notification_bg_normal = 0x7f080096;

    public static int notification_bg_normal_pressed = 0x7f080097;

    public static int notification_icon_background = 0x7f080099;

    public static int notification_template_icon_bg = 0x7f08009a;

    public static int notification_template_icon_low_bg = 0x7f08009b;

    public static int notification_tile_bg = 0x7f08009c;

    public static int notify_panel_notification_icon_bg = 0x7f08009d;

    private drawable() {}
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 0x7f0a0006;

    public static int accessibility_custom_action_0 = 0x7f0a0007;

    public static int accessibility_custom_action_1 = 0x7f0a0008;

    public static int accessibility_custom_action_10 = 0x7f0a0009;

    public static int accessibility_custom_action_11 = 0x7f0a000a;

    public static int accessibility_custom_action_12 = 0x7f0a000b;

    public static int accessibility_custom_action_13 = 0x7f0a000c;

    public static int accessibility_custom_action_14 = 0x7f0a000d;

    public static int accessibility_custom_action_15 = 0x7f0a000e;

    public static int accessibility_custom_action_16 = 0x7f0a000f;

    public static int accessibility_custom_action_17 = 0x7f0a0010;

    public static int accessibility_custom_action_18 = 0x7f0a0011;

    public static int accessibility_custom_action_19 = 0x7f0a0012;

    public static int accessibility_custom_action_2 = 0x7f0a0013;

    public static int accessibility_custom_action_20 = 0x7f0a0014;

    public static int accessibility_custom_action_21 = 0x7f0a0015;

    public static int accessibility_custom_action_22 = 0x7f0a0016;

    public static int accessibility_custom_action_23 = 0x7f0a0017;

    public static int accessibility_custom_action_24 = 0x7f0a0018;

    public static int accessibility_custom_action_25 = 0x7f0a0019;

    public static int accessibility_custom_action_26 = 0x7f0a001a;

    public static int accessibility_custom_action_27 = 0x7f0a001b;

    public static int accessibility_custom_action_28 = 0x7f0a001c;

    public static int accessibility_custom_action_29 = 0x7f0a001d;

    public static int accessibility_custom_action_3 = 0x7f0a001e;

    public static int accessibility_custom_action_30 = 0x7f0a001f;

    public static int accessibility_custom_action_31 = 0x7f0a0020;

    public static int accessibility_custom_action_4 = 0x7f0a0021;

    public static int accessibility_custom_action_5 = 0x7f0a0022;

    public static int accessibility_custom_action_6 = 0x7f0a0023;

    public static int accessibility_custom_action_7 = 0x7f0a0024;

    public static int accessibility_custom_action_8 = 0x7f0a0025;

    public static int accessibility_custom_action_9 = 0x7f0a0026;

    public static int action0 = 0x7f0a0027;

    public static int action_container = 0x7f0a002f;

    public static int action_divider = 0x7f0a0031;

    public static int action_image = 0x7f0a0032;

    public static int action_text = 0x7f0a0038;

    public static int actions = 0x7f0a0039;

    public static int appIcon = 0x7f0a0048;

    public static int approveCellular = 0x7f0a0049;

    public static int async = 0x7f0a004a;

    public static int blocking = 0x7f0a004e;

    public static int bottom = 0x7f0a004f;

    public static int buttonRow = 0x7f0a0058;

    public static int cancelButton = 0x7f0a0059;

    public static int cancel_action = 0x7f0a005a;

    public static int chronometer = 0x7f0a0061;

    public static int description = 0x7f0a0077;

    public static int dialog_button = 0x7f0a0078;

    public static int downloadButton = 0x7f0a007b;

    public static int downloaderDashboard = 0x7f0a007c;

    public static int end = 0x7f0a007e;

    public static int end_padder = 0x7f0a007f;

    public static int forever = 0x7f0a0085;

    public static int fragment_container_view_tag = 0x7f0a0086;

    public static int godot_fragment_container = 0x7f0a0087;

    public static int icon = 0x7f0a008b;

    public static int icon_group = 0x7f0a008c;

    public static int info = 0x7f0a0090;

    public static int italic = 0x7f0a0092;

    public static int left = 0x7f0a0095;

    public static int line1 = 0x7f0a0097;

    public static int line3 = 0x7f0a0098;

    public static int media_actions = 0x7f0a009b;

    public static int none = 0x7f0a00a2;

    public static int normal = 0x7f0a00a3;

    public static int notificationLayout = 0x7f0a00a4;

    public static int notification_background = 0x7f0a00a5;

    public static int notification_main_column = 0x7f0a00a6;

    public static int notification_main_column_container = 0x7f0a00a7;

    public static int pauseButton = 0x7f0a00b0;

    public static int progressAsFraction = 0x7f0a00b2;

    public static int progressAsPercentage = 0x7f0a00b3;

    public static int progressAverageSpeed = 0x7f0a00b4;

    public static int progressBar = 0x7f0a00b5;

    public static int progressTimeRemaining = 0x7f0a00b6;

    public static int progress_bar = 0x7f0a00b7;

    public static int progress_bar_frame = 0x7f0a00b8;

    public static int progress_text = 0x7f0a00bb;

    public static int resumeOverCellular = 0x7f0a00be;

    public static int right = 0x7f0a00bf;

    public static int right_icon = 0x7f0a00c0;

    public static int right_side = 0x7f0a00c1;

    public static int special_effects_controller_view_tag = 0x7f0a00d8;

    public static int start = 0x7f0a00df;

    public static int statusText = 0x7f0a00e0;

    public static int status_bar_latest_event_content = 0x7f0a00e1;

    public static int tag_accessibility_actions = 0x7f0a00e5;

    public static int tag_accessibility_clickable_spans = 0x7f0a00e6;

    public static int tag_accessibility_heading = 0x7f0a00e7;

    public static int tag_accessibility_pane_title = 0x7f0a00e8;

    public static int tag_screen_reader_focusable = 0x7f0a00ec;

    public static int tag_transition_group = 0x7f0a00ee;

    public static int tag_unhandled_key_event_manager = 0x7f0a00ef;

    public static int tag_unhandled_key_listeners = 0x7f0a00f0;

    public static int text = 0x7f0a00f2;

    public static int text2 = 0x7f0a00f3;

    public static int textPausedParagraph1 = 0x7f0a00f4;

    public static int textPausedParagraph2 = 0x7f0a00f5;

    public static int time = 0x7f0a00f8;

    public static int time_remaining = 0x7f0a00f9;

    public static int title = 0x7f0a00fa;

    public static int top = 0x7f0a00fd;

    public static int view_tree_lifecycle_owner = 0x7f0a0104;

    public static int view_tree_saved_state_registry_owner = 0x7f0a0106;

    public static int view_tree_view_model_store_owner = 0x7f0a0107;

    public static int visible_removing_fragment_view_tag = 0x7f0a0108;

    public static int wifiSettingsButton = 0x7f0a010a;

    private id() {}
  }

  public static final class integer {
    public static int cancel_button_image_alpha = 0x7f0b0002;

    public static int status_bar_notification_info_maxnum = 0x7f0b0006;

    private integer() {}
  }

  public static final class layout {
    public static int custom_dialog = 0x7f0d0028;

    public static int downloading_expansion = 0x7f0d0029;

    public static int godot_app_layout = 0x7f0d002a;

    public static int notification_action = 0x7f0d002b;

    public static int notification_action_tombstone = 0x7f0d002c;

    public static int notification_media_action = 0x7f0d002d;

    public static int notification_media_cancel_action = 0x7f0d002e;

    public static int notification_template_big_media = 0x7f0d002f;

    public static int notification_template_big_media_custom = 0x7f0d0030;

    public static int notification_template_big_media_narrow = 0x7f0d0031;

    public static int notification_template_big_media_narrow_custom = 0x7f0d0032;

    public static int notification_template_custom_big = 0x7f0d0033;

    public static int notification_template_icon_group = 0x7f0d0034;

    public static int notification_template_lines_media = 0x7f0d0035;

    public static int notification_template_media = 0x7f0d0036;

    public static int notification_template_media_custom = 0x7f0d0037;

    public static int notification_template_part_chronometer = 0x7f0d0038;

    public static int notification_template_part_time = 0x7f0d0039;

    public static int status_bar_ongoing_event_progress_bar = 0x7f0d003f;

    private layout() {}
  }

  public static final class mipmap {
    public static int icon = 0x7f0e0000;

    public static int icon_background = 0x7f0e0001;

    public static int icon_foreground = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class string {
    public static int error_engine_setup_message = 0x7f10004a;

    public static int error_missing_vulkan_requirements_message = 0x7f10004b;

    public static int godot_project_name_string = 0x7f100054;

    public static int kilobytes_per_second = 0x7f100059;

    public static int notification_download_complete = 0x7f10005d;

    public static int notification_download_failed = 0x7f10005e;

    public static int state_completed = 0x7f100074;

    public static int state_connecting = 0x7f100075;

    public static int state_downloading = 0x7f100076;

    public static int state_failed = 0x7f100077;

    public static int state_failed_cancelled = 0x7f100078;

    public static int state_failed_fetching_url = 0x7f100079;

    public static int state_failed_sdcard_full = 0x7f10007a;

    public static int state_failed_unlicensed = 0x7f10007b;

    public static int state_fetching_url = 0x7f10007c;

    public static int state_idle = 0x7f10007d;

    public static int state_paused_by_request = 0x7f10007e;

    public static int state_paused_network_setup_failure = 0x7f10007f;

    public static int state_paused_network_unavailable = 0x7f100080;

    public static int state_paused_roaming = 0x7f100081;

    public static int state_paused_sdcard_unavailable = 0x7f100082;

    public static int state_paused_wifi_disabled = 0x7f100083;

    public static int state_paused_wifi_unavailable = 0x7f100084;

    public static int state_unknown = 0x7f100085;

    public static int status_bar_notification_info_overflow = 0x7f100086;

    public static int text_button_cancel = 0x7f100087;

    public static int text_button_cancel_verify = 0x7f100088;

    public static int text_button_pause = 0x7f100089;

    public static int text_button_resume = 0x7f10008a;

    public static int text_button_resume_cellular = 0x7f10008b;

    public static int text_button_wifi_settings = 0x7f10008c;

    public static int text_error_title = 0x7f10008d;

    public static int text_paused_cellular = 0x7f10008e;

    public static int text_paused_cellular_2 = 0x7f10008f;

    public static int text_validation_complete = 0x7f100090;

    public static int text_validation_failed = 0x7f100091;

    public static int text_verifying_download = 0x7f100092;

    public static int time_remaining = 0x7f100093;

    public static int time_remaining_notification = 0x7f100094;

    private string() {}
  }

  public static final class style {
    public static int ButtonBackground = 0x7f1100a9;

    public static int NotificationText = 0x7f1100af;

    public static int NotificationTextShadow = 0x7f1100b0;

    public static int NotificationTitle = 0x7f1100b1;

    public static int TextAppearance_Compat_Notification = 0x7f1100fd;

    public static int TextAppearance_Compat_Notification_Info = 0x7f1100fe;

    public static int TextAppearance_Compat_Notification_Info_Media = 0x7f1100ff;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f110100;

    public static int TextAppearance_Compat_Notification_Line2_Media = 0x7f110101;

    public static int TextAppearance_Compat_Notification_Media = 0x7f110102;

    public static int TextAppearance_Compat_Notification_Time = 0x7f110103;

    public static int TextAppearance_Compat_Notification_Time_Media = 0x7f110104;

    public static int TextAppearance_Compat_Notification_Title = 0x7f110105;

    public static int TextAppearance_Compat_Notification_Title_Media = 0x7f110106;

    public static int Widget_Compat_NotificationActionContainer = 0x7f110177;

    public static int Widget_Compat_NotificationActionText = 0x7f110178;

    public static int Widget_Support_CoordinatorLayout = 0x7f110179;

    private style() {}
  }

  public static final class styleable {
    public static int[] ColorStateListItem;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] CoordinatorLayout;

    public static int[] CoordinatorLayout_Layout;

    public static int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static int CoordinatorLayout_Layout_layout_anchor = 1;

    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static int CoordinatorLayout_Layout_layout_behavior = 3;

    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static int CoordinatorLayout_Layout_layout_keyline = 6;

    public static int CoordinatorLayout_keylines = 0;

    public static int CoordinatorLayout_statusBarBackground = 1;

    public static int[] FontFamily;

    public static int[] FontFamilyFont;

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

    public static int[] Fragment;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] FragmentContainerView;

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] GradientColor;

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem;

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

    static {
      ColorStateListItem = new int[] {
        0x10101a5,
        0x101031f,
        0x1010647,
        0x7f04002a,
        0x7f0400ba
      };
      CoordinatorLayout = new int[] {
        0x7f0400b9,
        0x7f040108
      };
      CoordinatorLayout_Layout = new int[] {
        0x10100b3,
        0x7f0400bd,
        0x7f0400be,
        0x7f0400bf,
        0x7f0400c0,
        0x7f0400c1,
        0x7f0400c2
      };
      FontFamily = new int[] {
        0x7f04009e,
        0x7f04009f,
        0x7f0400a0,
        0x7f0400a1,
        0x7f0400a2,
        0x7f0400a3,
        0x7f0400a4
      };
      FontFamilyFont = new int[] {
        0x1010532,
        0x1010533,
        0x101053f,
        0x101056f,
        0x1010570,
        0x7f04009c,
        0x7f0400a5,
        0x7f0400a6,
        0x7f0400a7,
        0x7f04013c
      };
      Fragment = new int[] {
        0x1010003,
        0x10100d0,
        0x10100d1
      };
      FragmentContainerView = new int[] {
        0x1010003,
        0x10100d1
      };
      GradientColor = new int[] {
        0x101019d,
        0x101019e,
        0x10101a1,
        0x10101a2,
        0x10101a3,
        0x10101a4,
        0x1010201,
        0x101020b,
        0x1010510,
        0x1010511,
        0x1010512,
        0x1010513
      };
      GradientColorItem = new int[] {
        0x10101a5,
        0x1010514
      };
    }

    private styleable() {}
  }

  public static final class xml {
    public static int godot_provider_paths = 0x7f130004;

    public static int network_security_config = 0x7f130006;

    private xml() {}
  }
}
