package org.valneno.sudoku3d;

public final class R {

    public static final class array {
        public static int hexagon_number_difficulty = 2130903040;
        public static int turn_over_names = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static int banner_inch = 2130968673;
        public static int banner_interval = 2130968674;
        public static int horizontalSpacing = 2130969123;
        public static int indicator_gain = 2130969150;
        public static int indicator_gravity = 2130969151;
        public static int indicator_margin = 2130969152;
        public static int indicator_miss = 2130969153;
        public static int indicator_show = 2130969154;
        public static int indicator_size = 2130969155;
        public static int indicator_space = 2130969156;
        public static int load_color = 2130969302;
        public static int load_dur = 2130969303;
        public static int load_stroke = 2130969304;
        public static int numColumns = 2130969439;
        public static int result_dur = 2130969513;
        public static int verticalSpacing = 2130969804;

        private attr() {
        }
    }

    public static final class color {
        public static int background = 2131099677;
        public static int black = 2131099682;
        public static int black_transparent = 2131099683;
        public static int blue = 2131099684;
        public static int colorAccent = 2131099701;
        public static int dark_blue = 2131099713;
        public static int dark_gray = 2131099714;
        public static int dark_green = 2131099715;
        public static int dark_orange = 2131099716;
        public static int dark_purple = 2131099717;
        public static int dark_red = 2131099718;
        public static int dark_yellow = 2131099719;
        public static int error = 2131099762;
        public static int gray = 2131099767;
        public static int green = 2131099768;
        public static int green0 = 2131099769;
        public static int green1 = 2131099770;
        public static int ic_launcher_background = 2131099773;
        public static int light_blue = 2131099774;
        public static int light_gray = 2131099775;
        public static int light_green = 2131099776;
        public static int light_orange = 2131099777;
        public static int light_purple = 2131099778;
        public static int light_red = 2131099779;
        public static int light_yellow = 2131099780;
        public static int navigation_bar_color = 2131100404;
        public static int onBackground = 2131100407;
        public static int onError = 2131100408;
        public static int onPrimary = 2131100409;
        public static int onSecondary = 2131100410;
        public static int onSurface = 2131100411;
        public static int orange = 2131100412;
        public static int primary = 2131100413;
        public static int primaryVariant = 2131100414;
        public static int purple = 2131100423;
        public static int red = 2131100424;
        public static int secondary = 2131100427;
        public static int secondaryVariant = 2131100428;
        public static int surface = 2131100433;
        public static int textColor = 2131100440;
        public static int text_color = 2131100441;
        public static int transparent = 2131100444;
        public static int white = 2131100445;
        public static int white_blue = 2131100446;
        public static int white_green = 2131100447;
        public static int white_orange = 2131100448;
        public static int white_purple = 2131100449;
        public static int white_red = 2131100450;
        public static int white_transparent = 2131100451;
        public static int white_yellow = 2131100452;
        public static int yellow = 2131100453;

        private color() {
        }
    }

