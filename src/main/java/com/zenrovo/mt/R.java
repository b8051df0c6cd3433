package com.zenrovo.mt;

public final class R {
    private R() {}

    public static final class anim {
        public static final int loading_animation = 2130772014;

        private anim() {}
    }

    public static final class attr {
        public static final int dt_bottom_drawable = 2130969110;

        public static final int dt_bottom_height = 2130969111;

        public static final int dt_bottom_width = 2130969112;

        public static final int dt_left_drawable = 2130969113;

        public static final int dt_left_height = 2130969114;

        public static final int dt_left_width = 2130969115;

        public static final int dt_right_drawable = 2130969116;

        public static final int dt_right_height = 2130969117;

        public static final int dt_right_width = 2130969118;

        public static final int dt_top_drawable = 2130969119;

        public static final int dt_top_height = 2130969120;

        public static final int dt_top_width = 2130969121;

        public static final int riv_radius = 2130969668;

        private attr() {}
    }

    public static final class color {
        public static final int bg_filter_item_cover_80 = 2131099689;

        public static final int bg_panel_80_transparent = 2131099690;

        public static final int bg_panel_content = 2131099691;

        public static final int bg_panel_tab = 2131099692;

        public static final int bg_tab_cute = 2131099694;

        public static final int bg_tab_cute_70_transparent = 2131099695;

        public static final int mt_divider = 2131100094;

        public static final int mt_selected = 2131100095;

        public static final int mt_text = 2131100096;

        public static final int mt_text_unselected = 2131100097;

        public static final int mt_unselected = 2131100098;

        public static final int mt_unselected_cute = 2131100099;

        public static final int seek_bar = 2131100199;

        private color() {}
    }

    public static final class drawable {
        public static final int bg_bar_process = 2131230990;

        public static final int bg_btn_confirm = 2131230991;

        public static final int bg_dialog_reset = 2131230994;

        public static final int bg_filter_item_selected = 2131230995;

        public static final int bg_seek_bar = 2131230998;

        public static final int bg_selector_sticker_item = 2131231005;

        public static final int color_mt_selector = 2131231067;

        public static final int color_text_reset_selector = 2131231068;

        public static final int critical_point = 2131231112;

        public static final int icon_add_green_screen = 2131231313;

        public static final int icon_adore = 2131231314;

        public static final int icon_back_black = 2131231315;

        public static final int icon_back_white = 2131231316;

        public static final int icon_beauty_black = 2131231317;

        public static final int icon_beauty_white = 2131231318;

        public static final int icon_blemish_removal = 2131231319;

        public static final int icon_blemish_removal_selected = 2131231320;

        public static final int icon_blemish_removal_unselected = 2131231321;

        public static final int icon_brightness = 2131231322;

        public static final int icon_brightness_selected = 2131231323;

        public static final int icon_brightness_unselected = 2131231324;

        public static final int icon_bubble = 2131231325;

        public static final int icon_carmel = 2131231326;

        public static final int icon_celebrity = 2131231327;

        public static final int icon_cheek_bone_thinning = 2131231328;

        public static final int icon_cheek_bone_thinning_selected = 2131231329;

        public static final int icon_cheek_bone_thinning_unselected = 2131231330;

        public static final int icon_chin_slimming = 2131231331;

        public static final int icon_chin_slimming_selected = 2131231332;

        public static final int icon_chin_slimming_unselected = 2131231333;

        public static final int icon_class_atmosphere = 2131231334;

        public static final int icon_class_expression = 2131231335;

        public static final int icon_class_mask = 2131231336;

        public static final int icon_class_portrait = 2131231337;

        public static final int icon_class_sticker = 2131231338;

        public static final int icon_class_watermark = 2131231339;

        public static final int icon_cloud = 2131231340;

        public static final int icon_download = 2131231341;

        public static final int icon_enable_selected = 2131231342;

        public static final int icon_enable_unselected = 2131231343;

        public static final int icon_eye_corner_enlarging = 2131231344;

        public static final int icon_eye_corner_enlarging_selected = 2131231345;

        public static final int icon_eye_corner_enlarging_unselected = 2131231346;

        public static final int icon_eye_corner_trimming = 2131231347;

