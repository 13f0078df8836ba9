/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding
 * subclass, or null when the layout is not one this class knows. A static SparseIntArray gives
 * each of 91 layouts a positive index. b looks up that index, checks the root view's tag against
 * the exact tag string written for that layout, and then constructs the binding or throws. c takes
 * an array of roots but only checks the first root's tag and then returns null, and a returns one
 * further mapper from the androidx base-adapters package. The table, the case numbers in b and the
 * tag literals all have to agree.
 */
package io.zenderen.ygxnemoz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.k_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.databinding.d_2;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityCameraBindingImpl;
import databinding.ActivityCardviewBindingImpl;
import databinding.ActivityFullscreenaudioplayerBindingImpl;
import databinding.ActivityFullscreenvideoplayerBindingImpl;
import databinding.ActivityGalleryBindingImpl;
import databinding.ActivityGuideBindingImpl;
import databinding.ActivityIntroBindingImpl;
import databinding.ActivityMainBindingImpl;
import databinding.ActivityQrscanBindingImpl;
import databinding.ActivityScanfailedBindingImpl;
import databinding.ActivitySimplevideoplayerBindingImpl;
import databinding.ActivitySplashBindingImpl;
import databinding.ActivityWebviewBindingImpl;
import databinding.BottomSheetDialogAlbumLayoutBindingImpl;
import databinding.BottomSheetDialogCardaddLayoutBindingImpl;
import databinding.BottomSheetDialogDownloadAlbumConfirmLayoutBindingImpl;
import databinding.BottomSheetDialogDownloadSelectLayoutBindingImpl;
import databinding.BottomSheetDialogHiddenAlbumConfirmLayoutBindingImpl;
import databinding.BottomSheetDialogLayoutBindingImpl;
import databinding.BottomSheetDialogNfcLayoutBindingImpl;
import databinding.BottomSheetDialogRegisterLayoutBindingImpl;
import databinding.BottomSheetDialogWebviewBindingImpl;
import databinding.DialogCustomBindingImpl;
import databinding.DialogPcviewBindingImpl;
import databinding.DialogPopupBindingImpl;
import databinding.DialogScanguideBindingImpl;
import databinding.DialogScreencapturewarningBindingImpl;
import databinding.FragmentAlbumDetailBindingImpl;
import databinding.FragmentAlbumDetailCardBindingImpl;
import databinding.FragmentAlbumDetailInfoBindingImpl;
import databinding.FragmentAlbumHiddenBindingImpl;
import databinding.FragmentAlbumListBindingImpl;
import databinding.FragmentAlbumNoBindingImpl;
import databinding.FragmentAlbumRegisterBindingImpl;
import databinding.FragmentAppinfoBindingImpl;
import databinding.FragmentBlankBindingImpl;
import databinding.FragmentDeviceManageBindingImpl;
import databinding.FragmentFaqBindingImpl;
import databinding.FragmentGalleryDetailBindingImpl;
import databinding.FragmentGalleryListInsideBindingImpl;
import databinding.FragmentImageBindingImpl;
import databinding.FragmentInquiryBindingImpl;
import databinding.FragmentInquiryCategoryBindingImpl;
import databinding.FragmentInquiryDetailBindingImpl;
import databinding.FragmentInquiryOldBindingImpl;
import databinding.FragmentJoin01BindingImpl;
import databinding.FragmentJoin02BindingImpl;
import databinding.FragmentLoginBindingImpl;
import databinding.FragmentMemberalbumBindingImpl;
import databinding.FragmentMemberbookmarkBindingImpl;
import databinding.FragmentMemberinfoBindingImpl;
import databinding.FragmentMemberpushBindingImpl;
import databinding.FragmentMemberquitBindingImpl;
import databinding.FragmentMyAlbumBindingImpl;
import databinding.FragmentNoticeBindingImpl;
import databinding.FragmentPlayerAudioBindingImpl;
import databinding.FragmentPlayerVideoBindingImpl;
import databinding.FragmentPlayerVoiceBindingImpl;
import databinding.FragmentRegisterSerialBindingImpl;
import databinding.FragmentResetPassword01BindingImpl;
import databinding.FragmentResetPassword02BindingImpl;
import databinding.FragmentResetPassword03BindingImpl;
import databinding.FragmentSettingBindingImpl;
import databinding.FragmentSimpleGalleryDetailBindingImpl;
import databinding.FragmentSwiperBindingImpl;
import databinding.FragmentWebviewWithHeaderBindingImpl;
import databinding.FragmentWebviewWithoutHeaderBindingImpl;
import databinding.ItemAlbumGridBindingImpl;
import databinding.ItemAlbumHiddenBindingImpl;
import databinding.ItemAlbumListBindingImpl;
import databinding.ItemAlbumSingleBindingImpl;
import databinding.ItemCaptionBindingImpl;
import databinding.ItemCardLargeBindingImpl;
import databinding.ItemCardSmallBindingImpl;
import databinding.ItemFaqBindingImpl;
import databinding.ItemGalleryGridBindingImpl;
import databinding.ItemGalleryListBindingImpl;
import databinding.ItemGallerydetailBindingImpl;
import databinding.ItemInquiryBindingImpl;
import databinding.ItemInquiryCategoryBindingImpl;
import databinding.ItemInquiryChatBindingImpl;
import databinding.ItemLyricBindingImpl;
import databinding.ItemMemberalbumBindingImpl;
import databinding.ItemMemberbookmarkBindingImpl;
import databinding.ItemMemberpushBindingImpl;
import databinding.ItemNoticeBindingImpl;
import databinding.ItemPopupDialogBindingImpl;
import databinding.MenuDrawerBindingImpl;
import databinding.PartAppbarBackbuttonBindingImpl;
import databinding.VideoControllerFullBindingImpl;
import databinding.VideoControllerNormalBindingImpl;

