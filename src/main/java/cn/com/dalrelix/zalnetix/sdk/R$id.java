/*
 * Holds a flat table of named int constants, one public static final field per name, so other code
 * can refer to a number by its name instead of writing it out. Two kinds of field sit side by
 * side. Those with an initializer on the declaration are constant variables, which javac copies
 * into every class that reads them. Those declared without one are blank finals, filled in by the
 * static block at the end and read from this class at run time. The values lie between 2131034112
 * and 2131034961, and related names often take consecutive numbers.
 */
package cn.com.dalrelix.zalnetix.sdk;

/**
 * The class is final, so no subclass can add or shadow fields, and every member is static, so
 * callers reach each one through the class name. Every value is a positive int. The highest,
 * 2131034961, is 16448686 below Integer.MAX_VALUE, so adding a larger offset to any of these
 * numbers overflows to a negative int.
 */
public final class R$id
{
  /**
   * EMail_desc (2131034406) sits between layout_info_EMail (2131034405) and eMail (2131034407).
   * The same rising layout_info, _desc, value triple recurs for EconomicCome (393–395),
   * PersonalExperience (384–386), ProductsOfInterest (387–389) and WorkDetail (390–392). The
   * capitalised names here therefore pair with lower-case fields further down, not with each
   * other.
   */
  public static final int EMail_desc = 2131034406;
  public static final int EconomicCome_desc = 2131034394;
  /**
   * STROKE (2131034112) and FILL (2131034113) hold the two lowest values in the class. The run
   * continues without a gap through expandable_text, expand_collapse, left, right, top, bottom,
   * lay_down, pull_out, none, triangle, underline, visible and invisible, ending at 2131034126.
   * Only expandable_text and expand_collapse in that run are blank finals.
   */
  public static final int FILL = 2131034113;
  public static final int PersonalExperience_desc = 2131034385;
  public static final int ProductsOfInterest_desc = 2131034388;
  public static final int STROKE = 2131034112;
  public static final int WorkDetail_desc = 2131034391;
  /**
   * The aboutus group shows a four-field pattern used by many names: aboutusLayout 2131034586,
   * aboutus 587, aboutusText 588, aboutusGo 589. Declarations follow name order rather than value
   * order, so aboutusGo is declared before aboutusLayout even though its value is higher.
   */
  public static final int aboutus = 2131034587;
  public static final int aboutusGo = 2131034589;
  public static final int aboutusLayout = 2131034586;
  public static final int aboutusText = 2131034588;
  /**
   * The accountsafed group takes 2131034574–577 in Layout, bare name, Text, Go order. The
   * clearCache, feedback, aboutus, newversion and protocol groups follow in the same order without
   * a gap, up to 2131034597. layout_exit at 573 sits just ahead of the run.
   */
  public static final int accountsafed = 2131034575;
  public static final int accountsafedGo = 2131034577;
  public static final int accountsafedLayout = 2131034574;
  public static final int accountsafedText = 2131034576;
  /**
   * First field without an initializer; its value, 2131034633, is stored by the static block. A
   * blank final is not a constant variable, so other classes read it from here at run time. The
   * first such read triggers initialization of this class if it has not yet run.
   */
  public static final int advertisement;
  /**
   * afpLayout 2131034183 and afp 2131034184 open three Layout-then-name pairs. The other two are
   * cfpLayout/cfp at 185–186 and efpLayout/efp at 187–188.
   */
  public static final int afp = 2131034184;
  public static final int afpLayout = 2131034183;
  /**
   * age is a blank final (2131034374, set in the static block), while its neighbours age_desc
   * (373) and age_common (383) are constants. Case labels need constant expressions, so age cannot
   * be used as a switch case label but age_desc can.
   */
  public static final int age;
  public static final int age_common = 2131034383;
  public static final int age_desc = 2131034373;
  public static final int age_desc_common = 2131034382;
  /**
   * agepicker_sure, agepicker_text and agepicker take 2131034180–182, directly after the
   * datepicker trio at 177–179. The agepicker fields carry initializers and the datepicker ones do
   * not. A new agepicker value therefore reaches other classes only when those classes are
   * recompiled, while a datepicker change is picked up at run time.
   */
  public static final int agepicker = 2131034182;
  public static final int agepicker_sure = 2131034180;
  public static final int agepicker_text = 2131034181;
  public static final int all_earying;
  public static final int all_product_layout;
  public static final int android_list;
  /**
   * bank (2131034149) is a constant, but bank_img, bank_product_title and bank_text are blank
   * finals set to 2131034644, 2131034139 and 2131034645. Fields sharing a prefix are not
   * necessarily numbered together.
   */
  public static final int bank = 2131034149;
  public static final int bank_img;
  public static final int bank_product_title;
  public static final int bank_text;
  public static final int birthplace = 2131034874;
  public static final int bottom = 2131034119;
  /**
   * boyLayout/boy (2131034203–204) and girlLayout/girl (205–206) form two Layout-then-name pairs,
   * all four assigned in the static block.
   */
  public static final int boy;
  public static final int boyLayout;
  /**
   * btn_regrets (2131034670) is one below btn_agree (2131034671) even though it is declared after
   * it.
   */
  public static final int btn_agree = 2131034671;
  /**
   * The btn_ blank finals get scattered values in the static block: btn_prediction_recommend
   * 2131034609, btn_prediction_product 610 and btn_save_plan 611, but btn_best_product 779,
   * btn_nest_product 780 and btn_select_product 338.
   */
  public static final int btn_best_product;
  public static final int btn_nest_product;
  public static final int btn_prediction_product;
  public static final int btn_prediction_recommend;
  public static final int btn_regrets = 2131034670;
  public static final int btn_save_plan;
  public static final int btn_select_product;
  /**
   * The four button_ fields count down in declaration order: button_finance_cacl 2131034450,
   * button_finance_products 449, button_mannage_finance 448, button_wealth_check 447. From
   * button_wealth_check up to noteGo at 2131034487, each number is taken by some field, through
   * the userPic, fullName, gender, memberNo, credentials, city, industry, organization and note
   * groups.
   */
  public static final int button_finance_cacl = 2131034450;
  public static final int button_finance_products = 2131034449;
  public static final int button_mannage_finance = 2131034448;
  public static final int button_wealth_check = 2131034447;
  /**
   * caiWuRiskProfile (2131034890) belongs to a run with touZiRiskProfile 889, xinLiRiskProfile
   * 891, riskProfileName 892 and type_3 to type_5 at 893–895. type_1 and type_2 sit far lower at
   * 2131034259 and 260, so the digits in the type_ names do not track the value order.
   */
  public static final int caiWuRiskProfile = 2131034890;
  /**
   * cancelLayout (2131034189) and cancel (190) open a chain of Layout-then-name pairs:
   * takePhotoLayout/takePhoto 191–192, choosePhotoLayout/choosePhoto 193–194 and
   * headPortraitCancelLayout/headPortrait_cancel 195–196. In each pair the Layout half is a blank
   * final and the other half has an initializer.
   */
  public static final int cancel = 2131034190;
  public static final int cancelEdit;
  public static final int cancelLayout;
  /**
   * cardDay1 to cardDay7 are assigned 2131034923 to 2131034929 in step. So cardDayN equals
   * cardDays (2131034922) plus N; for cardDay4 that is 2131034926. cardTitle at 921, cellshow at
   * 920 and cellshow_tips at 919 sit just below cardDays.
   */
  public static final int cardDay1;
  public static final int cardDay2;
  public static final int cardDay3;
  public static final int cardDay4;
  public static final int cardDay5;
  public static final int cardDay6;
  public static final int cardDay7;
  public static final int cardDays = 2131034922;
  /**
   * cardGrid (2131034930) directly follows cardDay7. It is itself followed by the
   * fragment_systeminfo_remind group at 2131034931–935.
   */
  public static final int cardGrid;
  public static final int cardTitle;
  public static final int cellshow;
  public static final int cellshow_tips = 2131034919;
  public static final int cfp = 2131034186;
  public static final int cfpLayout = 2131034185;
  /**
   * chart is a blank final set to 2131034148. chartLayout (2131034165) and chartTitle (2131034795)
   * share its prefix but not its range.
   */
  public static final int chart;
  public static final int chartLayout = 2131034165;
  public static final int chartTitle;
  public static final int choosePhoto = 2131034194;
  public static final int choosePhotoLayout;
  /**
   * cityLayout, cityText and cityGo run 2131034473–475 with no bare-name member, because city
   * itself is 2131034150, next to cityname at 151. The same split applies to fullName (2131034270)
   * and fullNameLayout/Text/Go at 458–460.
   */
  public static final int city = 2131034150;
  public static final int cityGo = 2131034475;
  public static final int cityLayout = 2131034473;
  public static final int cityText = 2131034474;
  public static final int cityname = 2131034151;
  public static final int clearCache = 2131034579;
  public static final int clearCacheGo = 2131034581;
  public static final int clearCacheLayout = 2131034578;
  public static final int clearCacheText = 2131034580;
  public static final int click_LinearLayout;
  public static final int code_phone = 2131034629;
  /**
   * commen_dialog_btn_LinearLayout is a constant at 2131034614. The other commen_dialog fields are
   * blank finals clustered at 2131034173–176, in the order text, edit, btn_cacle, btn_sure.
   */
  public static final int commen_dialog_btn_LinearLayout = 2131034614;
  public static final int commen_dialog_btn_cacle;
  public static final int commen_dialog_btn_sure;
  public static final int commen_dialog_edit;
  public static final int commen_dialog_text;
  public static final int content;
  public static final int credentials = 2131034470;
  public static final int credentialsGo = 2131034472;
  public static final int credentialsLayout = 2131034469;
  public static final int credentialsText = 2131034471;
  public static final int currentPage = 2131034160;
  /**
   * The layout_info blocks number a container, its _desc and its value in that order:
   * layout_info_customerCode 2131034365, customerCode_desc 366, customerCode 367. customerType
   * (375–377), customer_down (378–380), jobtitle (368–370), iDCard (356–358), placeOfBirth
   * (359–361) and maritalStatus (362–364) follow the same shape.
   */
  public static final int customerCode = 2131034367;
  public static final int customerCode_desc = 2131034366;
  public static final int customerType = 2131034377;
  public static final int customerType_desc = 2131034376;
  public static final int customer_down = 2131034380;
  public static final int customer_down_desc = 2131034379;
  /**
   * customer_menu_first_layout at 2131034761 begins four layout-then-menu pairs, ending with
   * customer_menu_four at 768. The declarations put four before second and third, but the values
   * run first, second, third, four.
   */
  public static final int customer_menu_first = 2131034762;
  public static final int customer_menu_first_layout = 2131034761;
  public static final int customer_menu_four = 2131034768;
  public static final int customer_menu_four_layout = 2131034767;
  public static final int customer_menu_second = 2131034764;
  public static final int customer_menu_second_layout = 2131034763;
  public static final int customer_menu_third = 2131034766;
  public static final int customer_menu_third_layout = 2131034765;
  public static final int customer_title = 2131034875;
  public static final int customers_goup_item_left = 2131034211;
  public static final int customers_goup_item_leftLayout = 2131034210;
  public static final int customers_goup_item_right = 2131034213;
  public static final int customers_goup_item_rightLayout = 2131034212;
  /**
   * date_picker (2131034219) and datepicker (2131034179) differ only by an underscore yet hold
   * unrelated values. A reference with the wrong spelling still compiles and quietly yields the
   * other number.
   */
  public static final int date_picker = 2131034219;
  public static final int datepicker;
  public static final int datepicker_sure;
  public static final int datepicker_text;
  /**
   * decrement (2131034943) and increment (941) bracket numberpicker_input (942). np_date, np_hour
   * and np_minute follow at 944–946 and province at 947, all of them blank finals.
   */
  public static final int decrement;
  public static final int delect;
  public static final int dialog;
  public static final int eMail = 2131034407;
  public static final int economicCome = 2131034395;
  public static final int edit_buy_number = 2131034235;
  public static final int edit_time = 2131034237;
  public static final int efp = 2131034188;
  public static final int efpLayout = 2131034187;
  public static final int expand_collapse;
  public static final int expandable_text;
  public static final int feedback = 2131034583;
  public static final int feedbackGo = 2131034585;
  public static final int feedbackLayout = 2131034582;
  public static final int feedbackText = 2131034584;
  /**
   * fragment_button_left_layout 2131034602, left 603, right_layout 604, right 605, ok_layout 606
   * and ok 607 form one run. Only fragment_button_right and fragment_button_ok carry initializers;
   * the other four are filled by the static block.
   */
  public static final int fragment_button_left;
  public static final int fragment_button_left_layout;
  public static final int fragment_button_ok = 2131034607;
  public static final int fragment_button_ok_layout;
  public static final int fragment_button_right = 2131034605;
  public static final int fragment_button_right_layout;
  public static final int fragment_content = 2131034601;
  public static final int fragment_content_image = 2131034600;
  public static final int fragment_cost_imageview = 2131034748;
  public static final int fragment_cost_text = 2131034749;
  public static final int fragment_debt_imageview = 2131034742;
  public static final int fragment_debt_text = 2131034743;
  public static final int fragment_diagnosis_desc;
  public static final int fragment_diagnosis_value;
  /**
   * fragment_fengxianpingce_touzi, caiwu, xinli and zonghe take 2131034415–418, with reset at 419.
   * The _up (159) and _next (161) fields sit beside currentPage (160), far from the rest of the
   * group.
   */
  public static final int fragment_fengxianpingce_caiwu = 2131034416;
  public static final int fragment_fengxianpingce_next = 2131034161;
  public static final int fragment_fengxianpingce_reset;
  public static final int fragment_fengxianpingce_touzi = 2131034415;
  public static final int fragment_fengxianpingce_up = 2131034159;
  public static final int fragment_fengxianpingce_xinli = 2131034417;
  public static final int fragment_fengxianpingce_zonghe = 2131034418;
  public static final int fragment_incom_text = 2131034746;
  public static final int fragment_income_imageview = 2131034745;
  public static final int fragment_person_moreGo = 2131034454;
  public static final int fragment_property_chart = 2131034351;
  public static final int fragment_property_imageview = 2131034739;
  public static final int fragment_property_text = 2131034740;
  /**
   * The fragment_report number and img fields interleave between 2131034865 and 872 in this order:
   * property_img, allproperty_number, debt_img, alldebt_number, netasset_img, allincome_number,
   * incom_img, cost_number. mobile, birthplace and customer_title continue at 873–875.
   */
  public static final int fragment_report_alldebt_number = 2131034868;
  public static final int fragment_report_allincome_number = 2131034870;
  public static final int fragment_report_allproperty_number = 2131034866;
  public static final int fragment_report_cost_number = 2131034872;
  public static final int fragment_report_cost_rate_number = 2131034693;
  public static final int fragment_report_debt_img = 2131034867;
  /**
   * fragment_report_debt_income_number through fragment_report_cost_rate_number take
   * 2131034688–693 in the order debt_income, property_debts, invest_property, flow_fund,
   * savings_rate, cost_rate. roundProgressBar_id follows at 694.
   */
  public static final int fragment_report_debt_income_number = 2131034688;
  public static final int fragment_report_flow_fund_number = 2131034691;
  public static final int fragment_report_health_index = 2131034247;
  public static final int fragment_report_incom_img = 2131034871;
  public static final int fragment_report_invest_property_number = 2131034690;
  public static final int fragment_report_netasset_img = 2131034869;
  public static final int fragment_report_property_debts_number = 2131034689;
  public static final int fragment_report_property_img = 2131034865;
  public static final int fragment_report_savings_rate_number = 2131034692;
  public static final int fragment_report_scoll = 2131034244;
  /**
   * fragment_systeminfo_remind_layout is the lowest of its group at 2131034931, followed by
   * remind_today 932, remind_today_desc 933, remind 934 and remind_desc 935. The today fields
   * therefore come before the plain ones in value order.
   */
  public static final int fragment_systeminfo_remind = 2131034934;
  public static final int fragment_systeminfo_remind_desc = 2131034935;
  public static final int fragment_systeminfo_remind_layout = 2131034931;
  public static final int fragment_systeminfo_remind_today = 2131034932;
  public static final int fragment_systeminfo_remind_today_desc = 2131034933;
  public static final int fragment_title = 2131034599;
  public static final int frgment_tomannage_finance_btn;
  public static final int fullName = 2131034270;
  public static final int fullNameGo = 2131034460;
  public static final int fullNameLayout = 2131034458;
  public static final int fullNameText = 2131034459;
  public static final int fullName_desc = 2131034352;
  public static final int fund_img = 2131034806;
  public static final int fund_ratingBar;
  public static final int fund_text = 2131034807;
  public static final int gender = 2131034462;
  public static final int genderGo = 2131034464;
  public static final int genderLayout = 2131034461;
  public static final int genderText = 2131034463;
  public static final int getcode_button;
  public static final int girl;
  public static final int girlLayout;
  public static final int gistView;
  public static final int grid_bank;
  public static final int headPortraitCancelLayout;
  public static final int headPortrait_cancel = 2131034196;
  public static final int homePhone = 2131034398;
  public static final int homePhone_desc = 2131034397;
  /**
   * home_accout 2131034290, home_product 291, homet_play 292, homet_market_index 293 and
   * homet_market_information 294 are consecutive despite the home/homet prefix split. home_client
   * sits apart at 2131034332.
   */
  public static final int home_accout = 2131034290;
  public static final int home_client = 2131034332;
  public static final int home_product = 2131034291;
  public static final int homet_market_index = 2131034293;
  public static final int homet_market_information = 2131034294;
  public static final int homet_play = 2131034292;
  public static final int horizonta_list = 2131034718;
  public static final int iDCard = 2131034358;
  public static final int iDCard_desc = 2131034357;
  public static final int idLineItem = 2131034412;
  /**
   * chartTitle 2131034795, content 796, id_color 797, id_describle 798, id_precentValue 799 and
   * id_value 800 are consecutive, and every one of them is set in the static block.
   */
  public static final int id_color;
  public static final int id_describle;
  public static final int id_precentValue;
  public static final int id_value;
  public static final int img;
  /**
   * Each _dsc companion is one below its image: img_accout_dsc 2131034696 before img_accout 697,
   * and img_product_dsc 699 before img_product 700. layout_accout (695) and layout_product (698)
   * sit just ahead of each pair.
   */
  public static final int img_accout = 2131034697;
  public static final int img_accout_dsc = 2131034696;
  public static final int img_add;
  public static final int img_bank_tag = 2131034129;
  public static final int img_certificate;
  public static final int img_circle;
  public static final int img_eare_tag = 2131034132;
  public static final int img_head;
  public static final int img_infomation;
  public static final int img_infomation_two = 2131034704;
  public static final int img_plan_tx;
  public static final int img_product = 2131034700;
  public static final int img_product_dsc = 2131034699;
  public static final int img_ranking;
  public static final int img_sms = 2131034330;
  public static final int img_title = 2131034897;
  public static final int img_tx;
  public static final int increment;
  public static final int indicator;
  public static final int industry = 2131034477;
  public static final int industryGo = 2131034479;
  public static final int industryLayout = 2131034476;
  public static final int industryText = 2131034478;
  public static final int invisible = 2131034126;
  public static final int item_checkbox;
  public static final int item_product_oneyeare_earningss;
  public static final int jobTitle = 2131034370;
  public static final int jobTitle_desc = 2131034369;
  public static final int lay_down = 2131034120;
  public static final int layout = 2131034680;
  public static final int layout_NONE = 2131034298;
  public static final int layout_accout;
  public static final int layout_accout_set;
  public static final int layout_accout_warn;
  public static final int layout_accout_warn_line = 2131034262;
  public static final int layout_all_earying;
  public static final int layout_all_product;
  public static final int layout_all_property;
  public static final int layout_attation;
  public static final int layout_bank;
  public static final int layout_bank_finance;
  public static final int layout_bank_triangle = 2131034613;
  public static final int layout_barkgroud;
  public static final int layout_button = 2131034608;
  public static final int layout_call_phone;
  public static final int layout_call_sms;
  public static final int layout_cost;
  public static final int layout_debat;
  public static final int layout_eare;
  public static final int layout_exceed;
  public static final int layout_exit = 2131034573;
  public static final int layout_exit_layout = 2131034598;
  public static final int layout_finance_index = 2131034534;
  public static final int layout_finance_index_view = 2131034533;
  public static final int layout_finance_property = 2131034878;
  public static final int layout_fund;
  /**
   * layout_fund_number 2131034272, text_fund_number 273, layout_fund_scale 274, text_scale_scale
   * 275, layout_fund_rate 276 and fund_ratingBar 277 alternate container and content. layout_fund
   * itself is a blank final at 2131034127.
   */
  public static final int layout_fund_number = 2131034272;
  public static final int layout_fund_rate = 2131034276;
  public static final int layout_fund_scale = 2131034274;
  public static final int layout_fund_triangle = 2131034612;
  public static final int layout_income;
  public static final int layout_info_EMail = 2131034405;
  public static final int layout_info_EconomicCome = 2131034393;
  public static final int layout_info_PersonalExperience = 2131034384;
  public static final int layout_info_ProductsOfInterest = 2131034387;
  public static final int layout_info_WorkDetail = 2131034390;
  public static final int layout_info_birthday = 2131034372;
  public static final int layout_info_birthday_common = 2131034381;
  /**
   * layout_info_birthday_line (2131034371) precedes layout_info_birthday (372), age_desc (373) and
   * age (374). The _common variants repeat that shape at 381–383, without a line field.
   */
  public static final int layout_info_birthday_line = 2131034371;
  public static final int layout_info_customerCode = 2131034365;
  public static final int layout_info_customerType = 2131034375;
  public static final int layout_info_customer_down = 2131034378;
  public static final int layout_info_homePhone = 2131034396;
  public static final int layout_info_iDCard = 2131034356;
  public static final int layout_info_jobtitle = 2131034368;
  public static final int layout_info_mailingAddress = 2131034402;
  public static final int layout_info_maritalStatus = 2131034362;
  public static final int layout_info_mobilePhone = 2131034399;
  public static final int layout_info_placeOfBirth = 2131034359;
  public static final int layout_infomation;
  public static final int layout_infomation_two;
  public static final int layout_line_chart = 2131034781;
  public static final int layout_more;
  public static final int layout_msm;
  public static final int layout_no_info = 2131034233;
  public static final int layout_null_info = 2131034134;
  public static final int layout_null_pager = 2131034222;
  public static final int layout_number = 2131034678;
  public static final int layout_one;
  public static final int layout_part_fund = 2131034685;
  public static final int layout_product;
  public static final int layout_product_warn;
  public static final int layout_product_warn_line = 2131034263;
  public static final int layout_product_warn_red = 2131034836;
  public static final int layout_property;
  public static final int layout_property_debt = 2131034532;
  public static final int layout_property_debt_view = 2131034531;
  public static final int layout_property_rate = 2131034687;
  public static final int layout_ptoducts_listview = 2131034300;
  public static final int layout_qq;
  public static final int layout_radio = 2131034335;
  public static final int layout_ranking;
  /**
   * Each layout_report section pairs a _view field with its container, the _view one lower:
   * client_info_view 2131034521 and client_info 522, on through result_view 539 and result 540.
   * layout_property_debt (531–532) and layout_finance_index (533–534) join the same run without
   * the report prefix.
   */
  public static final int layout_report_client_info = 2131034522;
  public static final int layout_report_client_info_view = 2131034521;
  public static final int layout_report_cost = 2131034883;
  public static final int layout_report_cost_list = 2131034884;
  public static final int layout_report_debt = 2131034879;
  public static final int layout_report_debt_list = 2131034880;
  public static final int layout_report_finance_point = 2131034536;
  public static final int layout_report_finance_point_view = 2131034535;
  public static final int layout_report_finance_status = 2131034530;
  public static final int layout_report_finance_status_view = 2131034529;
  public static final int layout_report_income = 2131034881;
  public static final int layout_report_income_list = 2131034882;
  public static final int layout_report_predicted = 2131034538;
  public static final int layout_report_predicted_view = 2131034537;
  /**
   * From 2131034876 the pattern becomes container then list: layout_report_property 876 and its
   * _list 877, debt 879/880, income 881/882, cost 883/884. layout_finance_property (878) sits
   * between property and debt.
   */
  public static final int layout_report_property = 2131034876;
  public static final int layout_report_property_list = 2131034877;
  public static final int layout_report_result = 2131034540;
  public static final int layout_report_result_view = 2131034539;
  public static final int layout_report_risk_evaluating = 2131034526;
  public static final int layout_report_risk_evaluating_view = 2131034525;
  public static final int layout_report_risk_select = 2131034528;
  public static final int layout_report_risk_select_view = 2131034527;
  public static final int layout_report_rist_questionnaire = 2131034524;
  public static final int layout_report_rist_questionnaire_view = 2131034523;
  public static final int layout_search = 2131034301;
  public static final int layout_sex = 2131034353;
  public static final int layout_show_finance_info;
  /**
   * Each _check field sits one below its pair: layout_show_finance_info_check 2131034885 with
   * layout_show_finance_info 886, and the questionnaireControl pair at 899/900. In both pairs only
   * the _check half has an initializer.
   */
  public static final int layout_show_finance_info_check = 2131034885;
  public static final int layout_show_questionnaireControl_info;
  public static final int layout_show_questionnaireControl_info_check = 2131034899;
  public static final int layout_targ = 2131034728;
  public static final int layout_time;
  public static final int layout_title;
  public static final int layout_two;
  public static final int layout_type;
  public static final int layout_type_indicator = 2131034729;
  public static final int layout_under;
  public static final int layout_userinfo_moreLayout = 2131034453;
  public static final int layout_userinfo_moreLayout_Line = 2131034452;
  /**
   * layout_userinfo_person_head_portrait (2131034302) precedes alternating container/text pairs:
   * name 305/306, client 307/308, sex 309/310, mobile 311/312, post 313/314 with post_line at 315,
   * and yearIncome 316/317 with its line at 318. Each pair's text half lives in the
   * text_userinfo_person fields.
   */
  public static final int layout_userinfo_person_client = 2131034307;
  public static final int layout_userinfo_person_head_portrait;
  public static final int layout_userinfo_person_mobile = 2131034311;
  public static final int layout_userinfo_person_name;
  public static final int layout_userinfo_person_post = 2131034313;
  public static final int layout_userinfo_person_post_line = 2131034315;
  public static final int layout_userinfo_person_sex;
  public static final int layout_userinfo_person_yearIncome;
  public static final int layout_userinfo_person_yearIncome_line = 2131034318;
  public static final int layout_wechat;
  public static final int layout_year = 2131034640;
  public static final int layout_year_one = 2131034719;
  public static final int layout_year_two = 2131034720;
  public static final int left = 2131034116;
  public static final int listview = 2131034261;
  public static final int load_more_bar;
  public static final int load_more_layout;
  public static final int load_more_text;
  public static final int login_check_auto;
  public static final int login_find_password;
  public static final int login_login;
  /**
   * login_name through login_register take 2131034616–623 in the order name, name_del, password,
   * password_del, find_password, check_auto, login, register. password, password_again and
   * password_submit continue at 624–626, then register_phone, getcode_button and code_phone at
   * 627–629.
   */
  public static final int login_name = 2131034616;
  public static final int login_name_del;
  public static final int login_password = 2131034618;
  public static final int login_password_del;
  public static final int login_register;
  public static final int mScrollView = 2131034289;
  public static final int mViewPager = 2131034413;
  public static final int mailingAddress = 2131034404;
  public static final int mailingAddress_desc = 2131034403;
  public static final int mainfarme = 2131034632;
  public static final int maritalStatus = 2131034364;
  public static final int maritalStatus_desc = 2131034363;
  public static final int memberNo = 2131034466;
  public static final int memberNoGo = 2131034468;
  public static final int memberNoLayout = 2131034465;
  public static final int memberNoText = 2131034467;
  public static final int mobile = 2131034873;
  public static final int mobilePhone = 2131034401;
  public static final int mobilePhone_desc = 2131034400;
  public static final int name = 2131034145;
  public static final int newversion = 2131034591;
  public static final int newversionGo = 2131034593;
  public static final int newversionLayout = 2131034590;
  public static final int newversionText = 2131034592;
  public static final int no;
  public static final int noLayout;
  public static final int no_result_content;
  public static final int none = 2131034122;
  public static final int note = 2131034485;
  public static final int noteGo = 2131034487;
  public static final int noteLayout = 2131034484;
  public static final int noteText = 2131034486;
  /**
   * notification_icon 2131034910, title 911, text 912 and time 913 are followed by progressbar 914
   * and notification_tip 915. pull_to_refresh image, text and progress follow at 916–918.
   */
  public static final int notification_icon = 2131034910;
  public static final int notification_text = 2131034912;
  public static final int notification_time = 2131034913;
  public static final int notification_tip = 2131034915;
  public static final int notification_title = 2131034911;
  public static final int np_date;
  public static final int np_hour;
  public static final int np_minute;
  public static final int null_pager;
  public static final int numberpicker_input;
  public static final int opView;
  public static final int organization = 2131034481;
  public static final int organizationGo = 2131034483;
  public static final int organizationLayout = 2131034480;
  public static final int organizationText = 2131034482;
  public static final int pager = 2131034414;
  public static final int password = 2131034624;
  public static final int password_again = 2131034625;
  public static final int password_submit;
  public static final int personalExperience = 2131034386;
  public static final int personal_informationFragment = 2131034451;
  public static final int placeOfBirth = 2131034361;
  public static final int placeOfBirth_desc = 2131034360;
  public static final int product_exceed = 2131034234;
  public static final int product_invest_cycle;
  public static final int product_name;
  public static final int product_netvalue;
  public static final int product_oneyeare_earnings;
  public static final int product_oneyeare_earningss;
  public static final int product_title;
  public static final int product_yestday_earnings;
  public static final int productorsAdd = 2131034254;
  public static final int productorsSelect = 2131034253;
  public static final int productorsnum;
  public static final int productsOfInterest = 2131034389;
  public static final int profile_image = 2131034737;
  public static final int profile_image_ok;
  public static final int profile_image_resource = 2131034905;
  public static final int profile_ok;
  public static final int profitabilityTypeName;
  public static final int profole_return;
  public static final int programme_list = 2131034252;
  public static final int programme_list_headimg;
  public static final int progressbar = 2131034914;
  public static final int protocol = 2131034595;
  public static final int protocolGo = 2131034597;
  public static final int protocolLayout = 2131034594;
  public static final int protocolText = 2131034596;
  public static final int province;
  public static final int provincepicker;
  public static final int provincepicker_sure;
  public static final int provincepicker_text;
  /**
   * ptr_classic_header_rotate_view_header_text is this family's only constant, at 2131034936.
   * title 937, last_update 938, rotate_view 939 and progressbar 940 are blank finals, so only
   * header_text may appear as a switch case label.
   */
  public static final int ptr_classic_header_rotate_view;
  public static final int ptr_classic_header_rotate_view_header_last_update;
  public static final int ptr_classic_header_rotate_view_header_text = 2131034936;
  public static final int ptr_classic_header_rotate_view_header_title;
  public static final int ptr_classic_header_rotate_view_progressbar;
  public static final int pull_out = 2131034121;
  public static final int pull_to_refresh_image;
  public static final int pull_to_refresh_progress;
  public static final int pull_to_refresh_text;
  public static final int questionDesc = 2131034157;
  public static final int radioGroup = 2131034158;
  public static final int radio_bank;
  public static final int radio_funds;
  public static final int radio_onemouth;
  public static final int radio_sixmouth;
  public static final int radio_threemouth;
  public static final int recipe_seekbar;
  public static final int register_phone = 2131034627;
  public static final int register_submit;
  public static final int report_finish = 2131034887;
  public static final int report_share = 2131034888;
  public static final int resultList = 2131034544;
  /**
   * rist_break (2131034816, a constant) starts a run with rist_break_even 817, rist_steady 818,
   * rist_balance 819, rist_increase 820 and rist_radicalness 821, all set in the static block.
   * text_risk_type at 815 sits just before it.
   */
  public static final int rick_firse = 2131034518;
  public static final int right = 2131034117;
  public static final int riskProfileName = 2131034892;
  public static final int rist_balance;
  public static final int rist_break = 2131034816;
  public static final int rist_break_even;
  public static final int rist_increase;
  public static final int rist_next;
  public static final int rist_radicalness;
  public static final int rist_steady;
  public static final int rotate_header_list_view_frame = 2131034265;
  public static final int roundProgressBar_ex_id = 2131034249;
  public static final int roundProgressBar_id = 2131034694;
  public static final int searchButton;
  public static final int searchContent;
  public static final int searchEdit;
  public static final int searchLayout;
  /**
   * waitText 2131034634, waitTime 635, seconds 636 and version 637 are consecutive; waitTime and
   * version are the blank finals among them.
   */
  public static final int seconds = 2131034636;
  /**
   * The treasure fields interleave text and seekbar: text_treasure_tagerss 823,
   * text_treasure_tagers 824, seekbar_treasure_tager 825, text_treasure_invest 826,
   * seekbar_treasure_invest 827, text_treasure_tager 828, seekbar_treasure_report_title 829,
   * text_treasure_time 830, seekbar_treasure_time 831.
   */
  public static final int seekbar_treasure_invest;
  public static final int seekbar_treasure_report_title = 2131034829;
  public static final int seekbar_treasure_tager;
  public static final int seekbar_treasure_time;
  public static final int select_box;
  public static final int select_box_layout = 2131034138;
  public static final int select_delete;
  public static final int setting = 2131034569;
  public static final int settingInformation = 2131034570;
  public static final int settingInformationGo = 2131034571;
  public static final int settingInformationLayout = 2131034568;
  public static final int settingInformationText = 2131034572;
  public static final int sex = 2131034355;
  public static final int sex_desc = 2131034354;
  public static final int showImageView = 2131034155;
  public static final int shareResultImage;
  public static final int shareResultText;
  public static final int sidrbar;
  public static final int single_gistView = 2131034239;
  public static final int stickyList = 2131034238;
  /**
   * sysnoticeInformationLayout 2131034562, sysnotice 563, sysnoticeInformationGo 564,
   * sysnotice_warn 565, sysnoticeInformation 566 and the Layout_line 567 lead into the setting
   * group at 568–572.
   */
  public static final int sysnotice = 2131034563;
  public static final int sysnoticeInformation = 2131034566;
  public static final int sysnoticeInformationGo = 2131034564;
  public static final int sysnoticeInformationLayout = 2131034562;
  public static final int sysnoticeInformationLayout_line = 2131034567;
  public static final int sysnotice_warn = 2131034565;
  public static final int takePhoto = 2131034192;
  public static final int takePhotoLayout;
  public static final int text1;
  public static final int text_accout_warn = 2131034833;
  public static final int text_all_earying = 2131034726;
  public static final int text_all_eare = 2131034131;
  public static final int text_all_fundss = 2131034809;
  public static final int text_all_org = 2131034128;
  public static final int text_all_property;
  public static final int text_already = 2131034672;
  /**
   * text_bank_risk 2131034227, text_bank_cost 228, text_bank_time 229 and text_bank_money 230 are
   * in a value order that differs from their declared name order.
   */
  public static final int text_bank_cost = 2131034228;
  public static final int text_bank_eare;
  public static final int text_bank_money = 2131034230;
  public static final int text_bank_risk = 2131034227;
  public static final int text_bank_time = 2131034229;
  public static final int text_cacl_month = 2131034243;
  public static final int text_complete_time = 2131034731;
  public static final int text_condition;
  public static final int text_contant = 2131034669;
  public static final int text_day;
  public static final int text_describle;
  public static final int text_describle_two = 2131034706;
  public static final int text_eare;
  public static final int text_eare_dsc = 2131034658;
  public static final int text_earing;
  public static final int text_earingtype = 2131034295;
  public static final int text_earn_type = 2131034231;
  public static final int text_everday_eary_monney = 2131034723;
  public static final int text_everday_eary_time = 2131034724;
  public static final int text_exceed = 2131034733;
  public static final int text_finance_tager = 2131034242;
  public static final int text_financial_index = 2131034686;
  public static final int text_fund_company = 2131034279;
  public static final int text_fund_first = 2131034281;
  public static final int text_fund_lowest = 2131034282;
  public static final int text_fund_manager = 2131034280;
  public static final int text_fund_netvalue = 2131034283;
  public static final int text_fund_number = 2131034273;
  public static final int text_fund_time = 2131034278;
  public static final int text_good = 2131034325;
  public static final int text_honor = 2131034326;
  public static final int text_investamount = 2131034241;
  public static final int text_name;
  public static final int text_number;
  public static final int text_number_one;
  public static final int text_number_two = 2131034721;
  public static final int text_one_earing = 2131034711;
  public static final int text_one_number = 2131034712;
  /**
   * text_one_title 2131034709, text_one_tiem 710, text_one_earing 711 and text_one_number 712
   * follow layout_one (708). layout_two (713) leads the matching text_two fields at 714–717.
   */
  public static final int text_one_tiem = 2131034710;
  public static final int text_one_title = 2131034709;
  public static final int text_oneyeat_earnings = 2131034269;
  public static final int text_org = 2131034322;
  public static final int text_people = 2131034324;
  public static final int text_product_type = 2131034232;
  public static final int text_product_warn = 2131034835;
  public static final int text_ranking;
  public static final int text_report_title = 2131034901;
  public static final int text_risk_type = 2131034815;
  public static final int text_rist_type = 2131034896;
  public static final int text_roganize;
  public static final int text_roganize_dsc = 2131034659;
  public static final int text_scale_scale = 2131034275;
  public static final int text_succss;
  public static final int text_threeyeat_earnings = 2131034271;
  public static final int text_time;
  public static final int text_time_two = 2131034707;
  public static final int text_title;
  public static final int text_title_one;
  public static final int text_title_two = 2131034705;
  public static final int text_treasure_funds;
  public static final int text_treasure_funds_des = 2131034682;
  public static final int text_treasure_invest = 2131034826;
  public static final int text_treasure_tager = 2131034828;
  public static final int text_treasure_tagers = 2131034824;
  public static final int text_treasure_tagerss = 2131034823;
  public static final int text_treasure_time = 2131034830;
  public static final int text_treasure_title;
  public static final int text_two_earing = 2131034716;
  public static final int text_two_number = 2131034717;
  public static final int text_two_time = 2131034715;
  public static final int text_two_title = 2131034714;
  public static final int text_type;
  public static final int text_under = 2131034735;
  public static final int text_userinfo_person_client = 2131034308;
  public static final int text_userinfo_person_mobile = 2131034312;
  public static final int text_userinfo_person_name = 2131034306;
  public static final int text_userinfo_person_post = 2131034314;
  public static final int text_userinfo_person_sex = 2131034310;
  public static final int text_userinfo_person_yearIncome = 2131034317;
  public static final int text_warn = 2131034297;
  public static final int text_wealthbank_index_title = 2131034246;
  public static final int text_year_earnings = 2131034226;
  public static final int text_yearearing_one;
  public static final int text_yearearing_two = 2131034722;
  public static final int title;
  public static final int toast_text;
  public static final int top = 2131034118;
  public static final int topLine;
  public static final int touZiRiskProfile = 2131034889;
  public static final int treasure_list = 2131034810;
  public static final int triangle = 2131034123;
  public static final int txt_contant_name;
  public static final int txt_contant_number;
  public static final int txt_title_name;
  public static final int type;
  public static final int type_1 = 2131034259;
  public static final int type_2 = 2131034260;
  public static final int type_3 = 2131034893;
  public static final int type_4 = 2131034894;
  public static final int type_5 = 2131034895;
  public static final int typepicker;
  public static final int typepicker_sure;
  public static final int typepicker_text;
  public static final int underlin_text_debt_head_count = 2131034408;
  public static final int underlin_text_debt_other_loan = 2131034409;
  public static final int underline = 2131034124;
  /**
   * The underline_text cost fields run daily_spending 2131034344, regular_savings 345,
   * home_mortgage 346, cost_rent 347, life_insurance 348, borrowing 349 and orth_cost 350. The
   * property ones take 497–501, the incom pair 422–423 and the underlin_text_debt pair 408–409.
   */
  public static final int underline_text_cost_borrowing = 2131034349;
  public static final int underline_text_cost_life_insurance = 2131034348;
  public static final int underline_text_cost_orth_cost = 2131034350;
  public static final int underline_text_cost_rent = 2131034347;
  public static final int underline_text_daily_spending = 2131034344;
  public static final int underline_text_home_mortgage = 2131034346;
  public static final int underline_text_incom_other_input = 2131034423;
  public static final int underline_text_incom_pay = 2131034422;
  public static final int underline_text_property_deposit = 2131034497;
  public static final int underline_text_property_finace = 2131034499;
  public static final int underline_text_property_home = 2131034498;
  public static final int underline_text_property_other_property = 2131034501;
  public static final int underline_text_property_other_tenement = 2131034500;
  public static final int underline_text_regular_savings = 2131034345;
  public static final int userLoginDescrible = 2131034421;
  public static final int userLoginUri = 2131034304;
  public static final int userPic = 2131034456;
  public static final int userPicGo = 2131034457;
  public static final int userPicLayout = 2131034455;
  public static final int user_myspeakInformationGo = 2131034303;
  public static final int version;
  public static final int view = 2131034133;
  public static final int viewpage;
  public static final int view_health_index = 2131034245;
  public static final int view_health_index_up = 2131034248;
  public static final int view_lien;
  public static final int view_maright = 2131034541;
  public static final int visible = 2131034125;
  public static final int waitText = 2131034634;
  public static final int waitTime;
  public static final int webview = 2131034299;
  public static final int wechat_circle = 2131034221;
  public static final int wenjuan_list = 2131034898;
  public static final int wheelView;
  public static final int workDetail = 2131034392;
  public static final int xinLiRiskProfile = 2131034891;
  /**
   * Every xlistview field except xlistview_header_text (2131034952) is a blank final. The footer
   * fields take 948–950, the header content, text, hint, time, arrow and progressbar take 951–956,
   * and the header_pro fields take 957–961. xlistview_header_pro_time, at 961, holds the highest
   * value in the class.
   */
  public static final int xlistview_footer_content;
  public static final int xlistview_footer_hint_textview;
  public static final int xlistview_footer_progressbar;
  public static final int xlistview_header_arrow;
  public static final int xlistview_header_content;
  public static final int xlistview_header_hint_textview;
  public static final int xlistview_header_pro_arrow;
  public static final int xlistview_header_pro_content;
  public static final int xlistview_header_pro_hint_textview;
  public static final int xlistview_header_pro_progressbar;
  public static final int xlistview_header_pro_time;
  public static final int xlistview_header_progressbar;
  public static final int xlistview_header_text = 2131034952;
  public static final int xlistview_header_time;
  public static final int yes;
  public static final int yesLayout;