        public static final int icon_eye_corners_selected = 2131231348;

        public static final int icon_eye_corners_unselected = 2131231349;

        public static final int icon_eye_magnifying = 2131231350;

        public static final int icon_eye_magnifying_selected = 2131231351;

        public static final int icon_eye_magnifying_unselected = 2131231352;

        public static final int icon_eye_spacing = 2131231353;

        public static final int icon_eye_spacing_selected = 2131231354;

        public static final int icon_eye_spacing_unselected = 2131231355;

        public static final int icon_face_lessening = 2131231356;

        public static final int icon_face_lessening_selected = 2131231357;

        public static final int icon_face_lessening_unselected = 2131231358;

        public static final int icon_face_narrowing = 2131231359;

        public static final int icon_face_narrowing_selected = 2131231360;

        public static final int icon_face_narrowing_unselected = 2131231361;

        public static final int icon_filter_item_selected = 2131231362;

        public static final int icon_forehead_transforming = 2131231363;

        public static final int icon_forehead_transforming_selected = 2131231364;

        public static final int icon_forehead_transforming_unselected = 2131231365;

        public static final int icon_funny_alien = 2131231366;

        public static final int icon_funny_arch_face = 2131231367;

        public static final int icon_funny_bighead = 2131231368;

        public static final int icon_funny_bigmouth = 2131231369;

        public static final int icon_funny_bignose = 2131231370;

        public static final int icon_funny_large_forehead = 2131231371;

        public static final int icon_funny_none = 2131231372;

        public static final int icon_funny_peas_eyes = 2131231373;

        public static final int icon_funny_plump_face = 2131231374;

        public static final int icon_funny_snake_spirit_face = 2131231375;

        public static final int icon_funny_square_face = 2131231376;

        public static final int icon_goddess = 2131231377;

        public static final int icon_green_screen = 2131231378;

        public static final int icon_head_lessening = 2131231379;

        public static final int icon_head_lessening_selected = 2131231380;

        public static final int icon_head_lessening_unselected = 2131231381;

        public static final int icon_holiday = 2131231382;

        public static final int icon_jaw_bone_thinning = 2131231383;

        public static final int icon_jaw_bone_thinning_selected = 2131231384;

        public static final int icon_jaw_bone_thinning_unselected = 2131231385;

        public static final int icon_jaw_transforming = 2131231386;

        public static final int icon_jaw_transforming_selected = 2131231387;

        public static final int icon_jaw_transforming_unselected = 2131231388;

        public static final int icon_little_monster = 2131231389;

        public static final int icon_loading = 2131231390;

        public static final int icon_lolita = 2131231391;

        public static final int icon_low_end = 2131231392;

        public static final int icon_magic_angel_light = 2131231393;

        public static final int icon_magic_black_white = 2131231394;

        public static final int icon_magic_color_dance = 2131231395;

        public static final int icon_magic_dump_beat_wave = 2131231396;

        public static final int icon_magic_flash_burr = 2131231397;

        public static final int icon_magic_four_screen = 2131231398;

        public static final int icon_magic_grid_view = 2131231399;

        public static final int icon_magic_illusion_vignette = 2131231400;

        public static final int icon_magic_none = 2131231401;

        public static final int icon_magic_rhythm_split = 2131231402;

        public static final int icon_magic_virtual_mirror = 2131231403;

        public static final int icon_milk = 2131231404;

        public static final int icon_mode_beauty = 2131231405;

        public static final int icon_mode_cute = 2131231406;

        public static final int icon_mode_face_trim = 2131231407;

        public static final int icon_mode_filter = 2131231408;

        public static final int icon_mode_quick_beauty = 2131231409;

        public static final int icon_mouth_smiling = 2131231410;

        public static final int icon_mouth_smiling_selected = 2131231411;

        public static final int icon_mouth_smiling_unselected = 2131231412;

        public static final int icon_mouth_trimming = 2131231413;

        public static final int icon_mouth_trimming_selected = 2131231414;

        public static final int icon_mouth_trimming_unselected = 2131231415;

        public static final int icon_natural = 2131231416;

        public static final int icon_nectarine = 2131231417;

