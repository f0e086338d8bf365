package com.torradex.apps.weight.loss.tips;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int actionbar_background = 2131165277;
        public static int actionbar_shadow = 2131165278;
        public static int blackrightarrow = 2131165281;
        public static int chapter_bg = 2131165292;
        public static int ic_launcher_background = 2131165324;
        public static int ic_launcher_foreground = 2131165325;
        public static int ic_next_image = 2131165329;
        public static int ic_previous_image = 2131165330;
        public static int ic_share_image = 2131165331;
        public static int iconbg = 2131165332;
        public static int roundrect = 2131165353;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_background = 2131492865;
        public static int ic_launcher_foreground = 2131492866;
        public static int ic_launcher_round = 2131492867;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131558429;
        public static int neverask = 2131558458;

        private string() {
        }
    }

    public static final class id {
        public static int RelativeLayout1 = 2131230725;
        public static int adpanel = 2131230800;
        public static int adpanel_wrapper = 2131230801;
        public static int articletext = 2131230810;
        public static int awesomepager = 2131230817;
        public static int fab = 2131230889;
        public static int imageView1 = 2131230915;
        public static int label = 2131230922;
        public static int list_holder = 2131230933;
        public static int mainparent = 2131230935;
        public static int nexticon = 2131230950;
        public static int page = 2131230961;
        public static int pagecontainer = 2131230962;
        public static int previcon = 2131230974;
        public static int quotetext = 2131230982;
        public static int scrollView1 = 2131231001;
        public static int search = 2131231003;
        public static int shareicon = 2131231017;
        public static int skip = 2131231023;
        public static int textView1 = 2131231067;
        public static int title = 2131231073;
        public static int topicslist = 2131231079;
        public static int white_box = 2131231096;

        private id() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int colorPrimaryDark = 2131034163;

        private color() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131623942;
        public static int AppTheme = 2131623943;

        private style() {
        }
    }

    public static final class layout {
        public static int articledisplaylayout = 2131427357;
        public static int articledisplaypagelayout = 2131427358;
        public static int articlepageitem = 2131427359;
        public static int confirmcheck = 2131427362;
        public static int toclistpage = 2131427399;
        public static int topicitem = 2131427400;

        private layout() {
        }
    }
}