/**
 * Extends c_2 and overrides a, b and c. It keeps no instance fields; all lookup data sits in the
 * static table, so any two instances behave identically.
 */
public class DataBinderMapperImpl extends c_2 {
    // Maps layout resource ids to the internal binding index (1-based).
    public static final SparseIntArray layoutIdLookup;

    static {
        // The initial capacity of 91 equals the number of put calls below, so the array never
        // grows while the block runs. Adding layouts past 91 still works, but costs a resize.
        SparseIntArray sparseIntArray = new SparseIntArray(91);
        // The field is assigned before the array is filled. This is harmless because the whole
        // block runs inside class initialization, and the JVM finishes that before other threads
        // can use the class normally.
        layoutIdLookup = sparseIntArray;
        // Entries are listed in alphabetical order of layout name, and the indices count up in
        // that order. Activity layouts take 1–13. Inserting a layout in the middle would shift
        // every later index, and each shifted number would also need its matching case in b moved.
        sparseIntArray.put(R.layout.activity_camera, 1);
        sparseIntArray.put(R.layout.activity_cardview, 2);
        sparseIntArray.put(R.layout.activity_fullscreenaudioplayer, 3);
        sparseIntArray.put(R.layout.activity_fullscreenvideoplayer, 4);
        sparseIntArray.put(R.layout.activity_gallery, 5);
        sparseIntArray.put(R.layout.activity_guide, 6);
        sparseIntArray.put(R.layout.activity_intro, 7);
        sparseIntArray.put(R.layout.activity_main, 8);
        sparseIntArray.put(R.layout.activity_qrscan, 9);
        sparseIntArray.put(R.layout.activity_scanfailed, 10);
        sparseIntArray.put(R.layout.activity_simplevideoplayer, 11);
        sparseIntArray.put(R.layout.activity_splash, 12);
        sparseIntArray.put(R.layout.activity_webview, 13);
        // Bottom sheet dialog layouts take indices 14–22. Their names keep the trailing "_layout"
        // segment, and that segment carries through into both the tag literal and the class name
        // used in b.
        sparseIntArray.put(R.layout.bottom_sheet_dialog_album_layout, 14);
        sparseIntArray.put(R.layout.bottom_sheet_dialog_cardadd_layout, 15);
        sparseIntArray.put(R.layout.bottom_sheet_dialog_download_album_confirm_layout, 16);
        sparseIntArray.put(R.layout.bottom_sheet_dialog_download_select_layout, 17);
        sparseIntArray.put(R.layout.bottom_sheet_dialog_hidden_album_confirm_layout, 18);
        sparseIntArray.put(R.layout.bottom_sheet_dialog_layout, 19);
        sparseIntArray.put(R.layout.bottom_sheet_dialog_nfc_layout, 20);
        sparseIntArray.put(R.layout.bottom_sheet_dialog_register_layout, 21);
        sparseIntArray.put(R.layout.bottom_sheet_dialog_webview, 22);
        // Dialog layouts take indices 23–27.
        sparseIntArray.put(R.layout.dialog_custom, 23);
        sparseIntArray.put(R.layout.dialog_pcview, 24);
        sparseIntArray.put(R.layout.dialog_popup, 25);
        sparseIntArray.put(R.layout.dialog_scanguide, 26);
        sparseIntArray.put(R.layout.dialog_screencapturewarning, 27);
        // Fragment layouts take the largest block, indices 28–67. This block straddles the 50/51
        // boundary that b uses to split its switch into two buckets.
        sparseIntArray.put(R.layout.fragment_album_detail, 28);
        sparseIntArray.put(R.layout.fragment_album_detail_card, 29);
        sparseIntArray.put(R.layout.fragment_album_detail_info, 30);
        sparseIntArray.put(R.layout.fragment_album_hidden, 31);
        sparseIntArray.put(R.layout.fragment_album_list, 32);
        sparseIntArray.put(R.layout.fragment_album_no, 33);
        sparseIntArray.put(R.layout.fragment_album_register, 34);
        sparseIntArray.put(R.layout.fragment_appinfo, 35);
        sparseIntArray.put(R.layout.fragment_blank, 36);
        sparseIntArray.put(R.layout.fragment_device_manage, 37);
        sparseIntArray.put(R.layout.fragment_faq, 38);
        sparseIntArray.put(R.layout.fragment_gallery_detail, 39);
        sparseIntArray.put(R.layout.fragment_gallery_list_inside, 40);
        sparseIntArray.put(R.layout.fragment_image, 41);
        sparseIntArray.put(R.layout.fragment_inquiry, 42);
        sparseIntArray.put(R.layout.fragment_inquiry_category, 43);
        sparseIntArray.put(R.layout.fragment_inquiry_detail, 44);
        sparseIntArray.put(R.layout.fragment_inquiry_old, 45);
        sparseIntArray.put(R.layout.fragment_join01, 46);
        sparseIntArray.put(R.layout.fragment_join02, 47);
        sparseIntArray.put(R.layout.fragment_login, 48);
        sparseIntArray.put(R.layout.fragment_memberalbum, 49);
        // Index 50 is the highest index that b still places in bucket 0, since (50 - 1) / 50 = 0.
        sparseIntArray.put(R.layout.fragment_memberbookmark, 50);
        // Index 51 is the first index in bucket 1, since (51 - 1) / 50 = 1. Its case therefore
        // sits in the second inner switch of b.
        sparseIntArray.put(R.layout.fragment_memberinfo, 51);
        sparseIntArray.put(R.layout.fragment_memberpush, 52);
        sparseIntArray.put(R.layout.fragment_memberquit, 53);
        sparseIntArray.put(R.layout.fragment_my_album, 54);
        sparseIntArray.put(R.layout.fragment_notice, 55);
        sparseIntArray.put(R.layout.fragment_player_audio, 56);
        sparseIntArray.put(R.layout.fragment_player_video, 57);
        sparseIntArray.put(R.layout.fragment_player_voice, 58);
        sparseIntArray.put(R.layout.fragment_register_serial, 59);
        sparseIntArray.put(R.layout.fragment_reset_password01, 60);
        sparseIntArray.put(R.layout.fragment_reset_password02, 61);
        sparseIntArray.put(R.layout.fragment_reset_password03, 62);
        sparseIntArray.put(R.layout.fragment_setting, 63);
        sparseIntArray.put(R.layout.fragment_simple_gallery_detail, 64);
        sparseIntArray.put(R.layout.fragment_swiper, 65);
        sparseIntArray.put(R.layout.fragment_webview_with_header, 66);
        sparseIntArray.put(R.layout.fragment_webview_without_header, 67);
        // Item layouts, likely used for list rows, take indices 68–87.
        sparseIntArray.put(R.layout.item_album_grid, 68);
        sparseIntArray.put(R.layout.item_album_hidden, 69);
        sparseIntArray.put(R.layout.item_album_list, 70);
        sparseIntArray.put(R.layout.item_album_single, 71);
        sparseIntArray.put(R.layout.item_caption, 72);
        sparseIntArray.put(R.layout.item_card_large, 73);
        sparseIntArray.put(R.layout.item_card_small, 74);
        sparseIntArray.put(R.layout.item_faq, 75);
        sparseIntArray.put(R.layout.item_gallery_grid, 76);
        sparseIntArray.put(R.layout.item_gallery_list, 77);
        sparseIntArray.put(R.layout.item_gallerydetail, 78);
        sparseIntArray.put(R.layout.item_inquiry, 79);
        sparseIntArray.put(R.layout.item_inquiry_category, 80);
        sparseIntArray.put(R.layout.item_inquiry_chat, 81);
        sparseIntArray.put(R.layout.item_lyric, 82);
        sparseIntArray.put(R.layout.item_memberalbum, 83);
        sparseIntArray.put(R.layout.item_memberbookmark, 84);
        sparseIntArray.put(R.layout.item_memberpush, 85);
        sparseIntArray.put(R.layout.item_notice, 86);
        sparseIntArray.put(R.layout.item_popup_dialog, 87);
        // The last four layouts (menu_drawer, part_appbar_backbutton and the two video
        // controllers) take indices 88–91. They are handled exactly like the prefixed groups
        // above.
        sparseIntArray.put(R.layout.menu_drawer, 88);
        sparseIntArray.put(R.layout.part_appbar_backbutton, 89);
        sparseIntArray.put(R.layout.video_controller_full, 90);
        // The highest index is 91, so the next free index is 92. Indices up to 100 still land in
        // bucket 1, since (100 - 1) / 50 = 1. Index 101 would compute (101 - 1) / 50 = 2 and reach
        // the default branch of b, which returns null.
        sparseIntArray.put(R.layout.video_controller_normal, 91);
    }