    public static final class dimen {
        public static int app_bar_height = 2131165265;
        public static int box_result_height = 2131165267;
        public static int box_result_width = 2131165268;
        public static int dp0 = 2131165333;
        public static int dp0_1 = 2131165334;
        public static int dp0_5 = 2131165335;
        public static int dp1 = 2131165336;
        public static int dp10 = 2131165337;
        public static int dp100 = 2131165338;
        public static int dp101 = 2131165339;
        public static int dp102 = 2131165340;
        public static int dp103 = 2131165341;
        public static int dp104 = 2131165342;
        public static int dp105 = 2131165343;
        public static int dp106 = 2131165344;
        public static int dp107 = 2131165345;
        public static int dp108 = 2131165346;
        public static int dp109 = 2131165347;
        public static int dp11 = 2131165348;
        public static int dp110 = 2131165349;
        public static int dp111 = 2131165350;
        public static int dp112 = 2131165351;
        public static int dp113 = 2131165352;
        public static int dp114 = 2131165353;
        public static int dp115 = 2131165354;
        public static int dp116 = 2131165355;
        public static int dp117 = 2131165356;
        public static int dp118 = 2131165357;
        public static int dp119 = 2131165358;
        public static int dp12 = 2131165359;
        public static int dp120 = 2131165360;
        public static int dp121 = 2131165361;
        public static int dp122 = 2131165362;
        public static int dp123 = 2131165363;
        public static int dp124 = 2131165364;
        public static int dp125 = 2131165365;
        public static int dp126 = 2131165366;
        public static int dp127 = 2131165367;
        public static int dp128 = 2131165368;
        public static int dp129 = 2131165369;
        public static int dp13 = 2131165370;
        public static int dp130 = 2131165371;
        public static int dp131 = 2131165372;
        public static int dp132 = 2131165373;
        public static int dp133 = 2131165374;
        public static int dp134 = 2131165375;
        public static int dp135 = 2131165376;
        public static int dp136 = 2131165377;
        public static int dp137 = 2131165378;
        public static int dp138 = 2131165379;
        public static int dp139 = 2131165380;
        public static int dp14 = 2131165381;
        public static int dp140 = 2131165382;
        public static int dp141 = 2131165383;
        public static int dp142 = 2131165384;
        public static int dp143 = 2131165385;
        public static int dp144 = 2131165386;
        public static int dp145 = 2131165387;
        public static int dp146 = 2131165388;
        public static int dp147 = 2131165389;
        public static int dp148 = 2131165390;
        public static int dp149 = 2131165391;
        public static int dp15 = 2131165392;
        public static int dp150 = 2131165393;
        public static int dp151 = 2131165394;
        public static int dp152 = 2131165395;
        public static int dp153 = 2131165396;
        public static int dp154 = 2131165397;
        public static int dp155 = 2131165398;
        public static int dp156 = 2131165399;
        public static int dp157 = 2131165400;
        public static int dp158 = 2131165401;
        public static int dp159 = 2131165402;
        public static int dp16 = 2131165403;
        public static int dp160 = 2131165404;
        public static int dp161 = 2131165405;
        public static int dp162 = 2131165406;
        public static int dp163 = 2131165407;
        public static int dp164 = 2131165408;
        public static int dp165 = 2131165409;
        public static int dp166 = 2131165410;
        public static int dp167 = 2131165411;
        public static int dp168 = 2131165412;
        public static int dp169 = 2131165413;
        public static int dp17 = 2131165414;
        public static int dp170 = 2131165415;
        public static int dp171 = 2131165416;
        public static int dp172 = 2131165417;
        public static int dp173 = 2131165418;
        public static int dp174 = 2131165419;
        public static int dp175 = 2131165420;
        public static int dp176 = 2131165421;
        public static int dp177 = 2131165422;
        public static int dp178 = 2131165423;
        public static int dp179 = 2131165424;
        public static int dp18 = 2131165425;
        public static int dp180 = 2131165426;
        public static int dp181 = 2131165427;
        public static int dp182 = 2131165428;
        public static int dp183 = 2131165429;
        public static int dp184 = 2131165430;
        public static int dp185 = 2131165431;
        public static int dp186 = 2131165432;
        public static int dp187 = 2131165433;
        public static int dp188 = 2131165434;
        public static int dp189 = 2131165435;
        public static int dp19 = 2131165436;
        public static int dp190 = 2131165437;
        public static int dp191 = 2131165438;
        public static int dp192 = 2131165439;
        public static int dp193 = 2131165440;
        public static int dp194 = 2131165441;
        public static int dp195 = 2131165442;
        public static int dp196 = 2131165443;
        public static int dp197 = 2131165444;
        public static int dp198 = 2131165445;
        public static int dp199 = 2131165446;
        public static int dp1_5 = 2131165447;
        public static int dp2 = 2131165448;
        public static int dp20 = 2131165449;
        public static int dp200 = 2131165450;
        public static int dp201 = 2131165451;
        public static int dp202 = 2131165452;
        public static int dp203 = 2131165453;
        public static int dp204 = 2131165454;
        public static int dp205 = 2131165455;
        public static int dp206 = 2131165456;
        public static int dp207 = 2131165457;
        public static int dp208 = 2131165458;
        public static int dp209 = 2131165459;
        public static int dp21 = 2131165460;
        public static int dp210 = 2131165461;
        public static int dp211 = 2131165462;
        public static int dp212 = 2131165463;
        public static int dp213 = 2131165464;
        public static int dp214 = 2131165465;
        public static int dp215 = 2131165466;
        public static int dp216 = 2131165467;
        public static int dp217 = 2131165468;
        public static int dp218 = 2131165469;
        public static int dp219 = 2131165470;
        public static int dp22 = 2131165471;
        public static int dp220 = 2131165472;
        public static int dp221 = 2131165473;
        public static int dp222 = 2131165474;
        public static int dp223 = 2131165475;
        public static int dp224 = 2131165476;
        public static int dp225 = 2131165477;
        public static int dp226 = 2131165478;
        public static int dp227 = 2131165479;
        public static int dp228 = 2131165480;
        public static int dp229 = 2131165481;
        public static int dp23 = 2131165482;
        public static int dp230 = 2131165483;
        public static int dp231 = 2131165484;
        public static int dp232 = 2131165485;
        public static int dp233 = 2131165486;
        public static int dp234 = 2131165487;
        public static int dp235 = 2131165488;
        public static int dp236 = 2131165489;
        public static int dp237 = 2131165490;
        public static int dp238 = 2131165491;
        public static int dp239 = 2131165492;
        public static int dp24 = 2131165493;
        public static int dp240 = 2131165494;
        public static int dp241 = 2131165495;
        public static int dp242 = 2131165496;
        public static int dp243 = 2131165497;
        public static int dp244 = 2131165498;
        public static int dp245 = 2131165499;
        public static int dp246 = 2131165500;
        public static int dp247 = 2131165501;
        public static int dp248 = 2131165502;
        public static int dp249 = 2131165503;
        public static int dp25 = 2131165504;
        public static int dp250 = 2131165505;
        public static int dp251 = 2131165506;
        public static int dp252 = 2131165507;
        public static int dp253 = 2131165508;
        public static int dp254 = 2131165509;
        public static int dp255 = 2131165510;
        public static int dp256 = 2131165511;
        public static int dp257 = 2131165512;
        public static int dp258 = 2131165513;
        public static int dp259 = 2131165514;
        public static int dp26 = 2131165515;
        public static int dp260 = 2131165516;
        public static int dp261 = 2131165517;
        public static int dp262 = 2131165518;
        public static int dp263 = 2131165519;
        public static int dp264 = 2131165520;
        public static int dp265 = 2131165521;
        public static int dp266 = 2131165522;
        public static int dp267 = 2131165523;
        public static int dp268 = 2131165524;
        public static int dp269 = 2131165525;
        public static int dp27 = 2131165526;
        public static int dp270 = 2131165527;
        public static int dp271 = 2131165528;
        public static int dp272 = 2131165529;
        public static int dp273 = 2131165530;
        public static int dp274 = 2131165531;
        public static int dp275 = 2131165532;
        public static int dp276 = 2131165533;
        public static int dp277 = 2131165534;
        public static int dp278 = 2131165535;
        public static int dp279 = 2131165536;
        public static int dp28 = 2131165537;
        public static int dp280 = 2131165538;
        public static int dp281 = 2131165539;
        public static int dp282 = 2131165540;
        public static int dp283 = 2131165541;
        public static int dp284 = 2131165542;
        public static int dp285 = 2131165543;
        public static int dp286 = 2131165544;
        public static int dp287 = 2131165545;
        public static int dp288 = 2131165546;
        public static int dp289 = 2131165547;
        public static int dp29 = 2131165548;
        public static int dp290 = 2131165549;
        public static int dp291 = 2131165550;
        public static int dp292 = 2131165551;
        public static int dp293 = 2131165552;
        public static int dp294 = 2131165553;
        public static int dp295 = 2131165554;
        public static int dp296 = 2131165555;
        public static int dp297 = 2131165556;
        public static int dp298 = 2131165557;
        public static int dp299 = 2131165558;
        public static int dp2_5 = 2131165559;
        public static int dp3 = 2131165560;
        public static int dp30 = 2131165561;
        public static int dp300 = 2131165562;
        public static int dp301 = 2131165563;
        public static int dp302 = 2131165564;
        public static int dp303 = 2131165565;
        public static int dp304 = 2131165566;
        public static int dp305 = 2131165567;
        public static int dp306 = 2131165568;
        public static int dp307 = 2131165569;
        public static int dp308 = 2131165570;
        public static int dp309 = 2131165571;
        public static int dp31 = 2131165572;
        public static int dp310 = 2131165573;
        public static int dp311 = 2131165574;
        public static int dp312 = 2131165575;
        public static int dp313 = 2131165576;
        public static int dp314 = 2131165577;
        public static int dp315 = 2131165578;
        public static int dp316 = 2131165579;
        public static int dp317 = 2131165580;
        public static int dp318 = 2131165581;
        public static int dp319 = 2131165582;
        public static int dp32 = 2131165583;
        public static int dp320 = 2131165584;
        public static int dp321 = 2131165585;
        public static int dp322 = 2131165586;
        public static int dp323 = 2131165587;
        public static int dp324 = 2131165588;
        public static int dp325 = 2131165589;
        public static int dp326 = 2131165590;
        public static int dp327 = 2131165591;
        public static int dp328 = 2131165592;
        public static int dp329 = 2131165593;
        public static int dp33 = 2131165594;
        public static int dp330 = 2131165595;
        public static int dp331 = 2131165596;
        public static int dp332 = 2131165597;
        public static int dp333 = 2131165598;
        public static int dp334 = 2131165599;
        public static int dp335 = 2131165600;
        public static int dp336 = 2131165601;
        public static int dp337 = 2131165602;
        public static int dp338 = 2131165603;
        public static int dp339 = 2131165604;
        public static int dp34 = 2131165605;
        public static int dp340 = 2131165606;
        public static int dp341 = 2131165607;
        public static int dp342 = 2131165608;
        public static int dp343 = 2131165609;
        public static int dp344 = 2131165610;
        public static int dp345 = 2131165611;
        public static int dp346 = 2131165612;
        public static int dp347 = 2131165613;
        public static int dp348 = 2131165614;
        public static int dp349 = 2131165615;
        public static int dp35 = 2131165616;
        public static int dp350 = 2131165617;
        public static int dp351 = 2131165618;
        public static int dp352 = 2131165619;
        public static int dp353 = 2131165620;
        public static int dp354 = 2131165621;
        public static int dp355 = 2131165622;
        public static int dp356 = 2131165623;
        public static int dp357 = 2131165624;
        public static int dp358 = 2131165625;
        public static int dp359 = 2131165626;
        public static int dp36 = 2131165627;
        public static int dp360 = 2131165628;
        public static int dp365 = 2131165629;
        public static int dp37 = 2131165630;
        public static int dp370 = 2131165631;
        public static int dp38 = 2131165632;
        public static int dp39 = 2131165633;
        public static int dp3_5 = 2131165634;
        public static int dp4 = 2131165635;
        public static int dp40 = 2131165636;
        public static int dp400 = 2131165637;
        public static int dp41 = 2131165638;
        public static int dp410 = 2131165639;
        public static int dp42 = 2131165640;
        public static int dp422 = 2131165641;
        public static int dp43 = 2131165642;
        public static int dp44 = 2131165643;
        public static int dp45 = 2131165644;
        public static int dp46 = 2131165645;
        public static int dp47 = 2131165646;
        public static int dp472 = 2131165647;
        public static int dp48 = 2131165648;
        public static int dp49 = 2131165649;
        public static int dp4_5 = 2131165650;
        public static int dp5 = 2131165651;
        public static int dp50 = 2131165652;
        public static int dp500 = 2131165653;
        public static int dp51 = 2131165654;
        public static int dp52 = 2131165655;
        public static int dp53 = 2131165656;
        public static int dp54 = 2131165657;
        public static int dp55 = 2131165658;
        public static int dp56 = 2131165659;
        public static int dp57 = 2131165660;
        public static int dp58 = 2131165661;
        public static int dp59 = 2131165662;
        public static int dp6 = 2131165663;
        public static int dp60 = 2131165664;
        public static int dp600 = 2131165665;
        public static int dp61 = 2131165666;
        public static int dp62 = 2131165667;
        public static int dp63 = 2131165668;
        public static int dp64 = 2131165669;
        public static int dp640 = 2131165670;
        public static int dp65 = 2131165671;
        public static int dp66 = 2131165672;
        public static int dp67 = 2131165673;
        public static int dp68 = 2131165674;
        public static int dp69 = 2131165675;
        public static int dp7 = 2131165676;
        public static int dp70 = 2131165677;
        public static int dp71 = 2131165678;
        public static int dp72 = 2131165679;
        public static int dp720 = 2131165680;
        public static int dp73 = 2131165681;
        public static int dp74 = 2131165682;
        public static int dp75 = 2131165683;
        public static int dp76 = 2131165684;
        public static int dp77 = 2131165685;
        public static int dp78 = 2131165686;
        public static int dp79 = 2131165687;
        public static int dp7_5 = 2131165688;
        public static int dp8 = 2131165689;
        public static int dp80 = 2131165690;
        public static int dp81 = 2131165691;
        public static int dp82 = 2131165692;
        public static int dp83 = 2131165693;
        public static int dp84 = 2131165694;
        public static int dp85 = 2131165695;
        public static int dp86 = 2131165696;
        public static int dp87 = 2131165697;
        public static int dp88 = 2131165698;
        public static int dp89 = 2131165699;
        public static int dp9 = 2131165700;
        public static int dp90 = 2131165701;
        public static int dp91 = 2131165702;
        public static int dp92 = 2131165703;
        public static int dp93 = 2131165704;
        public static int dp94 = 2131165705;
        public static int dp95 = 2131165706;
        public static int dp96 = 2131165707;
        public static int dp97 = 2131165708;
        public static int dp98 = 2131165709;
        public static int dp99 = 2131165710;
        public static int dpm_1 = 2131165711;
        public static int dpm_10 = 2131165712;
        public static int dpm_12 = 2131165713;
        public static int dpm_2 = 2131165714;
        public static int dpm_20 = 2131165715;
        public static int dpm_30 = 2131165716;
        public static int dpm_5 = 2131165717;
        public static int dpm_60 = 2131165718;
        public static int dpm_8 = 2131165719;
        public static int font_size_0 = 2131165723;
        public static int font_size_num = 2131165724;
        public static int game_answer_font_size = 2131165725;
        public static int game_num_font_size = 2131165726;
        public static int game_num_height = 2131165727;
        public static int game_num_space = 2131165728;
        public static int nav_header_height = 2131166334;
        public static int nav_header_vertical_spacing = 2131166335;
        public static int num_height = 2131166351;
        public static int num_width = 2131166352;
        public static int padding = 2131166353;
        public static int sp10 = 2131166354;
        public static int sp100 = 2131166355;
        public static int sp11 = 2131166356;
        public static int sp12 = 2131166357;
        public static int sp120 = 2131166358;
        public static int sp13 = 2131166359;
        public static int sp14 = 2131166360;
        public static int sp144 = 2131166361;
        public static int sp15 = 2131166362;
        public static int sp16 = 2131166363;
        public static int sp17 = 2131166364;
        public static int sp18 = 2131166365;
        public static int sp19 = 2131166366;
        public static int sp20 = 2131166367;
        public static int sp21 = 2131166368;
        public static int sp22 = 2131166369;
        public static int sp23 = 2131166370;
        public static int sp24 = 2131166371;
        public static int sp25 = 2131166372;
        public static int sp26 = 2131166373;
        public static int sp28 = 2131166374;
        public static int sp30 = 2131166375;
        public static int sp32 = 2131166376;
        public static int sp34 = 2131166377;
        public static int sp36 = 2131166378;
        public static int sp38 = 2131166379;
        public static int sp40 = 2131166380;
        public static int sp42 = 2131166381;
        public static int sp48 = 2131166382;
        public static int sp6 = 2131166383;
        public static int sp64 = 2131166384;
        public static int sp7 = 2131166385;
        public static int sp8 = 2131166386;
        public static int sp80 = 2131166387;
        public static int sp9 = 2131166388;
        public static int space = 2131166389;
        public static int toolbar_title = 2131166390;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int baseline_arrow_back_ios_new_24 = 2131230843;
        public static int baseline_clear_24 = 2131230844;
        public static int baseline_delete_forever_24 = 2131230845;
        public static int baseline_grade_24 = 2131230846;
        public static int baseline_info_24 = 2131230847;
        public static int baseline_share_24 = 2131230848;
        public static int baseline_star_24 = 2131230849;
        public static int bg = 2131230850;
        public static int bg0 = 2131230851;
        public static int btn_0 = 2131230852;
        public static int btn_0_press = 2131230853;
        public static int btn_1 = 2131230854;
        public static int btn_1_press = 2131230855;
        public static int btn_2 = 2131230856;
        public static int btn_2_press = 2131230857;
        public static int btn_2_record = 2131230858;
        public static int btn_circle = 2131230863;
        public static int btn_circle_record = 2131230864;
        public static int btn_long = 2131230865;
        public static int btn_short = 2131230870;
        public static int ic_bookmark_border_white_24dp = 2131230898;
        public static int ic_check_white_24dp = 2131230899;
        public static int ic_clear_white_24dp = 2131230901;
        public static int ic_dlg_bg = 2131230903;
        public static int ic_dlg_bg2 = 2131230904;
        public static int ic_info = 2131230905;
        public static int ic_launcher_background = 2131230907;
        public static int ic_launcher_foreground = 2131230908;
        public static int ic_level = 2131230909;
        public static int ic_print_white_24dp = 2131230917;
        public static int ic_refresh_white = 2131230918;
        public static int ic_scissors = 2131230919;
        public static int ic_theme = 2131230921;
        public static int image_frame = 2131230922;
        public static int main_bg = 2131230934;
        public static int outline_print_24 = 2131230995;
        public static int round_close_24 = 2131230996;
        public static int text_bg = 2131230998;
        public static int topbar = 2131231001;
        public static int view_frame_bg_no_padding = 2131231002;
        public static int win_img = 2131231003;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_level = 2131296318;
        public static int action_print = 2131296324;
        public static int action_privacy_policy = 2131296325;
        public static int adView = 2131296329;
        public static int app_bar = 2131296342;
        public static int bg = 2131296355;
        public static int btn_clear = 2131296367;
        public static int btn_close = 2131296368;
        public static int btn_home = 2131296369;
        public static int btn_level = 2131296370;
        public static int btn_restart = 2131296371;
        public static int center = 2131296377;
        public static int constraintLayout = 2131296398;
        public static int fab_print = 2131296457;
        public static int fab_share = 2131296458;
        public static int game_view = 2131296476;
        public static int guideline15 = 2131296485;
        public static int included = 2131296500;
        public static int iv = 2131296507;
        public static int iv_bg = 2131296508;
        public static int iv_win = 2131296509;
        public static int left = 2131296514;
        public static int mask = 2131296528;
        public static int recyclerView = 2131296631;
        public static int result_view = 2131296632;
        public static int right = 2131296634;
        public static int root = 2131296638;
        public static int splash_activity_image = 2131296695;
        public static int splash_activity_title = 2131296696;
        public static int timer = 2131296749;
        public static int toolbar = 2131296754;
        public static int tv = 2131296766;
        public static int tv_content = 2131296767;
        public static int tv_home = 2131296768;
        public static int tv_name = 2131296769;
        public static int tv_subject = 2131296770;
        public static int tv_tip = 2131296771;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_cube_projection = 2131492892;
        public static int activity_intro = 2131492893;
        public static int activity_main = 2131492894;
        public static int activity_print_template = 2131492895;
        public static int activity_splash = 2131492896;
        public static int activity_welcome = 2131492897;
        public static int dialog_game_complete_slidingpuzzle = 2131492917;
        public static int dialog_game_level = 2131492918;
        public static int item_level = 2131492919;
        public static int item_main = 2131492920;
        public static int toolbar = 2131492982;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_flip_card = 2131623936;
        public static int activity_main = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int game_sudoku = 2131820544;

