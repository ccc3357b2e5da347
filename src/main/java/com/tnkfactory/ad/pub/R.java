package com.tnkfactory.ad.pub;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int placement_id = 2130969517;
    }

    public static final class color {
        private color() {
        }

        public static final int colorAccent = 2131099777;
        public static final int colorPrimary = 2131099778;
        public static final int colorPrimaryDark = 2131099779;
    }

    public static final class drawable {
        public static final int btn_pause = 2131231354;
        public static final int btn_play = 2131231355;
        public static final int btn_video_play = 2131231365;
        public static final int btn_video_volume = 2131231366;
        public static final int btn_vol_off = 2131231367;
        public static final int btn_vol_on = 2131231368;

        private drawable() {
        }
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886240;
    }

    public static final class styleable {
        public static final int[] AdView = new int[]{2130969517};
        public static final int AdView_placement_id = 0;

        private styleable() {
        }
    }
}
