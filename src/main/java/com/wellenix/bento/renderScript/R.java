package com.wellenix.bento.renderScript;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f14013c;

        private string() {
        }
    }
}