  /**
   * Assigns each blank final declared above exactly once; javac rejects the class if any is left
   * unassigned or assigned twice, so a new field declared without an initializer needs a line
   * here. The block runs once, during class initialization. Each statement stores a literal, so
   * their order among themselves has no effect.
   */
  static
  {
    // The assignments follow name order like the declarations, not value order. advertisement gets
    // 2131034633, and age, right after it, gets 2131034374.
    advertisement = 2131034633;
    age = 2131034374;
    all_earying = 2131034666;
    all_product_layout = 2131034251;
    android_list = 2131034169;
    bank_img = 2131034644;
    bank_product_title = 2131034139;
    bank_text = 2131034645;
    boy = 2131034204;
    boyLayout = 2131034203;
    btn_best_product = 2131034779;
    btn_nest_product = 2131034780;
    btn_prediction_product = 2131034610;
    btn_prediction_recommend = 2131034609;
    btn_save_plan = 2131034611;
    btn_select_product = 2131034338;
    cancelEdit = 2131034561;
    cancelLayout = 2131034189;
    cardDay1 = 2131034923;
    cardDay2 = 2131034924;
    cardDay3 = 2131034925;
    cardDay4 = 2131034926;
    cardDay5 = 2131034927;
    cardDay6 = 2131034928;
    cardDay7 = 2131034929;
    cardGrid = 2131034930;
    cardTitle = 2131034921;
    cellshow = 2131034920;
    chart = 2131034148;
    chartTitle = 2131034795;
    choosePhotoLayout = 2131034193;
    click_LinearLayout = 2131034420;
    commen_dialog_btn_cacle = 2131034175;
    commen_dialog_btn_sure = 2131034176;
    commen_dialog_edit = 2131034174;
    commen_dialog_text = 2131034173;
    content = 2131034796;
    datepicker = 2131034179;
    datepicker_sure = 2131034177;
    datepicker_text = 2131034178;
    decrement = 2131034943;
    delect = 2131034218;
    dialog = 2131034170;
    expand_collapse = 2131034115;
    expandable_text = 2131034114;
    fragment_button_left = 2131034603;
    fragment_button_left_layout = 2131034602;
    fragment_button_ok_layout = 2131034606;
    fragment_button_right_layout = 2131034604;
    fragment_diagnosis_desc = 2131034163;
    fragment_diagnosis_value = 2131034164;
    fragment_fengxianpingce_reset = 2131034419;
    frgment_tomannage_finance_btn = 2131034250;
    fund_ratingBar = 2131034277;
    getcode_button = 2131034628;
    girl = 2131034206;
    girlLayout = 2131034205;
    gistView = 2131034207;
    grid_bank = 2131034903;
    headPortraitCancelLayout = 2131034195;
    id_color = 2131034797;
    id_describle = 2131034798;
    id_precentValue = 2131034799;
    id_value = 2131034800;
    img = 2131034208;
    img_add = 2131034639;
    img_certificate = 2131034323;
    img_circle = 2131034673;
    img_head = 2131034656;
    img_infomation = 2131034663;
    img_plan_tx = 2131034661;
    img_ranking = 2131034662;
    img_tx = 2131034319;
    increment = 2131034941;
    indicator = 2131034288;
    item_checkbox = 2131034655;
    item_product_oneyeare_earningss = 2131034651;
    layout_accout = 2131034695;
    layout_accout_set = 2131034264;
    layout_accout_warn = 2131034832;
    layout_all_earying = 2131034725;
    layout_all_product = 2131034225;
    layout_all_property = 2131034727;
    layout_attation = 2131034321;
    layout_bank = 2131034902;
    layout_bank_finance = 2131034808;
    layout_barkgroud = 2131034674;
    layout_call_phone = 2131034329;
    layout_call_sms = 2131034331;
    layout_cost = 2131034747;
    layout_debat = 2131034741;
    layout_eare = 2131034130;
    layout_exceed = 2131034732;
    layout_fund = 2131034127;
    layout_income = 2131034744;
    layout_infomation = 2131034702;
    layout_infomation_two = 2131034703;
    layout_more = 2131034701;
    layout_msm = 2131034256;
    layout_one = 2131034708;
    layout_product = 2131034698;
    layout_product_warn = 2131034834;
    layout_property = 2131034738;
    layout_qq = 2131034257;
    layout_ranking = 2131034649;
    layout_show_finance_info = 2131034886;
    layout_show_questionnaireControl_info = 2131034900;
    layout_time = 2131034236;
    layout_title = 2131034520;
    layout_two = 2131034713;
    layout_type = 2131034730;
    layout_under = 2131034734;
    layout_userinfo_person_head_portrait = 2131034302;
    layout_userinfo_person_name = 2131034305;
    layout_userinfo_person_sex = 2131034309;
    layout_userinfo_person_yearIncome = 2131034316;
    layout_wechat = 2131034258;
    load_more_bar = 2131034783;
    load_more_layout = 2131034782;
    load_more_text = 2131034784;
    login_check_auto = 2131034621;
    login_find_password = 2131034620;
    login_login = 2131034622;
    login_name_del = 2131034617;
    login_password_del = 2131034619;
    login_register = 2131034623;
    no = 2131034217;
    noLayout = 2131034216;
    no_result_content = 2131034545;
    np_date = 2131034944;
    np_hour = 2131034945;
    np_minute = 2131034946;
    null_pager = 2131034172;
    numberpicker_input = 2131034942;
    opView = 2131034156;
    password_submit = 2131034626;
    product_invest_cycle = 2131034647;
    product_name = 2131034677;
    product_netvalue = 2131034668;
    product_oneyeare_earnings = 2131034143;
    product_oneyeare_earningss = 2131034646;
    product_title = 2131034142;
    product_yestday_earnings = 2131034667;
    productorsnum = 2131034255;
    profile_image_ok = 2131034736;
    profile_ok = 2131034411;
    profitabilityTypeName = 2131034140;
    profole_return = 2131034906;
    programme_list_headimg = 2131034503;
    province = 2131034947;
    provincepicker = 2131034199;
    provincepicker_sure = 2131034197;
    provincepicker_text = 2131034198;
    ptr_classic_header_rotate_view = 2131034939;
    ptr_classic_header_rotate_view_header_last_update = 2131034938;
    ptr_classic_header_rotate_view_header_title = 2131034937;
    ptr_classic_header_rotate_view_progressbar = 2131034940;
    pull_to_refresh_image = 2131034916;
    pull_to_refresh_progress = 2131034918;
    pull_to_refresh_text = 2131034917;
    radio_bank = 2131034337;
    radio_funds = 2131034336;
    radio_onemouth = 2131034284;
    radio_sixmouth = 2131034286;
    radio_threemouth = 2131034285;
    recipe_seekbar = 2131034684;
    register_submit = 2131034615;
    rist_balance = 2131034819;
    rist_break_even = 2131034817;
    rist_increase = 2131034820;
    rist_next = 2131034519;
    rist_radicalness = 2131034821;
    rist_steady = 2131034818;
    searchButton = 2131034543;
    searchContent = 2131034542;
    searchEdit = 2131034560;
    searchLayout = 2131034822;
    seekbar_treasure_invest = 2131034827;
    seekbar_treasure_tager = 2131034825;
    seekbar_treasure_time = 2131034831;
    select_box = 2131034141;
    select_delete = 2131034679;
    shareResultImage = 2131034630;
    shareResultText = 2131034631;
    sidrbar = 2131034171;
    takePhotoLayout = 2131034191;
    text1 = 2131034152;
    text_all_property = 2131034665;
    text_bank_eare = 2131034648;
    text_condition = 2131034675;
    text_day = 2131034676;
    text_describle = 2131034664;
    text_eare = 2131034328;
    text_earing = 2131034240;
    text_name = 2131034657;
    text_number = 2131034327;
    text_number_one = 2131034641;
    text_ranking = 2131034650;
    text_roganize = 2131034660;
    text_succss = 2131034505;
    text_time = 2131034296;
    text_title = 2131034504;
    text_title_one = 2131034643;
    text_treasure_funds = 2131034683;
    text_treasure_title = 2131034681;
    text_type = 2131034638;
    text_yearearing_one = 2131034642;
    title = 2131034209;
    toast_text = 2131034904;
    topLine = 2131034162;
    txt_contant_name = 2131034320;
    txt_contant_number = 2131034654;
    txt_title_name = 2131034653;
    type = 2131034514;
    typepicker = 2131034202;
    typepicker_sure = 2131034200;
    typepicker_text = 2131034201;
    version = 2131034637;
    view_lien = 2131034652;
    viewpage = 2131034287;
    waitTime = 2131034635;
    wheelView = 2131034220;
    xlistview_footer_content = 2131034948;
    xlistview_footer_hint_textview = 2131034950;
    xlistview_footer_progressbar = 2131034949;
    xlistview_header_arrow = 2131034955;
    xlistview_header_content = 2131034951;
    xlistview_header_hint_textview = 2131034953;
    xlistview_header_pro_arrow = 2131034958;
    xlistview_header_pro_content = 2131034957;
    xlistview_header_pro_hint_textview = 2131034960;
    xlistview_header_pro_progressbar = 2131034959;
    xlistview_header_pro_time = 2131034961;
    xlistview_header_progressbar = 2131034956;
    xlistview_header_time = 2131034954;
    yes = 2131034215;
    yesLayout = 2131034214;
  }
}
