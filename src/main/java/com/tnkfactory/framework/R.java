package com.tnkfactory.framework;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int colorAccent = 2131099777;
        public static final int colorPrimary = 2131099778;
        public static final int colorPrimaryDark = 2131099779;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886240;
    }
}
