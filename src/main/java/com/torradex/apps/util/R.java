package com.torradex.apps.util;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int button_proceed_bkgnd = 2131165290;
        public static int buttonbga = 2131165291;
        public static int ic_help = 2131165322;
        public static int ic_launcher = 2131165323;
        public static int info = 2131165333;
        public static int native_bg_mp3 = 2131165336;
        public static int proceed_button_bg_disabled = 2131165350;
        public static int proceed_button_bg_enabled = 2131165351;
        public static int proceed_button_bg_pressed = 2131165352;

        private drawable() {
        }
    }

    public static final class string {
        public static int ad_attribution = 2131558427;
        public static int app_name = 2131558429;
        public static int customize_personaliszed_ads = 2131558452;
        public static int more_apps = 2131558456;
        public static int neverask = 2131558458;
        public static int read_privacy_policy = 2131558471;

        private string() {
        }
    }

    public static final class id {
        public static int ad_advertiser = 2131230784;
        public static int ad_app_icon = 2131230785;
        public static int ad_attribution = 2131230786;
        public static int ad_body = 2131230787;
        public static int ad_call_to_action = 2131230788;
        public static int ad_headline = 2131230789;
        public static int ad_media = 2131230790;
        public static int ad_preference_link = 2131230792;
        public static int ad_price = 2131230793;
        public static int ad_stars = 2131230794;
        public static int ad_store = 2131230795;
        public static int ad_titles = 2131230796;
        public static int app_icon = 2131230808;
        public static int app_name = 2131230809;
        public static int close_button = 2131230844;
        public static int copyright = 2131230850;
        public static int last_panel = 2131230925;
        public static int more_apps_link = 2131230941;
        public static int my_template = 2131230946;
        public static int privacy_close = 2131230976;
        public static int privacy_label = 2131230977;
        public static int privacy_link = 2131230978;
        public static int privacy_text = 2131230979;
        public static int skip = 2131231023;

        private id() {
        }
    }

    public static final class dimen {
        public static int design_fab_image_size = 2131099754;
        public static int fab_margin = 2131099784;

        private dimen() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131623942;
        public static int AppTheme = 2131623943;
        public static int AppTheme_AdAttribution = 2131623944;

        private style() {
        }
    }

    public static final class layout {
        public static int about_dialog = 2131427356;
        public static int confirmcheck = 2131427362;
        public static int native_ad_layout_small = 2131427385;
        public static int native_ad_view = 2131427386;
        public static int native_original = 2131427387;
        public static int privacy_policy_dialog = 2131427394;

        private layout() {
        }
    }
}
