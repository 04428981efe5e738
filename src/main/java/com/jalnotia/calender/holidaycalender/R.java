package com.jalnotia.calender.holidaycalender;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int allDayEventHeight = 2130968626;
        public static int columnGap = 2130968896;
        public static int dayBackgroundColor = 2130968963;
        public static int dayNameLength = 2130968965;
        public static int eventCornerRadius = 2130969044;
        public static int eventMarginVertical = 2130969045;
        public static int eventPadding = 2130969046;
        public static int eventTextColor = 2130969047;
        public static int eventTextSize = 2130969048;
        public static int firstDayOfWeek = 2130969084;
        public static int futureBackgroundColor = 2130969136;
        public static int futureWeekendBackgroundColor = 2130969137;
        public static int group_background = 2130969142;
        public static int group_center = 2130969143;
        public static int group_child_offset = 2130969144;
        public static int group_has_header = 2130969145;
        public static int group_height = 2130969146;
        public static int group_padding_left = 2130969147;
        public static int group_padding_right = 2130969148;
        public static int group_text_color = 2130969149;
        public static int group_text_size = 2130969150;
        public static int headerColumnBackground = 2130969155;
        public static int headerColumnPadding = 2130969156;
        public static int headerColumnTextColor = 2130969157;
        public static int headerRowBackgroundColor = 2130969160;
        public static int headerRowPadding = 2130969161;
        public static int horizontalFlingEnabled = 2130969179;
        public static int hourHeight = 2130969182;
        public static int hourSeparatorColor = 2130969183;
        public static int hourSeparatorHeight = 2130969184;
        public static int maxHourHeight = 2130969435;
        public static int minHourHeight = 2130969454;
        public static int noOfVisibleDays = 2130969528;
        public static int nowLineColor = 2130969529;
        public static int nowLineThickness = 2130969530;
        public static int overlappingEventGap = 2130969544;
        public static int pastBackgroundColor = 2130969564;
        public static int pastWeekendBackgroundColor = 2130969565;
        public static int scrollDuration = 2130969628;
        public static int showDistinctPastFutureColor = 2130969661;
        public static int showDistinctWeekendColor = 2130969662;
        public static int showFirstDayOfWeekFirst = 2130969664;
        public static int showNowLine = 2130969667;
        public static int textSize = 2130969833;
        public static int todayBackgroundColor = 2130969883;
        public static int todayHeaderTextColor = 2130969884;
        public static int verticalFlingEnabled = 2130969929;
        public static int xScrollingSpeed = 2130969966;

        private attr() {
        }
    }

    public static final class drawable {
        public static int _00_200 = 2131230761;
        public static int _00_200_round_ = 2131230762;
        public static int ad_bg = 2131230842;
        public static int adtag_bg = 2131230845;
        public static int banner = 2131230850;
        public static int banner1 = 2131230851;
        public static int banner2 = 2131230852;
        public static int bg_exit = 2131230853;
        public static int bg_ntwrk = 2131230854;
        public static int bg_rounded = 2131230855;
        public static int bg_rounded_border = 2131230856;
        public static int bg_rounded_border11 = 2131230857;
        public static int bg_rounded_unselect = 2131230858;
        public static int btn_bg = 2131230859;
        public static int btn_shape = 2131230868;
        public static int custom_toast = 2131230888;
        public static int delete_shape = 2131230892;
        public static int drawerback = 2131230898;
        public static int ellipse_24 = 2131230899;
        public static int emoji = 2131230900;
        public static int emoji1 = 2131230901;
        public static int emoji2 = 2131230902;
        public static int emoji3 = 2131230903;
        public static int emoji4 = 2131230904;
        public static int exit_btn_shape = 2131230905;
        public static int exit_e_shape = 2131230906;
        public static int exit_shape = 2131230907;
        public static int exit_shape1 = 2131230908;
        public static int exit_shape2 = 2131230909;
        public static int feedback_bg1 = 2131230910;
        public static int feedback_btn_shape = 2131230911;
        public static int feedback_btn_shape_unselect = 2131230912;
        public static int group_1 = 2131230915;
        public static int ic_add = 2131230916;
        public static int ic_arabic = 2131230917;
        public static int ic_back = 2131230921;
        public static int ic_bengali = 2131230922;
        public static int ic_calendar = 2131230923;
        public static int ic_close = 2131230932;
        public static int ic_country = 2131230933;
        public static int ic_delete = 2131230934;
        public static int ic_english = 2131230935;
        public static int ic_event = 2131230936;
        public static int ic_exit = 2131230937;
        public static int ic_feedback = 2131230938;
        public static int ic_feedback1 = 2131230939;
        public static int ic_french = 2131230940;
        public static int ic_german = 2131230941;
        public static int ic_hindi = 2131230942;
        public static int ic_japanes = 2131230943;
        public static int ic_languages = 2131230945;
        public static int ic_launcher_background = 2131230946;
        public static int ic_launcher_foreground = 2131230947;
        public static int ic_logo = 2131230948;
        public static int ic_mandarin = 2131230952;
        public static int ic_menu = 2131230953;
        public static int ic_off = 2131230958;
        public static int ic_on = 2131230959;
        public static int ic_portuguese = 2131230961;
        public static int ic_privacy = 2131230962;
        public static int ic_rate = 2131230963;
        public static int ic_russian = 2131230964;
        public static int ic_select = 2131230966;
        public static int ic_share = 2131230967;
        public static int ic_spanish = 2131230968;
        public static int ic_unselect = 2131230969;
        public static int ic_unselect1 = 2131230970;
        public static int ic_unselect_1 = 2131230971;
        public static int ic_urdu = 2131230972;
        public static int ic_year = 2131230973;
        public static int light_blue_bg = 2131230975;
        public static int lin_ad_bg = 2131230976;
        public static int lin_ad_bg1 = 2131230977;
        public static int logo_screens = 2131230978;
        public static int network_btn_shape = 2131231038;
        public static int p_alw_bg = 2131231052;
        public static int permmision_btn_shape = 2131231053;
        public static int ripple_click = 2131231054;
        public static int ripple_click30dp = 2131231055;
        public static int rounded_background = 2131231056;
        public static int selected_background = 2131231057;
        public static int submit_btn_shape = 2131231058;
        public static int tab_selector = 2131231059;
        public static int text_view_background_selected = 2131231061;
        public static int unselected_background = 2131231064;

        private drawable() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int f_btn_unselected = 2131099760;
        public static int gray = 2131099763;
        public static int gray1 = 2131099764;
        public static int lang_bg = 2131099769;
        public static int light = 2131099770;
        public static int light1 = 2131099771;
        public static int light_black = 2131099772;
        public static int light_white = 2131099773;
        public static int logoo = 2131099774;
        public static int night = 2131100430;
        public static int original_status_bar_color = 2131100434;
        public static int purple_200 = 2131100443;
        public static int purple_500 = 2131100444;
        public static int purple_700 = 2131100445;
        public static int red = 2131100446;
        public static int shimmer_view_color = 2131100453;
        public static int sky = 2131100454;
        public static int status_bar_color = 2131100455;
        public static int tab_bg = 2131100462;
        public static int tab_bg1 = 2131100463;
        public static int tab_bg2 = 2131100464;
        public static int teal_200 = 2131100465;
        public static int teal_700 = 2131100466;
        public static int toolClr = 2131100467;
        public static int white = 2131100470;
        public static int white1 = 2131100471;
        public static int white2 = 2131100472;

        private color() {
        }
    }

    public static final class anim {
        public static int fade_in_out = 2130771996;
        public static int slide_up_dialog = 2130772015;

        private anim() {
        }
    }

    public static final class mipmap {
        public static int roundlogo = 2131689472;
        public static int square_icon = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static int _10_minutes_before = 2131886080;
        public static int _15_minutes_before = 2131886081;
        public static int _30_minutes_before = 2131886082;
        public static int _5_minutes_before = 2131886083;
        public static int _ar = 2131886084;
        public static int _ar1 = 2131886085;
        public static int _ar2 = 2131886086;
        public static int _bn = 2131886087;
        public static int _bn1 = 2131886088;
        public static int _bn2 = 2131886089;
        public static int _de = 2131886090;
        public static int _de1 = 2131886091;
        public static int _de2 = 2131886092;
        public static int _en = 2131886093;
        public static int _en1 = 2131886094;
        public static int _en2 = 2131886095;
        public static int _es = 2131886096;
        public static int _es1 = 2131886097;
        public static int _es2 = 2131886098;
        public static int _fr = 2131886099;
        public static int _fr1 = 2131886100;
        public static int _fr2 = 2131886101;
        public static int _hi = 2131886102;
        public static int _hi1 = 2131886103;
        public static int _hi2 = 2131886104;
        public static int _ja = 2131886105;
        public static int _ja1 = 2131886106;
        public static int _ja2 = 2131886107;
        public static int _pt = 2131886108;
        public static int _pt1 = 2131886109;
        public static int _pt2 = 2131886110;
        public static int _ru = 2131886111;
        public static int _ru1 = 2131886112;
        public static int _ru2 = 2131886113;
        public static int _ur = 2131886114;
        public static int _ur1 = 2131886115;
        public static int _ur2 = 2131886116;
        public static int _zh = 2131886117;
        public static int _zh1 = 2131886118;
        public static int _zh2 = 2131886119;
        public static int add = 2131886147;
        public static int alert = 2131886148;
        public static int alert_time = 2131886149;
        public static int all_day = 2131886150;
        public static int allow = 2131886151;
        public static int app_name = 2131886153;
        public static int are_you_sure_you_want_exit = 2131886155;
        public static int are_you_sure_you_want_to_delete = 2131886156;
        public static int at_least_six_words = 2131886157;
        public static int bugs = 2131886164;
        public static int calendar = 2131886165;
        public static int calendar_2024 = 2131886166;
        public static int calender = 2131886167;
        public static int cancel = 2131886175;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886180;
        public static int crash = 2131886200;
        public static int default_web_client_id = 2131886202;
        public static int delete = 2131886203;
        public static int delete1 = 2131886204;
        public static int delete_alert = 2131886205;
        public static int end = 2131886206;
        public static int event = 2131886209;
        public static int event_added_successfully = 2131886210;
        public static int event_manage_sync_calendar = 2131886211;
        public static int event_name = 2131886212;
        public static int every_day = 2131886213;
        public static int every_month = 2131886214;
        public static int every_week = 2131886215;
        public static int every_year = 2131886216;
        public static int exit_app = 2131886217;
        public static int exit_this_app = 2131886218;
        public static int failed_to_add_event = 2131886222;
        public static int failed_to_retrieve_events_from_the_database = 2131886223;
        public static int feedback = 2131886228;
        public static int feedback1 = 2131886229;
        public static int feedback_empty = 2131886230;
        public static int gcm_defaultSenderId = 2131886232;
        public static int go_to_setting = 2131886233;
        public static int google_api_key = 2131886234;
        public static int google_app_id = 2131886235;
        public static int google_crash_reporting_api_key = 2131886236;
        public static int google_storage_bucket = 2131886237;
        public static int how_would_you_rate_our_service = 2131886239;
        public static int https_google_com = 2131886240;
        public static int install = 2131886242;
        public static int is_our_video_player_app_to_access_all_your = 2131886243;
        public static int language = 2131886245;
        public static int looks_like_you_re_using_an_older_version_nupdate_now_for_less_bugs_batter_performance_nand_the_letest_features = 2131886250;
        public static int manage_your_all_schedule = 2131886267;
        public static int month = 2131886301;
        public static int navigation_drawer_close = 2131886367;
        public static int navigation_drawer_open = 2131886368;
        public static int never = 2131886369;
        public static int never_miss_a_thing_with_a_to_do_reminded = 2131886370;
        public static int new_event = 2131886371;
        public static int no = 2131886372;
        public static int no_data_found = 2131886373;
        public static int no_found_app = 2131886374;
        public static int no_internet = 2131886375;
        public static int no_network = 2131886376;
        public static int none = 2131886377;
        public static int note = 2131886378;
        public static int notification = 2131886379;
        public static int open_setting = 2131886392;
        public static int other = 2131886393;
        public static int permission = 2131886399;
        public static int permission_needed = 2131886400;
        public static int permission_require = 2131886404;
        public static int planner = 2131886405;
        public static int please_check_your_internet_connection = 2131886406;
        public static int please_fill_in_all_required_fields = 2131886407;
        public static int please_select_option = 2131886408;
        public static int privacy_policy = 2131886409;
        public static int project_id = 2131886410;
        public static int rate_experience = 2131886411;
        public static int rate_now = 2131886412;
        public static int rate_us = 2131886413;
        public static int ratting_submit_successfully = 2131886414;
        public static int reminder = 2131886415;
        public static int repeat = 2131886416;
        public static int retry = 2131886417;
        public static int satisfied_with = 2131886426;
        public static int schedule = 2131886427;
        public static int select_a_date = 2131886432;
        public static int select_a_time = 2131886433;
        public static int select_country = 2131886434;
        public static int select_mode = 2131886435;
        public static int share_app = 2131886436;
        public static int something_went_wrong_try_again = 2131886439;
        public static int space_for_ads = 2131886440;
        public static int start = 2131886441;
        public static int submit = 2131886443;
        public static int tap_permission = 2131886445;
        public static int tap_to_exit = 2131886446;
        public static int the_best_we_can_get = 2131886447;
        public static int this_event_item = 2131886448;
        public static int time = 2131886450;
        public static int too_many_ads = 2131886451;
        public static int turn_on_notification = 2131886453;
        public static int update = 2131886454;
        public static int update_event = 2131886455;
        public static int update_now = 2131886456;
        public static int user_experience = 2131886457;
        public static int version_1_0 = 2131886458;
        public static int we_d_greatly_appreciate_it_if_you_kindly_give_us_feedback_in_detail_at_least_6_characters = 2131886460;
        public static int we_need_to_calendar_permission_to = 2131886461;
        public static int week = 2131886463;
        public static int welcome_to_calendar = 2131886464;
        public static int what_are_yoy_not = 2131886465;
        public static int with_our_hourly_events = 2131886466;
        public static int year = 2131886467;
        public static int yes = 2131886468;
        public static int your_quick = 2131886469;

        private string() {
        }
    }

    public static final class styleable {
        public static int[] GroupRecyclerView = {R.attr.group_background, R.attr.group_center, R.attr.group_child_offset, R.attr.group_has_header, R.attr.group_height, R.attr.group_padding_left, R.attr.group_padding_right, R.attr.group_text_color, R.attr.group_text_size};
        public static int GroupRecyclerView_group_background = 0;
        public static int GroupRecyclerView_group_center = 1;
        public static int GroupRecyclerView_group_child_offset = 2;
        public static int GroupRecyclerView_group_has_header = 3;
        public static int GroupRecyclerView_group_height = 4;
        public static int GroupRecyclerView_group_padding_left = 5;
        public static int GroupRecyclerView_group_padding_right = 6;
        public static int GroupRecyclerView_group_text_color = 7;
        public static int GroupRecyclerView_group_text_size = 8;
        public static int[] WeekView = {R.attr.allDayEventHeight, R.attr.columnGap, R.attr.dayBackgroundColor, R.attr.dayNameLength, R.attr.eventCornerRadius, R.attr.eventMarginVertical, R.attr.eventPadding, R.attr.eventTextColor, R.attr.eventTextSize, R.attr.firstDayOfWeek, R.attr.futureBackgroundColor, R.attr.futureWeekendBackgroundColor, R.attr.headerColumnBackground, R.attr.headerColumnPadding, R.attr.headerColumnTextColor, R.attr.headerRowBackgroundColor, R.attr.headerRowPadding, R.attr.horizontalFlingEnabled, R.attr.hourHeight, R.attr.hourSeparatorColor, R.attr.hourSeparatorHeight, R.attr.maxHourHeight, R.attr.minHourHeight, R.attr.noOfVisibleDays, R.attr.nowLineColor, R.attr.nowLineThickness, R.attr.overlappingEventGap, R.attr.pastBackgroundColor, R.attr.pastWeekendBackgroundColor, R.attr.scrollDuration, R.attr.showDistinctPastFutureColor, R.attr.showDistinctWeekendColor, R.attr.showFirstDayOfWeekFirst, R.attr.showNowLine, R.attr.textSize, R.attr.todayBackgroundColor, R.attr.todayHeaderTextColor, R.attr.verticalFlingEnabled, R.attr.xScrollingSpeed};
        public static int WeekView_allDayEventHeight = 0;
        public static int WeekView_columnGap = 1;
        public static int WeekView_dayBackgroundColor = 2;
        public static int WeekView_dayNameLength = 3;
        public static int WeekView_eventCornerRadius = 4;
        public static int WeekView_eventMarginVertical = 5;
        public static int WeekView_eventPadding = 6;
        public static int WeekView_eventTextColor = 7;
        public static int WeekView_eventTextSize = 8;
        public static int WeekView_firstDayOfWeek = 9;
        public static int WeekView_futureBackgroundColor = 10;
        public static int WeekView_futureWeekendBackgroundColor = 11;
        public static int WeekView_headerColumnBackground = 12;
        public static int WeekView_headerColumnPadding = 13;
        public static int WeekView_headerColumnTextColor = 14;
        public static int WeekView_headerRowBackgroundColor = 15;
        public static int WeekView_headerRowPadding = 16;
        public static int WeekView_horizontalFlingEnabled = 17;
        public static int WeekView_hourHeight = 18;
        public static int WeekView_hourSeparatorColor = 19;
        public static int WeekView_hourSeparatorHeight = 20;
        public static int WeekView_maxHourHeight = 21;
        public static int WeekView_minHourHeight = 22;
        public static int WeekView_noOfVisibleDays = 23;
        public static int WeekView_nowLineColor = 24;
        public static int WeekView_nowLineThickness = 25;
        public static int WeekView_overlappingEventGap = 26;
        public static int WeekView_pastBackgroundColor = 27;
        public static int WeekView_pastWeekendBackgroundColor = 28;
        public static int WeekView_scrollDuration = 29;
        public static int WeekView_showDistinctPastFutureColor = 30;
        public static int WeekView_showDistinctWeekendColor = 31;
        public static int WeekView_showFirstDayOfWeekFirst = 32;
        public static int WeekView_showNowLine = 33;
        public static int WeekView_textSize = 34;
        public static int WeekView_todayBackgroundColor = 35;
        public static int WeekView_todayHeaderTextColor = 36;
        public static int WeekView_verticalFlingEnabled = 37;
        public static int WeekView_xScrollingSpeed = 38;

        private styleable() {
        }
    }

    public static final class style {
        public static int Base_Theme_THCalendar = 2131951736;
        public static int BottomSheetDialogTheme = 2131951904;
        public static int BottomSheetDialogTheme1 = 2131951905;
        public static int NavDrawerTextStyle = 2131951929;
        public static int PauseDialogAnimation = 2131951930;
        public static int SCBSwitch = 2131951962;
        public static int Theme_Dialog = 2131952374;
        public static int Theme_THCalendar = 2131952257;
        public static int Theme_splach_screen = 2131952258;
        public static int Theme_splach_screen1 = 2131952259;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    public static final class array {
        public static int entriesLanguage = 2130903042;
        public static int entriesLanguagecode = 2130903043;
        public static int entriesLanguagename = 2130903044;
        public static int theme_title = 2130903053;
        public static int videourl_filters = 2130903057;
        public static int weekendDays = 2130903059;

        private array() {
        }
    }

    public static final class layout {
        public static int activity_continue = 2131558428;
        public static int activity_event2 = 2131558429;
        public static int activity_event_show = 2131558430;
        public static int activity_event_update = 2131558431;
        public static int activity_feed_back = 2131558432;
        public static int activity_language = 2131558433;
        public static int activity_main = 2131558434;
        public static int activity_splash_screen = 2131558435;
        public static int custom_drawer = 2131558444;
        public static int custom_toast = 2131558445;
        public static int delete_permission = 2131558449;
        public static int dialog_common = 2131558465;
        public static int dialog_exit_big_ad = 2131558466;
        public static int dialog_layout = 2131558467;
        public static int dialog_layout_setting = 2131558468;
        public static int dialog_rateus = 2131558469;
        public static int event_show_item = 2131558470;
        public static int exit_dialog = 2131558471;
        public static int fragment_month = 2131558472;
        public static int fragment_week = 2131558473;
        public static int fragment_yearly = 2131558474;
        public static int google_native = 2131558475;
        public static int google_native_clone = 2131558476;
        public static int item_event = 2131558479;
        public static int language_item = 2131558480;
        public static int repeat_alert_dialog_layout = 2131558548;
        public static int repeat_dialog_layout = 2131558549;
        public static int small_google_native = 2131558553;
        public static int small_google_native_banner = 2131558554;
        public static int small_native_banner_clone = 2131558555;
        public static int small_native_clone = 2131558556;
        public static int tab_custom_layout_inside = 2131558558;

        private layout() {
        }
    }

    public static final class font {
        public static int lexend_bold = 2131296256;
        public static int lexend_semibold = 2131296257;
        public static int roboto_bold = 2131296258;
        public static int roboto_light = 2131296259;
        public static int roboto_medium = 2131296260;
        public static int roboto_regular = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static int EventNote = 2131361796;
        public static int ad_media = 2131361865;
        public static int ad_txt = 2131361866;
        public static int ad_view = 2131361867;
        public static int add_lay = 2131361869;
        public static int add_lay_bottom = 2131361870;
        public static int ads = 2131361873;
        public static int adview = 2131361874;
        public static int app_des = 2131361884;
        public static int app_icon = 2131361885;
        public static int app_title = 2131361886;
        public static int appinstall_app_icon = 2131361887;
        public static int appinstall_body = 2131361888;
        public static int appinstall_call_to_action = 2131361889;
        public static int appinstall_headline1 = 2131361890;
        public static int appinstall_image = 2131361891;
        public static int big_native_frame = 2131361905;
        public static int bignative_rel = 2131361906;
        public static int btnAdd = 2131361919;
        public static int btnDelete = 2131361920;
        public static int btnUpdate = 2131361921;
        public static int btnUpdateApp = 2131361922;
        public static int button_action = 2131361924;
        public static int calendarLayout = 2131361929;
        public static int calendarView = 2131361930;
        public static int drawer_layout = 2131362006;
        public static int etNote = 2131362024;
        public static int etText = 2131362025;
        public static int etTextEvent = 2131362026;
        public static int exit_ad_txt = 2131362028;
        public static int foldername = 2131362046;
        public static int fragment_container = 2131362049;
        public static int frame = 2131362051;
        public static int frame1 = 2131362052;
        public static int framelayout_small_native = 2131362054;
        public static int friday = 2131362055;
        public static int ivAdd = 2131362091;
        public static int ivBack = 2131362092;
        public static int ivClose = 2131362093;
        public static int ivCurrentdate = 2131362094;
        public static int ivDrawer = 2131362095;
        public static int ivEmoji = 2131362096;
        public static int ivFlag = 2131362097;
        public static int ivRadio = 2131362098;
        public static int ivday = 2131362099;
        public static int ivmonth = 2131362100;
        public static int ivweek = 2131362101;
        public static int ivyear = 2131362102;
        public static int length_long = 2131362112;
        public static int length_short = 2131362113;
        public static int llAllow = 2131362121;
        public static int llDay = 2131362122;
        public static int llEvent = 2131362123;
        public static int llFeedback = 2131362124;
        public static int llLanguage = 2131362125;
        public static int llMain = 2131362126;
        public static int llMonth = 2131362127;
        public static int llOpenSetting = 2131362128;
        public static int llPrivacyPolicy = 2131362129;
        public static int llRate = 2131362130;
        public static int llShare = 2131362131;
        public static int llSubmit = 2131362132;
        public static int llWeek = 2131362133;
        public static int llYear = 2131362134;
        public static int ll_10 = 2131362135;
        public static int ll_15 = 2131362136;
        public static int ll_30 = 2131362137;
        public static int ll_5 = 2131362138;
        public static int ll_adstext = 2131362139;
        public static int llfuc = 2131362141;
        public static int lltop = 2131362142;
        public static int lottieanimation = 2131362144;
        public static int lytDialog = 2131362145;
        public static int main = 2131362147;
        public static int mainlinear = 2131362148;
        public static int monday = 2131362183;
        public static int native_ads = 2131362217;
        public static int navigationView = 2131362218;
        public static int nest = 2131362227;
        public static int progressBar = 2131362284;
        public static int recyclerView = 2131362292;
        public static int rl_tool = 2131362301;
        public static int rvEvent = 2131362304;
        public static int rv_language = 2131362305;
        public static int saturday = 2131362307;
        public static int scroll = 2131362314;
        public static int small_native_layout = 2131362345;
        public static int space = 2131362352;
        public static int ss = 2131362364;
        public static int star1 = 2131362366;
        public static int star2 = 2131362367;
        public static int star3 = 2131362368;
        public static int star4 = 2131362369;
        public static int star5 = 2131362370;
        public static int startDateTextView = 2131362372;
        public static int summaryTextView = 2131362383;
        public static int sunday = 2131362385;
        public static int swAllDay = 2131362388;
        public static int tabLayout = 2131362389;
        public static int tap_to_exit = 2131362404;
        public static int textView = 2131362412;
        public static int textViewHeaderSubtitle = 2131362413;
        public static int textViewHeaderTitle = 2131362414;
        public static int thursday = 2131362424;
        public static int tool = 2131362432;
        public static int toolbar = 2131362433;
        public static int tootlbar = 2131362434;
        public static int tuesday = 2131362449;
        public static int tvAlert = 2131362451;
        public static int tvBugs = 2131362452;
        public static int tvCountryName = 2131362453;
        public static int tvCrash = 2131362454;
        public static int tvDialogHeading = 2131362455;
        public static int tvDialogText = 2131362456;
        public static int tvEventDate = 2131362457;
        public static int tvEventName = 2131362458;
        public static int tvEventTime = 2131362459;
        public static int tvNo = 2131362460;
        public static int tvNodata = 2131362461;
        public static int tvOther = 2131362462;
        public static int tvReminder = 2131362463;
        public static int tvRepeat = 2131362464;
        public static int tvSpace = 2131362465;
        public static int tvStartDate = 2131362466;
        public static int tvSubmit = 2131362467;
        public static int tvTime = 2131362468;
        public static int tvTitle = 2131362469;
        public static int tvUser_Exp = 2131362470;
        public static int tvVersion = 2131362471;
        public static int tvYes = 2131362472;
        public static int tv_exit = 2131362473;
        public static int tv_month_day = 2131362474;
        public static int txt_space_frm = 2131362475;
        public static int txt_tab = 2131362476;
        public static int viewPager = 2131362483;
        public static int view_ad = 2131362484;
        public static int wednesday = 2131362495;

        private id() {
        }
    }
}
