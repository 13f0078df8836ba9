/*
 * Turns Android layout resource ids and root-view tags into data binding objects for the 162
 * layouts listed in a static SparseIntArray, which gives each layout id a code from 1 to 162.
 * getDataBinder(View, int) looks up that code and requires a non-null root tag. It then routes by
 * (code - 1) / 50 to one of four switch blocks, where each case compares the tag with one exact
 * string and builds the binding. getLayoutId works backwards from a tag such as
 * "layout/item_faq_0" through reflection on R.layout and the same table. collectDependencies
 * supplies two further mappers, and the view-array overload never builds a binding.
 */
package io.zenderen.zenderen;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhpan.indicator.IndicatorView;

import io.zenderen.zenderen.control.OfflinePlayerAudioMotionLayout;
import io.zenderen.zenderen.control.PlayerAudioMotionLayout;
import io.zenderen.zenderen.control.PlayerSmartPhotoCardMotionLayout;
import io.zenderen.zenderen.control.PlayerVideoMotionLayout;
import io.zenderen.zenderen.control.PlayerVoiceMotionLayout;

import app.databinding.AccountFormBinding;
import app.databinding.ActionSheetBinding;
import app.databinding.AlphabetListBinding;
import app.databinding.AppBarSearchBinding;
import app.databinding.AvatarBinding;
import app.databinding.BannerIndicatorBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.ButtonFormBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.CameraLayoutBindingImpl;
import databinding.FragmentAlbumRegisterBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding3;
import app.databinding.CardItemBindingImpl;
import app.databinding.CardItemBindingImpl2;
import app.databinding.CheckRowDetailBinding;
import app.databinding.CheckableCardBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ConstraintItemBindingImpl;
import app.databinding.ConstraintTextBinding;
import app.databinding.ContentTabsBinding;
import app.databinding.CoordinatorFragmentBinding;
import app.databinding.CoordinatorPageBindingImpl;
import app.databinding.DetailSectionBinding;
import app.databinding.DialogActionAltBinding;
import app.databinding.DialogActionBinding;
import app.databinding.DialogActionExtraBinding;
import app.databinding.DialogBinding;
import app.databinding.DrawerMainBinding;
import app.databinding.DualViewBinding;
import app.databinding.EditFormBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.EmptyBindingImpl;
import app.databinding.ExpandedPlayerBinding;
import app.databinding.FormBinding;
import app.databinding.FormLayoutBindingImpl;
import app.databinding.FrameBinding;
import app.databinding.FullDetailBinding;
import app.databinding.GalleryBinding;
import app.databinding.GridItemBinding;
import app.databinding.HeaderBinding;
import app.databinding.HeaderBinding2;
import app.databinding.HomeBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.ImageCardBinding2;
import app.databinding.ImageGridItemBinding;
import app.databinding.ImageCardBindingImpl;
import app.databinding.ImageListBinding;
import app.databinding.ImageOverlayBindingImpl;
import app.databinding.ImageTextRowBinding;
import app.databinding.InputFormBinding;
import app.databinding.ItemAlbumBindingImpl;
import app.databinding.ItemConstraintBinding;
import app.databinding.ItemLayoutBinding;
import app.databinding.ItemRoundedImageBinding;
import app.databinding.ItemRowBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ItemTrackBindingImpl;
import app.databinding.LargeGridBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListItemBinding3;
import app.databinding.ListItemBindingImpl;
import app.databinding.ListItemDetailBinding;
import app.databinding.ListLoadingBindingImpl;
import app.databinding.ListPanelBinding;
import app.databinding.ListPanelBinding2;
import app.databinding.ListRowBindingImpl;
import app.databinding.ListScreenBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.ListSectionBinding;
import app.databinding.MainAppBarBindingImpl;
import app.databinding.MainTabsBindingImpl;
import app.databinding.MaterialCheckDetailBinding;
import app.databinding.MaterialRelativeBinding;
import app.databinding.MediaPlayerBinding;
import app.databinding.MenuBarBinding;
import app.databinding.OptionItemBinding;
import app.databinding.OverlayBinding;
import app.databinding.OverlayBindingImpl;
import app.databinding.PagerBindingImpl;
import app.databinding.PanelBinding2;
import app.databinding.PanelBindingImpl;
import app.databinding.PhotoItemBindingImpl;
import app.databinding.PhotoViewerBindingImpl;
import app.databinding.PlaybackControlBinding;
import app.databinding.PlayerBinding;
import app.databinding.PlayerBinding4;
import app.databinding.PlayerBindingImpl;
import app.databinding.PlayerControlsBinding;
import app.databinding.PlayerControlsBinding4;
import app.databinding.PlayerControlsBinding6;
import app.databinding.PlayerFullBinding;
import app.databinding.PlayerInfoFullBinding;
import app.databinding.PlayerLayoutBindingImpl;
import app.databinding.PlayerScreenBinding;
import app.databinding.ProfileCardBinding2;
import app.databinding.ProfileCardBinding3;
import app.databinding.ProfileCardBinding4;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.ProfileDetailBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.ProfileScreenBinding;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.ProgressWebBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerPanelBinding2;
import app.databinding.RecyclerPanelDetailBinding;
import app.databinding.RecyclerTextItemBinding;
import app.databinding.RoundedCardBinding;
import app.databinding.RoundedCardBindingImpl;
import app.databinding.RoundedCardImplBinding;
import app.databinding.RoundedHeaderImplBinding;
import app.databinding.ScannerBinding2;
import app.databinding.ScannerBinding4;
import app.databinding.ScrollDetailBinding;
import app.databinding.ScrollDetailBinding2;
import app.databinding.ScrollItemBinding;
import app.databinding.ScrollLayoutBindingImpl;
import app.databinding.ScrollListBinding;
import app.databinding.ScrollScreenBinding;
import app.databinding.ScrollSettingsBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchDialogBinding;
import app.databinding.SearchFormBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsDetailBinding;
import app.databinding.SettingsOptionsBindingImpl;
import app.databinding.SettingsScreenBinding;
import app.databinding.SimpleCardBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.SimpleContainerBindingImpl;
import app.databinding.SimpleItemBinding;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.SimpleRowBindingImpl;
import app.databinding.SimpleTextBinding;
import app.databinding.SimpleTitleBinding;
import app.databinding.SingleViewBinding;
import app.databinding.StatsTextBinding;
import app.databinding.TabBarBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPanelImplBinding;
import app.databinding.TabbedListBindingImpl;
import app.databinding.TabsBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.ThumbnailListFullBinding;
import app.databinding.TitleItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarButtonsBindingImpl;
import app.databinding.TripleViewBinding;
import app.databinding.WebImageBinding;
import app.databinding.WebImageViewBinding;
import app.databinding.WebPageBindingImpl;
import app.databinding.WebPageIncludeBinding;
import app.databinding.WebViewBinding;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

