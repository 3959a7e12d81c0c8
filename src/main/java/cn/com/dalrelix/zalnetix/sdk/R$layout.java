/*
 * Maps each layout name to a fixed int identifier, one public static final field per layout, with
 * no methods and no state beyond these constants. Other code reads a field by name and uses the
 * int it holds; nothing here computes or changes a value at run time. The values rise in the same
 * order as the field names sort alphabetically, so no two fields share a value.
 */
package cn.com.dalrelix.zalnetix.sdk;

/**
 * Being final, the class cannot be subclassed, and since every member is static, callers write
 * R$layout.name directly and never need an instance.
 */
public final class R$layout {
    /**
     * Every field is a constant variable under the Java language rules (static final int with a
     * literal initializer), so javac copies the literal into each class that references it;
     * editing a value here has no effect on already compiled callers until they are rebuilt too.
     * 2130903040 is 0x7F030000 in hex, the lowest value in the class.
     */
    public static final int activity_find_plan = 2130903040;
    /**
     * Values are not contiguous: activity_find_plan is 2130903040 and this field is 2130903043, a
     * step of 3, so code must never derive one layout's identifier by adding an offset to
     * another's; read the named field instead.
     */
    public static final int adapt_select_products_bank = 2130903043;
    public static final int adapt_select_products_fund = 2130903044;
    public static final int adapter_choose_hotbank = 2130903047;
    public static final int adapter_choose_hotcity = 2130903048;
    public static final int adapter_choose_listbank = 2130903049;
    public static final int adapter_choose_listcity = 2130903050;
    public static final int adapter_choose_selectcity = 2130903051;
    /**
     * Another step in the sequence, from 2130903051 for adapter_choose_selectcity to 2130903056
     * here, a step of 5, which again rules out offset arithmetic between neighbouring names.
     */
    public static final int adapter_finace_guide = 2130903056;
    public static final int adapter_finace_part_reviews = 2130903057;
    public static final int adapter_finace_reviews = 2130903058;
    public static final int adapter_finance_part_diagnosis = 2130903059;
    public static final int adapter_header_selectbank = 2130903060;
    public static final int adapter_portfolioallocation = 2130903064;
    /**
     * Sorts between the adapter_ and dialog_ names because "c" falls between "a" and "d", and its
     * value 2130903072 falls between theirs in the same way, which shows that the ordering follows
     * the whole name and not a prefix group.
     */
    public static final int contactslist = 2130903072;
    /**
     * The dialog_ fields run from 2130903073 to 2130903091 with no gaps, nineteen names at one
     * step each. Names such as dialog_choose_palce and dialog_delect_common keep their spelling,
     * because renaming a field breaks every reference to it at compile time.
     */
    public static final int dialog_buy_product = 2130903073;
    public static final int dialog_choose_afterhour = 2130903074;
    public static final int dialog_choose_age = 2130903075;
    public static final int dialog_choose_common = 2130903076;
    public static final int dialog_choose_credentials = 2130903077;
    public static final int dialog_choose_headportrait = 2130903078;
    public static final int dialog_choose_palce = 2130903079;
    public static final int dialog_choose_resertype = 2130903080;
    public static final int dialog_choose_sex = 2130903081;
    public static final int dialog_choose_share = 2130903082;
    public static final int dialog_choose_sharegrid = 2130903083;
    public static final int dialog_choose_time = 2130903084;
    public static final int dialog_choose_type = 2130903085;
    public static final int dialog_choose_yearmaketype = 2130903086;
    public static final int dialog_choose_yesorno = 2130903087;
    public static final int dialog_delect_common = 2130903088;
    public static final int dialog_select_date = 2130903089;
    public static final int dialog_select_earnings = 2130903090;
    public static final int dialog_share = 2130903091;
    /**
     * The fragment_ block starts at 2130903092, and the next value is 2130903094, so gaps appear
     * inside a prefix group as well as between groups.
     */
    public static final int fragment_accation_product = 2130903092;
    public static final int fragment_all_products = 2130903094;
    public static final int fragment_bank_product_info = 2130903095;
    public static final int fragment_best_funds = 2130903096;
    public static final int fragment_best_plan = 2130903097;
    public static final int fragment_buy_bank_product = 2130903098;
    public static final int fragment_choose_selectbank = 2130903099;
    public static final int fragment_choose_selectbank_top = 2130903100;
    public static final int fragment_choose_selectcity = 2130903101;
    public static final int fragment_choose_selectcity_top = 2130903102;
    public static final int fragment_earnings_history = 2130903103;
    public static final int fragment_finance_cacl = 2130903104;
    public static final int fragment_finance_examination_report = 2130903105;
    public static final int fragment_finance_product = 2130903106;
    public static final int fragment_finance_programme = 2130903107;
    public static final int fragment_finance_select_product = 2130903108;
    public static final int fragment_find_friend = 2130903109;
    public static final int fragment_fuction_colloct_products = 2130903110;
    /**
     * From 2130903112 here to 2130903119 on the next field is a step of 7. "fuction" sorts before
     * "funds" because "c" precedes "n", so the order still holds across the gap.
     */
    public static final int fragment_fuction_select_products = 2130903112;
    public static final int fragment_funds_product_info = 2130903119;
    public static final int fragment_guide_pager = 2130903120;
    /**
     * Because each value is a compile-time constant and all are distinct, any set of these fields
     * can serve as case labels in one switch statement without a duplicate-label error.
     */
    public static final int fragment_homepage = 2130903121;
    public static final int fragment_homepage_accout_warn = 2130903122;
    public static final int fragment_homepage_nologin = 2130903123;
    public static final int fragment_homepage_product_warn = 2130903124;
    public static final int fragment_index_info = 2130903125;
    public static final int fragment_maketinfomation_info = 2130903126;
    public static final int fragment_my_account = 2130903127;
    public static final int fragment_notification = 2130903128;
    public static final int fragment_optional_product = 2130903129;
    public static final int fragment_personal_information = 2130903130;
    public static final int fragment_plan_info = 2130903131;
    public static final int fragment_planhomepage = 2130903132;
    public static final int fragment_product_banks = 2130903136;
    public static final int fragment_product_funds = 2130903137;
    public static final int fragment_product_search = 2130903138;
    public static final int fragment_product_warn = 2130903139;
    public static final int fragment_profile_cost = 2130903142;
    public static final int fragment_profile_customer_basic = 2130903143;
    public static final int fragment_profile_customer_common = 2130903144;
    public static final int fragment_profile_customer_note = 2130903145;
    public static final int fragment_profile_customer_phone = 2130903146;
    public static final int fragment_profile_debt = 2130903147;
    public static final int fragment_profile_finace_examinations = 2130903149;
    public static final int fragment_profile_finance_examination = 2130903150;
    public static final int fragment_profile_finance_reviews = 2130903151;
    public static final int fragment_profile_finance_reviews_result = 2130903152;
    public static final int fragment_profile_head_portrait = 2130903153;
    public static final int fragment_profile_incom = 2130903154;
    public static final int fragment_profile_mannage_finance = 2130903156;
    public static final int fragment_profile_person = 2130903158;
    public static final int fragment_profile_person_info = 2130903159;
    public static final int fragment_profile_property = 2130903162;
    public static final int fragment_programme_head = 2130903164;
    public static final int fragment_programme_item = 2130903165;
    public static final int fragment_risk_assessment = 2130903169;
    public static final int fragment_risk_group_proposal = 2130903170;
    /**
     * fragment_risk_group_proposal is 2130903170 and this field is 2130903186, a step of 16, the
     * widest gap in the fragment_ block.
     */
    public static final int fragment_root_search = 2130903186;
    public static final int fragment_search_main = 2130903187;
    public static final int fragment_search_part_edit = 2130903188;
    public static final int fragment_specific_product_set = 2130903189;
    public static final int fragment_systeminfo_setting = 2130903190;
    public static final int fragment_systeminfo_setting_detail = 2130903191;
    public static final int fragment_tips_dialog = 2130903192;
    public static final int fragment_tips_noupdate = 2130903193;
    public static final int fragment_tips_update = 2130903194;
    public static final int fragment_treasure_full_report = 2130903195;
    public static final int fragment_treasure_prediction = 2130903196;
    public static final int fragment_treasure_recipe = 2130903197;
    public static final int fragment_treasure_report = 2130903198;
    public static final int fragment_treasureselect_banks = 2130903199;
    public static final int fragment_treasureselect_product = 2130903200;
    public static final int fragment_warn_set = 2130903201;
    public static final int fragment_warn_set_client_data = 2130903202;
    /**
     * The fuction_ names sort after every fragment_ name because "u" follows "r" in the second
     * letter, so their values start at 2130903203, just above fragment_warn_set_client_data at
     * 2130903202.
     */
    public static final int fuction_customer_customersedit = 2130903203;
    public static final int fuction_customer_customersoperation = 2130903204;
    public static final int fuction_feedback_customersedit = 2130903205;
    public static final int fuction_login_forgetpassword = 2130903206;
    public static final int fuction_login_login = 2130903207;
    public static final int fuction_login_password = 2130903208;
    public static final int fuction_login_regedit_part = 2130903209;
    public static final int fuction_login_register = 2130903210;
    public static final int fuction_login_register_next = 2130903211;
    public static final int fuction_share_share = 2130903212;
    public static final int fuction_start_main = 2130903213;
    /**
     * The item_ fields run from 2130903214 to 2130903236 with no gaps, twenty-three names at one
     * step each.
     */
    public static final int item_add_bank_product = 2130903214;
    public static final int item_add_fund_product = 2130903215;
    public static final int item_attation_product = 2130903216;
    public static final int item_bank = 2130903217;
    public static final int item_bank_products_fund = 2130903218;
    public static final int item_best_plan = 2130903219;
    public static final int item_collect_products = 2130903220;
    public static final int item_contant = 2130903221;
    public static final int item_earing_history = 2130903222;
    public static final int item_find_plan = 2130903223;
    public static final int item_horizontallist = 2130903224;
    public static final int item_makit_infomation = 2130903225;
    public static final int item_my_accout = 2130903226;
    public static final int item_nestproducts_fund = 2130903227;
    public static final int item_notifiacation = 2130903228;
    public static final int item_product_alarm = 2130903229;
    public static final int item_product_warn = 2130903230;
    public static final int item_products_fund = 2130903231;
    public static final int item_propery_list = 2130903232;
    public static final int item_select_products = 2130903233;
    public static final int item_select_products_bank = 2130903234;
    public static final int item_select_products_fund = 2130903235;
    public static final int item_treasure_report_seek = 2130903236;
    /**
     * The layout_ block begins at 2130903237, one above the last item_ value, and the steps grow
     * uneven further down.
     */
    public static final int layout_finance_index = 2130903237;
    public static final int layout_finance_prediction_seekbar = 2130903238;
    public static final int layout_grid_view = 2130903239;
    public static final int layout_homepage_accout = 2130903240;
    public static final int layout_homepage_infomation = 2130903241;
    public static final int layout_homepage_markit_index = 2130903242;
    public static final int layout_homepage_plan = 2130903243;
    public static final int layout_homepage_product = 2130903244;
    public static final int layout_line_list = 2130903245;
    public static final int layout_nodrive_list = 2130903246;
    public static final int layout_nopadding_list = 2130903247;
    public static final int layout_part_account = 2130903248;
    public static final int layout_part_accout_warn = 2130903249;
    public static final int layout_part_add_title = 2130903250;
    public static final int layout_part_caifu_tijian = 2130903251;
    /**
     * A step of 6, from 2130903251 for layout_part_caifu_tijian to 2130903257 here, followed by
     * another step of 6 to layout_part_finace_reviews at 2130903263.
     */
    public static final int layout_part_customer_menu = 2130903257;
    public static final int layout_part_finace_reviews = 2130903263;
    public static final int layout_part_finace_reviews_radio = 2130903264;
    public static final int layout_part_fund = 2130903265;
    public static final int layout_part_linechart = 2130903266;
    public static final int layout_part_load_more = 2130903267;
    public static final int layout_part_mind_title = 2130903268;
    public static final int layout_part_null_novisiable_pager = 2130903270;
    public static final int layout_part_null_pager = 2130903271;
    public static final int layout_part_pie_view = 2130903274;
    public static final int layout_part_pie_view_cell = 2130903275;
    public static final int layout_part_product_select = 2130903277;
    public static final int layout_part_product_type = 2130903278;
    public static final int layout_part_recipe_allfund = 2130903279;
    public static final int layout_part_risk_type = 2130903282;
    public static final int layout_part_search = 2130903283;
    public static final int layout_part_share_title = 2130903285;
    public static final int layout_part_treasue_tager = 2130903286;
    public static final int layout_part_treasure_invest = 2130903287;
    public static final int layout_part_treasure_report_seekbar = 2130903288;
    public static final int layout_part_treasure_time = 2130903289;
    public static final int layout_part_warn_line = 2130903290;
    public static final int layout_part_warn_set = 2130903291;
    /**
     * layout_part_warn_set is 2130903291 and this field is 2130903298, a step of 7. "products"
     * sorts after "part" because "r" follows "a" in the second letter.
     */
    public static final int layout_products_list = 2130903298;
    public static final int layout_products_list_heard = 2130903299;
    public static final int layout_property_debt = 2130903300;
    public static final int layout_report_client_info = 2130903301;
    public static final int layout_report_cost = 2130903302;
    public static final int layout_report_debt = 2130903303;
    public static final int layout_report_finance_point = 2130903304;
    public static final int layout_report_finance_status = 2130903305;
    public static final int layout_report_income = 2130903306;
    public static final int layout_report_populwindon = 2130903307;
    public static final int layout_report_predicted = 2130903308;
    public static final int layout_report_prediction_success = 2130903309;
    public static final int layout_report_property = 2130903310;
    public static final int layout_report_result = 2130903311;
    public static final int layout_report_risk_evaluating = 2130903312;
    public static final int layout_report_risk_evaluating_bar = 2130903313;
    public static final int layout_report_risk_select = 2130903314;
    public static final int layout_report_rist_questionnaire = 2130903315;
    public static final int layout_report_title = 2130903316;
    public static final int layout_search_contant_headview = 2130903317;
    public static final int layout_select_bank = 2130903318;
    public static final int layout_treasure_predicted = 2130903319;
    public static final int layout_treasure_recipe = 2130903320;
    /**
     * The main_common_ names follow the layout_ names, since "m" follows "l", and run without gaps
     * from 2130903321 to 2130903327.
     */
    public static final int main_common_deal_toast = 2130903321;
    public static final int main_common_title = 2130903322;
    public static final int main_common_title_image_ok = 2130903323;
    public static final int main_common_title_ok = 2130903324;
    public static final int main_common_title_only_ok = 2130903325;
    public static final int main_common_title_return = 2130903326;
    public static final int main_common_wait_toast = 2130903327;
    /**
     * Starts at 2130903330, a step of 3 from main_common_wait_toast at 2130903327.
     */
    public static final int notification_custom_builder = 2130903330;
    public static final int notification_progress_builder = 2130903331;
    public static final int pull_to_refresh_header = 2130903332;
    /**
     * The sdk_ fields run from 2130903333 to 2130903346 with no gaps, fourteen names at one step
     * each, and they sort after pull_to_refresh_header because "s" follows "p".
     */
    public static final int sdk_calendar_cell = 2130903333;
    public static final int sdk_calendar_item_simple = 2130903334;
    public static final int sdk_calendar_row = 2130903335;
    public static final int sdk_calendar_view = 2130903336;
    public static final int sdk_cube_ptr_classic_default_header = 2130903337;
    public static final int sdk_cube_ptr_simple_loading = 2130903338;
    public static final int sdk_numberpicker = 2130903339;
    public static final int sdk_numberpicker_agedialog = 2130903340;
    public static final int sdk_numberpicker_datedialog = 2130903341;
    public static final int sdk_numberpicker_provincedialog = 2130903342;
    public static final int sdk_overrefresh_listview_footer = 2130903343;
    public static final int sdk_overrefresh_listview_header = 2130903344;
    public static final int sdk_overrefresh_listview_header_pro = 2130903345;
    public static final int sdk_toast_show_view = 2130903346;
    public static final int widget_part_resertypedialog = 2130903347;
    /**
     * The highest value, 2130903348, is 0x7F030134 in hex, 308 above the lowest. The 229 fields
     * therefore spread over a span of 309 possible values, every one of them above 0x7F030000 and
     * below Integer.MAX_VALUE, so all are positive ints.
     */
    public static final int widget_part_search = 2130903348;
}