        public static final int icon_none = 2131231418;

        public static final int icon_none_selected = 2131231419;

        public static final int icon_none_unselected = 2131231420;

        public static final int icon_nose_apex_lessening = 2131231421;

        public static final int icon_nose_apex_lessening_selected = 2131231422;

        public static final int icon_nose_apex_lessening_unselected = 2131231423;

        public static final int icon_nose_elongating = 2131231424;

        public static final int icon_nose_elongating_selected = 2131231425;

        public static final int icon_nose_elongating_unselected = 2131231426;

        public static final int icon_nose_minifying = 2131231427;

        public static final int icon_nose_minifying_selected = 2131231428;

        public static final int icon_nose_minifying_unselected = 2131231429;

        public static final int icon_nose_root_enlarging = 2131231430;

        public static final int icon_nose_root_enlarging_selected = 2131231431;

        public static final int icon_nose_root_enlarging_unselected = 2131231432;

        public static final int icon_painting = 2131231433;

        public static final int icon_philtrum_trimming = 2131231434;

        public static final int icon_philtrum_trimming_selected = 2131231435;

        public static final int icon_philtrum_trimming_unselected = 2131231436;

        public static final int icon_precise_skin = 2131231437;

        public static final int icon_precise_skin_selected = 2131231438;

        public static final int icon_precise_skin_unselected = 2131231439;

        public static final int icon_render = 2131231440;

        public static final int icon_render_black = 2131231441;

        public static final int icon_reset = 2131231442;

        public static final int icon_reset_selected = 2131231443;

        public static final int icon_reset_unselected = 2131231444;

        public static final int icon_seek_bar_thumb = 2131231445;

        public static final int icon_selector_enable = 2131231446;

        public static final int icon_sharpness = 2131231447;

        public static final int icon_skin_sharpness_selected = 2131231448;

        public static final int icon_skin_sharpness_unselected = 2131231449;

        public static final int icon_snacks = 2131231450;

        public static final int icon_standard = 2131231451;

        public static final int icon_star = 2131231452;

        public static final int icon_temple_enlarging = 2131231453;

        public static final int icon_temple_enlarging_selected = 2131231454;

        public static final int icon_temple_enlarging_unselected = 2131231455;

        public static final int icon_tenderness = 2131231456;

        public static final int icon_tenderness_selected = 2131231457;

        public static final int icon_tenderness_unselected = 2131231458;

        public static final int icon_tone_american = 2131231459;

        public static final int icon_tone_burly_wood = 2131231460;

        public static final int icon_tone_gray = 2131231461;

        public static final int icon_tone_highlight = 2131231462;

        public static final int icon_tone_light_exposure = 2131231463;

        public static final int icon_tone_low_key = 2131231464;

        public static final int icon_tone_lucency = 2131231465;

        public static final int icon_tone_none = 2131231466;

        public static final int icon_undereye_circles = 2131231467;

        public static final int icon_undereye_circles_selected = 2131231468;

        public static final int icon_undereye_circles_unselected = 2131231469;

        public static final int icon_whitening = 2131231470;

        public static final int icon_whitening_selected = 2131231471;

        public static final int icon_whitening_unselected = 2131231472;

        public static final int mt_bailan_icon = 2131231495;

        public static final int mt_banhua_icon = 2131231496;

        public static final int mt_biaozhun_icon = 2131231497;

        public static final int mt_chaotuo_icon = 2131231498;

        public static final int mt_chunzhen_icon = 2131231499;

        public static final int mt_fennen_icon = 2131231500;

        public static final int mt_fudiao_icon = 2131231501;

        public static final int mt_huaijiu_icon = 2131231502;

        public static final int mt_jiaopian_icon = 2131231503;

        public static final int mt_katong_icon = 2131231504;

        public static final int mt_landiao_icon = 2131231505;

        public static final int mt_langman_icon = 2131231506;

        public static final int mt_laozhaopian_icon = 2131231507;

        public static final int mt_masaike_icon = 2131231508;

        public static final int mt_nobeautyfilter_icon = 2131231509;

        public static final int mt_noeffectfilter_icon = 2131231510;

        public static final int mt_qingliang_icon = 2131231511;

