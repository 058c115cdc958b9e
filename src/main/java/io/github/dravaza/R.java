package io.github.dravaza;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int app_name = 0x7f0d001e;
    }

    public static final class style {
        private style() {}

        public static int Theme_DravaZa = 0x7f0e010e;
    }

    public static final class array {
        private array() {}

        public static int xposed_scope = 0x7f030000;
    }
}
