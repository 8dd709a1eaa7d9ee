package com.example.model_toponad;

public final class R {

    private R() {
    }

    public static final class xml {
        public static final int anythink_bk_gdt_file_path = 2131755008;
        public static final int anythink_bk_tt_file_path = 2131755009;
        public static final int tj_network_security_config = 2131755017;

        private xml() {
        }
    }
}