// Builds the static lookup table that maps layout resource ids to integer layout codes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized at 162, exactly the number of entries put below, so the static block fills it without
   * the backing arrays growing; adding entries without raising this still works but triggers a
   * resize.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

  static {
    // Codes run 1 to 162 in the order the keys appear here, with no gaps in the codes even where
    // the keys skip values. A key missing from the table reads back as 0 from
    // SparseIntArray.get(int), so 0 must never be used as a real code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_layout, 1);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so these puts may run
    // in any key order. The order written here decides only which code each layout receives. Every
    // reader of a code depends on that numbering staying as it is: the group split in
    // getDataBinder and every case label in the four switch blocks. Moving a line therefore moves
    // a layout to a different case and possibly a different method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cardview, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_fullscreen_audio, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_base, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_pager_base, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_overlay, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrscan, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanfailed, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_search, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_webview, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopbridge, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simplevideoplayer, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticketscan, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_album_layout, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_archive_edit_layout, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_archive_menu_layout, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_archive_tag_layout, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_cardadd_layout, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_download_album_confirm_layout, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_download_select_layout, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_hidden_album_confirm_layout, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_layout, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_myalbum_layout, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_nfc_layout, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_offline_delete_album_confirm_layout, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_register_album_layout, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_register_voicecard_layout, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_shop_order_result_layout, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_videoplayer_cast_layout, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_videoplayer_setting_layout, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_voicecard_collect_layout, 38);
    // Code 39 is the one layout whose tag getLayoutId resolves without reflection. The literal tag
    // tested there maps straight back to this key, and this key's code sends getDataBinder to the
    // case 39 that accepts exactly that tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_voice_card, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_voicecard_more_layout, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_webview_fanding, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_webview_ldh, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_webview_mnet, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_webview_smtown, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agencysync, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bookmark_migration, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_now_playing_add, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pcview, 49);
    // Code 50 is the last code of the first block, because (50 - 1) / 50 = 0, so dialog_popup's
    // binding is built in createBindingForLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup, 50);
    // Code 51 opens the second block: (51 - 1) / 50 = 1, so dialog_scanguide is handled by
    // createBinding. An entry that moves across this boundary must have its case moved to the
    // other method as well, or getDataBinder reaches a switch without it and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scanguide, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_agree, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticketscan, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_tab, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_detail_card, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_detail_info, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_text, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_panel, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appinfo, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_manage, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_mini_player, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_gallery, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_list_inside, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_category, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_detail, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_old, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join01, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join02, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ldh_login_dialog, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_list, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memberalbum, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memberinfo, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memberpush, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memberquit, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_album, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myalbum_add_dialog, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myalbum_add_track_nowplaying, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myalbum_add_track_recent, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myalbum_detail, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myalbum_edit, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myalbum_list_dialog, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_album_detail, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_album_list, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_player_audio, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_smartphotocard, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_video, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_voice, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_serial, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password01, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password02, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password03, 99);
    // Code 100 closes the second block, since (100 - 1) / 50 = 1. The next line's code 101 gives
    // 100 / 50 = 2 and is built by createBindingForLayout2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_category_product, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_main, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_gallery_detail, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swiper, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_all_artist_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_artist_home, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_book, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_my_artist_list, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voicecard_main, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_with_header, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_without_header, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_hidden, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_list, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_single, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_caption, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_large, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_small, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_overlay, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_card, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallerydetail, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquiry, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquiry_category, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_talk, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lyric, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memberalbum, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memberpush, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.constraint_box, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myalbum_add_track, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myalbum_detail, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myalbum_edit, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rounded_header, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_binding_base, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_lyric, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rounded_card, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_footer, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_small, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_large, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_search_artist, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_search_recent, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_section_title, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_chapter, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_artist_grid, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_artist_list, 150);
    // Code 151 gives (151 - 1) / 50 = 3, the block that getDataBinder switches on inline rather
    // than in a static helper. Codes 151 to 162 all land there, and the highest code, 162, is
    // still well inside that group's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_artist_sample, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_card_grid, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_base, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voicecard_main, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voicecard_playlist, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_drawer, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_drawer, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_appbar_backbutton, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_playlist, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_controller_normal, 160);
    // The usage guide screen (GuideActivity) inflates c_guide through the mapper as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenderen.zenderen.R.layout.c_guide, 161);
    // The album register screen's layout, whose id the code does not pin, comes after them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_register, 162);
  }

    /**
     * Returns the layout id whose root carries the tag "layout/name_0" (the name read off the tag
     * and looked up in R.layout), or 0 if the tag names no layout of this table.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The voice card choice sheet (dialog_select_voice_card), which ActionClickListener binds
        // by its tag, carries the tag that code 39 checks: a name that is not its file's.
        if ("layout/bottom_sheet_dialog_voicecard_menu_layout_0".equals(tag)) {
            // Returned without reflection and without a table lookup. This id is the key stored
            // for code 39, so passing it on to getDataBinder reaches the case that demands exactly
            // this tag string. The tag text does not name this layout's file, so the reflective
            // path below, which looks a field up by the tag's text, could not produce this id.
            return R.layout.dialog_select_voice_card;
        }
        // A tag passes only if it starts with "layout", contains a slash, and has its last
        // underscore after the first slash. For "layout/item_faq_0" the slash is at 6 and the last
        // underscore at 15, so it passes. For "layout/main" lastIndexOf('_') is -1, which is below
        // 6, so 0 is returned. The null test comes first so the string calls never see null.
        if (tag == null || !tag.startsWith("layout") || tag.indexOf('/') < 0 || tag.lastIndexOf('_') < tag.indexOf('/')) {
            // 0 means "not ours". It is the same value that SparseIntArray.get returns for a
            // missing key, so every failure in this method yields one sentinel that callers can
            // test for.
            return 0;
        }
        // The name is everything between the first slash and the last underscore, so underscores
        // and digits inside the name survive. "layout/fragment_join01_0" yields "fragment_join01",
        // and only the trailing "_0" variant suffix is dropped. Using lastIndexOf rather than
        // indexOf is what keeps multi-word names such as "item_album_hidden" whole.
        String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
        // Reflection takes the place of a hand-written name-to-id table. Any layout whose R.layout
        // field name equals the tag text is found, and the table test that follows decides whether
        // this mapper owns it.
        try {
            // getField finds a public field by name on the generated R.layout class, and
            // getInt(null) reads it because the field is static. For the name "item_faq", this
            // reads R.layout.item_faq, the same constant that is stored above with code 119.
            int layoutId = R.layout.class.getField(name).getInt(null);
            // The resource id is returned, not the code. An id that exists in R.layout but was
            // never put in the table reads back as 0 from get, fails the > 0 test and becomes 0.
            // So apart from the literal tag above, only ids whose layouts appear in the static
            // block can come out of this method.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException, thrown for a name that has no R.layout field, and
            // IllegalAccessException both extend ReflectiveOperationException. Either one
            // therefore becomes the 0 result instead of leaving this method.
            return 0;
        }
    }

    /**
     * Lists the extra mappers this one relies on: the data binding library's base adapters mapper
     * and a mapper from the binding package. A new ArrayList is built on each call with a starting
     * capacity of 1, which the second add outgrows. Nothing is cached, so each call also creates
     * two new mapper instances.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The two member list layouts outside this table.
        list.add(new binding.MemberListBindingMapper());
        return list;
    }

    /**
     * Multi-root overload that never builds a binding. It returns null when the array is empty,
     * when the layout id has no code in the table, or when the first view carries a plain tag. For
     * a listed layout whose first view has no tag, it throws. The array itself must be non-null,
     * because its length is the first thing read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The three tests run left to right and stop at the first true one. views[0] is read only
        // after the length test has shown that the array holds at least one view, and the table
        // lookup sits between them, so an unknown layout returns null without any view being
        // touched.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a listed layout whose first view has no plain tag. The message is the
        // same as the single-view overload's missing-tag error.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Maps a layout resource id to the binding class that wraps an inflated view of that layout. Every
     * known layout maps to a positive index in INTERNAL_LAYOUT_ID_LOOKUP, and that index decides which factory
     * method builds the binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.item_faq gives 119. An id from another module gives 0, the
        // missing-key default, and that value can never clash with a real code because the codes
        // start at 1.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown ids return null before the tag is read. A view that belongs to a layout outside
        // this table is therefore never inspected here, and no exception is raised for it.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // This is the plain tag that the layout sets on its root, such as "layout/item_lyric_0".
        // The keyed tag under R.id.dataBinding, where the cases later attach the binding, is a
        // separate slot and is not read here.
        Object tag = view.getTag();
        if (tag == null) {
            // Each inline case clears the root's plain tag with setTag(null) on slot 0. If the
            // same root is passed again afterwards, it ends here instead of getting a second
            // binding built over it.
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are handled in groups of 50; this part covers the last group.
        int group = (localizedLayoutId - 1) / 50;
        // Worked example: code 117 gives (117 - 1) / 50 = 2, so item_card_large is built by
        // createBindingForLayout2. Code 50 gives 49 / 50 = 0 and code 51 gives 50 / 50 = 1, which
        // is the first block boundary. Integer division rounds down, so each group spans exactly
        // fifty codes.
        if (group == 0) {
            return createBindingForLayout(localizedLayoutId, view, tag);
        }
        if (group == 1) {
            return createBinding(localizedLayoutId, view, tag);
        }
        if (group == 2) {
            return createBindingForLayout2(localizedLayoutId, view, tag);
        }
        // No code above 162 is in the table, so a group of 4 or more cannot come from a table
        // lookup. If one ever did, this test returns null instead of letting the code fall into
        // the inline switch.
        if (group != 3) {
            return null;
        }
        // Group 3 covers indices 151 to 200, but only 151 to 162 have cases. Indices 163 to 200
        // drop through to the default and return null.
        switch (localizedLayoutId) {
            // Codes 151 to 160 repeat the helper methods' steps inline: an exact tag check,
            // mapping the view tree into a fixed array, casts, construction, dirty flags, tag
            // clearing, attaching the binding to the root, and invalidateAll. Codes 161 and 162
            // instead hand the root to a constructor and do none of the other steps here.
            case 151: {
                // The literal comes first in String.equals, so a tag of another type, such as an
                // Integer, is simply unequal and goes to the throw at the end of the case. The
                // test needs no null check, though getDataBinder has already ruled out null.
                if ("layout/item_voice_artist_sample_0".equals(tag)) {
                    Object viewIds = CardItemBinding3.sViewIdMap;
                    // The count passed to mapBindings must equal the number of slots the layout declares,
                    // here 8, because the elements are read by fixed position. A smaller count
                    // would leave the later casts out of range or null.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, CardItemBinding3.sViewIdMap);
                    // Slot numbers come from the class's id table and from the layout's binding
                    // tags, not from the order of views on screen. Here slot 3 is a plain View and
                    // slot 4 an AppCompatImageButton. A view of another class at either slot makes
                    // its cast throw ClassCastException. An empty slot casts to null without error
                    // and reaches the constructor as null.
                    View viewAt3 = (View) bindings[3];
                    AppCompatImageButton buttonAt4 = (AppCompatImageButton) bindings[4];
                    RoundedImageView roundedAt2 = (RoundedImageView) bindings[2];
                    ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
                    TextView textAt6 = (TextView) bindings[6];
                    TextView textAt7 = (TextView) bindings[7];
                    // Seven of the eight slots go in, in the constructor's parameter order: 3, 4,
                    // 2, 1, 0, 6, 7. Slot 5, cast to ConstraintLayout above, is not passed, so
                    // that cast only confirms the type of whatever mapBindings placed there.
                    CardItemBinding3 cardItemBinding3 = new CardItemBinding3(null, view, viewAt3, buttonAt4, roundedAt2, layoutAt1, layoutAt0, textAt6, textAt7);
                    // -1L sets every dirty bit, so the first invalidateAll() call rebinds every expression
                    // instead of skipping them as unchanged.
                    cardItemBinding3.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // Slot 0 is the root itself, because mapBindings places the root by the _0
                    // suffix of its layout tag. After the setTag(null) above, the root has no
                    // plain tag. This keyed tag, separate from the plain one, stores the binding
                    // where DataBindingUtil.getBinding looks for it.
                    view.setTag(R.id.dataBinding, cardItemBinding3);
                    // invalidateAll() runs only after the dirty flags and tags are set, so the first pass sees
                    // every field as dirty.
                    cardItemBinding3.invalidateAll();
                    return cardItemBinding3;
                }
                // Any tag other than the exact string ends here with IllegalArgumentException.
                // Nothing in the view tree has been changed by then, because the tag test runs
                // before mapBindings and before any setTag call.
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for item_voice_artist_sample is invalid. Received: "));
            }
            case 152: {
                if ("layout/item_voice_card_grid_0".equals(tag)) {
                    Object viewIds = ImageCardBinding2.viewIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ImageCardBinding2.viewIds);
                    View viewAt2 = (View) bindings[2];
                    AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                    ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
                    TextView textAt4 = (TextView) bindings[4];
                    // All five slots reach the constructor, ordered by its parameters: 2, 1, 3, 0,
                    // 4. Slot 4 is the highest index read and fits the count of 5 given to
                    // mapBindings.
                    ImageCardBinding2 imageCardBinding2 = new ImageCardBinding2(null, view, viewAt2, imageAt1, imageAt3, layoutAt0, textAt4);
                    imageCardBinding2.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, imageCardBinding2);
                    imageCardBinding2.invalidateAll();
                    return imageCardBinding2;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for item_voice_card_grid is invalid. Received: "));
            }
            // Code 153's root is a LinearLayoutCompat, so both the slot 0 cast and the setTag cast
            // below name that class. A root inflated as a ConstraintLayout, like its neighbours,
            // would throw ClassCastException at either one.
            case 153: {
                if ("layout/item_voice_goods_grid_0".equals(tag)) {
                    Object viewIds = ImageListBinding.viewsWithIds;
                    // Four slots, 0 to 3, and all four are passed to ImageListBinding: image 1,
                    // root 0, and texts 2 and 3.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ImageListBinding.viewsWithIds);
                    AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
                    LinearLayoutCompat compatAt0 = (LinearLayoutCompat) bindings[0];
                    TextView textAt2 = (TextView) bindings[2];
                    TextView textAt3 = (TextView) bindings[3];
                    ImageListBinding imageListBinding = new ImageListBinding(null, view, imageAt1, compatAt0, textAt2, textAt3);
                    imageListBinding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, imageListBinding);
                    imageListBinding.invalidateAll();
                    return imageListBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for item_voice_goods_grid is invalid. Received: "));
            }
            case 154: {
                if ("layout/item_voicecard_main_0".equals(tag)) {
                    Object viewIds = CardItemBinding.sViewsWithIds;
                    // Seven slots. Case 151 has a similar shape with eight slots and leaves its
                    // slot 5 out, but here slot 5 is passed, so all seven reach CardItemBinding.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, CardItemBinding.sViewsWithIds);
                    View viewAt3 = (View) bindings[3];
                    AppCompatImageButton buttonAt4 = (AppCompatImageButton) bindings[4];
                    RoundedImageView roundedAt2 = (RoundedImageView) bindings[2];
                    ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
                    TextView textAt6 = (TextView) bindings[6];
                    CardItemBinding cardItemBinding = new CardItemBinding(null, view, viewAt3, buttonAt4, roundedAt2, layoutAt5, layoutAt1, layoutAt0, textAt6);
                    // CardItemBinding names its flag field mDirtyFlags, while several neighbouring
                    // classes use dirtyFlags. Each case must write the field that its own class
                    // declares, and the compiler rejects the other spelling, so a copied case
                    // needs this line checked.
                    cardItemBinding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, cardItemBinding);
                    cardItemBinding.invalidateAll();
                    return cardItemBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for item_voicecard_main is invalid. Received: "));
            }
            case 155: {
                if ("layout/item_voicecard_playlist_0".equals(tag)) {
                    Object viewIds = GridItemBinding.sViewsWithIds;
                    // Ten slots, 0 to 9, but GridItemBinding takes only the plain View in slot 4
                    // and the root in slot 0. The other eight casts check types and their results
                    // are dropped.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, GridItemBinding.sViewsWithIds);
                    View viewAt4 = (View) bindings[4];
                    AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                    RoundedImageView roundedAt2 = (RoundedImageView) bindings[2];
                    AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
                    ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
                    LinearLayoutCompat compatAt6 = (LinearLayoutCompat) bindings[6];
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    TextView textAt8 = (TextView) bindings[8];
                    TextView textAt7 = (TextView) bindings[7];
                    TextView textAt9 = (TextView) bindings[9];
                    GridItemBinding gridItemBinding = new GridItemBinding(null, view, viewAt4, layoutAt0);
                    gridItemBinding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, gridItemBinding);
                    gridItemBinding.invalidateAll();
                    return gridItemBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for item_voicecard_playlist is invalid. Received: "));
            }
            case 156: {
                if ("layout/layout_shop_drawer_0".equals(tag)) {
                    Object viewIds = ListScreenBinding.viewIdIndex;
                    // Five slots. The image in 2, the root in 0, the RecyclerView in 4 and the
                    // plain View in 3 are passed. The ConstraintLayout in slot 1 is cast but not
                    // passed.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ListScreenBinding.viewIdIndex);
                    AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
                    ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    RecyclerView recyclerAt4 = (RecyclerView) bindings[4];
                    View viewAt3 = (View) bindings[3];
                    ListScreenBinding listScreenBinding = new ListScreenBinding(null, view, imageAt2, layoutAt0, recyclerAt4, viewAt3);
                    listScreenBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, listScreenBinding);
                    listScreenBinding.invalidateAll();
                    return listScreenBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for layout_shop_drawer is invalid. Received: "));
            }
            case 157: {
                if ("layout/menu_drawer_0".equals(tag)) {
                    // This is the only layout here that passes an included-layouts table to mapBindings.
                    // Without it, slot 2 would not hold a ImageTextRowBinding.
                    Object includes = ScrollScreenBinding.includedLayouts;
                    // Sixteen slots, 0 to 15. The first argument is the binding component, null in
                    // every case in this file. The fourth argument is the includes table, and the
                    // fifth maps view ids to slots.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, ScrollScreenBinding.includedLayouts, ScrollScreenBinding.viewIdIndex);
                    ImageTextRowBinding includedAt2 = (ImageTextRowBinding) bindings[2];
                    LinearLayoutCompat compatAt4 = (LinearLayoutCompat) bindings[4];
                    LinearLayoutCompat compatAt6 = (LinearLayoutCompat) bindings[6];
                    RelativeLayout layoutAt13 = (RelativeLayout) bindings[13];
                    RelativeLayout layoutAt15 = (RelativeLayout) bindings[15];
                    RelativeLayout layoutAt11 = (RelativeLayout) bindings[11];
                    RelativeLayout layoutAt9 = (RelativeLayout) bindings[9];
                    LinearLayoutCompat compatAt8 = (LinearLayoutCompat) bindings[8];
                    RelativeLayout layoutAt10 = (RelativeLayout) bindings[10];
                    RelativeLayout layoutAt12 = (RelativeLayout) bindings[12];
                    RelativeLayout layoutAt14 = (RelativeLayout) bindings[14];
                    ScrollView scrollAt0 = (ScrollView) bindings[0];
                    TextView textAt3 = (TextView) bindings[3];
                    TextView textAt5 = (TextView) bindings[5];
                    TextView textAt7 = (TextView) bindings[7];
                    // Only slot 2's included binding and the ScrollView root reach the
                    // constructor. Thirteen further casts, covering slots 3 to 15, check types
                    // only, and slot 1 is used only for the setTag call below.
                    ScrollScreenBinding scrollScreenBinding = new ScrollScreenBinding(null, view, includedAt2, scrollAt0);
                    scrollScreenBinding.dirtyFlags = -1L;
                    // The included binding gets a back reference to its parent, stored in mContainingBinding, so
                    // changes in the child can reach the outer binding. The null check covers the
                    // case where the include slot did not resolve.
                    ViewDataBinding includedBinding = (ImageTextRowBinding) scrollScreenBinding.content;
                    if (includedBinding != null) {
                        includedBinding.mContainingBinding = scrollScreenBinding;
                    }
                    ((LinearLayout) bindings[1]).setTag(null);
                    ((ScrollView) scrollScreenBinding.holder).setTag(null);
                    // setRootTag(view) is used in place of the keyed setTag used by the other cases. It
                    // must run before invalidateAll(), matching the order in those cases.
                    scrollScreenBinding.setRootTag(view);
                    scrollScreenBinding.invalidateAll();
                    return scrollScreenBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for menu_drawer is invalid. Received: "));
            }
            case 158: {
                if ("layout/part_appbar_backbutton_0".equals(tag)) {
                    Object viewIds = ImageGridItemBinding.viewIdIndexes;
                    // Five slots. The root in slot 0 is a RelativeLayout, not the ConstraintLayout
                    // used by most surrounding cases, and it is touched only by the setTag cast
                    // below.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ImageGridItemBinding.viewIdIndexes);
                    AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
                    TextView textAt4 = (TextView) bindings[4];
                    TextView textAt3 = (TextView) bindings[3];
                    // The four child views go in as slots 1, 2, 4 and 3, in that order. The root
                    // is not a constructor argument in this case.
                    ImageGridItemBinding appBarBackButtonBinding = new ImageGridItemBinding(null, view, imageAt1, imageAt2, textAt4, textAt3);
                    appBarBackButtonBinding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    appBarBackButtonBinding.setRootTag(view);
                    appBarBackButtonBinding.invalidateAll();
                    return appBarBackButtonBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for part_appbar_backbutton is invalid. Received: "));
            }
            case 159: {
                if ("layout/part_playlist_0".equals(tag)) {
                    Object viewIds = LargeGridBinding.viewIdIndexes;
                    // The part_playlist layout maps 28 slots, 0 to 27. Slot 27, the RecyclerView,
                    // is the highest index read, which is why the count is 28.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 28, null, LargeGridBinding.viewIdIndexes);
                    AppCompatImageView imageAt7 = (AppCompatImageView) bindings[7];
                    AppCompatImageView imageAt8 = (AppCompatImageView) bindings[8];
                    AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView imageAt14 = (AppCompatImageView) bindings[14];
                    AppCompatImageView imageAt12 = (AppCompatImageView) bindings[12];
                    AppCompatImageView imageAt16 = (AppCompatImageView) bindings[16];
                    AppCompatImageView imageAt22 = (AppCompatImageView) bindings[22];
                    AppCompatImageView imageAt19 = (AppCompatImageView) bindings[19];
                    AppCompatImageView imageAt25 = (AppCompatImageView) bindings[25];
                    RelativeLayout layoutAt2 = (RelativeLayout) bindings[2];
                    LinearLayoutCompat compatAt4 = (LinearLayoutCompat) bindings[4];
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    LinearLayoutCompat compatAt0 = (LinearLayoutCompat) bindings[0];
                    LinearLayoutCompat compatAt13 = (LinearLayoutCompat) bindings[13];
                    LinearLayoutCompat compatAt11 = (LinearLayoutCompat) bindings[11];
                    LinearLayoutCompat compatAt15 = (LinearLayoutCompat) bindings[15];
                    LinearLayoutCompat compatAt21 = (LinearLayoutCompat) bindings[21];
                    LinearLayoutCompat compatAt18 = (LinearLayoutCompat) bindings[18];
                    LinearLayoutCompat compatAt24 = (LinearLayoutCompat) bindings[24];
                    LinearLayoutCompat compatAt10 = (LinearLayoutCompat) bindings[10];
                    SeekBar seekBarAt9 = (SeekBar) bindings[9];
                    RecyclerView recyclerAt27 = (RecyclerView) bindings[27];
                    TextView textAt6 = (TextView) bindings[6];
                    TextView textAt17 = (TextView) bindings[17];
                    TextView textAt23 = (TextView) bindings[23];
                    TextView textAt20 = (TextView) bindings[20];
                    TextView textAt26 = (TextView) bindings[26];
                    TextView textAt5 = (TextView) bindings[5];
                    // Only the root LinearLayoutCompat from slot 0 is passed. The 27 child casts
                    // above check types and nothing else, so a type change anywhere in this layout
                    // surfaces here as ClassCastException rather than later in the binding.
                    LargeGridBinding largeGridBinding = new LargeGridBinding(null, view, compatAt0);
                    largeGridBinding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, largeGridBinding);
                    largeGridBinding.invalidateAll();
                    return largeGridBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for part_playlist is invalid. Received: "));
            }
            case 160: {
                if ("layout/video_controller_normal_0".equals(tag)) {
                    Object viewIds = TabBarBinding.viewIdIndexes;
                    // Eight slots: the root in slot 0 and seven children in slots 1 to 7.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, TabBarBinding.viewIdIndexes);
                    AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView imageAt7 = (AppCompatImageView) bindings[7];
                    LinearLayoutCompat compatAt4 = (LinearLayoutCompat) bindings[4];
                    TextView textAt6 = (TextView) bindings[6];
                    // This constructor takes an int, the root and null, and receives none of the
                    // cast views. The seven child casts are type checks only, and slot 0 appears
                    // only in the setTag cast.
                    TabBarBinding tabBarBinding = new TabBarBinding(0, view, null);
                    tabBarBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    tabBarBinding.setRootTag(view);
                    tabBarBinding.invalidateAll();
                    return tabBarBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for video_controller_normal is invalid. Received: "));
            }
            case 161: {
                if ("layout/c_guide_0".equals(tag)) {
                    // Only the root is passed. This case sets no dirty flags, clears no tag and
                    // calls neither setRootTag nor invalidateAll, so none of those steps happens
                    // in this method for code 161.
                    return new binding.GuideBindingImpl(view);
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for c_guide is invalid. Received: "));
            }
            case 162: {
                if ("layout/fragment_album_register_0".equals(tag)) {
                    // The first argument is null and the second is the root. As in case 161, no
                    // flag, tag or invalidate step runs here.
                    return new FragmentAlbumRegisterBindingImpl(null, view);
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for fragment_album_register is invalid. Received: "));
            }
            default:
                break;
        }
        // Reached when a group 3 index has no case, which is any index from 163 to 200.
        return null;
    }

    // Maps layout indexes to the matching generated binding objects.

    // Creates the binding for the given layout index after checking the root view's tag;
    // returns null for any other index. The casts of the bound views check their types
    // even where the binding does not keep them.
    public static ViewDataBinding createBindingForLayout(int layoutIndex, View view, Object tag) {
        // layoutIndex is a code from the table, not a resource id. A direct call skips
        // getDataBinder's table lookup and null-tag test: a null tag just fails equals and throws
        // IllegalArgumentException, and an index outside 1 to 50 returns null from the default.
        switch (layoutIndex) {
            case 1:
                if (!"layout/activity_album_register_0".equals(tag)) {
                    // The message is built by ListUtils.concat from the tag and fixed text. Every
                    // case in this method and in the inline block uses the same helper, while
                    // createBinding and createBindingForLayout2 use plain string concatenation.
                    String message = ListUtils.concat(tag, "The tag for activity_album_register is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PlayerLayoutBindingImpl(view);
            // Codes 1 to 15 and code 18 share this shape: a tag test, then a constructor that
            // receives only the root view. No mapBindings call, flag write, tag clearing or
            // invalidateAll appears in these cases.
            case 2:
                if (!"layout/activity_camera_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_camera is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CameraLayoutBindingImpl(view);
            case 3:
                if (!"layout/activity_cardview_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_cardview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MainTabsBindingImpl(view);
            case 4:
                if (!"layout/activity_fullscreenaudioplayer_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_fullscreenaudioplayer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Code 4's binding class is SettingsBinding. Which class serves which code is
                // fixed only by these case bodies, so changing a layout's class means editing this
                // line.
                return new SettingsBinding(view);
            case 5:
                if (!"layout/activity_gallery_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_gallery is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FrameBinding(view);
            case 6:
                if (!"layout/activity_intro_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_intro is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CoordinatorFragmentBinding(view);
            case 7:
                if (!"layout/activity_main_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_main is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DrawerMainBinding(view);
            case 8:
                if (!"layout/activity_myalbum_add_track_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_myalbum_add_track is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new HomeFragmentBindingImpl(view);
            case 9:
                if (!"layout/activity_offline_album_list_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_offline_album_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MainAppBarBindingImpl(view);
            case 10:
                if (!"layout/activity_offline_cardview_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_offline_cardview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new HeaderBinding2(view);
            case 11:
                if (!"layout/activity_playlist_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_playlist is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ExpandedPlayerBinding(view);
            case 12:
                if (!"layout/activity_qrscan_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_qrscan is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Code 12 builds ScannerBinding4 from the root alone. Code 19 below builds
                // ScannerBinding2 through mapBindings, so the two scanner-related classes are
                // created in different ways.
                return new ScannerBinding4(view);
            case 13:
                if (!"layout/activity_scanfailed_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_scanfailed is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ThumbnailBinding(view);
            case 14:
                if (!"layout/activity_shop_search_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_shop_search is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AlphabetListBinding(view);
            case 15:
                if (!"layout/activity_shop_webview_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_shop_webview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProgressWebBinding(view);
            // Code 16 is the first case in this method built inline. From here to code 50, every
            // case except 18 maps the view tree itself.
            case 16:
                {
                    if (!"layout/activity_shopbridge_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for activity_shopbridge is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SimpleContainerBinding.viewIdIndex;
                    // mapBindings fills an array of the given length, here 2, from the view
                    // tree, using the id table passed in. The length must match the layout's
                    // highest bound index plus one, or the bindings[n] reads below can index past
                    // the end.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, SimpleContainerBinding.viewIdIndex);
                    // Slot 0 is the root ConstraintLayout and slot 1 a LottieAnimationView. Only
                    // the root goes to SimpleContainerBinding, so the cast of slot 1 checks its
                    // type alone.
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    LottieAnimationView boundView1 = (LottieAnimationView) bindings[1];
                    SimpleContainerBinding binding = new SimpleContainerBinding(null, view, boundView0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Code 17 has two slots: the root ConstraintLayout in 0 and a PlayerView in 1.
            case 17:
                {
                    if (!"layout/activity_simplevideoplayer_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for activity_simplevideoplayer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = PlayerBinding.viewIdIndexes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, PlayerBinding.viewIdIndexes);
                    PlayerView boundView1 = (PlayerView) bindings[1];
                    // The PlayerView from slot 1 is the only view passed. The root in slot 0 is
                    // touched only by the setTag cast, so a root of another class throws
                    // ClassCastException there.
                    PlayerBinding binding = new PlayerBinding(null, view, boundView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Code 18 returns to the root-only constructor shape used by codes 1 to 15.
            case 18:
                if (!"layout/activity_splash_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_splash is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActionSheetBinding(view);
            case 19:
                {
                    if (!"layout/activity_ticketscan_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for activity_ticketscan is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ScannerBinding2.VIEW_IDS;
                    // Five slots, all passed in the constructor's order: the DecoratedBarcodeView
                    // in 1, the root in 0, images 4 and 2, and the text in 3.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ScannerBinding2.VIEW_IDS);
                    DecoratedBarcodeView boundView1 = (DecoratedBarcodeView) bindings[1];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView boundView2 = (AppCompatImageView) bindings[2];
                    TextView boundView3 = (TextView) bindings[3];
                    ScannerBinding2 binding = new ScannerBinding2(null, view, boundView1, boundView0, boundView4, boundView2, boundView3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 20:
                {
                    if (!"layout/activity_webview_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for activity_webview is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = WebViewBinding.INCLUDES;
                    // This is the only case that passes an includes table, sIncludes, so slot 1
                    // holds a nested ImageTextRowBinding rather than a plain view. There are 10
                    // slots, 0 to 9.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, WebViewBinding.INCLUDES, WebViewBinding.VIEW_IDS);
                    View boundView3 = (View) bindings[3];
                    AppCompatImageView boundView8 = (AppCompatImageView) bindings[8];
                    AppCompatImageView boundView7 = (AppCompatImageView) bindings[7];
                    AppCompatImageView boundView9 = (AppCompatImageView) bindings[9];
                    ImageTextRowBinding boundInclude1 = (ImageTextRowBinding) bindings[1];
                    ConstraintLayout boundView6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    ProgressBar boundView5 = (ProgressBar) bindings[5];
                    TextView boundView2 = (TextView) bindings[2];
                    WebView boundView4 = (WebView) bindings[4];
                    // Nine of the ten slots go in. The ConstraintLayout in slot 6 is cast only.
                    // Slot 1 is passed as the included ImageTextRowBinding, not as a View, and
                    // slot 0, the root, is the sixth argument.
                    WebViewBinding binding = new WebViewBinding(null, view, boundView3, boundView8, boundView7, boundView9, boundInclude1, boundView0, boundView5, boundView2, boundView4);
                    binding.dirtyFlags = -1L;
                    // The included binding is read back from the toolbarLayout field after
                    // construction, so the back link can be set only once the outer binding
                    // exists.
                    ViewDataBinding included = binding.toolbarLayout;
                    // If the include slot was empty, the field is null and the back link is
                    // skipped instead of causing a NullPointerException.
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 21:
                {
                    if (!"layout/bottom_sheet_dialog_album_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_album_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ScrollItemBinding.VIEW_INDEXES;
                    // Fourteen slots, 0 to 13. ScrollItemBinding keeps only the plain View in slot
                    // 8 and the root. The twelve other casts check types only.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 14, null, ScrollItemBinding.VIEW_INDEXES);
                    View boundView8 = (View) bindings[8];
                    RoundedImageView boundView1 = (RoundedImageView) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    AppCompatImageView boundView5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    RelativeLayout boundView9 = (RelativeLayout) bindings[9];
                    RelativeLayout boundView11 = (RelativeLayout) bindings[11];
                    RelativeLayout boundView10 = (RelativeLayout) bindings[10];
                    RelativeLayout boundView12 = (RelativeLayout) bindings[12];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView3 = (TextView) bindings[3];
                    TextView boundView7 = (TextView) bindings[7];
                    TextView boundView13 = (TextView) bindings[13];
                    ScrollItemBinding binding = new ScrollItemBinding(null, view, boundView8, boundView0);
                    // ScrollItemBinding's flag field is mDirtyFlags. In this method the cases
                    // switch between that name and dirtyFlags according to the class, so each line
                    // follows its own class.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 22:
                {
                    if (!"layout/bottom_sheet_dialog_archive_edit_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_archive_edit_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SimpleCardBinding.sViewsWithIds;
                    // Six slots. Only the root ConstraintLayout reaches SimpleCardBinding. The
                    // button, the three RelativeLayouts and the text in slots 1 to 5 are cast for
                    // type only.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, SimpleCardBinding.sViewsWithIds);
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    RelativeLayout boundView5 = (RelativeLayout) bindings[5];
                    RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                    TextView boundView2 = (TextView) bindings[2];
                    SimpleCardBinding binding = new SimpleCardBinding(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 23:
                {
                    if (!"layout/bottom_sheet_dialog_archive_menu_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_archive_menu_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ItemLayoutBinding.sViewsWithIds;
                    // Eight slots. ItemLayoutBinding takes the root and the RelativeLayouts in
                    // slots 7, 5, 4 and 6, leaving slots 1, 2 and 3 as type checks only.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ItemLayoutBinding.sViewsWithIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    RelativeLayout boundView7 = (RelativeLayout) bindings[7];
                    RelativeLayout boundView5 = (RelativeLayout) bindings[5];
                    RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                    RelativeLayout boundView6 = (RelativeLayout) bindings[6];
                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                    TextView boundView2 = (TextView) bindings[2];
                    ItemLayoutBinding binding = new ItemLayoutBinding(null, view, boundView0, boundView7, boundView5, boundView4, boundView6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 24:
                {
                    if (!"layout/bottom_sheet_dialog_archive_tag_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_archive_tag_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ItemConstraintBinding.sViewsWithIds;
                    // Nine slots, with only the root passed. The FrameLayout in slot 2 and the
                    // RoundedImageView in slot 8 are among the views checked by cast alone.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, ItemConstraintBinding.sViewsWithIds);
                    FrameLayout boundView2 = (FrameLayout) bindings[2];
                    AppCompatImageButton boundView1 = (AppCompatImageButton) bindings[1];
                    RoundedImageView boundView8 = (RoundedImageView) bindings[8];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    LinearLayoutCompat boundView3 = (LinearLayoutCompat) bindings[3];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView7 = (TextView) bindings[7];
                    TextView boundView4 = (TextView) bindings[4];
                    ItemConstraintBinding binding = new ItemConstraintBinding(null, view, boundView0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 25:
                {
                    if (!"layout/bottom_sheet_dialog_cardadd_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_cardadd_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ItemRowBinding.sViewsWithIds;
                    // Seven slots with a LinearLayoutCompat root, so the later setTag cast uses
                    // that class. ItemRowBinding takes slots 0, 4, 3, 5 and 6, and not the button
                    // in 1 or the layout in 2.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ItemRowBinding.sViewsWithIds);
                    LinearLayoutCompat boundView0 = (LinearLayoutCompat) bindings[0];
                    AppCompatImageButton boundView1 = (AppCompatImageButton) bindings[1];
                    LinearLayoutCompat boundView2 = (LinearLayoutCompat) bindings[2];
                    LinearLayoutCompat boundView4 = (LinearLayoutCompat) bindings[4];
                    LinearLayoutCompat boundView3 = (LinearLayoutCompat) bindings[3];
                    LinearLayoutCompat boundView5 = (LinearLayoutCompat) bindings[5];
                    LinearLayoutCompat boundView6 = (LinearLayoutCompat) bindings[6];
                    ItemRowBinding binding = new ItemRowBinding(null, view, boundView0, boundView4, boundView3, boundView5, boundView6);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 26:
                {
                    if (!"layout/bottom_sheet_dialog_download_album_confirm_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_download_album_confirm_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ConstraintTextBinding.idViews;
                    // Five slots. The root, the ConstraintLayout in 4 and the text in 3 are
                    // passed. The two buttons in 1 and 2 are type checks only.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ConstraintTextBinding.idViews);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView1 = (AppCompatImageButton) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
                    TextView boundView3 = (TextView) bindings[3];
                    ConstraintTextBinding binding = new ConstraintTextBinding(null, view, boundView0, boundView4, boundView3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 27:
                {
                    if (!"layout/bottom_sheet_dialog_download_select_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_download_select_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RoundedHeaderImplBinding.idViews;
                    // Nine slots. Eight reach RoundedHeaderImplBinding, and only the button in
                    // slot 2 is cast without being passed.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, RoundedHeaderImplBinding.idViews);
                    View boundView6 = (View) bindings[6];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    RoundedImageView boundView1 = (RoundedImageView) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    RelativeLayout boundView7 = (RelativeLayout) bindings[7];
                    RelativeLayout boundView8 = (RelativeLayout) bindings[8];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView4 = (TextView) bindings[4];
                    TextView boundView3 = (TextView) bindings[3];
                    RoundedHeaderImplBinding binding = new RoundedHeaderImplBinding(null, view, boundView6, boundView0, boundView1, boundView7, boundView8, boundView5, boundView4, boundView3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 28:
                {
                    if (!"layout/bottom_sheet_dialog_hidden_album_confirm_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_hidden_album_confirm_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ConstraintItemBindingImpl.sViewsWithIds;
                    // Seven slots in this shape: a Guideline in 1, buttons in 2 and 3,
                    // ConstraintLayouts in 5, 6 and 0, and text in 4. Case 32 repeats the shape
                    // for SimpleContainerBindingImpl. Both cases pass only the root, so six casts
                    // here are type checks.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ConstraintItemBindingImpl.sViewsWithIds);
                    Guideline boundView1 = (Guideline) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout boundView6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    TextView boundView4 = (TextView) bindings[4];
                    ConstraintItemBindingImpl binding = new ConstraintItemBindingImpl(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 29:
                {
                    if (!"layout/bottom_sheet_dialog_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ScrollLayoutBindingImpl.sViewsWithIds;
                    // Eight slots with a ScrollView root, so slot 0 and the later setTag cast both
                    // use ScrollView. Six views go in (1, 7, 5, 0, 2, 6). The button in 4 and the
                    // SwitchCompat in 3 are cast only.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ScrollLayoutBindingImpl.sViewsWithIds);
                    LinearLayoutCompat boundView1 = (LinearLayoutCompat) bindings[1];
                    AppCompatImageButton boundView4 = (AppCompatImageButton) bindings[4];
                    ConstraintLayout boundView7 = (ConstraintLayout) bindings[7];
                    LinearLayoutCompat boundView5 = (LinearLayoutCompat) bindings[5];
                    ScrollView boundView0 = (ScrollView) bindings[0];
                    SwitchCompat boundView3 = (SwitchCompat) bindings[3];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView6 = (TextView) bindings[6];
                    ScrollLayoutBindingImpl binding = new ScrollLayoutBindingImpl(null, view, boundView1, boundView7, boundView5, boundView0, boundView2, boundView6);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 30:
                {
                    if (!"layout/bottom_sheet_dialog_myalbum_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_myalbum_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ListItemBindingImpl.sViewsWithIds;
                    // Nine slots. ListItemBindingImpl keeps the plain View in slot 6 and the root,
                    // so seven casts check types only.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, ListItemBindingImpl.sViewsWithIds);
                    View boundView6 = (View) bindings[6];
                    RoundedImageView boundView2 = (RoundedImageView) bindings[2];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    RelativeLayout boundView8 = (RelativeLayout) bindings[8];
                    RelativeLayout boundView7 = (RelativeLayout) bindings[7];
                    ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView4 = (TextView) bindings[4];
                    ListItemBindingImpl binding = new ListItemBindingImpl(null, view, boundView6, boundView0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 31:
                {
                    if (!"layout/bottom_sheet_dialog_nfc_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_nfc_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SimpleRowBindingImpl.viewIndices;
                    // Six slots with a LinearLayoutCompat root. Only the root is passed, and the
                    // button, layout and three texts are type checks.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, SimpleRowBindingImpl.viewIndices);
                    LinearLayoutCompat boundView0 = (LinearLayoutCompat) bindings[0];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    LinearLayoutCompat boundView3 = (LinearLayoutCompat) bindings[3];
                    TextView boundView1 = (TextView) bindings[1];
                    TextView boundView4 = (TextView) bindings[4];
                    TextView boundView5 = (TextView) bindings[5];
                    SimpleRowBindingImpl binding = new SimpleRowBindingImpl(null, view, boundView0);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 32:
                {
                    if (!"layout/bottom_sheet_dialog_offline_delete_album_confirm_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_offline_delete_album_confirm_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SimpleContainerBindingImpl.viewIndices;
                    // The same seven-slot shape as case 28, built into SimpleContainerBindingImpl.
                    // Each case reads the id table of its own class, so the slot numbers here
                    // depend on this class's viewIndices, not on case 28's table.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, SimpleContainerBindingImpl.viewIndices);
                    Guideline boundView1 = (Guideline) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout boundView6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    TextView boundView4 = (TextView) bindings[4];
                    SimpleContainerBindingImpl binding = new SimpleContainerBindingImpl(null, view, boundView0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 33:
                {
                    if (!"layout/bottom_sheet_dialog_register_album_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_register_album_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ScrollDetailBinding2.sViewsWithIds;
                    // Fourteen slots with a ScrollView root. Only the root is passed, so the
                    // CheckBox, the FrameLayouts, the ProgressBar and the rest are cast for type
                    // alone.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 14, null, ScrollDetailBinding2.sViewsWithIds);
                    CheckBox boundView9 = (CheckBox) bindings[9];
                    LinearLayoutCompat boundView1 = (LinearLayoutCompat) bindings[1];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    AppCompatImageView boundView12 = (AppCompatImageView) bindings[12];
                    LinearLayoutCompat boundView8 = (LinearLayoutCompat) bindings[8];
                    LinearLayoutCompat boundView4 = (LinearLayoutCompat) bindings[4];
                    FrameLayout boundView10 = (FrameLayout) bindings[10];
                    FrameLayout boundView11 = (FrameLayout) bindings[11];
                    ProgressBar boundView13 = (ProgressBar) bindings[13];
                    ScrollView boundView0 = (ScrollView) bindings[0];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView7 = (TextView) bindings[7];
                    ScrollDetailBinding2 binding = new ScrollDetailBinding2(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 34:
                {
                    if (!"layout/bottom_sheet_dialog_register_voicecard_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_register_voicecard_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ScrollListBinding.sViewsWithIds;
                    // Eleven slots, with the same ScrollView-root pattern as code 33 but fewer
                    // views. Again only the root reaches the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, ScrollListBinding.sViewsWithIds);
                    CheckBox boundView9 = (CheckBox) bindings[9];
                    LinearLayoutCompat boundView1 = (LinearLayoutCompat) bindings[1];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    LinearLayoutCompat boundView8 = (LinearLayoutCompat) bindings[8];
                    ConstraintLayout boundView10 = (ConstraintLayout) bindings[10];
                    LinearLayoutCompat boundView4 = (LinearLayoutCompat) bindings[4];
                    ScrollView boundView0 = (ScrollView) bindings[0];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView7 = (TextView) bindings[7];
                    ScrollListBinding binding = new ScrollListBinding(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 35:
                {
                    if (!"layout/bottom_sheet_dialog_shop_order_result_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_shop_order_result_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = PlayerInfoFullBinding.sViewsWithIds;
                    // Fourteen slots. Eight go to PlayerInfoFullBinding (0, 1, 12, 13, 7, 9, 11,
                    // 10), and six are cast only: slots 2 to 6 and slot 8.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 14, null, PlayerInfoFullBinding.sViewsWithIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView1 = (AppCompatImageButton) bindings[1];
                    AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
                    ConstraintLayout boundView12 = (ConstraintLayout) bindings[12];
                    LinearLayoutCompat boundView8 = (LinearLayoutCompat) bindings[8];
                    ConstraintLayout boundView13 = (ConstraintLayout) bindings[13];
                    FrameLayout boundView6 = (FrameLayout) bindings[6];
                    FrameLayout boundView2 = (FrameLayout) bindings[2];
                    FrameLayout boundView3 = (FrameLayout) bindings[3];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView7 = (TextView) bindings[7];
                    TextView boundView9 = (TextView) bindings[9];
                    TextView boundView11 = (TextView) bindings[11];
                    TextView boundView10 = (TextView) bindings[10];
                    PlayerInfoFullBinding binding = new PlayerInfoFullBinding(null, view, boundView0, boundView1, boundView12, boundView13, boundView7, boundView9, boundView11, boundView10);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 36:
                {
                    if (!"layout/bottom_sheet_dialog_videoplayer_cast_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_videoplayer_cast_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = PanelBinding2.viewIds;
                    // Eight slots. PanelBinding2 takes the root, the RelativeLayouts in 4 and 6
                    // and the texts in 5 and 7. Slots 1, 2 and 3 are type checks.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, PanelBinding2.viewIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                    RelativeLayout boundView6 = (RelativeLayout) bindings[6];
                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView7 = (TextView) bindings[7];
                    PanelBinding2 binding = new PanelBinding2(null, view, boundView0, boundView4, boundView6, boundView5, boundView7);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 37:
                {
                    if (!"layout/bottom_sheet_dialog_videoplayer_setting_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_videoplayer_setting_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = OverlayBindingImpl.VIEW_ID_MAP;
                    // Six slots. OverlayBindingImpl takes the root and the RelativeLayouts in 4
                    // and 5.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, OverlayBindingImpl.VIEW_ID_MAP);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                    RelativeLayout boundView5 = (RelativeLayout) bindings[5];
                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                    TextView boundView2 = (TextView) bindings[2];
                    OverlayBindingImpl binding = new OverlayBindingImpl(null, view, boundView0, boundView4, boundView5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 38:
                {
                    if (!"layout/bottom_sheet_dialog_voicecard_collect_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_voicecard_collect_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = CardItemBindingImpl2.sViewsWithIds;
                    // Nine slots, with only the root passed. The LottieAnimationView in slot 3 is
                    // one of eight views checked by cast alone.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, CardItemBindingImpl2.sViewsWithIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
                    RoundedImageView boundView1 = (RoundedImageView) bindings[1];
                    LinearLayoutCompat boundView5 = (LinearLayoutCompat) bindings[5];
                    ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
                    LottieAnimationView boundView3 = (LottieAnimationView) bindings[3];
                    TextView boundView8 = (TextView) bindings[8];
                    TextView boundView7 = (TextView) bindings[7];
                    TextView boundView6 = (TextView) bindings[6];
                    CardItemBindingImpl2 binding = new CardItemBindingImpl2(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 39:
                {
                    // This is the tag that getLayoutId maps back to
                    // R.layout.dialog_select_voice_card by its literal string. The round trip from
                    // tag to id, to code 39, to this case therefore holds without reflection.
                    if (!"layout/bottom_sheet_dialog_voicecard_menu_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_voicecard_menu_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = MenuBarBinding.idToIndex;
                    // Six slots. MenuBarBinding receives the root and the RelativeLayouts in 5 and
                    // 4.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, MenuBarBinding.idToIndex);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    RelativeLayout boundView5 = (RelativeLayout) bindings[5];
                    RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                    TextView boundView2 = (TextView) bindings[2];
                    MenuBarBinding binding = new MenuBarBinding(null, view, boundView0, boundView5, boundView4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 40:
                {
                    if (!"layout/bottom_sheet_dialog_voicecard_more_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_voicecard_more_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DetailSectionBinding.idToIndex;
                    // Fifteen slots. Only the plain View in slot 6 and the root reach
                    // DetailSectionBinding, leaving thirteen casts as type checks.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 15, null, DetailSectionBinding.idToIndex);
                    View boundView6 = (View) bindings[6];
                    RoundedImageView boundView1 = (RoundedImageView) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    RelativeLayout boundView10 = (RelativeLayout) bindings[10];
                    RelativeLayout boundView7 = (RelativeLayout) bindings[7];
                    RelativeLayout boundView13 = (RelativeLayout) bindings[13];
                    RelativeLayout boundView11 = (RelativeLayout) bindings[11];
                    TextView boundView8 = (TextView) bindings[8];
                    TextView boundView14 = (TextView) bindings[14];
                    TextView boundView12 = (TextView) bindings[12];
                    TextView boundView9 = (TextView) bindings[9];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView3 = (TextView) bindings[3];
                    TextView boundView4 = (TextView) bindings[4];
                    DetailSectionBinding binding = new DetailSectionBinding(null, view, boundView6, boundView0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Codes 41 to 44 share one three-slot shape: a RelativeLayout root in 0, a WebView in
            // 1 and a ProgressBar in 2. Each builds a different binding class through the (0,
            // view, null) constructor.
            case 41:
                {
                    if (!"layout/bottom_sheet_dialog_webview_fanding_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_webview_fanding is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = OptionItemBinding.sViewIdMap;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, OptionItemBinding.sViewIdMap);
                    ProgressBar boundView2 = (ProgressBar) bindings[2];
                    WebView boundView1 = (WebView) bindings[1];
                    // This constructor form takes no views, so the WebView and ProgressBar casts
                    // only confirm their types. Slot 0 is used only for its setTag cast.
                    OptionItemBinding binding = new OptionItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 42:
                {
                    if (!"layout/bottom_sheet_dialog_webview_ldh_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_webview_ldh is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DialogActionBinding.viewIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, DialogActionBinding.viewIds);
                    ProgressBar boundView2 = (ProgressBar) bindings[2];
                    WebView boundView1 = (WebView) bindings[1];
                    // The same three-slot shape as code 41, built into DialogActionBinding with
                    // the view-less constructor.
                    DialogActionBinding binding = new DialogActionBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 43:
                {
                    if (!"layout/bottom_sheet_dialog_webview_mnet_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_webview_mnet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DialogActionAltBinding.viewIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, DialogActionAltBinding.viewIds);
                    ProgressBar boundView2 = (ProgressBar) bindings[2];
                    WebView boundView1 = (WebView) bindings[1];
                    // The same three-slot shape again, here for DialogActionAltBinding.
                    DialogActionAltBinding binding = new DialogActionAltBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 44:
                {
                    if (!"layout/bottom_sheet_dialog_webview_smtown_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_webview_smtown is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DialogActionExtraBinding.viewIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, DialogActionExtraBinding.viewIds);
                    ProgressBar boundView2 = (ProgressBar) bindings[2];
                    WebView boundView1 = (WebView) bindings[1];
                    // The last of the four matching web sheet cases, built into
                    // DialogActionExtraBinding.
                    DialogActionExtraBinding binding = new DialogActionExtraBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 45:
                {
                    if (!"layout/dialog_agencysync_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_agencysync is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = PlaybackControlBinding.VIEW_INDEX_MAP;
                    // Ten slots. The (0, view, null) constructor receives none of them, so all
                    // nine child casts, including the MaterialButton in 7 and the CheckBox in 4,
                    // check types only.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, PlaybackControlBinding.VIEW_INDEX_MAP);
                    MaterialButton boundView7 = (MaterialButton) bindings[7];
                    CheckBox boundView4 = (CheckBox) bindings[4];
                    LinearLayoutCompat boundView3 = (LinearLayoutCompat) bindings[3];
                    TextView boundView1 = (TextView) bindings[1];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView9 = (TextView) bindings[9];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView8 = (TextView) bindings[8];
                    PlaybackControlBinding binding = new PlaybackControlBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 46:
                {
                    if (!"layout/dialog_bookmark_migration_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_bookmark_migration is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ButtonRowBinding.sViewsWithIds;
                    // Six slots. ButtonRowBinding takes the image in 1, the button in 4 and the
                    // text in 5. Slots 2 and 3 are cast only.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ButtonRowBinding.sViewsWithIds);
                    AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
                    MaterialButton boundView4 = (MaterialButton) bindings[4];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView3 = (TextView) bindings[3];
                    ButtonRowBinding binding = new ButtonRowBinding(null, view, boundView1, boundView4, boundView5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 47:
                {
                    if (!"layout/dialog_custom_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_custom is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SettingsScreenBinding.viewIdIndex;
                    // Sixty-seven slots, the largest count in this method. Slot 66, the
                    // MaterialButton, is the highest index read, so the count is 66 + 1.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 67, null, SettingsScreenBinding.viewIdIndex);
                    View boundView25 = (View) bindings[25];
                    View boundView31 = (View) bindings[31];
                    AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
                    MaterialButton boundView66 = (MaterialButton) bindings[66];
                    CheckBox boundView15 = (CheckBox) bindings[15];
                    AppCompatImageView boundView52 = (AppCompatImageView) bindings[52];
                    AppCompatImageView boundView46 = (AppCompatImageView) bindings[46];
                    AppCompatImageView boundView55 = (AppCompatImageView) bindings[55];
                    AppCompatImageView boundView2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView boundView43 = (AppCompatImageView) bindings[43];
                    AppCompatImageView boundView61 = (AppCompatImageView) bindings[61];
                    AppCompatImageView boundView37 = (AppCompatImageView) bindings[37];
                    AppCompatImageView boundView22 = (AppCompatImageView) bindings[22];
                    AppCompatImageView boundView28 = (AppCompatImageView) bindings[28];
                    AppCompatImageView boundView64 = (AppCompatImageView) bindings[64];
                    AppCompatImageView boundView58 = (AppCompatImageView) bindings[58];
                    AppCompatImageView boundView49 = (AppCompatImageView) bindings[49];
                    AppCompatImageView boundView40 = (AppCompatImageView) bindings[40];
                    LinearLayoutCompat boundView11 = (LinearLayoutCompat) bindings[11];
                    ConstraintLayout boundView51 = (ConstraintLayout) bindings[51];
                    ConstraintLayout boundView45 = (ConstraintLayout) bindings[45];
                    ConstraintLayout boundView54 = (ConstraintLayout) bindings[54];
                    ConstraintLayout boundView42 = (ConstraintLayout) bindings[42];
                    ConstraintLayout boundView60 = (ConstraintLayout) bindings[60];
                    ConstraintLayout boundView36 = (ConstraintLayout) bindings[36];
                    ConstraintLayout boundView63 = (ConstraintLayout) bindings[63];
                    ConstraintLayout boundView57 = (ConstraintLayout) bindings[57];
                    ConstraintLayout boundView48 = (ConstraintLayout) bindings[48];
                    ConstraintLayout boundView39 = (ConstraintLayout) bindings[39];
                    LinearLayoutCompat boundView14 = (LinearLayoutCompat) bindings[14];
                    ConstraintLayout boundView20 = (ConstraintLayout) bindings[20];
                    ConstraintLayout boundView26 = (ConstraintLayout) bindings[26];
                    LinearLayoutCompat boundView6 = (LinearLayoutCompat) bindings[6];
                    LinearLayoutCompat boundView3 = (LinearLayoutCompat) bindings[3];
                    LinearLayoutCompat boundView34 = (LinearLayoutCompat) bindings[34];
                    LinearLayoutCompat boundView18 = (LinearLayoutCompat) bindings[18];
                    AppCompatRadioButton boundView21 = (AppCompatRadioButton) bindings[21];
                    AppCompatRadioButton boundView27 = (AppCompatRadioButton) bindings[27];
                    SwitchCompat boundView10 = (SwitchCompat) bindings[10];
                    TextView boundView12 = (TextView) bindings[12];
                    TextView boundView13 = (TextView) bindings[13];
                    TextView boundView16 = (TextView) bindings[16];
                    TextView boundView24 = (TextView) bindings[24];
                    TextView boundView30 = (TextView) bindings[30];
                    TextView boundView17 = (TextView) bindings[17];
                    TextView boundView23 = (TextView) bindings[23];
                    TextView boundView29 = (TextView) bindings[29];
                    TextView boundView19 = (TextView) bindings[19];
                    TextView boundView7 = (TextView) bindings[7];
                    TextView boundView9 = (TextView) bindings[9];
                    TextView boundView8 = (TextView) bindings[8];
                    TextView boundView35 = (TextView) bindings[35];
                    TextView boundView53 = (TextView) bindings[53];
                    TextView boundView47 = (TextView) bindings[47];
                    TextView boundView56 = (TextView) bindings[56];
                    TextView boundView44 = (TextView) bindings[44];
                    TextView boundView62 = (TextView) bindings[62];
                    TextView boundView4 = (TextView) bindings[4];
                    TextView boundView32 = (TextView) bindings[32];
                    TextView boundView33 = (TextView) bindings[33];
                    TextView boundView38 = (TextView) bindings[38];
                    TextView boundView65 = (TextView) bindings[65];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView59 = (TextView) bindings[59];
                    TextView boundView50 = (TextView) bindings[50];
                    TextView boundView41 = (TextView) bindings[41];
                    // 55 of the 66 child slots are passed, in the constructor's order rather than
                    // slot order. Slots 14, 37, 40, 43, 46, 49, 52, 55, 58, 61 and 64 are cast
                    // only. A new view must be inserted at its parameter position.
                    SettingsScreenBinding binding = new SettingsScreenBinding(null, view, boundView25, boundView31, boundView1, boundView66, boundView15, boundView2, boundView22, boundView28, boundView11,
                            boundView51, boundView45, boundView54, boundView42, boundView60, boundView36, boundView63, boundView57, boundView48, boundView39,
                            boundView20, boundView26, boundView6, boundView3, boundView34, boundView18, boundView21, boundView27, boundView10, boundView12,
                            boundView13, boundView16, boundView24, boundView30, boundView17, boundView23, boundView29, boundView19, boundView7, boundView9, boundView8,
                            boundView35, boundView53, boundView47, boundView56, boundView44, boundView62, boundView4, boundView32, boundView33, boundView38, boundView65,
                            boundView5, boundView59, boundView50, boundView41);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 48:
                {
                    if (!"layout/dialog_now_playing_add_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_now_playing_add is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DialogBinding.viewIdIndex;
                    // Six slots. DialogBinding takes the buttons in 4 and 5, the image in 1 and
                    // the text in 3. The image in 2 is cast only.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, DialogBinding.viewIdIndex);
                    MaterialButton boundView4 = (MaterialButton) bindings[4];
                    MaterialButton boundView5 = (MaterialButton) bindings[5];
                    AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView boundView2 = (AppCompatImageView) bindings[2];
                    TextView boundView3 = (TextView) bindings[3];
                    DialogBinding binding = new DialogBinding(null, view, boundView4, boundView5, boundView1, boundView3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 49:
                {
                    if (!"layout/dialog_pcview_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_pcview is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ButtonPanelBinding.viewIdIndexes;
                    // Six slots. ButtonPanelBinding keeps the button in 5 and the image in 1, and
                    // slots 2, 3 and 4 are type checks.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ButtonPanelBinding.viewIdIndexes);
                    MaterialButton boundView5 = (MaterialButton) bindings[5];
                    AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView boundView2 = (AppCompatImageView) bindings[2];
                    TextView boundView3 = (TextView) bindings[3];
                    TextView boundView4 = (TextView) bindings[4];
                    ButtonPanelBinding binding = new ButtonPanelBinding(null, view, boundView5, boundView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 50:
                {
                    if (!"layout/dialog_popup_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_popup is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = BannerIndicatorBinding.VIEW_IDS;
                    // Ten slots with a LinearLayoutCompat root. Eight views reach
                    // BannerIndicatorBinding. The ConstraintLayout in slot 2 is cast only, and the
                    // root is used only for its setTag.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, BannerIndicatorBinding.VIEW_IDS);
                    LinearLayoutCompat boundView6 = (LinearLayoutCompat) bindings[6];
                    ConstraintLayout boundView9 = (ConstraintLayout) bindings[9];
                    ConstraintLayout boundView7 = (ConstraintLayout) bindings[7];
                    ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
                    View boundView8 = (View) bindings[8];
                    TextView boundView4 = (TextView) bindings[4];
                    TextView boundView5 = (TextView) bindings[5];
                    ViewPager2 boundView3 = (ViewPager2) bindings[3];
                    IndicatorView boundView1 = (IndicatorView) bindings[1];
                    BannerIndicatorBinding binding = new BannerIndicatorBinding(null, view, boundView6, boundView9, boundView7, boundView8, boundView4, boundView5, boundView3, boundView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Codes outside 1 to 50 get null. Through getDataBinder only codes 1 to 50 arrive
            // here, because the group split sends every other code elsewhere.
            default:
                return null;
        }
    }
  /*
   * Creates the binding for layout ids 51 to 100 once the root view's tag matches the
   * expected layout tag; returns null for any other id.
   */
  public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
    // Cases here build the error message with "+ tag" instead of ListUtils.concat. Java string
    // concatenation turns a null tag into "null" and any other object into its toString, so
    // building the message cannot fail.
    switch (layoutId) {
      // Codes 51 to 59 and 61 to 87 hand only the root to a constructor. Codes 60 and 88 to 100
      // map the view tree in this method.
      case 51: {
        if ("layout/dialog_scanguide_0".equals(tag)) {
          return new ButtonBarBinding(view);
        }
        // The message ends with the received tag, so a mismatch report shows which layout's root
        // actually arrived.
        throw new IllegalArgumentException("The tag for dialog_scanguide is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_shop_agree_0".equals(tag)) {
          return new MaterialCheckDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_agree is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_ticketscan_0".equals(tag)) {
          return new HeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_ticketscan is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_album_detail_0".equals(tag)) {
          return new ProfileCardBinding4(view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_album_detail_card_0".equals(tag)) {
          return new ListSectionBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_detail_card is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_album_detail_info_0".equals(tag)) {
          return new ScrollDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_detail_info is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_album_hidden_0".equals(tag)) {
          return new RecyclerTextItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_hidden is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_album_list_0".equals(tag)) {
          return new TabPanelImplBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_list is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_appinfo_0".equals(tag)) {
          return new ProfileHeaderBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_appinfo is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_blank_0".equals(tag)) {
          // A count of 1 with both tables null collects only the root, which mapBindings places at
          // slot 0 because of its tag's _0 suffix. No id lookup takes place.
          Object[] views = ViewDataBinding.mapBindings(null, view, 1, null, null);
          // The (0, view, null) constructor takes no views, so views[0] is used only for the
          // setTag below.
          EmptyBindingImpl binding = new EmptyBindingImpl(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_device_manage_0".equals(tag)) {
          // Code 61 builds SettingsOptionsBindingImpl from the root alone. None of the flag, tag
          // or invalidate steps of code 60 appear in this case.
          return new SettingsOptionsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_manage is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_empty_mini_player_0".equals(tag)) {
          return new ToolbarButtonsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_mini_player is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new WebImageBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_gallery_detail_0".equals(tag)) {
          return new GalleryBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_detail is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_gallery_list_inside_0".equals(tag)) {
          return new TabsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_list_inside is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new PhotoViewerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_inquiry_0".equals(tag)) {
          return new TabbedListBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_inquiry_category_0".equals(tag)) {
          return new RecyclerListBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry_category is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_inquiry_detail_0".equals(tag)) {
          return new SearchBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry_detail is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_inquiry_old_0".equals(tag)) {
          return new EditFormBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry_old is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_join01_0".equals(tag)) {
          return new AccountFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_join01 is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_join02_0".equals(tag)) {
          return new ToolbarBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_join02 is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_ldh_login_dialog_0".equals(tag)) {
          return new InputFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_ldh_login_dialog is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_library_list_0".equals(tag)) {
          return new ListFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_list is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new EditProfileBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_memberalbum_0".equals(tag)) {
          return new ListHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_memberalbum is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_memberinfo_0".equals(tag)) {
          return new FormBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_memberinfo is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_memberpush_0".equals(tag)) {
          return new RecyclerItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_memberpush is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_memberquit_0".equals(tag)) {
          return new MaterialRelativeBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_memberquit is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_my_album_0".equals(tag)) {
          return new TabPagerBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_album is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_my_page_0".equals(tag)) {
          return new ScrollSettingsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_myalbum_add_dialog_0".equals(tag)) {
          return new SearchDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_myalbum_add_dialog is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_myalbum_add_track_nowplaying_0".equals(tag)) {
          return new RecyclerPanelBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_myalbum_add_track_nowplaying is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_myalbum_add_track_recent_0".equals(tag)) {
          return new ListPanelBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_myalbum_add_track_recent is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_myalbum_detail_0".equals(tag)) {
          return new CoordinatorPageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_myalbum_detail is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_myalbum_edit_0".equals(tag)) {
          return new FormLayoutBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_myalbum_edit is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_myalbum_list_dialog_0".equals(tag)) {
          return new ListLoadingBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_myalbum_list_dialog is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_notice_0".equals(tag)) {
          Object viewsWithIds = WebImageViewBinding.sViewsWithIds;
          // Seven slots. WebImageViewBinding takes slots 5, 4, 6, 2 and 1. The ConstraintLayout in
          // slot 3 is cast only, and slot 0 is cleared below.
          Object[] views = ViewDataBinding.mapBindings(null, view, 7, null, WebImageViewBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[5];
          AppCompatImageView view2 = (AppCompatImageView) views[4];
          AppCompatImageView view3 = (AppCompatImageView) views[6];
          ConstraintLayout layout = (ConstraintLayout) views[3];
          ProgressBar bar = (ProgressBar) views[2];
          WebView view4 = (WebView) views[1];
          WebImageViewBinding binding = new WebImageViewBinding(null, view, view1, view2, view3, bar, view4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_offline_album_detail_0".equals(tag)) {
          Object viewsWithIds = HomeBinding.sViewsWithIds;
          // Sixteen slots with a CoordinatorLayout root. Fourteen reach HomeBinding, while the
          // Guideline in 11 and the AppBarLayout in 1 are cast only.
          Object[] views = ViewDataBinding.mapBindings(null, view, 16, null, HomeBinding.sViewsWithIds);
          Guideline guideline = (Guideline) views[11];
          RoundedImageView view1 = (RoundedImageView) views[2];
          AppCompatImageView view2 = (AppCompatImageView) views[6];
          AppCompatImageView view3 = (AppCompatImageView) views[5];
          AppCompatImageView view4 = (AppCompatImageView) views[13];
          AppCompatImageView view5 = (AppCompatImageView) views[10];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[3];
          AppBarLayout layout = (AppBarLayout) views[1];
          CoordinatorLayout layout1 = (CoordinatorLayout) views[0];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) views[12];
          ConstraintLayout layout2 = (ConstraintLayout) views[9];
          RecyclerView view6 = (RecyclerView) views[15];
          TextView view7 = (TextView) views[7];
          TextView view8 = (TextView) views[8];
          TextView view9 = (TextView) views[14];
          TextView view10 = (TextView) views[4];
          HomeBinding binding = new HomeBinding(null, view, view1, view2, view3, view4, view5, compat, layout1, compat1,
              layout2, view6, view7, view8, view9, view10);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_offline_album_detail is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_offline_album_list_0".equals(tag)) {
          Object viewsWithIds = ThumbnailListFullBinding.sViewsWithIds;
          // Six slots. Five go to ThumbnailListFullBinding, and the Guideline in slot 1 is cast
          // only.
          Object[] views = ViewDataBinding.mapBindings(null, view, 6, null, ThumbnailListFullBinding.sViewsWithIds);
          Guideline guideline = (Guideline) views[1];
          AppCompatImageView view1 = (AppCompatImageView) views[3];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[2];
          RecyclerView view2 = (RecyclerView) views[5];
          TextView view3 = (TextView) views[4];
          ThumbnailListFullBinding binding = new ThumbnailListFullBinding(null, view, view1, layout, compat, view2, view3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_offline_album_list is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_offline_player_audio_0".equals(tag)) {
          Object viewsWithIds = PlayerScreenBinding.viewIds;
          // Thirty-eight slots, with a custom OfflinePlayerAudioMotionLayout as root in slot 0. 34
          // views are passed, while slots 4, 10, 11 and 24 are cast only.
          Object[] views = ViewDataBinding.mapBindings(null, view, 38, null, PlayerScreenBinding.viewIds);
          View view1 = (View) views[13];
          AppCompatImageButton button = (AppCompatImageButton) views[17];
          AppCompatImageButton button1 = (AppCompatImageButton) views[18];
          AppCompatImageButton button2 = (AppCompatImageButton) views[16];
          AppCompatImageButton button3 = (AppCompatImageButton) views[19];
          AppCompatImageView view2 = (AppCompatImageView) views[3];
          AppCompatImageView view3 = (AppCompatImageView) views[28];
          AppCompatImageView view4 = (AppCompatImageView) views[32];
          AppCompatImageView view5 = (AppCompatImageView) views[34];
          Guideline guideline = (Guideline) views[10];
          AppCompatImageView view6 = (AppCompatImageView) views[9];
          AppCompatImageView view7 = (AppCompatImageView) views[12];
          AppCompatImageView view8 = (AppCompatImageView) views[31];
          AppCompatImageView view9 = (AppCompatImageView) views[30];
          AppCompatImageView view10 = (AppCompatImageView) views[37];
          AppCompatImageView view11 = (AppCompatImageView) views[29];
          AppCompatImageView view12 = (AppCompatImageView) views[35];
          ConstraintLayout layout = (ConstraintLayout) views[8];
          ConstraintLayout layout1 = (ConstraintLayout) views[11];
          ConstraintLayout layout2 = (ConstraintLayout) views[20];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[5];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) views[4];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) views[24];
          LinearLayoutCompat compat3 = (LinearLayoutCompat) views[33];
          ProgressBar bar = (ProgressBar) views[21];
          ConstraintLayout layout3 = (ConstraintLayout) views[1];
          OfflinePlayerAudioMotionLayout layout4 = (OfflinePlayerAudioMotionLayout) views[0];
          SeekBar bar1 = (SeekBar) views[27];
          SeekBar bar2 = (SeekBar) views[2];
          RecyclerView view13 = (RecyclerView) views[23];
          SwitchCompat compat4 = (SwitchCompat) views[36];
          TextView view14 = (TextView) views[15];
          TextView view15 = (TextView) views[7];
          TextView view16 = (TextView) views[22];
          TextView view17 = (TextView) views[25];
          TextView view18 = (TextView) views[26];
          TextView view19 = (TextView) views[14];
          TextView view20 = (TextView) views[6];
          // The argument order follows the constructor: slot 13 comes first, and the root, slot 0,
          // is the twenty-third argument.
          PlayerScreenBinding binding = new PlayerScreenBinding(null, view, view1, button, button1, button2, button3,
              view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, layout, layout2, compat,
              compat3, bar, layout3, layout4, bar1, bar2, view13, compat4, view14, view15, view16, view17, view18,
              view19, view20);
          binding.dirtyFlags = -1L;
          ((OfflinePlayerAudioMotionLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_offline_player_audio is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_player_audio_0".equals(tag)) {
          Object viewsWithIds = PlayerBindingImpl.VIEW_ID_MAP;
          // Fifty-six slots with a PlayerAudioMotionLayout root. 51 views are passed, and slots 4,
          // 13, 17, 32 and 42 are cast only.
          Object[] views = ViewDataBinding.mapBindings(null, view, 56, null, PlayerBindingImpl.VIEW_ID_MAP);
          AppCompatImageView view1 = (AppCompatImageView) views[4];
          AppCompatImageButton button = (AppCompatImageButton) views[23];
          AppCompatImageButton button1 = (AppCompatImageButton) views[24];
          AppCompatImageButton button2 = (AppCompatImageButton) views[22];
          AppCompatImageButton button3 = (AppCompatImageButton) views[25];
          AppCompatImageView view2 = (AppCompatImageView) views[3];
          AppCompatImageView view3 = (AppCompatImageView) views[46];
          AppCompatImageView view4 = (AppCompatImageView) views[50];
          AppCompatImageView view5 = (AppCompatImageView) views[52];
          AppCompatImageButton button4 = (AppCompatImageButton) views[18];
          AppCompatImageButton button5 = (AppCompatImageButton) views[20];
          AppCompatImageView view6 = (AppCompatImageView) views[35];
          AppCompatImageView view7 = (AppCompatImageView) views[9];
          AppCompatImageButton button6 = (AppCompatImageButton) views[19];
          AppCompatImageView view8 = (AppCompatImageView) views[16];
          AppCompatImageView view9 = (AppCompatImageView) views[49];
          AppCompatImageView view10 = (AppCompatImageView) views[48];
          AppCompatImageView view11 = (AppCompatImageView) views[55];
          AppCompatImageView view12 = (AppCompatImageView) views[47];
          AppCompatImageView view13 = (AppCompatImageView) views[37];
          AppCompatImageView view14 = (AppCompatImageView) views[39];
          AppCompatImageView view15 = (AppCompatImageView) views[53];
          AppCompatImageButton button7 = (AppCompatImageButton) views[21];
          ConstraintLayout layout = (ConstraintLayout) views[8];
          RelativeLayout layout1 = (RelativeLayout) views[10];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[13];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) views[17];
          ConstraintLayout layout2 = (ConstraintLayout) views[26];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) views[5];
          ConstraintLayout layout3 = (ConstraintLayout) views[33];
          ConstraintLayout layout4 = (ConstraintLayout) views[40];
          LinearLayoutCompat compat3 = (LinearLayoutCompat) views[42];
          ConstraintLayout layout5 = (ConstraintLayout) views[36];
          ConstraintLayout layout6 = (ConstraintLayout) views[38];
          LinearLayoutCompat compat4 = (LinearLayoutCompat) views[32];
          LinearLayoutCompat compat5 = (LinearLayoutCompat) views[51];
          LinearLayoutCompat compat6 = (LinearLayoutCompat) views[29];
          ProgressBar bar = (ProgressBar) views[30];
          ConstraintLayout layout7 = (ConstraintLayout) views[1];
          PlayerAudioMotionLayout layout8 = (PlayerAudioMotionLayout) views[0];
          SeekBar bar1 = (SeekBar) views[45];
          SeekBar bar2 = (SeekBar) views[2];
          RecyclerView view16 = (RecyclerView) views[28];
          View view17 = (View) views[27];
          SwitchCompat compat7 = (SwitchCompat) views[54];
          TextView view18 = (TextView) views[12];
          TextView view19 = (TextView) views[7];
          TextView view20 = (TextView) views[14];
          TextView view21 = (TextView) views[34];
          TextView view22 = (TextView) views[41];
          TextView view23 = (TextView) views[31];
          TextView view24 = (TextView) views[43];
          TextView view25 = (TextView) views[44];
          TextView view26 = (TextView) views[15];
          TextView view27 = (TextView) views[11];
          TextView view28 = (TextView) views[6];
          PlayerBindingImpl binding = new PlayerBindingImpl(null, view, button, button1, button2, button3, view2,
              view3, view4, view5, button4, button5, view6, view7, button6, view8, view9, view10, view11, view12,
              view13, view14, view15, button7, layout, layout1, layout2, compat2, layout3, layout4, layout5, layout6,
              compat5, compat6, bar, layout7, layout8, bar1, bar2, view16, view17, compat7, view18, view19, view20,
              view21, view22, view23, view24, view25, view26, view27, view28);
          // PlayerBindingImpl uses mDirtyFlags, while PlayerScreenBinding in code 91 uses
          // dirtyFlags. Each line names the field of its own class.
          binding.mDirtyFlags = -1L;
          ((PlayerAudioMotionLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_player_audio is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_player_smartphotocard_0".equals(tag)) {
          Object viewsWithIds = PlayerBinding4.sViewsWithIds;
          // Forty-seven slots with a PlayerSmartPhotoCardMotionLayout root. Every slot except 24,
          // a ConstraintLayout, reaches PlayerBinding4, which makes 46 views.
          Object[] views = ViewDataBinding.mapBindings(null, view, 47, null, PlayerBinding4.sViewsWithIds);
          View view1 = (View) views[2];
          View view2 = (View) views[31];
          AppCompatImageView view3 = (AppCompatImageView) views[9];
          AppCompatImageButton button = (AppCompatImageButton) views[21];
          AppCompatImageButton button1 = (AppCompatImageButton) views[22];
          AppCompatImageButton button2 = (AppCompatImageButton) views[20];
          AppCompatImageButton button3 = (AppCompatImageButton) views[23];
          AppCompatImageView view4 = (AppCompatImageView) views[14];
          AppCompatImageView view5 = (AppCompatImageView) views[45];
          AppCompatImageView view6 = (AppCompatImageView) views[36];
          AppCompatImageView view7 = (AppCompatImageView) views[13];
          AppCompatImageView view8 = (AppCompatImageView) views[40];
          AppCompatImageView view9 = (AppCompatImageView) views[43];
          AppCompatImageView view10 = (AppCompatImageView) views[25];
          AppCompatImageView view11 = (AppCompatImageView) views[19];
          AppCompatImageView view12 = (AppCompatImageView) views[1];
          AppCompatImageView view13 = (AppCompatImageView) views[39];
          AppCompatImageView view14 = (AppCompatImageView) views[38];
          AppCompatImageView view15 = (AppCompatImageView) views[46];
          AppCompatImageView view16 = (AppCompatImageView) views[37];
          AppCompatImageView view17 = (AppCompatImageView) views[44];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[29];
          ConstraintLayout layout = (ConstraintLayout) views[11];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) views[7];
          ConstraintLayout layout1 = (ConstraintLayout) views[18];
          FlexboxLayout layout2 = (FlexboxLayout) views[41];
          ConstraintLayout layout3 = (ConstraintLayout) views[24];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) views[15];
          LinearLayoutCompat compat3 = (LinearLayoutCompat) views[27];
          LinearLayoutCompat compat4 = (LinearLayoutCompat) views[42];
          ConstraintLayout layout4 = (ConstraintLayout) views[6];
          ProgressBar bar = (ProgressBar) views[3];
          ConstraintLayout layout5 = (ConstraintLayout) views[4];
          PlayerSmartPhotoCardMotionLayout layout6 = (PlayerSmartPhotoCardMotionLayout) views[0];
          SeekBar bar1 = (SeekBar) views[35];
          SeekBar bar2 = (SeekBar) views[5];
          SeekBar bar3 = (SeekBar) views[10];
          TextView view18 = (TextView) views[30];
          TextView view19 = (TextView) views[12];
          TextView view20 = (TextView) views[8];
          TextView view21 = (TextView) views[32];
          TextView view22 = (TextView) views[17];
          TextView view23 = (TextView) views[26];
          TextView view24 = (TextView) views[33];
          TextView view25 = (TextView) views[34];
          TextView view26 = (TextView) views[28];
          TextView view27 = (TextView) views[16];
          PlayerBinding4 binding = new PlayerBinding4(null, view, view1, view2, view3, button, button1, button2,
              button3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14, view15,
              view16, view17, compat, layout, compat1, layout1, layout2, compat2, compat3, compat4, layout4, bar,
              layout5, layout6, bar1, bar2, bar3, view18, view19, view20, view21, view22, view23, view24, view25,
              view26, view27);
          binding.mDirtyFlags = -1L;
          ((PlayerSmartPhotoCardMotionLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_player_smartphotocard is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_player_video_0".equals(tag)) {
          Object viewsWithIds = PlayerFullBinding.idToIndex;
          // Sixty-one slots, 0 to 60, with a PlayerVideoMotionLayout root. 54 views are passed.
          // Slots 7, 11, 12, 24, 36, 48 and 51 are cast only, and three of them are Guidelines.
          Object[] views = ViewDataBinding.mapBindings(null, view, 61, null, PlayerFullBinding.idToIndex);
          AppCompatImageView view1 = (AppCompatImageView) views[15];
          AppCompatImageView view2 = (AppCompatImageView) views[19];
          AppCompatImageButton button = (AppCompatImageButton) views[34];
          AppCompatImageButton button1 = (AppCompatImageButton) views[35];
          AppCompatImageButton button2 = (AppCompatImageButton) views[33];
          AppCompatImageButton button3 = (AppCompatImageButton) views[36];
          AppCompatImageView view3 = (AppCompatImageView) views[3];
          Guideline guideline = (Guideline) views[11];
          Guideline guideline1 = (Guideline) views[12];
          AppCompatImageView view4 = (AppCompatImageView) views[41];
          TextView view5 = (TextView) views[42];
          TextView view6 = (TextView) views[1];
          AppCompatImageButton button4 = (AppCompatImageButton) views[54];
          AppCompatImageView view7 = (AppCompatImageView) views[45];
          AppCompatImageButton button5 = (AppCompatImageButton) views[55];
          AppCompatImageView view8 = (AppCompatImageView) views[46];
          AppCompatImageView view9 = (AppCompatImageView) views[30];
          AppCompatImageView view10 = (AppCompatImageView) views[43];
          AppCompatImageView view11 = (AppCompatImageView) views[58];
          AppCompatImageView view12 = (AppCompatImageView) views[4];
          AppCompatImageView view13 = (AppCompatImageView) views[44];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[51];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) views[14];
          RelativeLayout layout = (RelativeLayout) views[29];
          ConstraintLayout layout1 = (ConstraintLayout) views[38];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) views[57];
          LinearLayoutCompat compat3 = (LinearLayoutCompat) views[26];
          ConstraintLayout layout2 = (ConstraintLayout) views[37];
          LinearLayoutCompat compat4 = (LinearLayoutCompat) views[18];
          ConstraintLayout layout3 = (ConstraintLayout) views[2];
          LinearLayoutCompat compat5 = (LinearLayoutCompat) views[49];
          LinearLayoutCompat compat6 = (LinearLayoutCompat) views[7];
          ConstraintLayout layout4 = (ConstraintLayout) views[21];
          LinearLayoutCompat compat7 = (LinearLayoutCompat) views[48];
          ConstraintLayout layout5 = (ConstraintLayout) views[5];
          MediaRouteButton button6 = (MediaRouteButton) views[32];
          PlayerVideoMotionLayout layout6 = (PlayerVideoMotionLayout) views[0];
          NestedScrollView view14 = (NestedScrollView) views[47];
          TextView view15 = (TextView) views[59];
          PlayerView view16 = (PlayerView) views[10];
          SeekBar bar = (SeekBar) views[23];
          Guideline guideline2 = (Guideline) views[24];
          LinearLayoutCompat compat8 = (LinearLayoutCompat) views[22];
          SeekBar bar1 = (SeekBar) views[6];
          RecyclerView view17 = (RecyclerView) views[60];
          View view18 = (View) views[56];
          TextView view19 = (TextView) views[52];
          TextView view20 = (TextView) views[9];
          TextView view21 = (TextView) views[16];
          TextView view22 = (TextView) views[25];
          TextView view23 = (TextView) views[31];
          TextView view24 = (TextView) views[28];
          TextView view25 = (TextView) views[27];
          TextView view26 = (TextView) views[53];
          TextView view27 = (TextView) views[20];
          TextView view28 = (TextView) views[39];
          TextView view29 = (TextView) views[40];
          TextView view30 = (TextView) views[50];
          TextView view31 = (TextView) views[8];
          ConstraintLayout layout7 = (ConstraintLayout) views[13];
          ConstraintLayout layout8 = (ConstraintLayout) views[17];
          // The argument order again follows the constructor: slot 15 comes first, the root slot 0
          // is thirty-first, and slots 13 and 17 are last.
          PlayerFullBinding binding = new PlayerFullBinding(null, view, view1, view2, button, button1, button2, view3,
              view4, view5, view6, button4, view7, button5, view8, view9, view10, view11, view12, view13, compat1,
              layout, layout1, compat2, compat3, layout2, compat4, layout3, compat5, layout4, layout5, button6,
              layout6, view14, view15, view16, bar, compat8, bar1, view17, view18, view19, view20, view21, view22,
              view23, view24, view25, view26, view27, view28, view29, view30, view31, layout7, layout8);
          binding.dirtyFlags = -1L;
          ((PlayerVideoMotionLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_player_video is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_player_voice_0".equals(tag)) {
          Object viewsWithIds = PlayerControlsBinding6.sViewIdMap;
          // Forty-two slots with a PlayerVoiceMotionLayout root. 39 views are passed, and slots 2,
          // 19 and 37 are cast only.
          Object[] views = ViewDataBinding.mapBindings(null, view, 42, null, PlayerControlsBinding6.sViewIdMap);
          AppCompatImageView view1 = (AppCompatImageView) views[2];
          AppCompatImageButton button = (AppCompatImageButton) views[16];
          AppCompatImageButton button1 = (AppCompatImageButton) views[17];
          AppCompatImageButton button2 = (AppCompatImageButton) views[15];
          AppCompatImageButton button3 = (AppCompatImageButton) views[18];
          AppCompatImageView view2 = (AppCompatImageView) views[6];
          AppCompatImageView view3 = (AppCompatImageView) views[35];
          AppCompatImageButton button4 = (AppCompatImageButton) views[9];
          AppCompatImageView view4 = (AppCompatImageView) views[40];
          AppCompatImageView view5 = (AppCompatImageView) views[14];
          AppCompatImageView view6 = (AppCompatImageView) views[1];
          AppCompatImageButton button5 = (AppCompatImageButton) views[7];
          AppCompatImageButton button6 = (AppCompatImageButton) views[8];
          AppCompatImageView view7 = (AppCompatImageView) views[25];
          AppCompatImageView view8 = (AppCompatImageView) views[32];
          AppCompatImageView view9 = (AppCompatImageView) views[33];
          AppCompatImageView view10 = (AppCompatImageView) views[31];
          AppCompatImageView view11 = (AppCompatImageView) views[41];
          AppCompatImageView view12 = (AppCompatImageView) views[30];
          AppCompatImageView view13 = (AppCompatImageView) views[29];
          AppCompatImageView view14 = (AppCompatImageView) views[39];
          AppCompatImageView view15 = (AppCompatImageView) views[36];
          ConstraintLayout layout = (ConstraintLayout) views[13];
          ConstraintLayout layout1 = (ConstraintLayout) views[19];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[10];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) views[22];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) views[37];
          LinearLayoutCompat compat3 = (LinearLayoutCompat) views[34];
          ConstraintLayout layout2 = (ConstraintLayout) views[5];
          ProgressBar bar = (ProgressBar) views[20];
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          PlayerVoiceMotionLayout layout4 = (PlayerVoiceMotionLayout) views[0];
          SeekBar bar1 = (SeekBar) views[28];
          SeekBar bar2 = (SeekBar) views[4];
          TextView view16 = (TextView) views[24];
          TextView view17 = (TextView) views[12];
          TextView view18 = (TextView) views[21];
          TextView view19 = (TextView) views[26];
          TextView view20 = (TextView) views[27];
          TextView view21 = (TextView) views[38];
          TextView view22 = (TextView) views[23];
          TextView view23 = (TextView) views[11];
          PlayerControlsBinding6 binding = new PlayerControlsBinding6(null, view, button, button1, button2, button3,
              view2, view3, button4, view4, view5, view6, button5, button6, view7, view8, view9, view10, view11,
              view12, view13, view14, view15, layout, compat, compat1, compat3, layout2, bar, layout3, layout4, bar1,
              bar2, view16, view17, view18, view19, view20, view21, view22, view23);
          binding.dirtyFlags = -1L;
          ((PlayerVoiceMotionLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_player_voice is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_register_serial_0".equals(tag)) {
          Object viewsWithIds = SearchFormBinding.viewIds;
          // Eight slots. SearchFormBinding gets slots 7, 6, 4 and 5. The texts in 3 and 2 are cast
          // only, and slots 0 and 1 are used only to clear their tags.
          Object[] views = ViewDataBinding.mapBindings(null, view, 8, null, SearchFormBinding.viewIds);
          MaterialButton button = (MaterialButton) views[7];
          AppCompatEditText text = (AppCompatEditText) views[6];
          RelativeLayout layout = (RelativeLayout) views[4];
          TextView view1 = (TextView) views[3];
          TextView view2 = (TextView) views[5];
          TextView view3 = (TextView) views[2];
          SearchFormBinding binding = new SearchFormBinding(null, view, button, text, layout, view2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ((RelativeLayout) views[1]).setTag(null);
          // Both the root in slot 0 and the RelativeLayout in slot 1 have had their plain tags
          // cleared just above. An empty slot 1 would throw NullPointerException at that call,
          // before this line runs.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_register_serial is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_reset_password01_0".equals(tag)) {
          Object includes = ButtonFormBinding.includes;
          // Nine slots with an includes table, so slot 2 holds an ImageTextRowBinding.
          // ButtonFormBinding takes slots 8, 7, 2, 5 and 6, and the texts in 4 and 3 are cast
          // only.
          Object[] views = ViewDataBinding.mapBindings(null, view, 9, ButtonFormBinding.includes, ButtonFormBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) views[8];
          AppCompatEditText text = (AppCompatEditText) views[7];
          ImageTextRowBinding row = (ImageTextRowBinding) views[2];
          RelativeLayout layout = (RelativeLayout) views[5];
          TextView view1 = (TextView) views[4];
          TextView view2 = (TextView) views[6];
          TextView view3 = (TextView) views[3];
          ButtonFormBinding binding = new ButtonFormBinding(null, view, button, text, row, layout, view2);
          binding.dirtyFlags = -1L;
          // the included layout's binding points back to its container
          ViewDataBinding included = binding.includedBinding;
          // includedBinding may be null, so it is checked before its mContainingBinding field is assigned; the
          // assignment happens after the constructor, once the outer binding exists.
          if (included != null) {
            included.mContainingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((RelativeLayout) views[1]).setTag(null);
          // binding.setRootTag(view) runs after the include's mContainingBinding field is set and after the tags are
          // cleared; the same order holds in every case in this method.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password01 is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_reset_password02_0".equals(tag)) {
          Object includes = SearchBarBinding.PART_APPBAR_BACK;
          // Eleven slots, again with an includes table and the included binding in slot 2. Eight
          // views reach SearchBarBinding, and only the text in slot 3 is cast without being
          // passed.
          Object[] views = ViewDataBinding.mapBindings(null, view, 11, SearchBarBinding.PART_APPBAR_BACK, SearchBarBinding.VIEW_INDEX_MAP);
          MaterialButton button = (MaterialButton) views[10];
          AppCompatEditText text = (AppCompatEditText) views[7];
          ImageTextRowBinding row = (ImageTextRowBinding) views[2];
          RelativeLayout layout = (RelativeLayout) views[5];
          LinearLayout layout1 = (LinearLayout) views[8];
          TextView view1 = (TextView) views[4];
          TextView view2 = (TextView) views[6];
          TextView view3 = (TextView) views[9];
          TextView view4 = (TextView) views[3];
          SearchBarBinding binding = new SearchBarBinding(null, view, button, text, row, layout, layout1, view1, view2,
              view3);
          binding.dirtyFlags = -1L;
          // The same null guard as the reset_password01 case applies: the included binding gets
          // its mContainingBinding field set only when it exists.
          ViewDataBinding included = binding.appBarBinding;
          if (included != null) {
            included.mContainingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((RelativeLayout) views[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password02 is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_reset_password03_0".equals(tag)) {
          Object includes = AppBarSearchBinding.includedLayouts;
          // Fifteen slots, with the included binding in slot 3 this time. Ten views are passed,
          // the texts in 5 and 4 are cast only, and slots 0, 1 and 2 are cleared below.
          Object[] views = ViewDataBinding.mapBindings(null, view, 15, AppBarSearchBinding.includedLayouts, AppBarSearchBinding.viewIdMap);
          MaterialButton button = (MaterialButton) views[14];
          AppCompatImageView view1 = (AppCompatImageView) views[9];
          AppCompatImageView view2 = (AppCompatImageView) views[13];
          AppCompatEditText text = (AppCompatEditText) views[8];
          AppCompatEditText text1 = (AppCompatEditText) views[12];
          ImageTextRowBinding row = (ImageTextRowBinding) views[3];
          RelativeLayout layout = (RelativeLayout) views[6];
          RelativeLayout layout1 = (RelativeLayout) views[10];
          TextView view3 = (TextView) views[5];
          TextView view4 = (TextView) views[7];
          TextView view5 = (TextView) views[11];
          TextView view6 = (TextView) views[4];
          AppBarSearchBinding binding = new AppBarSearchBinding(null, view, button, view1, view2, text, text1, row,
              layout, layout1, view4, view5);
          binding.dirtyFlags = -1L;
          // The included binding gets its containing binding set only when it is non-null.
          ViewDataBinding included = binding.includedBackButton;
          if (included != null) {
            included.mContainingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((RelativeLayout) views[1]).setTag(null);
          ((RelativeLayout) views[2]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password03 is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_setting_0".equals(tag)) {
          Object viewsWithIds = SettingsDetailBinding.viewIdIndex;
          // Twenty slots with a ScrollView root that is not passed. SettingsDetailBinding takes 17
          // views, and the LinearLayoutCompats in 6 and 8 are cast only.
          Object[] views = ViewDataBinding.mapBindings(null, view, 20, null, SettingsDetailBinding.viewIdIndex);
          MaterialButton button = (MaterialButton) views[18];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[6];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) views[1];
          ConstraintLayout layout = (ConstraintLayout) views[2];
          ConstraintLayout layout1 = (ConstraintLayout) views[4];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) views[8];
          LinearLayoutCompat compat3 = (LinearLayoutCompat) views[12];
          LinearLayoutCompat compat4 = (LinearLayoutCompat) views[11];
          LinearLayoutCompat compat5 = (LinearLayoutCompat) views[17];
          ProgressBar bar = (ProgressBar) views[19];
          View view1 = (View) views[10];
          SwitchCompat compat6 = (SwitchCompat) views[7];
          SwitchCompat compat7 = (SwitchCompat) views[15];
          SwitchCompat compat8 = (SwitchCompat) views[14];
          SwitchCompat compat9 = (SwitchCompat) views[9];
          TextView view2 = (TextView) views[3];
          TextView view3 = (TextView) views[5];
          TextView view4 = (TextView) views[16];
          TextView view5 = (TextView) views[13];
          SettingsDetailBinding binding = new SettingsDetailBinding(null, view, button, compat1, layout, layout1,
              compat3, compat4, compat5, bar, view1, compat6, compat7, compat8, compat9, view2, view3, view4, view5);
          binding.dirtyFlags = -1L;
          ((ScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
    }
    // This switch has no default label. Codes outside 51 to 100 leave it and get null here.
    return null;
  }


  // Builds the binding for layouts 101 to 150 once the view's tag matches the expected layout.
  public static ViewDataBinding createBindingForLayout2(int layoutId, View view, Object tag) {
    // The default label comes first, but a label's position does not change matching, so it
    // catches only codes that have no case. Every case returns or throws, so no statement follows
    // the switch.
    switch(layoutId) {
      default: {
        return null;
      }
      case 101: {
        if ("layout/fragment_shop_category_product_0".equals(tag)) {
          return new ListScreenBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_category_product is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_shop_main_0".equals(tag)) {
          // Three slots. The ProgressBar in 2 and the RecyclerView in 1 go to
          // ProgressRecyclerBinding. The class's id table is passed straight to mapBindings, as in
          // all cases of this method.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ProgressRecyclerBinding.viewIdIndexes);
          ProgressBar progress2 = (ProgressBar) bindings[2];
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          ProgressRecyclerBinding binding = new ProgressRecyclerBinding(null, view, progress2, recycler1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The steps run in this order in every case: dirtyFlags first, then the root tag
          // cleared, then setRootTag, then invalidateAll. Keep that order when adding a case.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_shop_main is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_simple_gallery_detail_0".equals(tag)) {
          // Code 103 builds TabPagerBinding from the root alone, like codes 101, 104 and 106 to
          // 111.
          return new TabPagerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_gallery_detail is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_swiper_0".equals(tag)) {
          return new ProfileScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_swiper is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_voice_all_artist_list_0".equals(tag)) {
          // Five slots. RecyclerPanelDetailBinding takes the root, the RecyclerView in 4 and the
          // View in 3. Slots 1 and 2 are cast only.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, RecyclerPanelDetailBinding.idToIndex);
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          RecyclerView recycler4 = (RecyclerView) bindings[4];
          View view3 = (View) bindings[3];
          TextView text2 = (TextView) bindings[2];
          RecyclerPanelDetailBinding binding = new RecyclerPanelDetailBinding(null, view, linear0, recycler4, view3);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_voice_all_artist_list is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_voice_artist_home_0".equals(tag)) {
          return new FullDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_artist_home is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_voice_book_0".equals(tag)) {
          return new ContentTabsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_book is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_voice_my_artist_list_0".equals(tag)) {
          return new ListPanelBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_my_artist_list is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_voicecard_main_0".equals(tag)) {
          return new ProfileDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_voicecard_main is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_webview_with_header_0".equals(tag)) {
          return new WebPageIncludeBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_with_header is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_webview_without_header_0".equals(tag)) {
          return new WebPageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_without_header is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_album_hidden_0".equals(tag)) {
          // Eleven slots. Nine go to CardItemBindingImpl, and the LinearLayoutCompat in 3 and the
          // RelativeLayout in 1 are cast only.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, CardItemBindingImpl.sViewsWithIds);
          RoundedImageView rounded2 = (RoundedImageView) bindings[2];
          AppCompatImageView image10 = (AppCompatImageView) bindings[10];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          LinearLayoutCompat linear3 = (LinearLayoutCompat) bindings[3];
          RelativeLayout relative9 = (RelativeLayout) bindings[9];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          TextView text7 = (TextView) bindings[7];
          TextView text4 = (TextView) bindings[4];
          TextView text8 = (TextView) bindings[8];
          CardItemBindingImpl binding = new CardItemBindingImpl(null, view, rounded2, image10, image6, image5, constraint0,
              relative9, text7, text4, text8);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_album_hidden is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_album_list_0".equals(tag)) {
          // Eight slots, every one passed to PhotoItemBindingImpl, so this case has no type-only
          // casts.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, PhotoItemBindingImpl.viewIndices);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          AppCompatImageButton button2 = (AppCompatImageButton) bindings[2];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text6 = (TextView) bindings[6];
          TextView text3 = (TextView) bindings[3];
          TextView text7 = (TextView) bindings[7];
          PhotoItemBindingImpl binding = new PhotoItemBindingImpl(null, view, rounded1, image5, image4, button2, constraint0,
              text6, text3, text7);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_album_single_0".equals(tag)) {
          return new MediaPlayerBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_album_single is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_banner_0".equals(tag)) {
          // Two slots, both passed: the RoundedImageView in 1 and the root.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, AvatarBinding.sViewsWithIds);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          AvatarBinding binding = new AvatarBinding(null, view, rounded1, constraint0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_caption_0".equals(tag)) {
          // Two slots. Only the root is passed, and the text in slot 1 is a type check.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, SingleViewBinding.sViewsWithIds);
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          SingleViewBinding binding = new SingleViewBinding(null, view, constraint0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_caption is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_card_large_0".equals(tag)) {
          // Fifty slots, the largest count in this method, with slot 49 the highest index read. 38
          // views are passed. Twelve are cast only: slots 1, 3, 4, 7, 14, 16, 23, 25, 34, 36, 43
          // and 47.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 50, null, PlayerControlsBinding4.viewIds);
          RoundedImageView rounded3 = (RoundedImageView) bindings[3];
          View view22 = (View) bindings[22];
          View view27 = (View) bindings[27];
          View view29 = (View) bindings[29];
          View view9 = (View) bindings[9];
          RoundedImageView rounded21 = (RoundedImageView) bindings[21];
          AppCompatImageButton button39 = (AppCompatImageButton) bindings[39];
          AppCompatImageButton button35 = (AppCompatImageButton) bindings[35];
          AppCompatImageButton button38 = (AppCompatImageButton) bindings[38];
          AppCompatImageView image33 = (AppCompatImageView) bindings[33];
          RoundedImageView rounded49 = (RoundedImageView) bindings[49];
          AppCompatImageButton button19 = (AppCompatImageButton) bindings[19];
          AppCompatImageButton button18 = (AppCompatImageButton) bindings[18];
          RoundedImageView rounded41 = (RoundedImageView) bindings[41];
          RoundedImageView rounded42 = (RoundedImageView) bindings[42];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          RoundedImageView rounded5 = (RoundedImageView) bindings[5];
          AppCompatImageView image44 = (AppCompatImageView) bindings[44];
          AppCompatImageView image45 = (AppCompatImageView) bindings[45];
          AppCompatImageButton button15 = (AppCompatImageButton) bindings[15];
          LinearLayoutCompat linear34 = (LinearLayoutCompat) bindings[34];
          LinearLayoutCompat linear25 = (LinearLayoutCompat) bindings[25];
          ConstraintLayout constraint36 = (ConstraintLayout) bindings[36];
          RelativeLayout relative20 = (RelativeLayout) bindings[20];
          RelativeLayout relative48 = (RelativeLayout) bindings[48];
          LinearLayoutCompat linear14 = (LinearLayoutCompat) bindings[14];
          LinearLayoutCompat linear7 = (LinearLayoutCompat) bindings[7];
          LinearLayoutCompat linear23 = (LinearLayoutCompat) bindings[23];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          RelativeLayout relative40 = (RelativeLayout) bindings[40];
          RelativeLayout relative4 = (RelativeLayout) bindings[4];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          ConstraintLayout constraint16 = (ConstraintLayout) bindings[16];
          ProgressBar progress37 = (ProgressBar) bindings[37];
          ProgressBar progress24 = (ProgressBar) bindings[24];
          ProgressBar progress17 = (ProgressBar) bindings[17];
          TextView text32 = (TextView) bindings[32];
          TextView text30 = (TextView) bindings[30];
          TextView text28 = (TextView) bindings[28];
          TextView text31 = (TextView) bindings[31];
          TextView text26 = (TextView) bindings[26];
          TextView text12 = (TextView) bindings[12];
          TextView text13 = (TextView) bindings[13];
          TextView text11 = (TextView) bindings[11];
          TextView text8 = (TextView) bindings[8];
          TextView text43 = (TextView) bindings[43];
          TextView text46 = (TextView) bindings[46];
          TextView text47 = (TextView) bindings[47];
          TextView text10 = (TextView) bindings[10];
          // The root ConstraintLayout from slot 0 is the twenty-fourth argument, between the
          // RelativeLayout from slot 2 and the ProgressBar from slot 37.
          PlayerControlsBinding4 binding = new PlayerControlsBinding4(null, view, view22, view27, view29, view9, rounded21,
              button39, button35, button38, image33, rounded49, button19, button18, rounded41, rounded42, image6, rounded5,
              image44, image45, button15, relative20, relative48, relative40, relative2, constraint0, progress37,
              progress24, progress17, text32, text30, text28, text31, text26, text12, text13, text11, text8, text46,
              text10);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_card_large is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_card_small_0".equals(tag)) {
          // Thirteen slots with a LinearLayoutCompat root that is not passed. Ten views go to
          // ItemAlbumBindingImpl, and slots 7 and 4 are cast only.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, ItemAlbumBindingImpl.VIEW_ID_MAP);
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          AppCompatImageView image9 = (AppCompatImageView) bindings[9];
          RoundedImageView rounded5 = (RoundedImageView) bindings[5];
          ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
          LinearLayoutCompat linear7 = (LinearLayoutCompat) bindings[7];
          RelativeLayout relative4 = (RelativeLayout) bindings[4];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          TextView text11 = (TextView) bindings[11];
          TextView text10 = (TextView) bindings[10];
          TextView text12 = (TextView) bindings[12];
          TextView text8 = (TextView) bindings[8];
          TextView text2 = (TextView) bindings[2];
          ItemAlbumBindingImpl binding = new ItemAlbumBindingImpl(null, view, image6, image9, rounded5, constraint3,
              constraint1, text11, text10, text12, text8, text2);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_card_small is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_faq_0".equals(tag)) {
          // Three slots. Only the root reaches SimpleLayoutBindingImpl.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SimpleLayoutBindingImpl.VIEW_ID_MAP);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          SimpleLayoutBindingImpl binding = new SimpleLayoutBindingImpl(null, view, constraint0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_gallery_grid_0".equals(tag)) {
          // Three slots, all passed: the two images and the root.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ImageOverlayBindingImpl.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          ImageOverlayBindingImpl binding = new ImageOverlayBindingImpl(null, view, image1, image2, constraint0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_gallery_grid is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_gallery_list_0".equals(tag)) {
          // The same three-slot shape as code 120, using ImageCardBindingImpl's id table.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ImageCardBindingImpl.idToIndex);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          ImageCardBindingImpl binding = new ImageCardBindingImpl(null, view, image1, image2, constraint0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_gallery_list is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_gallerydetail_0".equals(tag)) {
          // Three slots. The (0, view, null) constructor takes none of them, so the PhotoView in 1
          // and the image in 2 are checked by cast only.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TitleItemBinding.sViewIdMap);
          PhotoView photo1 = (PhotoView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          TitleItemBinding binding = new TitleItemBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_gallerydetail is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_inquiry_0".equals(tag)) {
          // Five slots with a LinearLayoutCompat root, all passed to ProfileHeaderBinding3.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ProfileHeaderBinding3.viewIds);
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          View view4 = (View) bindings[4];
          TextView text3 = (TextView) bindings[3];
          TextView text2 = (TextView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          ProfileHeaderBinding3 binding = new ProfileHeaderBinding3(null, view, linear0, view4, text3, text2, text1);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_inquiry is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_inquiry_category_0".equals(tag)) {
          // Five slots. The root in slot 0 is not passed, but its tag is cleared. Slots 2, 1, 4
          // and 3 go to ListItemBinding3.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ListItemBinding3.viewIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          TextView text4 = (TextView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          ListItemBinding3 binding = new ListItemBinding3(null, view, image2, constraint1, text4, text3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_inquiry_category is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_inquiry_chat_0".equals(tag)) {
          // Eighteen slots, every one passed to PlayerControlsBinding, with the LinearLayoutCompat
          // root as the fifth argument.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 18, null, PlayerControlsBinding.VIEW_INDEX_MAP);
          View view13 = (View) bindings[13];
          AppCompatImageView image11 = (AppCompatImageView) bindings[11];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          LinearLayoutCompat linear9 = (LinearLayoutCompat) bindings[9];
          ConstraintLayout constraint4 = (ConstraintLayout) bindings[4];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          LinearLayoutCompat linear10 = (LinearLayoutCompat) bindings[10];
          ProgressBar progress7 = (ProgressBar) bindings[7];
          ProgressBar progress15 = (ProgressBar) bindings[15];
          View view2 = (View) bindings[2];
          TextView text16 = (TextView) bindings[16];
          TextView text8 = (TextView) bindings[8];
          TextView text14 = (TextView) bindings[14];
          TextView text17 = (TextView) bindings[17];
          TextView text3 = (TextView) bindings[3];
          TextView text12 = (TextView) bindings[12];
          PlayerControlsBinding binding = new PlayerControlsBinding(null, view, view13, image11, image5, constraint6,
              linear0, linear9, constraint4, constraint1, linear10, progress7, progress15, view2, text16, text8,
              text14, text17, text3, text12);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_inquiry_chat is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_lyric_0".equals(tag)) {
          // Three slots, all passed to SimpleTextBinding.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SimpleTextBinding.sViewsWithIds);
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          TextView text1 = (TextView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          SimpleTextBinding binding = new SimpleTextBinding(null, view, linear0, text1, text2);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_lyric is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_memberalbum_0".equals(tag)) {
          // Eleven slots. Ten reach ProfileCardBinding2, and only the LinearLayoutCompat in slot 2
          // is cast without being passed.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, ProfileCardBinding2.viewIdIndex);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          AppCompatImageView image10 = (AppCompatImageView) bindings[10];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          LinearLayoutCompat linear3 = (LinearLayoutCompat) bindings[3];
          LinearLayoutCompat linear2 = (LinearLayoutCompat) bindings[2];
          TextView text6 = (TextView) bindings[6];
          TextView text7 = (TextView) bindings[7];
          TextView text9 = (TextView) bindings[9];
          TextView text8 = (TextView) bindings[8];
          ProfileCardBinding2 binding = new ProfileCardBinding2(null, view, rounded1, image10, image5, image4, constraint0,
              linear3, text6, text7, text9, text8);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_memberalbum is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_memberpush_0".equals(tag)) {
          // Nine slots with a LinearLayoutCompat root. Eight are passed, and the RelativeLayout in
          // slot 1 is cast only.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, ProfileHeaderBinding.viewIdIndexes);
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          RoundedImageView rounded2 = (RoundedImageView) bindings[2];
          RoundedImageView rounded3 = (RoundedImageView) bindings[3];
          RelativeLayout relative5 = (RelativeLayout) bindings[5];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          TextView text6 = (TextView) bindings[6];
          TextView text8 = (TextView) bindings[8];
          TextView text7 = (TextView) bindings[7];
          ProfileHeaderBinding binding = new ProfileHeaderBinding(null, view, image4, rounded2, rounded3, relative5,
              linear0, text6, text8, text7);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_memberpush is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_myalbum_add_0".equals(tag)) {
          // Three slots. OverlayBinding takes only the root, so the layout in 1 and the text in 2
          // are type checks.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, OverlayBinding.viewIdIndexes);
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          TextView text2 = (TextView) bindings[2];
          OverlayBinding binding = new OverlayBinding(null, view, constraint0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_myalbum_add is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_myalbum_add_track_0".equals(tag)) {
          // Ten slots. Seven reach ProfileCardBinding3, and slots 1, 2 and 5 are cast only.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, ProfileCardBinding3.VIEW_IDS);
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          RoundedImageView rounded3 = (RoundedImageView) bindings[3];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          LinearLayoutCompat linear5 = (LinearLayoutCompat) bindings[5];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          TextView text8 = (TextView) bindings[8];
          TextView text7 = (TextView) bindings[7];
          TextView text9 = (TextView) bindings[9];
          TextView text6 = (TextView) bindings[6];
          ProfileCardBinding3 binding = new ProfileCardBinding3(null, view, image4, rounded3, linear0, text8, text7,
              text9, text6);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_myalbum_add_track is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_myalbum_detail_0".equals(tag)) {
          // Twelve slots. Nine are passed to CheckableItemBinding, and slots 1, 3 and 8 are cast
          // only.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, CheckableItemBinding.idToIndex);
          View view6 = (View) bindings[6];
          CheckBox check2 = (CheckBox) bindings[2];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          AppCompatImageView image7 = (AppCompatImageView) bindings[7];
          RoundedImageView rounded4 = (RoundedImageView) bindings[4];
          LinearLayoutCompat linear8 = (LinearLayoutCompat) bindings[8];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text10 = (TextView) bindings[10];
          TextView text9 = (TextView) bindings[9];
          TextView text11 = (TextView) bindings[11];
          CheckableItemBinding binding = new CheckableItemBinding(null, view, view6, check2, image5, image7, rounded4,
              constraint0, text10, text9, text11);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_myalbum_detail is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_myalbum_edit_0".equals(tag)) {
          // Ten slots. Seven go to CheckRowDetailBinding, and slots 1, 3 and 6 are cast only.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, CheckRowDetailBinding.idToIndex);
          CheckBox check2 = (CheckBox) bindings[2];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          RoundedImageView rounded4 = (RoundedImageView) bindings[4];
          AppCompatImageView image9 = (AppCompatImageView) bindings[9];
          LinearLayoutCompat linear6 = (LinearLayoutCompat) bindings[6];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text8 = (TextView) bindings[8];
          TextView text7 = (TextView) bindings[7];
          CheckRowDetailBinding binding = new CheckRowDetailBinding(null, view, check2, image5, rounded4, image9,
              constraint0, text8, text7);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_myalbum_edit is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_myalbum_list_0".equals(tag)) {
          // Eight slots. Seven are passed to RoundedCardBinding, and the LinearLayoutCompat in
          // slot 3 is a type check.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, RoundedCardBinding.sViewsWithIds);
          RoundedImageView rounded2 = (RoundedImageView) bindings[2];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          LinearLayoutCompat linear3 = (LinearLayoutCompat) bindings[3];
          LinearLayoutCompat linear6 = (LinearLayoutCompat) bindings[6];
          TextView text5 = (TextView) bindings[5];
          TextView text4 = (TextView) bindings[4];
          TextView text7 = (TextView) bindings[7];
          RoundedCardBinding binding = new RoundedCardBinding(null, view, rounded2, constraint1, constraint0, linear6,
              text5, text4, text7);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_myalbum_list is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_notice_0".equals(tag)) {
          // Four slots. Only the root reaches SimpleItemBinding.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, SimpleItemBinding.sViewsWithIds);
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text2 = (TextView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          SimpleItemBinding binding = new SimpleItemBinding(null, view, constraint0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_offline_album_list_0".equals(tag)) {
          // Seven slots, all passed to ItemRoundedImageBinding.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ItemRoundedImageBinding.sViewsWithIds);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text5 = (TextView) bindings[5];
          TextView text2 = (TextView) bindings[2];
          TextView text6 = (TextView) bindings[6];
          ItemRoundedImageBinding binding = new ItemRoundedImageBinding(null, view, rounded1, image4, image3,
              constraint0, text5, text2, text6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_offline_album_list is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_offline_lyric_0".equals(tag)) {
          // Two slots. The text in 1 is passed, and the LinearLayoutCompat root is used only for
          // its tag clear.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ItemTextBinding.sViewsWithIds);
          TextView text1 = (TextView) bindings[1];
          ItemTextBinding binding = new ItemTextBinding(null, view, text1);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_offline_lyric is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_playlist_0".equals(tag)) {
          // Twelve slots. Nine go to CheckableCardBinding, and slots 1 and 8 are cast only. Slot 0
          // is never cast to a local, only in the setTag below.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, CheckableCardBinding.idViews);
          View view6 = (View) bindings[6];
          CheckBox check2 = (CheckBox) bindings[2];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          AppCompatImageView image7 = (AppCompatImageView) bindings[7];
          RoundedImageView rounded4 = (RoundedImageView) bindings[4];
          AppCompatImageView image11 = (AppCompatImageView) bindings[11];
          LinearLayoutCompat linear8 = (LinearLayoutCompat) bindings[8];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
          TextView text10 = (TextView) bindings[10];
          TextView text9 = (TextView) bindings[9];
          CheckableCardBinding binding = new CheckableCardBinding(null, view, view6, check2, image5, image7, rounded4,
              image11, constraint3, text10, text9);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_popup_dialog_0".equals(tag)) {
          // Five slots, all passed to RoundedCardImplBinding.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, RoundedCardImplBinding.idViews);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          LinearLayoutCompat linear2 = (LinearLayoutCompat) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          RoundedCardImplBinding binding = new RoundedCardImplBinding(null, view, rounded1, constraint0, linear2, text3,
              text4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_popup_dialog is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_shop_banner_0".equals(tag)) {
          // Five slots, all passed, with the plain View from slot 3 as the last argument.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, PanelBindingImpl.sViewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text4 = (TextView) bindings[4];
          View view3 = (View) bindings[3];
          PanelBindingImpl binding = new PanelBindingImpl(null, view, image2, constraint1, constraint0, text4, view3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_banner is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_shop_banner_pager_0".equals(tag)) {
          // Three slots. The ViewPager2 in 1 and the IndicatorView in 2 are passed, and the root
          // is used only for its tag clear.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, PagerBindingImpl.sViewsWithIds);
          ViewPager2 pager1 = (ViewPager2) bindings[1];
          IndicatorView indicator2 = (IndicatorView) bindings[2];
          PagerBindingImpl binding = new PagerBindingImpl(null, view, pager1, indicator2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_banner_pager is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_shop_category_0".equals(tag)) {
          // Four slots. The View, image and text in slots 1 to 3 are passed, and the
          // LinearLayoutCompat root only has its tag cleared.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ListRowBindingImpl.viewIndices);
          View view1 = (View) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          ListRowBindingImpl binding = new ListRowBindingImpl(null, view, view1, image2, text3);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_category is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_shop_footer_0".equals(tag)) {
          // Ten slots. The nine TextViews in slots 1 to 9 are passed in the constructor's order,
          // and the root only has its tag cleared.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, StatsTextBinding.sViewsWithIds);
          TextView text2 = (TextView) bindings[2];
          TextView text5 = (TextView) bindings[5];
          TextView text6 = (TextView) bindings[6];
          TextView text1 = (TextView) bindings[1];
          TextView text4 = (TextView) bindings[4];
          TextView text9 = (TextView) bindings[9];
          TextView text7 = (TextView) bindings[7];
          TextView text8 = (TextView) bindings[8];
          TextView text3 = (TextView) bindings[3];
          StatsTextBinding binding = new StatsTextBinding(null, view, text2, text5, text6, text1, text4, text9, text7,
              text8, text3);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_footer is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_shop_product_grid_0".equals(tag)) {
          // Eight slots, with only the root passed, so seven casts check types.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ListItemBinding.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          LinearLayoutCompat linear2 = (LinearLayoutCompat) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text6 = (TextView) bindings[6];
          TextView text4 = (TextView) bindings[4];
          TextView text7 = (TextView) bindings[7];
          ListItemBinding binding = new ListItemBinding(null, view, constraint0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_product_grid is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_shop_product_list_0".equals(tag)) {
          // Nine slots, following the pattern of code 143 with one more view. Only the root is
          // passed.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, ListItemDetailBinding.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          LinearLayoutCompat linear2 = (LinearLayoutCompat) bindings[2];
          LinearLayoutCompat linear5 = (LinearLayoutCompat) bindings[5];
          TextView text3 = (TextView) bindings[3];
          TextView text7 = (TextView) bindings[7];
          TextView text4 = (TextView) bindings[4];
          TextView text8 = (TextView) bindings[8];
          ListItemDetailBinding binding = new ListItemDetailBinding(null, view, constraint0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_product_list is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_shop_search_artist_0".equals(tag)) {
          // Four slots. TripleViewBinding keeps only the View in slot 2.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, TripleViewBinding.sViewsWithIds);
          View view2 = (View) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text1 = (TextView) bindings[1];
          TripleViewBinding binding = new TripleViewBinding(null, view, view2);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_search_artist is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_shop_search_recent_0".equals(tag)) {
          // Three slots. The (0, view, null) constructor takes no views, so the button and text
          // casts are type checks.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, DualViewBinding.sViewsWithIds);
          AppCompatImageButton button2 = (AppCompatImageButton) bindings[2];
          TextView text1 = (TextView) bindings[1];
          DualViewBinding binding = new DualViewBinding(0, view, null);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_search_recent is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_shop_section_title_0".equals(tag)) {
          // Three slots. SimpleTitleBinding keeps the text in 1 but not the image in 2.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SimpleTitleBinding.viewIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          SimpleTitleBinding binding = new SimpleTitleBinding(null, view, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_section_title is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_video_chapter_0".equals(tag)) {
          // Seven slots. Five are passed, and slots 2 and 4 are cast only.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ItemTrackBindingImpl.VIEW_ID_MAP);
          RoundedImageView rounded3 = (RoundedImageView) bindings[3];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          LinearLayoutCompat linear4 = (LinearLayoutCompat) bindings[4];
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          TextView text5 = (TextView) bindings[5];
          TextView text6 = (TextView) bindings[6];
          ItemTrackBindingImpl binding = new ItemTrackBindingImpl(null, view, rounded3, constraint1, linear0, text5,
              text6);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_video_chapter is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_voice_artist_grid_0".equals(tag)) {
          // Five slots, all passed to ProfileCardBindingImpl.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ProfileCardBindingImpl.sViewsWithIds);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          TextView text2 = (TextView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          ProfileCardBindingImpl binding = new ProfileCardBindingImpl(null, view, rounded1, linear0, text2, text3,
              text4);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_voice_artist_grid is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_voice_artist_list_0".equals(tag)) {
          // Eight slots. Six go to RoundedCardBindingImpl, and the image in 6 and the SwitchCompat
          // in 7 are cast only.
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, RoundedCardBindingImpl.idToIndex);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          SwitchCompat toggle7 = (SwitchCompat) bindings[7];
          TextView text2 = (TextView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          TextView text5 = (TextView) bindings[5];
          RoundedCardBindingImpl binding = new RoundedCardBindingImpl(null, view, rounded1, constraint0, text2, text3,
              text4, text5);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // As in every case here, a wrong tag throws before mapBindings runs, so the view tree is
        // left untouched.
        throw new IllegalArgumentException("The tag for item_voice_artist_list is invalid. Received: " + tag);
      }
    }
  }
}
