/*
 * Maps drawable resource names to the int ids in Android's compiled resource table, so code can
 * pass a named constant instead of a raw number to calls such as setImageResource,
 * setBackgroundResource or getDrawable. The class holds only public static final int fields, with
 * no methods and no state, so no call order matters. Every value has the same upper 16 bits,
 * 0x7F02, and differs only in its low entry index, and no two fields share a value. Because the
 * fields are compile-time constants, classes compiled against them carry copies of the numbers
 * rather than reading them from this class.
 */
package cn.com.dalrelix.zalnetix.sdk;

/**
 * The class is final and declares no constructor, so Java gives it a public no-argument one; an
 * instance carries nothing, and all use goes through the static fields. Each number must match the
 * resource table packaged with the app, because a lookup with an id the table lacks fails at run
 * time with Resources.NotFoundException, not at compile time. Editing a value by hand, or renaming
 * a field without the matching resource, leaves a constant that compiles but no longer finds the
 * intended image.
 */
public final class R$drawable {
    /**
     * Worked decode of the first id: 2130837504 is 0x7F020000. The top byte, 0x7F, is the package
     * id Android gives an app's own resources. The next byte, 0x02, is the resource type, and
     * every field in this class has it. The low 16 bits, 0x0000, are the entry index. Every later
     * field keeps 0x7F02 and changes only the entry index, up to 0x019F (2130837919) for
     * notype_bg.
     */
    public static final int accout_add_select_row = 2130837504;
    public static final int activity_abc = 2130837505;
    public static final int activity_bfc = 2130837506;
    public static final int activity_boc = 2130837507;
    public static final int activity_cbb = 2130837508;
    public static final int activity_ccb = 2130837509;
    public static final int activity_cmbc = 2130837510;
    public static final int activity_cmbcc = 2130837511;
    public static final int activity_gral_tag = 2130837512;
    public static final int activity_head_fore = 2130837513;
    public static final int activity_head_one = 2130837514;
    public static final int activity_head_three = 2130837515;
    public static final int activity_head_two = 2130837516;
    public static final int activity_icbc = 2130837517;
    public static final int activity_plan_img_selector_eare = 2130837518;
    public static final int activity_yellow_tag = 2130837519;
    public static final int anim_progress = 2130837520;
    public static final int delect_backgroud = 2130837521;
    public static final int dialog_addfund_product_gral = 2130837522;
    public static final int dialog_addfund_product_red = 2130837523;
    public static final int dialog_backgroung = 2130837524;
    public static final int dialog_button_cacle_selector_drawable = 2130837525;
    public static final int dialog_button_sure_selector_drawable = 2130837526;
    public static final int dialog_credentials_afp = 2130837527;
    public static final int dialog_credentials_cfp = 2130837528;
    public static final int dialog_credentials_cpb = 2130837529;
    public static final int dialog_credentials_efp = 2130837530;
    public static final int dialog_input_edit = 2130837531;
    public static final int dialog_message_friend = 2130837532;
    public static final int dialog_more_friend = 2130837533;
    public static final int dialog_nomerl_gral = 2130837534;
    public static final int dialog_nomerl_yello = 2130837535;
    public static final int dialog_onclck_gral = 2130837536;
    public static final int dialog_onclck_yello = 2130837537;
    public static final int dialog_qq_friend = 2130837538;
    public static final int dialog_qq_space = 2130837539;
    public static final int dialog_share_icon_qq = 2130837540;
    public static final int dialog_share_icon_sms = 2130837541;
    public static final int dialog_share_icon_wechat = 2130837542;
    public static final int dialog_share_icon_wxcircle = 2130837543;
    public static final int dialog_wechat_circle = 2130837544;
    public static final int dialog_wechat_friend = 2130837545;
    public static final int dic_background = 2130837546;
    public static final int fragment_accout_warn_backred = 2130837547;
    public static final int fragment_accout_warn_dialog_back = 2130837548;
    public static final int fragment_accout_warn_one = 2130837549;
    public static final int fragment_accout_warn_red = 2130837550;
    public static final int fragment_accout_warn_right = 2130837551;
    public static final int fragment_accout_warn_three = 2130837552;
    public static final int fragment_accout_warn_two = 2130837553;
    public static final int fragment_accout_warn_whiht = 2130837554;
    public static final int fragment_add_product_nomerl = 2130837555;
    public static final int fragment_add_product_onclick = 2130837556;
    /**
     * The value jumps here from 2130837556 (entry 0x34) to 2130837563 (entry 0x3B), and no field
     * holds entries 0x35 to 0x3A. Ids in this class are therefore not always one apart, and code
     * must never get a neighbour's id by adding or subtracting 1 from another field.
     */
    public static final int fragment_bank_buy_back = 2130837563;
    public static final int fragment_bank_buy_gary = 2130837564;
    public static final int fragment_bank_buy_red = 2130837565;
    public static final int fragment_bank_buy_text = 2130837566;
    public static final int fragment_bank_finance_backgroud = 2130837567;
    public static final int fragment_best_gral = 2130837568;
    public static final int fragment_best_plan = 2130837569;
    /**
     * Two more jumps follow: 2130837569 to 2130837574 leaves out entries 0x42 to 0x45, and
     * 2130837574 to 2130837596 on the next line leaves out 0x47 to 0x5B. A loop over a numeric
     * range of ids would reach indices that have no name in this class.
     */
    public static final int fragment_customer_load_jindu = 2130837574;
    public static final int fragment_discover_qq = 2130837596;
    public static final int fragment_discover_sms = 2130837597;
    public static final int fragment_discover_wechat = 2130837598;
    public static final int fragment_earing_time_backgroud = 2130837599;
    /**
     * From 2130837599 the next id is 2130837603, so entries 0x60 to 0x62 have no field. The 0x7F02
     * prefix stays the same across every jump in this class.
     */
    public static final int fragment_fengxianpingce_next = 2130837603;
    public static final int fragment_fengxianpingce_reset = 2130837604;
    public static final int fragment_fengxianpingce_up = 2130837605;
    public static final int fragment_finace_examination_cost_selector_img = 2130837606;
    public static final int fragment_finace_examination_debt_selector_img = 2130837607;
    public static final int fragment_finace_examination_income_selector_img = 2130837608;
    public static final int fragment_finace_examination_item_selector_text = 2130837609;
    public static final int fragment_finace_examination_property_selector_img = 2130837610;
    public static final int fragment_finace_select_product_selector = 2130837611;
    public static final int fragment_finace_select_product_selector_normal = 2130837612;
    public static final int fragment_finace_select_product_selector_press = 2130837613;
    public static final int fragment_finance_cacl_selector_drawable = 2130837614;
    public static final int fragment_finance_examince_triangle = 2130837615;
    public static final int fragment_finance_products_selector_drawable = 2130837616;
    public static final int fragment_financeexamination_backgroud = 2130837617;
    public static final int fragment_financeexamination_cost_focus = 2130837618;
    public static final int fragment_financeexamination_cost_normel = 2130837619;
    public static final int fragment_financeexamination_debt_focus = 2130837620;
    public static final int fragment_financeexamination_debt_normel = 2130837621;
    public static final int fragment_financeexamination_income_focuse = 2130837622;
    public static final int fragment_financeexamination_income_normel = 2130837623;
    public static final int fragment_financeexamination_property_focus = 2130837624;
    public static final int fragment_financeexamination_property_normel = 2130837625;
    public static final int fragment_financeexamination_tubiao = 2130837626;
    public static final int fragment_fuction_feedback = 2130837627;
    public static final int fragment_fund_eays_time_click = 2130837628;
    public static final int fragment_fund_eays_time_nomerl = 2130837629;
    public static final int fragment_fund_line_yellow = 2130837630;
    public static final int fragment_fund_radio_back = 2130837631;
    public static final int fragment_fund_radio_text = 2130837632;
    public static final int fragment_fund_selector_text = 2130837633;
    public static final int fragment_fund_targien = 2130837634;
    /**
     * Since every field is a constant int, any of them can serve as a case label in a switch over
     * a view's drawable id. The compiler accepts several in one switch only because no two values
     * here are equal; a duplicate value would make the switch fail to compile.
     */
    public static final int fragment_guide_indicators_default = 2130837635;
    public static final int fragment_guide_indicators_now = 2130837636;
    public static final int fragment_guide_pager_1 = 2130837637;
    public static final int fragment_guide_pager_2 = 2130837638;
    public static final int fragment_guide_pager_3 = 2130837639;
    public static final int fragment_guide_pager_selector_button_start = 2130837640;
    public static final int fragment_guide_pager_selector_button_yellow_start = 2130837641;
    public static final int fragment_guide_pager_start_click = 2130837642;
    public static final int fragment_guide_pager_start_default = 2130837643;
    public static final int fragment_guide_pager_start_yellow_click = 2130837644;
    /**
     * 2130837644 is followed by 2130837651, so entries 0x8D to 0x92 have no field in this class.
     */
    public static final int fragment_home_gral_avatar = 2130837651;
    public static final int fragment_homepage_accout = 2130837652;
    public static final int fragment_homepage_accout_back = 2130837653;
    public static final int fragment_homepage_default = 2130837654;
    public static final int fragment_homepage_default_head = 2130837655;
    public static final int fragment_homepage_product = 2130837656;
    public static final int fragment_homepage_red = 2130837657;
    public static final int fragment_left_select_checkbox = 2130837658;
    public static final int fragment_makitinfo = 2130837659;
    public static final int fragment_mannage_finance_optimum_selector_drawable = 2130837660;
    public static final int fragment_mannage_finance_selector_drawable = 2130837661;
    public static final int fragment_mannage_product_click = 2130837662;
    public static final int fragment_mannage_product_nomerl = 2130837663;
    public static final int fragment_mannage_product_selector_drawable = 2130837664;
    public static final int fragment_my_accout_add = 2130837665;
    public static final int fragment_my_accout_back = 2130837666;
    public static final int fragment_netx_select = 2130837667;
    public static final int fragment_nologin_default_headpro = 2130837668;
    public static final int fragment_nologin_default_headpro_bg = 2130837669;
    public static final int fragment_number_back = 2130837670;
    /**
     * The ids skip from 2130837670 to 2130837677, leaving entries 0xA7 to 0xAC without a field.
     */
    public static final int fragment_person_info_more_drawable = 2130837677;
    public static final int fragment_plan_afp = 2130837678;
    public static final int fragment_plan_attation = 2130837679;
    public static final int fragment_plan_attetion = 2130837680;
    public static final int fragment_plan_cacle_attation = 2130837681;
    public static final int fragment_plan_cfp = 2130837682;
    public static final int fragment_plan_cpb = 2130837683;
    public static final int fragment_plan_deafe = 2130837684;
    public static final int fragment_plan_efp = 2130837685;
    public static final int fragment_plan_good = 2130837686;
    public static final int fragment_plan_no_afp = 2130837687;
    public static final int fragment_plan_one = 2130837688;
    public static final int fragment_plan_people = 2130837689;
    public static final int fragment_plan_phen = 2130837690;
    public static final int fragment_plan_sms = 2130837691;
    public static final int fragment_plan_three = 2130837692;
    public static final int fragment_plan_two = 2130837693;
    public static final int fragment_planhome_calc = 2130837694;
    public static final int fragment_planhome_property = 2130837695;
    public static final int fragment_planhome_scudelc = 2130837696;
    /**
     * Only one entry is skipped here: 2130837697 (0xC1) lies between 2130837696 and 2130837698 and
     * has no field.
     */
    public static final int fragment_prediciton_invest_seekback = 2130837698;
    public static final int fragment_prediciton_tager_seekback = 2130837699;
    public static final int fragment_prediciton_time_seekback = 2130837700;
    public static final int fragment_prediction_product_selector_drawable = 2130837701;
    public static final int fragment_prediction_recommend_selector_drawable = 2130837702;
    public static final int fragment_prodect_fund_selector_drawable = 2130837703;
    public static final int fragment_prodiction_initial = 2130837704;
    public static final int fragment_prodiction_product_nomerl = 2130837705;
    public static final int fragment_prodiction_product_onclick = 2130837706;
    public static final int fragment_prodiction_recommend_click = 2130837707;
    public static final int fragment_prodiction_recommend_nomerl = 2130837708;
    public static final int fragment_prodiction_tager = 2130837709;
    public static final int fragment_prodiction_time = 2130837710;
    public static final int fragment_product_btnback_click = 2130837711;
    public static final int fragment_product_btnback_nomerl = 2130837712;
    public static final int fragment_product_colloct_click = 2130837713;
    public static final int fragment_product_colloct_nomerl = 2130837714;
    public static final int fragment_product_fund_click = 2130837715;
    /**
     * Fields that are named as a pair, such as the _click and _nomerl ones here, are still
     * separate ids with separate values (2130837715 and 2130837716). Nothing in this class links
     * them, so code that switches between the two must name each one itself.
     */
    public static final int fragment_product_fund_nomerl = 2130837716;
    public static final int fragment_product_selector_drawable = 2130837717;
    public static final int fragment_product_warn_gral = 2130837718;
    public static final int fragment_product_warn_gral_circle = 2130837719;
    public static final int fragment_product_warn_red_circle = 2130837720;
    public static final int fragment_product_warn_white = 2130837721;
    public static final int fragment_program_backgroud = 2130837722;
    public static final int fragment_program_click = 2130837723;
    public static final int fragment_program_nomerl = 2130837724;
    public static final int fragment_programe_add_selector_drawable = 2130837725;
    public static final int fragment_propery_yuan = 2130837726;
    public static final int fragment_report_alldebt = 2130837727;
    public static final int fragment_report_allincom = 2130837728;
    public static final int fragment_report_allproperty = 2130837729;
    public static final int fragment_report_button_click = 2130837730;
    public static final int fragment_report_button_normel = 2130837731;
    public static final int fragment_report_diagnose_selector_drawable = 2130837732;
    public static final int fragment_report_find_nomel = 2130837733;
    public static final int fragment_report_find_nomelclick = 2130837734;
    public static final int fragment_report_netasset = 2130837735;
    public static final int fragment_report_share = 2130837736;
    /**
     * A single entry, 0xE9 (2130837737), is skipped between 2130837736 and 2130837738.
     */
    public static final int fragment_right_select_checkbox = 2130837738;
    public static final int fragment_risk_redio_back_check = 2130837739;
    public static final int fragment_risk_redio_back_nomorl = 2130837740;
    public static final int fragment_rist_next_click = 2130837741;
    public static final int fragment_rist_next_nomerl = 2130837742;
    public static final int fragment_rist_redio_select_back = 2130837743;
    public static final int fragment_rist_redio_select_text = 2130837744;
    public static final int fragment_select_left_ckeck = 2130837745;
    public static final int fragment_select_left_nomorl = 2130837746;
    public static final int fragment_select_products_add_drawable = 2130837747;
    public static final int fragment_select_right_ckeck = 2130837748;
    public static final int fragment_select_right_nomorl = 2130837749;
    public static final int fragment_systeminfo_remind = 2130837750;
    public static final int fragment_systeminfo_remind_today = 2130837751;
    public static final int fragment_systeminfo_right_alow = 2130837752;
    public static final int fragment_systeminfo_user_myapply = 2130837753;
    public static final int fragment_systeminfo_user_myqa = 2130837754;
    public static final int fragment_systeminfo_user_myquestion = 2130837755;
    public static final int fragment_systeminfo_user_mysicker = 2130837756;
    public static final int fragment_systeminfo_user_mytrain = 2130837757;
    public static final int fragment_systeminfo_user_nomal = 2130837758;
    public static final int fragment_systeminfo_user_press = 2130837759;
    public static final int fragment_systeminfo_user_setting = 2130837760;
    public static final int fragment_systeminfo_user_sysnotice = 2130837761;
    public static final int fragment_text_select_checkbox = 2130837762;
    public static final int fragment_treasur_recipe_click = 2130837763;
    public static final int fragment_treasur_recipe_nomerl = 2130837764;
    public static final int fragment_treasure_calc_click = 2130837765;
    public static final int fragment_treasure_calc_normel = 2130837766;
    public static final int fragment_treasure_examine_click = 2130837767;
    public static final int fragment_treasure_examine_normal = 2130837768;
    public static final int fragment_treasure_plan_click = 2130837769;
    public static final int fragment_treasure_plan_normel = 2130837770;
    public static final int fragment_treasure_products_normel = 2130837771;
    public static final int fragment_treasure_prudect_click = 2130837772;
    public static final int fragment_treasure_recipe_selector_drawable = 2130837773;
    public static final int fragment_treasure_report_seekbar = 2130837774;
    /**
     * 2130837775 (entry 0x10F) has no field; the ids go from 2130837774 straight to 2130837776.
     */
    public static final int fragment_wealth_check_selector_drawable = 2130837776;
    public static final int fragmnet_select_product_add_check = 2130837777;
    public static final int fragmnet_select_product_add_nomerl = 2130837778;
    public static final int fragmnet_select_product_cecnter_nomerl = 2130837779;
    public static final int fragmnet_select_product_check = 2130837780;
    public static final int fuction_login_login_del = 2130837781;
    public static final int fuction_login_login_key = 2130837782;
    public static final int fuction_login_login_name = 2130837783;
    public static final int fuction_login_time_selector_drawable = 2130837784;
    public static final int fuction_login_time_selector_text = 2130837785;
    public static final int fuction_select_productor_bg = 2130837786;
    public static final int fuction_share_failed = 2130837787;
    public static final int fuction_share_success = 2130837788;
    public static final int fuction_start_company = 2130837789;
    public static final int fuction_start_default_bg = 2130837790;
    public static final int huadongbg = 2130837791;
    /**
     * ic_launcher is 2130837792, which is entry 0x0120 (288 = 2130837792 − 2130837504). Because
     * every field shares the 0x7F020000 base, subtracting the first id from any field's value
     * gives its entry index.
     */
    public static final int ic_launcher = 2130837792;
    public static final int ic_load_icon = 2130837793;
    public static final int icon_head_portrait = 2130837794;
    public static final int icon_my_accout = 2130837795;
    public static final int icon_my_alarm = 2130837796;
    public static final int icon_my_collected = 2130837797;
    public static final int icon_my_financial_planner = 2130837798;
    /**
     * Entry 0x127 (2130837799) is skipped between icon_my_financial_planner and
     * icon_my_invitation.
     */
    public static final int icon_my_invitation = 2130837800;
    public static final int icon_my_right_arrows = 2130837801;
    public static final int icon_my_set = 2130837802;
    public static final int icon_person_info_more_gral = 2130837803;
    public static final int icon_person_info_more_yellow = 2130837804;
    public static final int layout_call_phone = 2130837805;
    public static final int layout_down = 2130837806;
    public static final int layout_down_one = 2130837807;
    public static final int layout_in_here = 2130837808;
    /**
     * Entry 0x131 (2130837809) is skipped before this field, which is 0x132.
     */
    public static final int layout_risk_packup_one_select = 2130837810;
    public static final int layout_risk_packup_select = 2130837811;
    public static final int layout_search_empty_icon = 2130837812;
    public static final int layout_search_icon = 2130837813;
    public static final int layout_up = 2130837814;
    public static final int layout_up_one = 2130837815;
    /**
     * The ids are plain ints, so the compiler cannot catch one of these being passed to a call
     * that expects a layout, string or integer id. Only the type byte 0x02 inside each value marks
     * it as a drawable.
     */
    public static final int list_focused_holo = 2130837816;
    public static final int list_longpressed_holo = 2130837817;
    public static final int list_pressed_holo_dark = 2130837818;
    public static final int list_pressed_holo_light = 2130837819;
    public static final int list_selector_disabled_holo_dark = 2130837820;
    public static final int list_selector_disabled_holo_light = 2130837821;
    public static final int listview_line = 2130837822;
    public static final int logo_yellow = 2130837823;
    public static final int main_common_button_empty_nomal = 2130837824;
    public static final int main_common_button_nomal = 2130837825;
    public static final int main_common_button_pray_nomal = 2130837826;
    public static final int main_common_button_press = 2130837827;
    public static final int main_common_button_yellow_nomal = 2130837828;
    public static final int main_common_button_yellow_press = 2130837829;
    public static final int main_common_card_bg = 2130837830;
    public static final int main_common_checkbox_checked = 2130837831;
    public static final int main_common_checkbox_normal = 2130837832;
    public static final int main_common_checkbox_press = 2130837833;
    public static final int main_common_default_picture = 2130837834;
    public static final int main_common_radiobutton_normal = 2130837835;
    public static final int main_common_radiobutton_press = 2130837836;
    public static final int main_common_right_alow = 2130837837;
    public static final int main_common_search_gray = 2130837838;
    public static final int main_common_selector_button = 2130837839;
    public static final int main_common_selector_button_blue_color = 2130837840;
    public static final int main_common_selector_button_color = 2130837841;
    public static final int main_common_selector_checkbox = 2130837842;
    public static final int main_common_selector_radiobutton = 2130837843;
    public static final int main_common_selector_table_radio_row = 2130837844;
    public static final int main_common_selector_table_row = 2130837845;
    public static final int main_common_selector_title = 2130837846;
    public static final int main_common_selector_type = 2130837847;
    public static final int main_common_shape_button_deepgray = 2130837848;
    public static final int main_common_shape_button_gray = 2130837849;
    public static final int main_common_shape_button_green = 2130837850;
    public static final int main_common_shape_button_red = 2130837851;
    public static final int main_common_shape_button_yellow = 2130837852;
    public static final int main_common_title_arrow = 2130837853;
    public static final int main_common_title_nomal = 2130837854;
    public static final int main_common_title_press = 2130837855;
    /**
     * This value is 2130837868, entry 0x16C. It is twelve entries past the 0x15F held by
     * main_common_title_press, so entries 0x160 to 0x16B have no field in this class.
     */
    public static final int main_tab_item_selector_text = 2130837868;
    /**
     * From here, declaration order stops following numeric order. nopressed_bg (2130837917),
     * not_current (2130837915), notifation_button (2130837872) and notype_bg (2130837919) come
     * before the 2130837873 run, and pressed_bg and type_bg sit further down. Code that needs the
     * ids sorted must sort them, not rely on the order the fields are declared in.
     */
    public static final int nopressed_bg = 2130837917;
    public static final int not_current = 2130837915;
    public static final int notifation_button = 2130837872;
    public static final int notype_bg = 2130837919;
    /**
     * The run resumes at 2130837873 and climbs by one per field to 2130837914 at
     * vpi_tab_indicator. Only pressed_bg (2130837916) breaks into it.
     */
    public static final int np_numberpicker_selection_divider = 2130837873;
    public static final int page_accout_select_row = 2130837874;
    /**
     * pressed_bg, at 0x19C, is one of the five highest ids in the class, 0x19B to 0x19F. The other
     * four are not_current, type_bg, nopressed_bg and notype_bg.
     */
    public static final int pressed_bg = 2130837916;
    public static final int program_select_row = 2130837875;
    public static final int progross = 2130837876;
    public static final int pull_to_refresh_image = 2130837877;
    public static final int report_pull_down_back = 2130837878;
    public static final int report_pull_down_img = 2130837879;
    public static final int room_rating_bar = 2130837880;
    /**
     * An id is looked up in the table of whichever Resources object it is passed to. Code should
     * therefore resolve these values through this app's own Context or Resources, since the number
     * means nothing fixed in another package's table.
     */
    public static final int sdk_calendar_grid_bg = 2130837881;
    public static final int sdk_calendar_item_bg = 2130837882;
    public static final int sdk_calendar_week_bg = 2130837883;
    public static final int sdk_default_headpro = 2130837884;
    public static final int sdk_expandtextview_collapse_large_holo_light = 2130837885;
    public static final int sdk_expandtextview_collapse_small_holo_light = 2130837886;
    public static final int sdk_expandtextview_expand_large_holo_light = 2130837887;
    public static final int sdk_expandtextview_expand_small_holo_light = 2130837888;
    public static final int sdk_overrefresh_load = 2130837889;
    public static final int sdk_overrefresh_loading_bg = 2130837890;
    public static final int sdk_overrefresh_prompt_bg = 2130837891;
    public static final int sdk_overrefresh_reloading = 2130837892;
    public static final int sdk_overrefresh_up_arrow = 2130837893;
    public static final int sdk_ptr_rotate_arrow = 2130837894;
    /**
     * A call made by name, Resources.getIdentifier(name, "drawable", packageName), returns the
     * same number as the field only when the table has an entry of that name. It returns 0 when
     * there is no such entry.
     */
    public static final int sdk_toast_show_bg = 2130837895;
    public static final int shape_common_bg_radio_pray = 2130837896;
    public static final int shape_common_bg_radio_white = 2130837897;
    public static final int shape_common_bg_rectangle = 2130837898;
    public static final int shape_common_bg_search = 2130837899;
    public static final int shape_common_bg_search_blue = 2130837900;
    public static final int shape_common_bg_search_blue_press = 2130837901;
    public static final int shape_common_bg_search_press = 2130837902;
    public static final int shape_common_white_bgline = 2130837903;
    public static final int shape_home_first_search = 2130837904;
    public static final int show_head_toast_bg = 2130837905;
    public static final int star_gral = 2130837906;
    public static final int star_yellow = 2130837907;
    public static final int vpi__tab_selected_focused_holo = 2130837908;
    public static final int vpi__tab_selected_holo = 2130837909;
    public static final int vpi__tab_selected_pressed_holo = 2130837910;
    public static final int vpi__tab_unselected_focused_holo = 2130837911;
    public static final int vpi__tab_unselected_holo = 2130837912;
    public static final int vpi__tab_unselected_pressed_holo = 2130837913;
    public static final int vpi_tab_indicator = 2130837914;
    /**
     * type_bg closes the class out of numeric order at 2130837918 (0x19E). No field here is 0,
     * which Android never uses as a resource id, so a variable that stores one of these ids can
     * use 0 to mean no drawable.
     */
    public static final int type_bg = 2130837918;
}
