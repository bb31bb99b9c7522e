package com.lansafen.ymapps.android.admin;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int abort_100 = 2130837504;
        public static final int address_black = 2130837505;
        public static final int alert_80 = 2130837506;
        public static final int alert_demo = 2130837507;
        public static final int apply_100 = 2130837508;
        public static final int back_button = 2130837509;
        public static final int background_blue_violet = 2130837510;
        public static final int background_dark_violet = 2130837511;
        public static final int background_dark_violet_blue = 2130837512;
        public static final int background_gal_1 = 2130837513;
        public static final int contact_us_icon = 2130837514;
        public static final int contact_us_small = 2130837515;
        public static final int contact_us_small_1 = 2130837516;
        public static final int contactus = 2130837517;
        public static final int delete_100 = 2130837518;
        public static final int delivered_100 = 2130837519;
        public static final int delivered_half_round_100 = 2130837520;
        public static final int demo = 2130837521;
        public static final int demo_50 = 2130837522;
        public static final int demo_60 = 2130837523;
        public static final int error = 2130837524;
        public static final int graph_1 = 2130837525;
        public static final int home = 2130837526;
        public static final int ic_launcher = 2130837527;
        public static final int listview_image = 2130837528;
        public static final int logo_ymapps = 2130837529;
        public static final int logo_ymapps_transparent = 2130837530;
        public static final int logo_ymapps_white = 2130837531;
        public static final int modem = 2130837532;
        public static final int order_to_be_ready_100 = 2130837533;
        public static final int promocode_1_130 = 2130837534;
        public static final int promocode_1_90 = 2130837535;
        public static final int received_100 = 2130837536;
        public static final int refresh_button = 2130837537;
        public static final int report_icon = 2130837538;
        public static final int schedule_icon = 2130837539;
        public static final int transbg = 2130837540;
        public static final int transbgblue = 2130837541;
        public static final int transbggreen = 2130837542;
        public static final int transbggreen_button = 2130837543;
        public static final int transbglight = 2130837544;
        public static final int transbgred = 2130837545;
        public static final int transbgred_copy_arrow_round = 2130837546;
        public static final int transbgyellow = 2130837547;
        public static final int transbgyellow_arrow_round = 2130837548;
        public static final int transbgyellow_round_10_2 = 2130837549;
        public static final int turn_off = 2130837550;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
    }

    public static final class color {
        public static final int black = 2131492864;
        public static final int darkgray = 2131492865;
        public static final int green_new = 2131492866;
        public static final int red_new = 2131492867;
        public static final int white = 2131492868;
    }

    public static final class bool {
        public static final int ga_autoActivityTracking = 2131165184;
        public static final int ga_reportUncaughtExceptions = 2131165185;
    }

    public static final class array {
        public static final int DiscountType = 2131427328;
    }

    public static final class anim {
        public static final int right_slide_in = 2131034112;
        public static final int right_slide_out = 2131034113;
        public static final int slide_out_down = 2131034114;
        public static final int slide_up_dialog = 2131034115;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class raw {
        public static final int household038 = 2131099648;
    }

    public static final class layout {
        public static final int contact_us = 2130968576;
        public static final int contact_us_1 = 2130968577;
        public static final int detail_order_view_1 = 2130968578;
        public static final int detail_order_view_2 = 2130968579;
        public static final int list_item = 2130968580;
        public static final int list_item_order = 2130968581;
        public static final int login_screen = 2130968582;
        public static final int no_order = 2130968583;
        public static final int notification = 2130968584;
        public static final int order_status_type = 2130968585;
        public static final int order_to_be_ready_list = 2130968586;
        public static final int orders_pending_list = 2130968587;
        public static final int orders_received_list = 2130968588;
        public static final int orders_successfully_delivered_list = 2130968589;
        public static final int promo_code = 2130968590;
        public static final int promo_code_detail = 2130968591;
        public static final int report_cancelled = 2130968592;
        public static final int report_completed1 = 2130968593;
        public static final int report_pending = 2130968594;
        public static final int report_type = 2130968595;
        public static final int restaurant_home_screen = 2130968596;
        public static final int scheduling_orders = 2130968597;
        public static final int select_restaurant = 2130968598;
        public static final int service_unavailable = 2130968599;
        public static final int session_expired = 2130968600;
        public static final int spinner_item = 2130968601;
        public static final int splashscreen = 2130968602;
    }

    public static final class id {
        public static final int LayoutOrdersReceived = 2131624078;
        public static final int LayoutOrdersToBeReady = 2131624074;
        public static final int LayoutPendingOrders = 2131624083;
        public static final int LayoutSuccessfullyDelivered = 2131624080;
        public static final int LinearLayout2 = 2131624062;
        public static final int TextView04 = 2131624047;
        public static final int TextView05 = 2131624048;
        public static final int TextView06 = 2131624049;
        public static final int TextView07 = 2131624050;
        public static final int TextView08 = 2131624051;
        public static final int action_settings = 2131624090;
        public static final int areaName = 2131624069;
        public static final int back = 2131624067;
        public static final int btnCancel = 2131623998;
        public static final int btnCancelPromoCode = 2131624039;
        public static final int btnContactUs = 2131624063;
        public static final int btnDemo = 2131623972;
        public static final int btnExit = 2131624089;
        public static final int btnLogin = 2131623970;
        public static final int btnReport = 2131624065;
        public static final int btnRestaurantCompanyList = 2131624012;
        public static final int btnSave = 2131623997;
        public static final int btnSavePromoCode = 2131624038;
        public static final int btnSchedule = 2131624072;
        public static final int cancelledOrders = 2131624061;
        public static final int completedOrders = 2131624064;
        public static final int contactUs = 2131623971;
        public static final int edtDiscountValue = 2131624021;
        public static final int edtEmailId = 2131624036;
        public static final int edtMaximumDiscAllowed = 2131624034;
        public static final int edtMaximumLimit = 2131624031;
        public static final int edtMinimumLimit = 2131624028;
        public static final int edtPassword = 2131623969;
        public static final int edtPromoCodeValue = 2131624016;
        public static final int edtUserName = 2131623967;
        public static final int edtValidFrom = 2131624023;
        public static final int edtValidTo = 2131624025;
        public static final int gas_station = 2131624075;
        public static final int home = 2131623937;
        public static final int ibYmapps = 2131623942;
        public static final int image = 2131623974;
        public static final int imageView1 = 2131623938;
        public static final int imageView2 = 2131623941;
        public static final int imageView3 = 2131624076;
        public static final int imageView4 = 2131624079;
        public static final int imageView5 = 2131624081;
        public static final int imageView6 = 2131624084;
        public static final int ivGraphImage = 2131624044;
        public static final int ivHomeBack = 2131624068;
        public static final int ivUser = 2131623968;
        public static final int layoutApplyOnCompany = 2131624007;
        public static final int layoutAvailablePromoCode = 2131624042;
        public static final int layoutCompanyName = 2131624013;
        public static final int layoutDiscountType = 2131624017;
        public static final int layoutDiscountValue = 2131624015;
        public static final int layoutDiscountValue1 = 2131624019;
        public static final int layoutEmailId = 2131624035;
        public static final int layoutGeneratePromoCode = 2131624041;
        public static final int layoutMaxDiscountAllowed = 2131624032;
        public static final int layoutMaximumLimit = 2131624029;
        public static final int layoutMinimumLimit = 2131624026;
        public static final int layoutRefreshButton = 2131624086;
        public static final int layoutSaveOrCancelButton = 2131624037;
        public static final int layoutSelectCompany = 2131624011;
        public static final int layoutValidFrom = 2131624022;
        public static final int layoutValidTo = 2131624024;
        public static final int linearLayout1 = 2131623936;
        public static final int linearLayout2 = 2131623965;
        public static final int linearLayout3 = 2131623966;
        public static final int linearLayout4 = 2131623999;
        public static final int linearLayout5 = 2131624000;
        public static final int linearLayout6 = 2131624002;
        public static final int linearLayout7 = 2131624077;
        public static final int linearLayout8 = 2131624082;
        public static final int listPromoCodeDetail = 2131624040;
        public static final int listView = 2131624085;
        public static final int listViewOrdersPending = 2131624004;
        public static final int listViewReady = 2131624003;
        public static final int listViewReceived = 2131624005;
        public static final int listViewSuccess = 2131624006;
        public static final int logOut = 2131624070;
        public static final int logout = 2131623940;
        public static final int mainLayout = 2131623945;
        public static final int message = 2131623976;
        public static final int pendingOrders = 2131624059;
        public static final int pendingOrders1 = 2131624060;
        public static final int pendingOrdersimg = 2131624066;
        public static final int rbCancelled = 2131623996;
        public static final int rbConfirmed = 2131623980;
        public static final int rbDeliveredOrPickUp = 2131623992;
        public static final int rbDispatched = 2131623988;
        public static final int rbInKitchen = 2131623982;
        public static final int rbInProcess = 2131623978;
        public static final int rbInTransit = 2131623990;
        public static final int rbProcessing = 2131623984;
        public static final int rbPromoOnCompanyNo = 2131624010;
        public static final int rbPromoOnCompanyYes = 2131624009;
        public static final int rbReadyForDispatched = 2131623986;
        public static final int rbReversed = 2131623994;
        public static final int report = 2131624073;
        public static final int rgPromoTypesOnCompany = 2131624008;
        public static final int rgStatusType = 2131623977;
        public static final int schedule = 2131624071;
        public static final int spinnerDiscType = 2131624018;
        public static final int tableRow1 = 2131624046;
        public static final int tb1 = 2131624045;
        public static final int textView1 = 2131624087;
        public static final int textView2 = 2131624088;
        public static final int title = 2131623975;
        public static final int toptitle = 2131623939;
        public static final int txt1 = 2131623979;
        public static final int txt2 = 2131623981;
        public static final int txt3 = 2131623983;
        public static final int txt4 = 2131623985;
        public static final int txt5 = 2131623987;
        public static final int txt6 = 2131623989;
        public static final int txt7 = 2131623991;
        public static final int txt8 = 2131623993;
        public static final int txt9 = 2131623995;
        public static final int txtAddressText = 2131623946;
        public static final int txtAmountRupee = 2131623957;
        public static final int txtAmt = 2131623960;
        public static final int txtAmtCurrent = 2131624055;
        public static final int txtAmtMonth = 2131624057;
        public static final int txtAmtWeek = 2131624056;
        public static final int txtAreaName = 2131623964;
        public static final int txtAvailablePromoCode = 2131624043;
        public static final int txtCustAddress = 2131623956;
        public static final int txtCustEmailId = 2131623954;
        public static final int txtCustMobileNo = 2131623953;
        public static final int txtCustomerName = 2131623947;
        public static final int txtData = 2131624058;
        public static final int txtDateToBeReady = 2131623962;
        public static final int txtDelPickUp = 2131623955;
        public static final int txtDiscAmt = 2131623951;
        public static final int txtDiscountValueForPerOrRs = 2131624020;
        public static final int txtEmail2 = 2131623944;
        public static final int txtInvoiceNo = 2131623948;
        public static final int txtItemName = 2131623958;
        public static final int txtLocName = 2131623963;
        public static final int txtMaxDiscountAllowed = 2131624033;
        public static final int txtMaximumLimit = 2131624030;
        public static final int txtMessage = 2131623973;
        public static final int txtMinimumLimit = 2131624027;
        public static final int txtNetTotal = 2131623952;
        public static final int txtNetTotalRupee = 2131624001;
        public static final int txtNo2 = 2131623943;
        public static final int txtOrderDate = 2131623961;
        public static final int txtQty = 2131623959;
        public static final int txtQtyCurrent = 2131624052;
        public static final int txtQtyMonth = 2131624054;
        public static final int txtQtyWeek = 2131624053;
        public static final int txtSingleRestaurantName = 2131624014;
        public static final int txtSubTotal = 2131623949;
        public static final int txtTaxAmount = 2131623950;
    }

    public static final class string {
        public static final int Amount = 2131230721;
        public static final int Amount1 = 2131230722;
        public static final int CompanyList = 2131230723;
        public static final int CustomerName = 2131230724;
        public static final int DiscountType = 2131230725;
        public static final int InvoiceNo = 2131230726;
        public static final int NetTotal = 2131230727;
        public static final int Rs = 2131230728;
        public static final int SelectRes = 2131230729;
        public static final int action_settings = 2131230730;
        public static final int app_name = 2131230731;
        public static final int dialog_message = 2131230732;
        public static final int ga_trackingId = 2131230720;
        public static final int hello_world = 2131230733;
        public static final int title_activity_coming_soon = 2131230734;
    }

    public static final class style {
        public static final int DialogAnimation = 2131296256;
        public static final int DialogSlideAnim = 2131296257;
    }

    public static final class menu {
        public static final int coming_soon = 2131558400;
    }
}
