/*
 * Turns a layout resource id plus its inflated root view into the matching binding object, and
 * answers the reverse questions of which layout a root tag belongs to and what a binding variable
 * id is called. The static block loads INTERNAL_LAYOUT_ID_LOOKUP with pairs from R.layout ids to
 * the local constants 1 to 41, and both getDataBinder overloads pass the incoming id through it
 * before switching on the result. Each case then requires the root view's tag to equal the string
 * "layout/<name>_0" for that layout before it builds the binding, so the tables and the switch
 * must list the same layouts with the same spellings. getLayoutId reads LayoutTagMap,
 * convertBrIdToString reads BrIdNames, and collectDependencies hands back six further mappers. All
 * tables are filled once when their class loads and are only read after that.
 */
package com.rensaren.xrx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.databinding.ActivityVestMainBindingImpl;
import com.rensaren.xrx.databinding.DialogAboutBindingImpl;
import com.rensaren.xrx.databinding.DialogAllFileManagerBindingImpl;
import com.rensaren.xrx.databinding.DialogDeviceBindingImpl;
import com.rensaren.xrx.databinding.DialogPermissionBindingImpl;
import com.rensaren.xrx.databinding.DialogProgressLayoutBindingImpl;
import com.rensaren.xrx.databinding.DialogRewardBindingImpl;
import com.rensaren.xrx.databinding.FileMamagerActivityBindingImpl;
import com.rensaren.xrx.databinding.FileTransferFragmentBindingImpl;
import com.rensaren.xrx.databinding.FragmentBatteryBindingImpl;
import com.rensaren.xrx.databinding.FragmentInfoBindingImpl;
import com.rensaren.xrx.databinding.FragmentRecordBindingImpl;
import com.rensaren.xrx.databinding.FragmentRecordDetailBindingImpl;
import com.rensaren.xrx.databinding.FragmentResultBindingImpl;
import com.rensaren.xrx.databinding.FragmentVestGuidePageBindingImpl;
import com.rensaren.xrx.databinding.FragmentVestHomeBindingImpl;
import com.rensaren.xrx.databinding.FragmentVestResultBindingImpl;
import com.rensaren.xrx.databinding.ItemDeviceBindingImpl;
import com.rensaren.xrx.databinding.ItemGuidePageBindingImpl;
import com.rensaren.xrx.databinding.ItemPriceBindingImpl;
import com.rensaren.xrx.databinding.ItemTransFileBindingImpl;
import com.rensaren.xrx.databinding.ItemTransRecordBindingImpl;
import com.rensaren.xrx.databinding.LayoutVestSplashBindingImpl;
import com.rensaren.xrx.databinding.MineItemBindingImpl;
import com.rensaren.xrx.databinding.PermissionItemMergeBindingImpl;
import com.rensaren.xrx.databinding.SelectFileFragmentBindingImpl;
import com.rensaren.xrx.databinding.SelectFileMergeBindingImpl;
import com.rensaren.xrx.databinding.SelectItemMergeBindingImpl;
import com.rensaren.xrx.databinding.VestCloneFragmentBindingImpl;
import com.rensaren.xrx.databinding.VestLoginActivityBindingImpl;
import com.rensaren.xrx.databinding.VestMineFragmentBindingImpl;
import com.rensaren.xrx.databinding.VestNewPhoneConnectActivityBindingImpl;
import com.rensaren.xrx.databinding.VestOldPhoneConnectActivityBindingImpl;
import com.rensaren.xrx.databinding.VestPermissionActivityBindingImpl;
import com.rensaren.xrx.databinding.VestSelectFileActivityBindingImpl;
import com.rensaren.xrx.databinding.VestSelectImageActivityBindingImpl;
import com.rensaren.xrx.databinding.VestSelectImageDetailActivityBindingImpl;
import com.rensaren.xrx.databinding.VestSelectVideoActivityBindingImpl;
import com.rensaren.xrx.databinding.VestSendActivityBindingImpl;
import com.rensaren.xrx.databinding.VestVipFragmentBindingImpl;
import com.rensaren.xrx.databinding.VipAdItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method is final and works only from the static tables, so one instance behaves
 * exactly like any other and keeps no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 upward without gaps, one per layout. They never use 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYVESTMAIN = 1;

  private static final int LAYOUT_DIALOGABOUT = 2;

  private static final int LAYOUT_DIALOGALLFILEMANAGER = 3;

  private static final int LAYOUT_DIALOGDEVICE = 4;

  private static final int LAYOUT_DIALOGPERMISSION = 5;

  private static final int LAYOUT_DIALOGPROGRESSLAYOUT = 6;

  private static final int LAYOUT_DIALOGREWARD = 7;

  private static final int LAYOUT_FILEMAMAGERACTIVITY = 8;

  private static final int LAYOUT_FILETRANSFERFRAGMENT = 9;

  private static final int LAYOUT_FRAGMENTBATTERY = 10;

  private static final int LAYOUT_FRAGMENTINFO = 11;

  private static final int LAYOUT_FRAGMENTRECORD = 12;

  private static final int LAYOUT_FRAGMENTRECORDDETAIL = 13;

  private static final int LAYOUT_FRAGMENTRESULT = 14;

  private static final int LAYOUT_FRAGMENTVESTGUIDEPAGE = 15;

  private static final int LAYOUT_FRAGMENTVESTHOME = 16;

  private static final int LAYOUT_FRAGMENTVESTRESULT = 17;

  private static final int LAYOUT_ITEMDEVICE = 18;

  private static final int LAYOUT_ITEMGUIDEPAGE = 19;

  private static final int LAYOUT_ITEMPRICE = 20;

  private static final int LAYOUT_ITEMTRANSFILE = 21;

  private static final int LAYOUT_ITEMTRANSRECORD = 22;

  private static final int LAYOUT_LAYOUTVESTSPLASH = 23;

  /**
   * This id, LAYOUT_PERMISSIONITEMMERGE, LAYOUT_SELECTFILEMERGE and LAYOUT_SELECTITEMMERGE are the
   * four whose bindings take a View array. They are also the only ones the array overload of
   * getDataBinder accepts.
   */
  private static final int LAYOUT_MINEITEM = 24;

  private static final int LAYOUT_PERMISSIONITEMMERGE = 25;

  private static final int LAYOUT_SELECTFILEFRAGMENT = 26;

  private static final int LAYOUT_SELECTFILEMERGE = 27;

  private static final int LAYOUT_SELECTITEMMERGE = 28;

  private static final int LAYOUT_VESTCLONEFRAGMENT = 29;

  private static final int LAYOUT_VESTLOGINACTIVITY = 30;

  private static final int LAYOUT_VESTMINEFRAGMENT = 31;

  private static final int LAYOUT_VESTNEWPHONECONNECTACTIVITY = 32;

  private static final int LAYOUT_VESTOLDPHONECONNECTACTIVITY = 33;

  private static final int LAYOUT_VESTPERMISSIONACTIVITY = 34;

  private static final int LAYOUT_VESTSELECTFILEACTIVITY = 35;

  private static final int LAYOUT_VESTSELECTIMAGEACTIVITY = 36;

  private static final int LAYOUT_VESTSELECTIMAGEDETAILACTIVITY = 37;

  private static final int LAYOUT_VESTSELECTVIDEOACTIVITY = 38;

  private static final int LAYOUT_VESTSENDACTIVITY = 39;

  private static final int LAYOUT_VESTVIPFRAGMENT = 40;

  /**
   * This is the highest local id and equals the number of layouts. Adding a layout needs constant
   * 42, a put in the static block, a case in the single-view switch and an entry in LayoutTagMap,
   * all with the same name.
   */
  private static final int LAYOUT_VIPADITEM = 41;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. The 41 passed to the
   * constructor matches the number of put calls below, though the array would still grow if more
   * were added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each line binds one resource id to one local constant. A layout missing here never reaches
    // the switch: its lookup yields 0, so getDataBinder returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.activity_vest_main, LAYOUT_ACTIVITYVESTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.dialog_about, LAYOUT_DIALOGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.dialog_all_file_manager, LAYOUT_DIALOGALLFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.dialog_device, LAYOUT_DIALOGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.dialog_progress_layout, LAYOUT_DIALOGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.file_mamager_activity, LAYOUT_FILEMAMAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.file_transfer_fragment, LAYOUT_FILETRANSFERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.fragment_battery, LAYOUT_FRAGMENTBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.fragment_record_detail, LAYOUT_FRAGMENTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.fragment_vest_guide_page, LAYOUT_FRAGMENTVESTGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.fragment_vest_home, LAYOUT_FRAGMENTVESTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.fragment_vest_result, LAYOUT_FRAGMENTVESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.item_guide_page, LAYOUT_ITEMGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.item_trans_file, LAYOUT_ITEMTRANSFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.item_trans_record, LAYOUT_ITEMTRANSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.layout_vest_splash, LAYOUT_LAYOUTVESTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.permission_item_merge, LAYOUT_PERMISSIONITEMMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.select_file_fragment, LAYOUT_SELECTFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.select_file_merge, LAYOUT_SELECTFILEMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.select_item_merge, LAYOUT_SELECTITEMMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_clone_fragment, LAYOUT_VESTCLONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_login_activity, LAYOUT_VESTLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_mine_fragment, LAYOUT_VESTMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_new_phone_connect_activity, LAYOUT_VESTNEWPHONECONNECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_old_phone_connect_activity, LAYOUT_VESTOLDPHONECONNECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_permission_activity, LAYOUT_VESTPERMISSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_select_file_activity, LAYOUT_VESTSELECTFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_select_image_activity, LAYOUT_VESTSELECTIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_select_image_detail_activity, LAYOUT_VESTSELECTIMAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_select_video_activity, LAYOUT_VESTSELECTVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_send_activity, LAYOUT_VESTSENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vest_vip_fragment, LAYOUT_VESTVIPFRAGMENT);
    // With this last entry the table holds 41 pairs, one for each constant from 1 to 41.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensaren.xrx.R.layout.vip_ad_item, LAYOUT_VIPADITEM);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example: layoutId
   * R.layout.dialog_about looks up to 2, and the view's tag must then be exactly
   * "layout/dialog_about_0" for a DialogAboutBindingImpl built on that view to come back. A tag of
   * "layout/dialog_reward_0" instead throws IllegalArgumentException naming dialog_about and
   * quoting the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this mapper does not know yields 0. That skips the whole block, so the method returns
    // null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is fetched and null-checked before the switch, so an untagged root throws
      // RuntimeException for all 41 layouts, whichever one was asked for.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so execution never leaves the switch
      // normally. The checks call equals on the string literal, which is false for a tag that is
      // not a String, so such a tag also lands on the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVESTMAIN: {
          if ("layout/activity_vest_main_0".equals(tag)) {
            // The constructor gets the very view whose tag was checked, with the component passed
            // through unchanged.
            return new ActivityVestMainBindingImpl(component, view);
          }
          // Reached when the id is activity_vest_main but the tag names something else. The
          // message quotes the received tag, which shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_vest_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGABOUT: {
          if ("layout/dialog_about_0".equals(tag)) {
            return new DialogAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_about is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALLFILEMANAGER: {
          if ("layout/dialog_all_file_manager_0".equals(tag)) {
            return new DialogAllFileManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_all_file_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICE: {
          if ("layout/dialog_device_0".equals(tag)) {
            return new DialogDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSLAYOUT: {
          if ("layout/dialog_progress_layout_0".equals(tag)) {
            return new DialogProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEMAMAGERACTIVITY: {
          if ("layout/file_mamager_activity_0".equals(tag)) {
            return new FileMamagerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_mamager_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FILETRANSFERFRAGMENT: {
          if ("layout/file_transfer_fragment_0".equals(tag)) {
            return new FileTransferFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_transfer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERY: {
          if ("layout/fragment_battery_0".equals(tag)) {
            return new FragmentBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDDETAIL: {
          if ("layout/fragment_record_detail_0".equals(tag)) {
            return new FragmentRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTGUIDEPAGE: {
          if ("layout/fragment_vest_guide_page_0".equals(tag)) {
            return new FragmentVestGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTHOME: {
          if ("layout/fragment_vest_home_0".equals(tag)) {
            return new FragmentVestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTRESULT: {
          if ("layout/fragment_vest_result_0".equals(tag)) {
            return new FragmentVestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEPAGE: {
          if ("layout/item_guide_page_0".equals(tag)) {
            return new ItemGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFILE: {
          if ("layout/item_trans_file_0".equals(tag)) {
            return new ItemTransFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trans_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSRECORD: {
          if ("layout/item_trans_record_0".equals(tag)) {
            return new ItemTransRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trans_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVESTSPLASH: {
          if ("layout/layout_vest_splash_0".equals(tag)) {
            return new LayoutVestSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vest_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // Here the single root is wrapped in a one-element array because this binding's
            // constructor takes a View array. The same holds for the permission_item_merge,
            // select_file_merge and select_item_merge cases below.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONITEMMERGE: {
          if ("layout/permission_item_merge_0".equals(tag)) {
            return new PermissionItemMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for permission_item_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFILEFRAGMENT: {
          if ("layout/select_file_fragment_0".equals(tag)) {
            return new SelectFileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_file_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFILEMERGE: {
          if ("layout/select_file_merge_0".equals(tag)) {
            return new SelectFileMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for select_file_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMMERGE: {
          if ("layout/select_item_merge_0".equals(tag)) {
            return new SelectItemMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for select_item_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTCLONEFRAGMENT: {
          if ("layout/vest_clone_fragment_0".equals(tag)) {
            return new VestCloneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_clone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTLOGINACTIVITY: {
          if ("layout/vest_login_activity_0".equals(tag)) {
            return new VestLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTMINEFRAGMENT: {
          if ("layout/vest_mine_fragment_0".equals(tag)) {
            return new VestMineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTNEWPHONECONNECTACTIVITY: {
          if ("layout/vest_new_phone_connect_activity_0".equals(tag)) {
            return new VestNewPhoneConnectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_new_phone_connect_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTOLDPHONECONNECTACTIVITY: {
          if ("layout/vest_old_phone_connect_activity_0".equals(tag)) {
            return new VestOldPhoneConnectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_old_phone_connect_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTPERMISSIONACTIVITY: {
          if ("layout/vest_permission_activity_0".equals(tag)) {
            return new VestPermissionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_permission_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTSELECTFILEACTIVITY: {
          if ("layout/vest_select_file_activity_0".equals(tag)) {
            return new VestSelectFileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_select_file_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTSELECTIMAGEACTIVITY: {
          if ("layout/vest_select_image_activity_0".equals(tag)) {
            return new VestSelectImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_select_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTSELECTIMAGEDETAILACTIVITY: {
          if ("layout/vest_select_image_detail_activity_0".equals(tag)) {
            return new VestSelectImageDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_select_image_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTSELECTVIDEOACTIVITY: {
          if ("layout/vest_select_video_activity_0".equals(tag)) {
            return new VestSelectVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_select_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTSENDACTIVITY: {
          if ("layout/vest_send_activity_0".equals(tag)) {
            return new VestSendActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_send_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTVIPFRAGMENT: {
          if ("layout/vest_vip_fragment_0".equals(tag)) {
            return new VestVipFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_vip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPADITEM: {
          if ("layout/vip_ad_item_0".equals(tag)) {
            return new VipAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_ad_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since a known id has already
    // returned or thrown inside the switch.
    return null;
  }

  /**
   * Builds bindings for layouts whose root is an array of views. Only the first view's tag is
   * checked, and the whole array goes to the binding constructor. Example: layoutId
   * R.layout.mine_item looks up to 24, views[0] must carry "layout/mine_item_0", and a
   * MineItemBindingImpl over all the views comes back.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty input return null before any lookup, which also keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on views after the first are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only four layouts have cases here. Any other known id, such as R.layout.dialog_about with
      // local id 2, matches no case, leaves the switch and returns null, whereas the single-view
      // overload would build a binding for it.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // Unlike the single-view branch above, the caller's array is passed straight through,
            // so every view in it becomes part of the binding.
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONITEMMERGE: {
          if ("layout/permission_item_merge_0".equals(tag)) {
            return new PermissionItemMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for permission_item_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFILEMERGE: {
          if ("layout/select_file_merge_0".equals(tag)) {
            return new SelectFileMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for select_file_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMMERGE: {
          if ("layout/select_item_merge_0".equals(tag)) {
            return new SelectItemMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for select_item_merge is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known ids outside the four array layouts.
    return null;
  }

  /**
   * Returns a fresh list on every call. It holds six mappers in the order of the add calls: the
   * library's base adapters mapper first, then five from other packages. The capacity of 6 matches
   * that count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdNames.names without a range check, and SparseArray.get returns null for
   * an absent key. Example: 7 gives "viewModel", 0 gives "_all", and 8 or any negative id gives
   * null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag checks in getDataBinder: "layout/item_price_0" maps back to
   * R.layout.item_price. A null tag returns 0 before the map is touched, and so does any tag not
   * in LayoutTagMap, so callers must treat 0 as no match.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
    // The null check must come before unboxing; returning tmpVal directly as an int would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps binding variable ids to their names. The ids are dense from 0 to 7, with 0 naming "_all",
   * and convertBrIdToString is the only reader in this class.
   */
  public static final class BrIdNames {
    /**
     * Capacity 8 matches the eight put calls below.
     */
    public static final SparseArray<String> names = new SparseArray<String>(8);

    static {
      names.put(0, "_all");
      names.put(1, "loadMoreState");
      names.put(2, "onClickBack");
      names.put(3, "onClickJump");
      names.put(4, "onItemClickListener");
      names.put(5, "page");
      names.put(6, "url");
      names.put(7, "viewModel");
    }
  }

  /**
   * Maps each root tag to its layout resource id, the inverse of the tag checks in getDataBinder.
   * Keys must be spelled exactly as the literals there, including the "layout/" prefix and "_0"
   * suffix, or getLayoutId and getDataBinder will disagree about a layout.
   */
  public static final class LayoutTagMap {
    /**
     * HashMap rounds the capacity 41 up to a table of 64 with a resize threshold of 48 at the
     * default load factor. The 41 entries therefore fit without a resize.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(41);

    static {
      // There is one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP, 41 in all, each key being the
      // layout name wrapped as "layout/<name>_0". If the same key were put twice, the map would
      // keep only the later id.
      layoutIds.put("layout/activity_vest_main_0", com.rensaren.xrx.R.layout.activity_vest_main);
      layoutIds.put("layout/dialog_about_0", com.rensaren.xrx.R.layout.dialog_about);
      layoutIds.put("layout/dialog_all_file_manager_0", com.rensaren.xrx.R.layout.dialog_all_file_manager);
      layoutIds.put("layout/dialog_device_0", com.rensaren.xrx.R.layout.dialog_device);
      layoutIds.put("layout/dialog_permission_0", com.rensaren.xrx.R.layout.dialog_permission);
      layoutIds.put("layout/dialog_progress_layout_0", com.rensaren.xrx.R.layout.dialog_progress_layout);
      layoutIds.put("layout/dialog_reward_0", com.rensaren.xrx.R.layout.dialog_reward);
      layoutIds.put("layout/file_mamager_activity_0", com.rensaren.xrx.R.layout.file_mamager_activity);
      layoutIds.put("layout/file_transfer_fragment_0", com.rensaren.xrx.R.layout.file_transfer_fragment);
      layoutIds.put("layout/fragment_battery_0", com.rensaren.xrx.R.layout.fragment_battery);
      layoutIds.put("layout/fragment_info_0", com.rensaren.xrx.R.layout.fragment_info);
      layoutIds.put("layout/fragment_record_0", com.rensaren.xrx.R.layout.fragment_record);
      layoutIds.put("layout/fragment_record_detail_0", com.rensaren.xrx.R.layout.fragment_record_detail);
      layoutIds.put("layout/fragment_result_0", com.rensaren.xrx.R.layout.fragment_result);
      layoutIds.put("layout/fragment_vest_guide_page_0", com.rensaren.xrx.R.layout.fragment_vest_guide_page);
      layoutIds.put("layout/fragment_vest_home_0", com.rensaren.xrx.R.layout.fragment_vest_home);
      layoutIds.put("layout/fragment_vest_result_0", com.rensaren.xrx.R.layout.fragment_vest_result);
      layoutIds.put("layout/item_device_0", com.rensaren.xrx.R.layout.item_device);
      layoutIds.put("layout/item_guide_page_0", com.rensaren.xrx.R.layout.item_guide_page);
      layoutIds.put("layout/item_price_0", com.rensaren.xrx.R.layout.item_price);
      layoutIds.put("layout/item_trans_file_0", com.rensaren.xrx.R.layout.item_trans_file);
      layoutIds.put("layout/item_trans_record_0", com.rensaren.xrx.R.layout.item_trans_record);
      layoutIds.put("layout/layout_vest_splash_0", com.rensaren.xrx.R.layout.layout_vest_splash);
      layoutIds.put("layout/mine_item_0", com.rensaren.xrx.R.layout.mine_item);
      layoutIds.put("layout/permission_item_merge_0", com.rensaren.xrx.R.layout.permission_item_merge);
      layoutIds.put("layout/select_file_fragment_0", com.rensaren.xrx.R.layout.select_file_fragment);
      layoutIds.put("layout/select_file_merge_0", com.rensaren.xrx.R.layout.select_file_merge);
      layoutIds.put("layout/select_item_merge_0", com.rensaren.xrx.R.layout.select_item_merge);
      layoutIds.put("layout/vest_clone_fragment_0", com.rensaren.xrx.R.layout.vest_clone_fragment);
      layoutIds.put("layout/vest_login_activity_0", com.rensaren.xrx.R.layout.vest_login_activity);
      layoutIds.put("layout/vest_mine_fragment_0", com.rensaren.xrx.R.layout.vest_mine_fragment);
      layoutIds.put("layout/vest_new_phone_connect_activity_0", com.rensaren.xrx.R.layout.vest_new_phone_connect_activity);
      layoutIds.put("layout/vest_old_phone_connect_activity_0", com.rensaren.xrx.R.layout.vest_old_phone_connect_activity);
      layoutIds.put("layout/vest_permission_activity_0", com.rensaren.xrx.R.layout.vest_permission_activity);
      layoutIds.put("layout/vest_select_file_activity_0", com.rensaren.xrx.R.layout.vest_select_file_activity);
      layoutIds.put("layout/vest_select_image_activity_0", com.rensaren.xrx.R.layout.vest_select_image_activity);
      layoutIds.put("layout/vest_select_image_detail_activity_0", com.rensaren.xrx.R.layout.vest_select_image_detail_activity);
      layoutIds.put("layout/vest_select_video_activity_0", com.rensaren.xrx.R.layout.vest_select_video_activity);
      layoutIds.put("layout/vest_send_activity_0", com.rensaren.xrx.R.layout.vest_send_activity);
      layoutIds.put("layout/vest_vip_fragment_0", com.rensaren.xrx.R.layout.vest_vip_fragment);
      // This is the final entry. Adding a layout needs a line here as well as a constant, a lookup
      // put and a switch case.
      layoutIds.put("layout/vip_ad_item_0", com.rensaren.xrx.R.layout.vip_ad_item);
    }
  }
}