        public static final int mt_qingxin_icon = 2131231512;

        public static final int mt_rixi_icon = 2131231513;

        public static final int mt_sumiao_icon = 2131231514;

        public static final int mt_weimei_icon = 2131231515;

        public static final int mt_white_icon = 2131231516;

        public static final int mt_xiangfen_icon = 2131231517;

        public static final int mt_yinghong_icon = 2131231518;

        public static final int mt_youhua_icon = 2131231519;

        public static final int mt_yuanqi_icon = 2131231520;

        public static final int mt_yundong_icon = 2131231521;

        public static final int mt_yunshang_icon = 2131231522;

        public static final int mt_yunying_icon = 2131231523;

        public static final int watermark1 = 2131231638;

        public static final int watermark2 = 2131231639;

        public static final int watermark3 = 2131231640;

        public static final int watermark4 = 2131231641;

        public static final int watermark5 = 2131231642;

        public static final int watermark6 = 2131231643;

        public static final int watermark7 = 2131231644;

        private drawable() {}
    }

    public static final class id {
        public static final int beauty = 2131361934;

        public static final int beautyIV = 2131361935;

        public static final int beautyLL = 2131361936;

        public static final int beautyMode = 2131361937;

        public static final int beautyModeContainer = 2131361938;

        public static final int btn_back = 2131361959;

        public static final int btn_back_2 = 2131361960;

        public static final int btn_bottom = 2131361961;

        public static final int btn_cancel = 2131361966;

        public static final int btn_confirm = 2131361970;

        public static final int btn_delete = 2131361971;

        public static final int btn_reset = 2131361989;

        public static final int bubbleTV = 2131361994;

        public static final int coverIV = 2131362078;

        public static final int cute = 2131362085;

        public static final int cute_class_view = 2131362086;

        public static final int cute_recyclerview = 2131362087;

        public static final int dividerV = 2131362115;

        public static final int downloadIV = 2131362117;

        public static final int enableIV = 2131362142;

        public static final int enableLL = 2131362143;

        public static final int enableTV = 2131362144;

        public static final int face_trim = 2131362244;

        public static final int filter = 2131362261;

        public static final int imageIV = 2131362369;

        public static final int indicatorLL = 2131362392;

        public static final int indicatorView = 2131362393;

        public static final int interaction_hint = 2131362397;

        public static final int loadingIV = 2131362652;

        public static final int middleV = 2131362714;

        public static final int mtBarView = 2131362746;

        public static final int mtBeautyView = 2131362747;

        public static final int nameTV = 2131362774;

        public static final int numberTV = 2131362799;

        public static final int progressV = 2131362873;

        public static final int quick_beauty = 2131362885;

        public static final int recyclerView = 2131362908;

        public static final int renderEnableIV = 2131362913;

        public static final int seekBar = 2131362994;

        public static final int textTV = 2131363102;

        public static final int thumbIV = 2131363125;

        public static final int tv_title = 2131363334;

        public static final int viewPager = 2131363414;

        private id() {}
    }

    public static final class layout {
        public static final int dialog_reset = 2131558565;

        public static final int fragment_recyclerview = 2131558612;

        public static final int fragment_sticker_recyclerview = 2131558614;

        public static final int item_indicator_tab = 2131558658;

        public static final int item_mt_critical_point = 2131558665;

        public static final int item_mt_cute = 2131558666;

        public static final int item_mt_des = 2131558667;

        public static final int item_mt_filter = 2131558668;

        public static final int item_mt_makeup = 2131558669;

        public static final int item_mt_sticker = 2131558670;

        public static final int layout_beauty_panel = 2131558698;

        public static final int layout_cute = 2131558702;

        public static final int layout_mt_bar = 2131558705;

        public static final int layout_mt_beauty = 2131558706;

        private layout() {}
    }

    public static final class string {
        public static final int are_you_sure_delete_current_green_screen = 2131886415;

        public static final int atmosphere_sticker = 2131886417;

        public static final int bailan = 2131886426;

        public static final int banhua = 2131886429;

        public static final int beauty_filter = 2131886438;

        public static final int beauty_off = 2131886439;

        public static final int beauty_on = 2131886440;

