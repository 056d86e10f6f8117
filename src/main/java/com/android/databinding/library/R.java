package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968870, 2130968878, 2130968879, 2130968880, 2130969629};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886466;
        public static final int TextAppearance_Compat_Notification_Info = 2131886467;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886469;
        public static final int TextAppearance_Compat_Notification_Time = 2131886472;
        public static final int TextAppearance_Compat_Notification_Title = 2131886474;
        public static final int Widget_Compat_NotificationActionContainer = 2131886652;
        public static final int Widget_Compat_NotificationActionText = 2131886653;

        private style() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131821377;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558691;
        public static final int notification_action_tombstone = 2131558692;
        public static final int notification_template_custom_big = 2131558699;
        public static final int notification_template_icon_group = 2131558700;
        public static final int notification_template_part_chronometer = 2131558704;
        public static final int notification_template_part_time = 2131558705;

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427360;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361824;
        public static final int action_divider = 2131361826;
        public static final int action_image = 2131361827;
        public static final int action_text = 2131361833;
        public static final int actions = 2131361835;
        public static final int async = 2131361891;
        public static final int blocking = 2131361975;
        public static final int chronometer = 2131362087;
        public static final int dataBinding;
        public static final int forever = 2131362266;
        public static final int icon = 2131362393;
        public static final int icon_group = 2131362394;
        public static final int info = 2131362441;
        public static final int italic = 2131362446;
        public static final int line1 = 2131362611;
        public static final int line3 = 2131362613;
        public static final int normal = 2131362713;
        public static final int notification_background = 2131362716;
        public static final int notification_main_column = 2131362717;
        public static final int notification_main_column_container = 2131362718;
        public static final int right_icon = 2131363179;
        public static final int right_side = 2131363180;
        public static final int text = 2131363353;
        public static final int text2 = 2131363354;
        public static final int time = 2131363380;
        public static final int title = 2131363383;

        static {
            dataBinding = 2131362145;
        }

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231387;
        public static final int notification_bg = 2131231388;
        public static final int notification_bg_low = 2131231389;
        public static final int notification_bg_low_normal = 2131231390;
        public static final int notification_bg_low_pressed = 2131231391;
        public static final int notification_bg_normal = 2131231392;
        public static final int notification_bg_normal_pressed = 2131231393;
        public static final int notification_icon_background = 2131231394;
        public static final int notification_template_icon_bg = 2131231395;
        public static final int notification_template_icon_low_bg = 2131231396;
        public static final int notification_tile_bg = 2131231397;
        public static final int notify_panel_notification_icon_bg = 2131231398;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165265;
        public static final int compat_button_inset_vertical_material = 2131165266;
        public static final int compat_button_padding_horizontal_material = 2131165267;
        public static final int compat_button_padding_vertical_material = 2131165268;
        public static final int compat_control_corner_material = 2131165269;
        public static final int notification_action_icon_size = 2131165411;
        public static final int notification_action_text_size = 2131165412;
        public static final int notification_big_circle_margin = 2131165413;
        public static final int notification_content_margin_start = 2131165414;
        public static final int notification_large_icon_height = 2131165415;
        public static final int notification_large_icon_width = 2131165416;
        public static final int notification_main_column_padding_top = 2131165417;
        public static final int notification_media_narrow_margin = 2131165418;
        public static final int notification_right_icon_size = 2131165419;
        public static final int notification_right_side_padding_top = 2131165420;
        public static final int notification_small_icon_background_padding = 2131165421;
        public static final int notification_small_icon_size_as_large = 2131165422;
        public static final int notification_subtext_size = 2131165423;
        public static final int notification_top_pad = 2131165424;
        public static final int notification_top_pad_large_text = 2131165425;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099847;
        public static final int notification_icon_bg_color = 2131099848;
        public static final int ripple_material_light = 2131099997;
        public static final int secondary_text_default_material_light = 2131100005;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130968870;
        public static final int fontProviderAuthority = 2130968872;
        public static final int fontProviderCerts = 2130968873;
        public static final int fontProviderFetchStrategy = 2130968874;
        public static final int fontProviderFetchTimeout = 2130968875;
        public static final int fontProviderPackage = 2130968876;
        public static final int fontProviderQuery = 2130968877;
        public static final int fontStyle = 2130968878;
        public static final int fontWeight = 2130968880;

        private attr() {
        }
    }
}
