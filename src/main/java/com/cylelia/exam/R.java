package com.cylelia.exam;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}
        public static int activity_main = 2131558429;
        public static int activity_scanner = 2131558431;
        public static int activity_qr_result = 2131558430;
        public static int activity_exam = 2131558428;
        public static int dialog_exit_password = 2131558449;
        public static int activity_teacher = 2131558432;
    }

    public static final class id {
        private id() {}
        public static int btnScanExam = 2131361897;
        public static int btnTeacherPortal = 2131361898;
        public static int cameraPreview = 2131361902;
        public static int scanFrame = 2131362190;
        public static int btnBack = 2131361890;
        public static int btnScanAgain = 2131361896;
        public static int btnCopy = 2131361891;
        public static int btnOpenUrl = 2131361894;
        public static int etExamUrl = 2131361989;
        public static int webView = 2131362323;
        public static int btnExit = 2131361892;
        public static int tvTimer = 2131362308;
        public static int etExamTitle = 2131361988;
        public static int etDuration = 2131361987;
        public static int btnGenerate = 2131361893;
        public static int ivQrCode = 2131362044;
        public static int tvQrExamInfo = 2131362302;
        public static int btnSaveQr = 2131361895;
        public static int etExitPassword = 2131361990;
        public static int tvExamTitle = 2131362299;
        public static int statusBar = 2131362243;
        public static int tvAppName = 2131362298;
        public static int ivLogo = 2131362043;
        public static int tvTagline = 2131362307;
        public static int divider = 2131361963;
        public static int tvScannerTitle = 2131362305;
        public static int overlayTop = 2131362155;
        public static int overlayBottom = 2131362154;
        public static int tvResultTitle = 2131362304;
        public static int tvQrContent = 2131362301;
        public static int tvPageTitle = 2131362300;
        public static int cardInputs = 2131361904;
        public static int tvSubTitle = 2131362306;
        public static int tvQrNote = 2131362303;
        public static int cardQrInfo = 2131361905;
        public static int cardResult = 2131361906;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131886108;
    }

    public static final class drawable {
        private drawable() {}
        public static int scan_frame = 2131230946;
        public static int ic_shield = 2131230872;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
    }

    public static final class color {
        private color() {}
        public static int bg_dark = 2131099686;
        public static int bg_card = 2131099685;
        public static int accent_blue = 2131099673;
        public static int accent_green = 2131099674;
        public static int accent_red = 2131099678;
        public static int accent_orange = 2131099677;
        public static int text_primary = 2131100432;
        public static int text_secondary = 2131100433;
        public static int text_hint = 2131100431;
        public static int timer_normal = 2131100434;
        public static int timer_warning = 2131100435;
        public static int black = 2131099687;
        public static int white = 2131100438;
        public static int purple_200 = 2131100414;
        public static int purple_500 = 2131100415;
        public static int purple_700 = 2131100416;
        public static int teal_200 = 2131100429;
        public static int teal_700 = 2131100430;
    }

    public static final class style {
        private style() {}
        public static int Theme_CyleLiaExam = 2131952139;
        public static int Theme_CyleLiaExam_Splash = 2131952140;
    }

    public static final class array {
        private array() {}
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
    }

    public static final class font {
        private font() {}
        public static int inter_bold = 2131296256;
        public static int inter_semibold = 2131296257;
    }
}