        public static final int blurriness = 2131886445;

        public static final int brightness = 2131886448;

        public static final int cancel = 2131886481;

        public static final int carmel = 2131886487;

        public static final int celebrity = 2131886488;

        public static final int chaotuo = 2131886491;

        public static final int cheek_bone_thinning = 2131886526;

        public static final int cheek_narrowing = 2131886527;

        public static final int cheek_thinning = 2131886528;

        public static final int chin_trimming = 2131886530;

        public static final int chunzhen = 2131886532;

        public static final int clearness = 2131886535;

        public static final int confirm = 2131886600;

        public static final int cute = 2131886624;

        public static final int cute_series = 2131886625;

        public static final int delete = 2131886641;

        public static final int dynamic_sticker = 2131886664;

        public static final int effect_filter = 2131886667;

        public static final int expression_recreation = 2131886726;

        public static final int eye_corner_enlarging = 2131886727;

        public static final int eye_corner_trimming = 2131886728;

        public static final int eye_enlarging = 2131886729;

        public static final int eye_sapcing = 2131886730;

        public static final int face_beauty = 2131886733;

        public static final int face_lessening = 2131886734;

        public static final int face_shape = 2131886735;

        public static final int face_trim_off = 2131886736;

        public static final int face_trim_on = 2131886737;

        public static final int fennen = 2131886744;

        public static final int festival = 2131886745;

        public static final int filter = 2131886748;

        public static final int forehead_trimming = 2131886750;

        public static final int fudiao = 2131886766;

        public static final int funny_alien = 2131886767;

        public static final int funny_arch_face = 2131886768;

        public static final int funny_big_head = 2131886769;

        public static final int funny_big_mouth = 2131886770;

        public static final int funny_big_nose = 2131886771;

        public static final int funny_filter = 2131886772;

        public static final int funny_large_forehead = 2131886773;

        public static final int funny_peas_eyes = 2131886774;

        public static final int funny_plump_face = 2131886775;

        public static final int funny_snake_spirit_face = 2131886776;

        public static final int funny_square_face = 2131886777;

        public static final int goddess = 2131886782;

        public static final int green_format_error = 2131886784;

        public static final int green_screen = 2131886785;

        public static final int head_lessening = 2131886796;

        public static final int holiday = 2131886801;

        public static final int hot = 2131886810;

        public static final int huaijiu = 2131886820;

        public static final int is_reset_to_default = 2131886839;

        public static final int jaw_bone_thinning = 2131886851;

        public static final int jiaopian = 2131886852;

        public static final int katong = 2131886866;

        public static final int key_banhua = 2131886870;

        public static final int key_fudiao = 2131886871;

        public static final int key_jiaopian = 2131886872;

        public static final int key_katong = 2131886873;

        public static final int key_laozhaopian = 2131886874;

        public static final int key_masaike = 2131886875;

        public static final int key_sumiao = 2131886876;

        public static final int key_youhua = 2131886877;

        public static final int key_yundong = 2131886878;

        public static final int key_yunying = 2131886879;

        public static final int landiao = 2131886888;

        public static final int laozhaopian = 2131886890;

        public static final int lolita = 2131886910;

        public static final int low_end = 2131886911;

        public static final int magic_angel_light = 2131886912;

        public static final int magic_black_white = 2131886913;

        public static final int magic_color_dance = 2131886914;

        public static final int magic_dump_beat_wave = 2131886915;

        public static final int magic_filter = 2131886916;

        public static final int magic_flash_burr = 2131886917;

        public static final int magic_four_screen = 2131886918;

        public static final int magic_grid_view = 2131886919;

        public static final int magic_illusion_vignette = 2131886920;

        public static final int magic_rhythm_split = 2131886921;

        public static final int magic_virtual_mirror = 2131886922;

        public static final int masaike = 2131886928;

        public static final int mask = 2131886929;

        public static final int milk = 2131886955;

        public static final int mouth_smiling = 2131886963;

        public static final int mouth_trimming = 2131886964;

        public static final int name_bailan = 2131887004;

        public static final int name_chaotuo = 2131887005;

        public static final int name_chunzhen = 2131887006;

        public static final int name_fennen = 2131887007;

