/*
 * Maps Android layout resource ids to binding classes and back, for the androidx data binding
 * runtime that calls this DataBinderMapper subclass. A layout resource id is first turned into a
 * small dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that range
 * into blocks of fifty and hands each block to its own switch method, which checks the root view's
 * tag and constructs the matching binding. Two nested holder classes serve the reverse directions:
 * InnerLayoutIdLookup turns a tag string back into a resource id for getLayoutId, and
 * InnerBrLookup turns a numeric binding-variable id into its name for convertBrIdToString. All
 * tables are static and filled once in static initialisers, so instances carry no state of their
 * own.
 */
package com.zenbenex.beeman;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbenex.beeman.databinding.ActivityAboutAppBindingImpl;
import com.zenbenex.beeman.databinding.ActivityAccountKnowledgeBindingImpl;
import com.zenbenex.beeman.databinding.ActivityAccountKnowledgeNewBindingImpl;
import com.zenbenex.beeman.databinding.ActivityBeemanTypeBindingImpl;
import com.zenbenex.beeman.databinding.ActivityBlackDetailBindingImpl;
import com.zenbenex.beeman.databinding.ActivityCashBindingImpl;
import com.zenbenex.beeman.databinding.ActivityCashDetailBindingImpl;
import com.zenbenex.beeman.databinding.ActivityCashFinishBindingImpl;
import com.zenbenex.beeman.databinding.ActivityChangeAccountBindingImpl;
import com.zenbenex.beeman.databinding.ActivityChangePassBindingImpl;
import com.zenbenex.beeman.databinding.ActivityChatBindingImpl;
import com.zenbenex.beeman.databinding.ActivityDetailBindingImpl;
import com.zenbenex.beeman.databinding.ActivityFindBindingImpl;
import com.zenbenex.beeman.databinding.ActivityFindNewBindingImpl;
import com.zenbenex.beeman.databinding.ActivityFindShopBindingImpl;
import com.zenbenex.beeman.databinding.ActivityFindShopDetailBindingImpl;
import com.zenbenex.beeman.databinding.ActivityForgetPwdBindingImpl;
import com.zenbenex.beeman.databinding.ActivityHelpBindingImpl;
import com.zenbenex.beeman.databinding.ActivityHelpCenterBindingImpl;
import com.zenbenex.beeman.databinding.ActivityIdentifyResultBindingImpl;
import com.zenbenex.beeman.databinding.ActivityListBindingImpl;
import com.zenbenex.beeman.databinding.ActivityLocationBindingImpl;
import com.zenbenex.beeman.databinding.ActivityLoginBindingImpl;
import com.zenbenex.beeman.databinding.ActivityLoginNewBindingImpl;
import com.zenbenex.beeman.databinding.ActivityMainBindingImpl;
import com.zenbenex.beeman.databinding.ActivityModifyPwdResultBindingImpl;
import com.zenbenex.beeman.databinding.ActivityMyAccountBindingImpl;
import com.zenbenex.beeman.databinding.ActivityMyBlackListBindingImpl;
import com.zenbenex.beeman.databinding.ActivityMyMoneyBindingImpl;
import com.zenbenex.beeman.databinding.ActivityMyRecommendBindingImpl;
import com.zenbenex.beeman.databinding.ActivityNavigationBindingImpl;
import com.zenbenex.beeman.databinding.ActivityOrderDetailBindingImpl;
import com.zenbenex.beeman.databinding.ActivityOrderDetailNewBindingImpl;
import com.zenbenex.beeman.databinding.ActivityRegistBindingImpl;
import com.zenbenex.beeman.databinding.ActivityRegistInfo1BindingImpl;
import com.zenbenex.beeman.databinding.ActivityRegistInfo2BindingImpl;
import com.zenbenex.beeman.databinding.ActivityReportChatBindingImpl;
import com.zenbenex.beeman.databinding.ActivitySelectPositionBindingImpl;
import com.zenbenex.beeman.databinding.ActivitySettingBindingImpl;
import com.zenbenex.beeman.databinding.ActivitySettleBindingImpl;
import com.zenbenex.beeman.databinding.ActivityShopMapBindingImpl;
import com.zenbenex.beeman.databinding.ActivitySplashBindingImpl;
import com.zenbenex.beeman.databinding.ActivityUserInfoBindingImpl;
import com.zenbenex.beeman.databinding.FragmentBaseListBindingImpl;
import com.zenbenex.beeman.databinding.FragmentMainBindingImpl;
import com.zenbenex.beeman.databinding.FragmentMineBindingImpl;
import com.zenbenex.beeman.databinding.FragmentMoneyBindingImpl;
import com.zenbenex.beeman.databinding.FragmentMoneyNewBindingImpl;
import com.zenbenex.beeman.databinding.FragmentOrderListBindingImpl;
import com.zenbenex.beeman.databinding.FragmentOrderNewBindingImpl;
import com.zenbenex.beeman.databinding.FragmentSquareBindingImpl;
import com.zenbenex.beeman.databinding.LayoutCancelReasonBindingImpl;
import com.zenbenex.beeman.databinding.LayoutCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup answers 0 or null for a layout, tag or id it does not know, rather than throwing.
 * Exceptions are kept for known layouts whose view has no tag or carries a different tag from the
 * one expected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 53 with no gaps, in the same order as the static block and the
   * switch cases. 0 is never used, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTKNOWLEDGE = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTKNOWLEDGENEW = 3;

  private static final int LAYOUT_ACTIVITYBEEMANTYPE = 4;

  private static final int LAYOUT_ACTIVITYBLACKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCASH = 6;

  private static final int LAYOUT_ACTIVITYCASHDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCASHFINISH = 8;

  private static final int LAYOUT_ACTIVITYCHANGEACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASS = 10;

  private static final int LAYOUT_ACTIVITYCHAT = 11;

  private static final int LAYOUT_ACTIVITYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYFIND = 13;

  private static final int LAYOUT_ACTIVITYFINDNEW = 14;

  private static final int LAYOUT_ACTIVITYFINDSHOP = 15;

  private static final int LAYOUT_ACTIVITYFINDSHOPDETAIL = 16;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 17;

  private static final int LAYOUT_ACTIVITYHELP = 18;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 19;

  private static final int LAYOUT_ACTIVITYIDENTIFYRESULT = 20;

  private static final int LAYOUT_ACTIVITYLIST = 21;

  private static final int LAYOUT_ACTIVITYLOCATION = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMODIFYPWDRESULT = 26;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 27;

  private static final int LAYOUT_ACTIVITYMYBLACKLIST = 28;

  private static final int LAYOUT_ACTIVITYMYMONEY = 29;

  private static final int LAYOUT_ACTIVITYMYRECOMMEND = 30;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 31;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 32;

  private static final int LAYOUT_ACTIVITYORDERDETAILNEW = 33;

  private static final int LAYOUT_ACTIVITYREGIST = 34;

  private static final int LAYOUT_ACTIVITYREGISTINFO1 = 35;

  private static final int LAYOUT_ACTIVITYREGISTINFO2 = 36;

  private static final int LAYOUT_ACTIVITYREPORTCHAT = 37;

  private static final int LAYOUT_ACTIVITYSELECTPOSITION = 38;

  private static final int LAYOUT_ACTIVITYSETTING = 39;

  private static final int LAYOUT_ACTIVITYSETTLE = 40;

  private static final int LAYOUT_ACTIVITYSHOPMAP = 41;

  private static final int LAYOUT_ACTIVITYSPLASH = 42;

  private static final int LAYOUT_ACTIVITYUSERINFO = 43;

  /**
   * Fragment layouts continue the same numbering at 44. The block of fifty an id falls in decides
   * which switch method builds it, not whether the layout is an activity or a fragment.
   */
  private static final int LAYOUT_FRAGMENTBASELIST = 44;

  private static final int LAYOUT_FRAGMENTMAIN = 45;

  private static final int LAYOUT_FRAGMENTMINE = 46;

  private static final int LAYOUT_FRAGMENTMONEY = 47;

  private static final int LAYOUT_FRAGMENTMONEYNEW = 48;

  private static final int LAYOUT_FRAGMENTORDERLIST = 49;

  /**
   * 50 is the last id in the first block: (50 - 1) / 50 is 0, so this layout is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTORDERNEW = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 is 1, so this id and the two after it are built in
   * internalGetViewDataBinding1. Renumbering a layout across this boundary means moving its case
   * to the other switch method as well.
   */
  private static final int LAYOUT_FRAGMENTSQUARE = 51;

  private static final int LAYOUT_LAYOUTCANCELREASON = 52;

  /**
   * 53 is the highest id and matches the capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Adding a layout takes four changes: a new constant, a put in the
   * static block below, a put in InnerLayoutIdLookup, and a case in the switch method for its
   * block.
   */
  private static final int LAYOUT_LAYOUTCOMMENT = 53;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. A SparseIntArray keeps the
   * int keys and values unboxed, and its initial capacity of 53 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // resource id must appear at most once, since a second put with the same key silently replaces
    // the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_knowledge, LAYOUT_ACTIVITYACCOUNTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_knowledge_new, LAYOUT_ACTIVITYACCOUNTKNOWLEDGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beeman_type, LAYOUT_ACTIVITYBEEMANTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_detail, LAYOUT_ACTIVITYBLACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_detail, LAYOUT_ACTIVITYCASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_finish, LAYOUT_ACTIVITYCASHFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_account, LAYOUT_ACTIVITYCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find, LAYOUT_ACTIVITYFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_new, LAYOUT_ACTIVITYFINDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_shop, LAYOUT_ACTIVITYFINDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_shop_detail, LAYOUT_ACTIVITYFINDSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_result, LAYOUT_ACTIVITYIDENTIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd_result, LAYOUT_ACTIVITYMODIFYPWDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_black_list, LAYOUT_ACTIVITYMYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_money, LAYOUT_ACTIVITYMYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_recommend, LAYOUT_ACTIVITYMYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_new, LAYOUT_ACTIVITYORDERDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_info1, LAYOUT_ACTIVITYREGISTINFO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_info2, LAYOUT_ACTIVITYREGISTINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_chat, LAYOUT_ACTIVITYREPORTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_position, LAYOUT_ACTIVITYSELECTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle, LAYOUT_ACTIVITYSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_map, LAYOUT_ACTIVITYSHOPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money, LAYOUT_FRAGMENTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_new, LAYOUT_FRAGMENTMONEYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_new, LAYOUT_FRAGMENTORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_reason, LAYOUT_LAYOUTCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment, LAYOUT_LAYOUTCOMMENT);
  }

  /**
   * Builds bindings for internal ids 1 to 50. getDataBinder has already rejected a null tag, so
   * each case only compares the tag to the exact string expected for its layout. equals is called
   * on the string literal, so a tag that is not a String, or is a String with any other text,
   * fails the test and reaches the throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: activity_about_app has internal id 1, so a view whose tag is exactly
      // layout/activity_about_app_0 gets a new ActivityAboutAppBindingImpl built from that view
      // and the given component.
      case  LAYOUT_ACTIVITYABOUTAPP: {
        if ("layout/activity_about_app_0".equals(tag)) {
          return new ActivityAboutAppBindingImpl(component, view);
        }
        // Throwing here, instead of falling through to null, tells the caller that the layout id
        // was recognised but the view's tag does not match it. The message includes the received
        // tag to make the mismatch visible.
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTKNOWLEDGE: {
        if ("layout/activity_account_knowledge_0".equals(tag)) {
          return new ActivityAccountKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTKNOWLEDGENEW: {
        if ("layout/activity_account_knowledge_new_0".equals(tag)) {
          return new ActivityAccountKnowledgeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_knowledge_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEEMANTYPE: {
        if ("layout/activity_beeman_type_0".equals(tag)) {
          return new ActivityBeemanTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beeman_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKDETAIL: {
        if ("layout/activity_black_detail_0".equals(tag)) {
          return new ActivityBlackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASH: {
        if ("layout/activity_cash_0".equals(tag)) {
          return new ActivityCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHDETAIL: {
        if ("layout/activity_cash_detail_0".equals(tag)) {
          return new ActivityCashDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHFINISH: {
        if ("layout/activity_cash_finish_0".equals(tag)) {
          return new ActivityCashFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEACCOUNT: {
        if ("layout/activity_change_account_0".equals(tag)) {
          return new ActivityChangeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASS: {
        if ("layout/activity_change_pass_0".equals(tag)) {
          return new ActivityChangePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIND: {
        if ("layout/activity_find_0".equals(tag)) {
          return new ActivityFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDNEW: {
        if ("layout/activity_find_new_0".equals(tag)) {
          return new ActivityFindNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDSHOP: {
        if ("layout/activity_find_shop_0".equals(tag)) {
          return new ActivityFindShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDSHOPDETAIL: {
        if ("layout/activity_find_shop_detail_0".equals(tag)) {
          return new ActivityFindShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFYRESULT: {
        if ("layout/activity_identify_result_0".equals(tag)) {
          return new ActivityIdentifyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      // activity_login and activity_login_new are separate layouts with ids 23 and 24 and separate
      // tags. The tag check keeps a view carrying one tag from being bound with the other layout's
      // class.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPWDRESULT: {
        if ("layout/activity_modify_pwd_result_0".equals(tag)) {
          return new ActivityModifyPwdResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBLACKLIST: {
        if ("layout/activity_my_black_list_0".equals(tag)) {
          return new ActivityMyBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMONEY: {
        if ("layout/activity_my_money_0".equals(tag)) {
          return new ActivityMyMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECOMMEND: {
        if ("layout/activity_my_recommend_0".equals(tag)) {
          return new ActivityMyRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATION: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILNEW: {
        if ("layout/activity_order_detail_new_0".equals(tag)) {
          return new ActivityOrderDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGIST: {
        if ("layout/activity_regist_0".equals(tag)) {
          return new ActivityRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
      }
      // activity_regist_info1 and activity_regist_info2 differ only in their digit, so their tags
      // differ only there too. Each case accepts only its own tag and throws on the other's.
      case  LAYOUT_ACTIVITYREGISTINFO1: {
        if ("layout/activity_regist_info1_0".equals(tag)) {
          return new ActivityRegistInfo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist_info1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTINFO2: {
        if ("layout/activity_regist_info2_0".equals(tag)) {
          return new ActivityRegistInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTCHAT: {
        if ("layout/activity_report_chat_0".equals(tag)) {
          return new ActivityReportChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPOSITION: {
        if ("layout/activity_select_position_0".equals(tag)) {
          return new ActivitySelectPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLE: {
        if ("layout/activity_settle_0".equals(tag)) {
          return new ActivitySettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMAP: {
        if ("layout/activity_shop_map_0".equals(tag)) {
          return new ActivityShopMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // The first fragment case, id 44, is handled exactly like the activity cases. This method
      // branches on internal id alone.
      case  LAYOUT_FRAGMENTBASELIST: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new FragmentBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEY: {
        if ("layout/fragment_money_0".equals(tag)) {
          return new FragmentMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEYNEW: {
        if ("layout/fragment_money_new_0".equals(tag)) {
          return new FragmentMoneyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this method can receive from getDataBinder, because ids 51 and
      // above are sent to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTORDERNEW: {
        if ("layout/fragment_order_new_0".equals(tag)) {
          return new FragmentOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_new is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder sends this method only ids 1 to 50,
    // and each of them has a case, so that path does not reach this line.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 53, the second block of fifty. It uses the same tag
   * check and the same throw on a mismatch as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTSQUARE: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCANCELREASON: {
        if ("layout/layout_cancel_reason_0".equals(tag)) {
          return new LayoutCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_reason is invalid. Received: " + tag);
      }
      // Id 53 closes the table. A layout given id 54 would also get its case in this method,
      // because (54 - 1) / 50 is still 1.
      case  LAYOUT_LAYOUTCOMMENT: {
        if ("layout/layout_comment_0".equals(tag)) {
          return new LayoutCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment is invalid. Received: " + tag);
      }
    }
    // As in the first block, each of ids 51 to 53 has a case, so calls from getDataBinder do not
    // reach this return.
    return null;
  }

  /**
   * Entry point for a layout with a single root view: it converts the resource id, checks the tag,
   * and picks the switch method by block. Worked example: R.layout.fragment_square looks up to 51,
   * and (51 - 1) / 50 is 1. internalGetViewDataBinding1 then checks for layout/fragment_square_0
   * and builds a FragmentSquareBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table comes back as 0, which is SparseIntArray's
    // default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are known layouts. For 0 this method skips every tag check and returns
    // null, so a layout this mapper does not know never makes it throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen switch method compares this same
      // object.
      final Object tag = view.getTag();
      if(tag == null) {
        // Known layout without a tag: there is nothing to compare with the expected string, so
        // this fails before any switch method runs.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids into blocks of fifty, so 1 to 50 give 0 and 51 to 100 give 1.
      // With ids up to 53 only these two cases occur. A quotient of 2 or more would match no case
      // and end in the null return below.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for a binding that spans several root views. Null or empty input returns null before
   * any lookup. For a known layout, the first view must carry a tag or this throws. After that
   * check every path returns null, so no binding is ever built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other views in the array are not examined.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as layout/activity_main_0 into
   * R.layout.activity_main. A null tag returns 0 at once, and so does any string not in the map,
   * so 0 is the single not-found answer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so its table is
    // built only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why the missing-key case
    // is checked before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding-variable id: for example, 13 gives phone and 0 gives
   * _all. Any id outside 0 to 22 gives null, which is SparseArray's default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on: the androidx base adapters mapper and the one in
   * com.chad.library. Each call builds new instances in a new list of capacity 2, so changing a
   * returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used only by convertBrIdToString. As a nested class, its table
   * is built the first time that method reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 equals the number of entries, ids 0 through 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Keys must match the numeric ids passed to convertBrIdToString. Id 0 maps to _all, and the
      // remaining names follow in alphabetical order, with each id one above the previous.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "category");
      sKeys.put(3, "confirm_password");
      sKeys.put(4, "contact_tel");
      sKeys.put(5, "create_time");
      sKeys.put(6, "data");
      sKeys.put(7, "detail");
      sKeys.put(8, "id_no");
      sKeys.put(9, "inviter_code");
      sKeys.put(10, "logininfo");
      sKeys.put(11, "name");
      sKeys.put(12, "password");
      sKeys.put(13, "phone");
      sKeys.put(14, "postage");
      sKeys.put(15, "shop_name");
      sKeys.put(16, "shop_phone");
      sKeys.put(17, "shop_title");
      sKeys.put(18, "sms_code");
      sKeys.put(19, "status_msg");
      sKeys.put(20, "ticket");
      sKeys.put(21, "title");
      // 22 is the highest id. A new binding-variable id needs its own put here with the matching
      // name, or convertBrIdToString returns null for it.
      sKeys.put(22, "username");
    }
  }

  /**
   * Holder for the tag-to-resource table read only by getLayoutId. It pairs each tag string with
   * the resource id whose switch case accepts that same string.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with boxed Integer values, since its keys are strings rather than ints. The
     * initial capacity given is 53, the number of layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key here must match, character for character, the string its switch case compares
      // against. Otherwise getLayoutId and getDataBinder would disagree on which tag belongs to
      // which layout.
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_account_knowledge_0", R.layout.activity_account_knowledge);
      sKeys.put("layout/activity_account_knowledge_new_0", R.layout.activity_account_knowledge_new);
      sKeys.put("layout/activity_beeman_type_0", R.layout.activity_beeman_type);
      sKeys.put("layout/activity_black_detail_0", R.layout.activity_black_detail);
      sKeys.put("layout/activity_cash_0", R.layout.activity_cash);
      sKeys.put("layout/activity_cash_detail_0", R.layout.activity_cash_detail);
      sKeys.put("layout/activity_cash_finish_0", R.layout.activity_cash_finish);
      sKeys.put("layout/activity_change_account_0", R.layout.activity_change_account);
      sKeys.put("layout/activity_change_pass_0", R.layout.activity_change_pass);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_find_0", R.layout.activity_find);
      sKeys.put("layout/activity_find_new_0", R.layout.activity_find_new);
      sKeys.put("layout/activity_find_shop_0", R.layout.activity_find_shop);
      sKeys.put("layout/activity_find_shop_detail_0", R.layout.activity_find_shop_detail);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_identify_result_0", R.layout.activity_identify_result);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_pwd_result_0", R.layout.activity_modify_pwd_result);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_my_black_list_0", R.layout.activity_my_black_list);
      sKeys.put("layout/activity_my_money_0", R.layout.activity_my_money);
      sKeys.put("layout/activity_my_recommend_0", R.layout.activity_my_recommend);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_detail_new_0", R.layout.activity_order_detail_new);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_regist_info1_0", R.layout.activity_regist_info1);
      sKeys.put("layout/activity_regist_info2_0", R.layout.activity_regist_info2);
      sKeys.put("layout/activity_report_chat_0", R.layout.activity_report_chat);
      sKeys.put("layout/activity_select_position_0", R.layout.activity_select_position);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_settle_0", R.layout.activity_settle);
      sKeys.put("layout/activity_shop_map_0", R.layout.activity_shop_map);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/fragment_base_list_0", R.layout.fragment_base_list);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_money_0", R.layout.fragment_money);
      sKeys.put("layout/fragment_money_new_0", R.layout.fragment_money_new);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_new_0", R.layout.fragment_order_new);
      // fragment_square and the two entries after it belong to the second switch block, but this
      // map is flat and has no block split.
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/layout_cancel_reason_0", R.layout.layout_cancel_reason);
      // Last of the 53 entries, matching LAYOUT_LAYOUTCOMMENT, the highest internal id.
      sKeys.put("layout/layout_comment_0", R.layout.layout_comment);
    }
  }
}