        private raw() {
        }
    }

    public static final class string {
        public static int admob_app_id = 2131886107;
        public static int alert_difficult_mode_title = 2131886108;
        public static int app_name = 2131886110;
        public static int back = 2131886112;
        public static int banner_ad_unit_id = 2131886113;
        public static int congratulations = 2131886142;
        public static int copyright = 2131886144;
        public static int cube_projection_tip = 2131886145;
        public static int difficulty = 2131886146;
        public static int difficulty_dialog_title = 2131886147;
        public static int exit = 2131886150;
        public static int flip_count = 2131886157;
        public static int full_ad_unit_id = 2131886158;
        public static int go = 2131886159;
        public static int intro = 2131886162;
        public static int levels = 2131886164;
        public static int logo = 2131886165;
        public static int play_again = 2131886283;
        public static int print_page = 2131886284;
        public static int privacy_policy = 2131886285;
        public static int quit_dialog_title = 2131886286;
        public static int reset = 2131886287;
        public static int restart = 2131886288;
        public static int share = 2131886300;
        public static int share_and_print = 2131886301;
        public static int splash_activity_image_text = 2131886304;
        public static int turncard_content = 2131886306;
        public static int wait = 2131886307;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_PopupOverlay = 2131951625;
        public static int Base_Theme_Sudoku3D = 2131951731;
        public static int Dialog_transparent = 2131951902;
        public static int OverflowMenuStyle = 2131951923;
        public static int Theme_Sudoku3D = 2131952237;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] Banner = {R.attr.banner_inch, R.attr.banner_interval, R.attr.indicator_gain, R.attr.indicator_gravity, R.attr.indicator_margin, R.attr.indicator_miss, R.attr.indicator_show, R.attr.indicator_size, R.attr.indicator_space};
        public static int Banner_banner_inch;
        public static int Banner_banner_interval = 1;
        public static int Banner_indicator_gain = 2;
        public static int Banner_indicator_gravity = 3;
        public static int Banner_indicator_margin = 4;
        public static int Banner_indicator_miss = 5;
        public static int Banner_indicator_show = 6;
        public static int Banner_indicator_size = 7;
        public static int Banner_indicator_space = 8;
        public static int[] GridRadioGroup = {R.attr.horizontalSpacing, R.attr.numColumns, R.attr.verticalSpacing};
        public static int GridRadioGroup_horizontalSpacing;
        public static int GridRadioGroup_numColumns = 1;
        public static int GridRadioGroup_verticalSpacing = 2;
        public static int[] ResultView = {R.attr.load_color, R.attr.load_dur, R.attr.load_stroke, R.attr.result_dur};
        public static int ResultView_load_color;
        public static int ResultView_load_dur = 1;
        public static int ResultView_load_stroke = 2;
        public static int ResultView_result_dur = 3;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file_paths = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