        public static final int name_huaijiu = 2131887008;

        public static final int name_landiao = 2131887009;

        public static final int name_none = 2131887010;

        public static final int name_qingliang = 2131887011;

        public static final int name_qingxin = 2131887012;

        public static final int name_rixi = 2131887013;

        public static final int name_romantic = 2131887014;

        public static final int name_standard_filter = 2131887015;

        public static final int name_weimei = 2131887016;

        public static final int name_white = 2131887017;

        public static final int name_xiangfen = 2131887018;

        public static final int name_yinghong = 2131887019;

        public static final int name_yuanqi = 2131887020;

        public static final int name_yunshang = 2131887021;

        public static final int natural = 2131887024;

        public static final int nectarine = 2131887025;

        public static final int none = 2131887037;

        public static final int nose_apex_lessening = 2131887038;

        public static final int nose_enlarging = 2131887039;

        public static final int nose_root_enlarging = 2131887040;

        public static final int nose_thinning = 2131887041;

        public static final int painting = 2131887051;

        public static final int philtrum_trimming = 2131887077;

        public static final int portrait = 2131887092;

        public static final int precise_skin = 2131887093;

        public static final int qingliang = 2131887098;

        public static final int qingxin = 2131887100;

        public static final int quick_beauty = 2131887103;

        public static final int reset = 2131887134;

        public static final int rixi = 2131887140;

        public static final int romantic = 2131887141;

        public static final int rosiness = 2131887142;

        public static final int standard = 2131887208;

        public static final int standard_filter = 2131887209;

        public static final int sumiao = 2131887220;

        public static final int temple_enlarging = 2131887229;

        public static final int tone_american = 2131887255;

        public static final int tone_burly_wood = 2131887256;

        public static final int tone_filter = 2131887257;

        public static final int tone_gray = 2131887258;

        public static final int tone_highlight = 2131887259;

        public static final int tone_key_american = 2131887260;

        public static final int tone_key_burly_wood = 2131887261;

        public static final int tone_key_gray = 2131887262;

        public static final int tone_key_highlight = 2131887263;

        public static final int tone_key_light_exposure = 2131887264;

        public static final int tone_key_low_key = 2131887265;

        public static final int tone_key_lucency = 2131887266;

        public static final int tone_light_exposure = 2131887267;

        public static final int tone_low_key = 2131887268;

        public static final int tone_lucency = 2131887269;

        public static final int undereye_circles = 2131887328;

        public static final int watermark = 2131887356;

        public static final int weimei = 2131887358;

        public static final int white = 2131887362;

        public static final int whiteness = 2131887363;

        public static final int xiangfen = 2131887366;

        public static final int yinghong = 2131887376;

        public static final int youhua = 2131887381;

        public static final int yuanqi = 2131887383;

        public static final int yundong = 2131887386;

        public static final int yunshang = 2131887387;

        public static final int yunying = 2131887388;

        private string() {}
    }

    public static final class style {
        public static final int MyDialog = 2131951911;

        public static final int MyTextView = 2131951912;

        private style() {}
    }

    public static final class styleable {
        public static final int MtDrawableTextView_dt_bottom_drawable = 0;

        public static final int MtDrawableTextView_dt_bottom_height = 1;

        public static final int MtDrawableTextView_dt_bottom_width = 2;

        public static final int MtDrawableTextView_dt_left_drawable = 3;

        public static final int MtDrawableTextView_dt_left_height = 4;

        public static final int MtDrawableTextView_dt_left_width = 5;

        public static final int MtDrawableTextView_dt_right_drawable = 6;

        public static final int MtDrawableTextView_dt_right_height = 7;

        public static final int MtDrawableTextView_dt_right_width = 8;

        public static final int MtDrawableTextView_dt_top_drawable = 9;

        public static final int MtDrawableTextView_dt_top_height = 10;

        public static final int MtDrawableTextView_dt_top_width = 11;

        public static final int[] MtDrawableTextView = {
            2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115,
            2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121
        };

        public static final int MtRoundImageView_riv_radius = 0;

        public static final int[] MtRoundImageView = {
            2130969668
        };

        private styleable() {}
    }
}