    /**
     * Each call returns a new ArrayList holding a new instance of the base-adapters mapper, so a
     * caller may change the list without affecting later calls. The mapper's class is written
     * fully qualified because its simple name equals this class's name.
     */
    @Override
    public final List<c_2> a() {
        // The capacity of 1 matches the single element added below.
        ArrayList<c_2> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Works in three stages: index lookup, tag presence check, then a two-level switch on the
     * index. The inner case compares the tag with one literal and then either constructs the
     * binding or throws. dataBindingComponent is not inspected here; it is passed unchanged to the
     * chosen constructor, null included.
     */
    @Override
    public final ViewDataBinding b(d_2 dataBindingComponent, View view, int layoutId) {
        // A layout id missing from the table gives 0 here. Any id not among the 91 put above, for
        // example, comes back as 0.
        int tag = layoutIdLookup.get(layoutId);
        // For an unknown layout, null is returned before the view is touched. An untagged view
        // paired with an unknown layout id therefore causes no exception.
        if (tag <= 0) {
            return null;
        }
        // The tag is read once, and the same object is compared in whichever case the index
        // selects.
        Object tag2 = view.getTag();
        // A known layout whose root carries no tag fails here with a plain RuntimeException. This
        // check comes before the switch, so it covers all 91 indices. It also keeps that failure
        // distinct from the IllegalArgumentException thrown below for a wrong tag.
        if (tag2 == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Integer division splits the index into buckets: 1–50 give 0 and 51–100 give 1. For
        // example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 91 gives 90 / 50 = 1. Each
        // inner switch then only lists the indices of its own bucket.
        switch ((tag - 1) / 50) {
            // This inner switch has a case for every index from 1 to 50, and each case either
            // returns or throws. Control therefore never runs past it into "case 1" below, even
            // though there is no break.
            case 0:
                switch (tag) {
                    case 1:
                        // The tag must equal the literal exactly. String.equals returns false for
                        // any non-String tag, so an Integer tag also reaches the throw. So does
                        // the tag of another layout, such as "layout/activity_cardview_0" on a
                        // view passed with activity_camera's id.
                        if ("layout/activity_camera_0".equals(tag2)) {
                            // A new binding object is built on every successful call; nothing is
                            // cached or reused between calls with the same view.
                            return new ActivityCameraBindingImpl(dataBindingComponent, view);
                        }
                        // The message names the layout the id pointed to, and the received tag
                        // object is passed to k_2.c along with that text. This makes a mismatch
                        // between the layout id and the view's actual tag visible in the
                        // exception.
                        throw new IllegalArgumentException(k_2.c("The tag for activity_camera is invalid. Received: ", tag2));
                    case 2:
                        if ("layout/activity_cardview_0".equals(tag2)) {
                            return new ActivityCardviewBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_cardview is invalid. Received: ", tag2));
                    case 3:
                        if ("layout/activity_fullscreenaudioplayer_0".equals(tag2)) {
                            return new ActivityFullscreenaudioplayerBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_fullscreenaudioplayer is invalid. Received: ", tag2));
                    case 4:
                        if ("layout/activity_fullscreenvideoplayer_0".equals(tag2)) {
                            return new ActivityFullscreenvideoplayerBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_fullscreenvideoplayer is invalid. Received: ", tag2));
                    case 5:
                        if ("layout/activity_gallery_0".equals(tag2)) {
                            return new ActivityGalleryBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_gallery is invalid. Received: ", tag2));
                    case 6:
                        if ("layout/activity_guide_0".equals(tag2)) {
                            return new ActivityGuideBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_guide is invalid. Received: ", tag2));
                    case 7:
                        if ("layout/activity_intro_0".equals(tag2)) {
                            return new ActivityIntroBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_intro is invalid. Received: ", tag2));
                    case 8:
                        if ("layout/activity_main_0".equals(tag2)) {
                            // Index 8 matches index 8 in the table. If that put changed number,
                            // this case would test the wrong tag for the given layout id and throw
                            // for a correctly tagged main view.
                            return new ActivityMainBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_main is invalid. Received: ", tag2));
                    case 9:
                        if ("layout/activity_qrscan_0".equals(tag2)) {
                            return new ActivityQrscanBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_qrscan is invalid. Received: ", tag2));
                    case 10:
                        if ("layout/activity_scanfailed_0".equals(tag2)) {
                            return new ActivityScanfailedBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_scanfailed is invalid. Received: ", tag2));
                    case 11:
                        if ("layout/activity_simplevideoplayer_0".equals(tag2)) {
                            return new ActivitySimplevideoplayerBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_simplevideoplayer is invalid. Received: ", tag2));
                    case 12:
                        if ("layout/activity_splash_0".equals(tag2)) {
                            return new ActivitySplashBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_splash is invalid. Received: ", tag2));
                    case 13:
                        if ("layout/activity_webview_0".equals(tag2)) {
                            return new ActivityWebviewBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for activity_webview is invalid. Received: ", tag2));
                    // For bottom sheets the tag literal keeps the full resource name. For example,
                    // bottom_sheet_dialog_album_layout expects
                    // "layout/bottom_sheet_dialog_album_layout_0", and the class name carries the
                    // same words in CamelCase.
                    case 14:
                        if ("layout/bottom_sheet_dialog_album_layout_0".equals(tag2)) {
                            return new BottomSheetDialogAlbumLayoutBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for bottom_sheet_dialog_album_layout is invalid. Received: ", tag2));
                    case 15:
                        if ("layout/bottom_sheet_dialog_cardadd_layout_0".equals(tag2)) {
                            return new BottomSheetDialogCardaddLayoutBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for bottom_sheet_dialog_cardadd_layout is invalid. Received: ", tag2));
                    case 16:
                        if ("layout/bottom_sheet_dialog_download_album_confirm_layout_0".equals(tag2)) {
                            return new BottomSheetDialogDownloadAlbumConfirmLayoutBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for bottom_sheet_dialog_download_album_confirm_layout is invalid. Received: ", tag2));
                    case 17:
                        if ("layout/bottom_sheet_dialog_download_select_layout_0".equals(tag2)) {
                            return new BottomSheetDialogDownloadSelectLayoutBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for bottom_sheet_dialog_download_select_layout is invalid. Received: ", tag2));
                    case 18:
                        if ("layout/bottom_sheet_dialog_hidden_album_confirm_layout_0".equals(tag2)) {
                            return new BottomSheetDialogHiddenAlbumConfirmLayoutBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for bottom_sheet_dialog_hidden_album_confirm_layout is invalid. Received: ", tag2));
                    case 19:
                        // Matching is exact, not by prefix. This plain bottom_sheet_dialog_layout
                        // tag therefore does not match any of the longer
                        // bottom_sheet_dialog_*_layout tags around it, and the reverse holds as
                        // well.
                        if ("layout/bottom_sheet_dialog_layout_0".equals(tag2)) {
                            return new BottomSheetDialogLayoutBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for bottom_sheet_dialog_layout is invalid. Received: ", tag2));
                    case 20:
                        if ("layout/bottom_sheet_dialog_nfc_layout_0".equals(tag2)) {
                            return new BottomSheetDialogNfcLayoutBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for bottom_sheet_dialog_nfc_layout is invalid. Received: ", tag2));
                    case 21:
                        if ("layout/bottom_sheet_dialog_register_layout_0".equals(tag2)) {
                            return new BottomSheetDialogRegisterLayoutBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for bottom_sheet_dialog_register_layout is invalid. Received: ", tag2));
                    case 22:
                        if ("layout/bottom_sheet_dialog_webview_0".equals(tag2)) {
                            return new BottomSheetDialogWebviewBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for bottom_sheet_dialog_webview is invalid. Received: ", tag2));
                    // Dialog cases 23–27 follow the same pattern: "layout/" plus the layout name
                    // plus "_0".
                    case 23:
                        if ("layout/dialog_custom_0".equals(tag2)) {
                            return new DialogCustomBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for dialog_custom is invalid. Received: ", tag2));
                    case 24:
                        if ("layout/dialog_pcview_0".equals(tag2)) {
                            return new DialogPcviewBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for dialog_pcview is invalid. Received: ", tag2));
                    case 25:
                        if ("layout/dialog_popup_0".equals(tag2)) {
                            return new DialogPopupBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for dialog_popup is invalid. Received: ", tag2));
                    case 26:
                        if ("layout/dialog_scanguide_0".equals(tag2)) {
                            return new DialogScanguideBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for dialog_scanguide is invalid. Received: ", tag2));
                    case 27:
                        if ("layout/dialog_screencapturewarning_0".equals(tag2)) {
                            return new DialogScreencapturewarningBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for dialog_screencapturewarning is invalid. Received: ", tag2));
                    // Three album detail layouts sit at 28, 29 and 30. A view tagged for the card
                    // or info variant but passed with fragment_album_detail's id fails the
                    // equality check and throws.
                    case 28:
                        if ("layout/fragment_album_detail_0".equals(tag2)) {
                            return new FragmentAlbumDetailBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_album_detail is invalid. Received: ", tag2));
                    case 29:
                        if ("layout/fragment_album_detail_card_0".equals(tag2)) {
                            return new FragmentAlbumDetailCardBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_album_detail_card is invalid. Received: ", tag2));
                    case 30:
                        if ("layout/fragment_album_detail_info_0".equals(tag2)) {
                            return new FragmentAlbumDetailInfoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_album_detail_info is invalid. Received: ", tag2));
                    case 31:
                        if ("layout/fragment_album_hidden_0".equals(tag2)) {
                            return new FragmentAlbumHiddenBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_album_hidden is invalid. Received: ", tag2));
                    case 32:
                        if ("layout/fragment_album_list_0".equals(tag2)) {
                            return new FragmentAlbumListBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_album_list is invalid. Received: ", tag2));
                    case 33:
                        if ("layout/fragment_album_no_0".equals(tag2)) {
                            return new FragmentAlbumNoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_album_no is invalid. Received: ", tag2));
                    case 34:
                        if ("layout/fragment_album_register_0".equals(tag2)) {
                            return new FragmentAlbumRegisterBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_album_register is invalid. Received: ", tag2));
                    case 35:
                        if ("layout/fragment_appinfo_0".equals(tag2)) {
                            return new FragmentAppinfoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_appinfo is invalid. Received: ", tag2));
                    case 36:
                        if ("layout/fragment_blank_0".equals(tag2)) {
                            return new FragmentBlankBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_blank is invalid. Received: ", tag2));
                    case 37:
                        if ("layout/fragment_device_manage_0".equals(tag2)) {
                            return new FragmentDeviceManageBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_device_manage is invalid. Received: ", tag2));
                    case 38:
                        if ("layout/fragment_faq_0".equals(tag2)) {
                            return new FragmentFaqBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_faq is invalid. Received: ", tag2));
                    case 39:
                        if ("layout/fragment_gallery_detail_0".equals(tag2)) {
                            return new FragmentGalleryDetailBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_gallery_detail is invalid. Received: ", tag2));
                    case 40:
                        if ("layout/fragment_gallery_list_inside_0".equals(tag2)) {
                            return new FragmentGalleryListInsideBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_gallery_list_inside is invalid. Received: ", tag2));
                    case 41:
                        if ("layout/fragment_image_0".equals(tag2)) {
                            return new FragmentImageBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_image is invalid. Received: ", tag2));
                    case 42:
                        // fragment_inquiry and fragment_inquiry_old (index 45) are separate
                        // entries. A root tagged "layout/fragment_inquiry_old_0" but passed with
                        // index 42's layout id throws here.
                        if ("layout/fragment_inquiry_0".equals(tag2)) {
                            return new FragmentInquiryBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_inquiry is invalid. Received: ", tag2));
                    case 43:
                        if ("layout/fragment_inquiry_category_0".equals(tag2)) {
                            return new FragmentInquiryCategoryBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_inquiry_category is invalid. Received: ", tag2));
                    case 44:
                        if ("layout/fragment_inquiry_detail_0".equals(tag2)) {
                            return new FragmentInquiryDetailBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_inquiry_detail is invalid. Received: ", tag2));
                    case 45:
                        if ("layout/fragment_inquiry_old_0".equals(tag2)) {
                            return new FragmentInquiryOldBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_inquiry_old is invalid. Received: ", tag2));
                    case 46:
                        // Digits in a layout name stay in the literal ahead of the "_0" suffix, as
                        // in "layout/fragment_join01_0". The class name keeps them too, as in
                        // FragmentJoin01BindingImpl.
                        if ("layout/fragment_join01_0".equals(tag2)) {
                            return new FragmentJoin01BindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_join01 is invalid. Received: ", tag2));
                    case 47:
                        if ("layout/fragment_join02_0".equals(tag2)) {
                            return new FragmentJoin02BindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_join02 is invalid. Received: ", tag2));
                    case 48:
                        if ("layout/fragment_login_0".equals(tag2)) {
                            return new FragmentLoginBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_login is invalid. Received: ", tag2));
                    case 49:
                        if ("layout/fragment_memberalbum_0".equals(tag2)) {
                            return new FragmentMemberalbumBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_memberalbum is invalid. Received: ", tag2));
                    // Index 50 is the last case of bucket 0. Moving this layout to 51 would also
                    // require moving its case into the second inner switch, or bucket 1 would
                    // never find it.
                    case 50:
                        if ("layout/fragment_memberbookmark_0".equals(tag2)) {
                            return new FragmentMemberbookmarkBindingImpl(dataBindingComponent, view);
                        }
                        // After this throw, control cannot continue into "case 1" below, because
                        // every value 1–50 has already returned or thrown.
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_memberbookmark is invalid. Received: ", tag2));
                }
            // Bucket 1 holds indices 51–91. Unlike bucket 0, it does not cover its whole range, so
            // an index from 92 to 100 would find no case here.
            case 1:
                // This inner switch has no default. An index in bucket 1 without a case (92–100)
                // falls out of it into the outer default and yields null rather than an exception.
                switch (tag) {
                    // Index 51 opens bucket 1, matching the put of fragment_memberinfo.
                    case 51:
                        if ("layout/fragment_memberinfo_0".equals(tag2)) {
                            return new FragmentMemberinfoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_memberinfo is invalid. Received: ", tag2));
                    case 52:
                        if ("layout/fragment_memberpush_0".equals(tag2)) {
                            return new FragmentMemberpushBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_memberpush is invalid. Received: ", tag2));
                    case 53:
                        if ("layout/fragment_memberquit_0".equals(tag2)) {
                            return new FragmentMemberquitBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_memberquit is invalid. Received: ", tag2));
                    case 54:
                        if ("layout/fragment_my_album_0".equals(tag2)) {
                            return new FragmentMyAlbumBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_my_album is invalid. Received: ", tag2));
                    case 55:
                        if ("layout/fragment_notice_0".equals(tag2)) {
                            return new FragmentNoticeBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_notice is invalid. Received: ", tag2));
                    case 56:
                        if ("layout/fragment_player_audio_0".equals(tag2)) {
                            return new FragmentPlayerAudioBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_player_audio is invalid. Received: ", tag2));
                    case 57:
                        if ("layout/fragment_player_video_0".equals(tag2)) {
                            return new FragmentPlayerVideoBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_player_video is invalid. Received: ", tag2));
                    case 58:
                        if ("layout/fragment_player_voice_0".equals(tag2)) {
                            return new FragmentPlayerVoiceBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_player_voice is invalid. Received: ", tag2));
                    case 59:
                        if ("layout/fragment_register_serial_0".equals(tag2)) {
                            return new FragmentRegisterSerialBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_register_serial is invalid. Received: ", tag2));
                    case 60:
                        // The three reset-password layouts (60, 61 and 62) differ only by their
                        // two-digit number, so each literal must carry its own number.
                        if ("layout/fragment_reset_password01_0".equals(tag2)) {
                            return new FragmentResetPassword01BindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_reset_password01 is invalid. Received: ", tag2));
                    case 61:
                        if ("layout/fragment_reset_password02_0".equals(tag2)) {
                            return new FragmentResetPassword02BindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_reset_password02 is invalid. Received: ", tag2));
                    case 62:
                        if ("layout/fragment_reset_password03_0".equals(tag2)) {
                            return new FragmentResetPassword03BindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_reset_password03 is invalid. Received: ", tag2));
                    case 63:
                        if ("layout/fragment_setting_0".equals(tag2)) {
                            return new FragmentSettingBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_setting is invalid. Received: ", tag2));
                    case 64:
                        if ("layout/fragment_simple_gallery_detail_0".equals(tag2)) {
                            return new FragmentSimpleGalleryDetailBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_simple_gallery_detail is invalid. Received: ", tag2));
                    case 65:
                        if ("layout/fragment_swiper_0".equals(tag2)) {
                            return new FragmentSwiperBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_swiper is invalid. Received: ", tag2));
                    case 66:
                        // The webview fragments with and without header are separate indices (66
                        // and 67), each with its own binding class and tag literal.
                        if ("layout/fragment_webview_with_header_0".equals(tag2)) {
                            return new FragmentWebviewWithHeaderBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_webview_with_header is invalid. Received: ", tag2));
                    case 67:
                        if ("layout/fragment_webview_without_header_0".equals(tag2)) {
                            return new FragmentWebviewWithoutHeaderBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for fragment_webview_without_header is invalid. Received: ", tag2));
                    case 68:
                        // Item layouts start here at 68. They use the same exact-tag check as the
                        // screen layouts, so a recycled row view must still carry its own layout's
                        // tag.
                        if ("layout/item_album_grid_0".equals(tag2)) {
                            return new ItemAlbumGridBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_album_grid is invalid. Received: ", tag2));
                    case 69:
                        if ("layout/item_album_hidden_0".equals(tag2)) {
                            return new ItemAlbumHiddenBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_album_hidden is invalid. Received: ", tag2));
                    case 70:
                        if ("layout/item_album_list_0".equals(tag2)) {
                            return new ItemAlbumListBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_album_list is invalid. Received: ", tag2));
                    case 71:
                        if ("layout/item_album_single_0".equals(tag2)) {
                            return new ItemAlbumSingleBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_album_single is invalid. Received: ", tag2));
                    case 72:
                        if ("layout/item_caption_0".equals(tag2)) {
                            return new ItemCaptionBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_caption is invalid. Received: ", tag2));
                    case 73:
                        if ("layout/item_card_large_0".equals(tag2)) {
                            return new ItemCardLargeBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_card_large is invalid. Received: ", tag2));
                    case 74:
                        if ("layout/item_card_small_0".equals(tag2)) {
                            return new ItemCardSmallBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_card_small is invalid. Received: ", tag2));
                    case 75:
                        if ("layout/item_faq_0".equals(tag2)) {
                            return new ItemFaqBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_faq is invalid. Received: ", tag2));
                    case 76:
                        if ("layout/item_gallery_grid_0".equals(tag2)) {
                            return new ItemGalleryGridBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_gallery_grid is invalid. Received: ", tag2));
                    case 77:
                        if ("layout/item_gallery_list_0".equals(tag2)) {
                            return new ItemGalleryListBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_gallery_list is invalid. Received: ", tag2));
                    case 78:
                        // item_gallerydetail has no underscore between "gallery" and "detail", and
                        // both its tag literal and its class name follow that spelling. This makes
                        // it distinct from fragment_gallery_detail at index 39.
                        if ("layout/item_gallerydetail_0".equals(tag2)) {
                            return new ItemGallerydetailBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_gallerydetail is invalid. Received: ", tag2));
                    case 79:
                        if ("layout/item_inquiry_0".equals(tag2)) {
                            return new ItemInquiryBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_inquiry is invalid. Received: ", tag2));
                    case 80:
                        if ("layout/item_inquiry_category_0".equals(tag2)) {
                            return new ItemInquiryCategoryBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_inquiry_category is invalid. Received: ", tag2));
                    case 81:
                        if ("layout/item_inquiry_chat_0".equals(tag2)) {
                            return new ItemInquiryChatBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_inquiry_chat is invalid. Received: ", tag2));
                    case 82:
                        if ("layout/item_lyric_0".equals(tag2)) {
                            return new ItemLyricBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_lyric is invalid. Received: ", tag2));
                    case 83:
                        if ("layout/item_memberalbum_0".equals(tag2)) {
                            return new ItemMemberalbumBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_memberalbum is invalid. Received: ", tag2));
                    case 84:
                        if ("layout/item_memberbookmark_0".equals(tag2)) {
                            return new ItemMemberbookmarkBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_memberbookmark is invalid. Received: ", tag2));
                    case 85:
                        if ("layout/item_memberpush_0".equals(tag2)) {
                            return new ItemMemberpushBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_memberpush is invalid. Received: ", tag2));
                    case 86:
                        if ("layout/item_notice_0".equals(tag2)) {
                            return new ItemNoticeBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_notice is invalid. Received: ", tag2));
                    case 87:
                        if ("layout/item_popup_dialog_0".equals(tag2)) {
                            return new ItemPopupDialogBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for item_popup_dialog is invalid. Received: ", tag2));
                    case 88:
                        // menu_drawer, at index 88, has none of the activity, dialog, fragment or
                        // item prefixes but is checked exactly like them.
                        if ("layout/menu_drawer_0".equals(tag2)) {
                            return new MenuDrawerBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for menu_drawer is invalid. Received: ", tag2));
                    case 89:
                        if ("layout/part_appbar_backbutton_0".equals(tag2)) {
                            return new PartAppbarBackbuttonBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for part_appbar_backbutton is invalid. Received: ", tag2));
                    case 90:
                        if ("layout/video_controller_full_0".equals(tag2)) {
                            return new VideoControllerFullBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for video_controller_full is invalid. Received: ", tag2));
                    // Index 91 is the last case and matches the final put in the table. A new
                    // layout would take index 92 and need both a put and a case here.
                    case 91:
                        if ("layout/video_controller_normal_0".equals(tag2)) {
                            return new VideoControllerNormalBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(k_2.c("The tag for video_controller_normal is invalid. Received: ", tag2));
                }
            // This branch is reached when the bucket is 2 or more (index 101 and up), or when
            // control falls out of bucket 1 without a matching case. Either way it returns null
            // even though the root had a tag.
            default:
                return null;
        }
    }

    /**
     * This is the form that takes several root views. For a known layout whose first root has no
     * tag it throws. Every other path returns null, so no multi-root binding is ever built here.
     */
    @Override
    public final ViewDataBinding c(d_2 dataBindingComponent, View[] views, int layoutId) {
        // The order of the checks matters. The length test comes first, so an empty array never
        // reads views[0]. The table test comes second, so roots of unknown layouts are never asked
        // for a tag. A null array throws NullPointerException at .length, and a null first root
        // does the same for a known layout.
        if (views.length != 0 && layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
            // The message matches the one in b, so a missing tag on a known layout gives the same
            // RuntimeException in both entry points.
            throw new RuntimeException("view must have a tag");
        }
        // An empty array, an unknown layout, and a known layout whose first root is tagged all end
        // here with null.
        return null;
    }
}
