package io.zenderen.zenderen;

import app.databinding.ToolbarBinding;
import app.databinding.SearchBarBinding;
import app.databinding.InputFormBinding;
import app.databinding.AppBarSearchBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.SettingsDetailBinding;
import app.databinding.ImageTextRowBinding;
import app.databinding.EditProfileBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.FormBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.MaterialCheckDetailBinding;
import app.databinding.MaterialRelativeBinding;
import app.databinding.HeaderBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.ProfileCardBinding4;
import app.databinding.ScrollSettingsBinding;
import app.databinding.ListSectionBinding;
import app.databinding.SearchDialogBinding;
import app.databinding.ScrollDetailBinding;
import app.databinding.RecyclerPanelBinding2;
import app.databinding.RecyclerTextItemBinding;
import app.databinding.ListPanelBinding2;
import app.databinding.TabPanelImplBinding;
import app.databinding.CoordinatorPageBindingImpl;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.EmptyBindingImpl;
import app.databinding.FormLayoutBindingImpl;
import app.databinding.SettingsOptionsBindingImpl;
import app.databinding.ListLoadingBindingImpl;
import app.databinding.ToolbarButtonsBindingImpl;
import app.databinding.WebImageViewBinding;
import app.databinding.WebImageBinding;
import app.databinding.HomeBinding;
import app.databinding.GalleryBinding;
import app.databinding.ThumbnailListFullBinding;
import app.databinding.TabsBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.PhotoViewerBindingImpl;
import app.databinding.PlayerBindingImpl;
import app.databinding.TabbedListBindingImpl;
import app.databinding.PlayerBinding4;
import app.databinding.RecyclerListBinding2;
import app.databinding.PlayerFullBinding;
import app.databinding.SearchBinding;
import app.databinding.PlayerControlsBinding6;
import app.databinding.EditFormBinding2;
import app.databinding.SearchFormBinding;
import app.databinding.AccountFormBinding;
import app.databinding.ButtonFormBinding;

import Z.b_2;
import Z.k;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import io.zenderen.zenderen.control.OfflinePlayerAudioMotionLayout;
import io.zenderen.zenderen.control.PlayerAudioMotionLayout;
import io.zenderen.zenderen.control.PlayerSmartPhotoCardMotionLayout;
import io.zenderen.zenderen.control.PlayerVideoMotionLayout;
import io.zenderen.zenderen.control.PlayerVoiceMotionLayout;

public class DataBinderMapperImpl extends b_2 {
  /*
   * Creates the binding for layout ids 51 to 100 once the root view's tag matches the
   * expected layout tag; returns null for any other id.
   */
  public static k createBinding(int layoutId, View view, Object tag) {
    // Each case accepts only the one tag string written for its id; any other tag, including null
    // (String.equals(null) is false), throws IllegalArgumentException instead of falling through,
    // so only an id outside 51 to 100 reaches the final return null.
    switch (layoutId) {
      case 51: {
        // The tag check comes first because every later cast assumes this exact layout; a view
        // inflated from another layout would fail with ClassCastException on the first cast that
        // does not fit.
        if ("layout/dialog_scanguide_0".equals(tag)) {
          return new ButtonBarBinding(view);
        }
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
          // The count 1 covers only index 0, the root ConstraintLayout cast below.
          Object[] views = k.y(view, 1, null, null);
          EmptyBindingImpl binding = new EmptyBindingImpl(0, view, null);
          // -1L sets all 64 bits of dirtyFlags, so every flag the binding keeps there starts out
          // set.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_device_manage_0".equals(tag)) {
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
          // The count 7 is one more than the highest index read below, 6; the indexes run 0 to 6
          // with none skipped, so adding a view means raising the count as well.
          Object viewsWithIds = WebImageViewBinding.viewsWithIds;
          // Index 0 is the root, cast to ConstraintLayout; a root of any other type throws
          // ClassCastException here.
          Object[] views = k.y(view, 7, null, WebImageViewBinding.viewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[5];
          AppCompatImageView view2 = (AppCompatImageView) views[4];
          AppCompatImageView view3 = (AppCompatImageView) views[6];
          ConstraintLayout layout = (ConstraintLayout) views[3];
          ProgressBar bar = (ProgressBar) views[2];
          WebView view4 = (WebView) views[1];
          // views[3] is cast but not passed to the constructor; the constructor takes the views in
          // its own parameter order, which differs from the array order (view1 is views[5], view2
          // is views[4]).
          WebImageViewBinding binding = new WebImageViewBinding(null, view, view1, view2, view3, bar, view4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_offline_album_detail_0".equals(tag)) {
          Object viewsWithIds = HomeBinding.viewsWithIds;
          // The count 16 is one more than the highest index read, 15 (the RecyclerView); every
          // index from 0 to 15 is cast below.
          Object[] views = k.y(view, 16, null, HomeBinding.viewsWithIds);
          Guideline guideline = (Guideline) views[11];
          RoundedImageView view1 = (RoundedImageView) views[2];
          AppCompatImageView view2 = (AppCompatImageView) views[6];
          AppCompatImageView view3 = (AppCompatImageView) views[5];
          AppCompatImageView view4 = (AppCompatImageView) views[13];
          AppCompatImageView view5 = (AppCompatImageView) views[10];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[3];
          AppBarLayout layout = (AppBarLayout) views[1];
          // Index 0 is a CoordinatorLayout here, not a ConstraintLayout as in most other cases in
          // this method.
          CoordinatorLayout layout1 = (CoordinatorLayout) views[0];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) views[12];
          ConstraintLayout layout2 = (ConstraintLayout) views[9];
          RecyclerView view6 = (RecyclerView) views[15];
          TextView view7 = (TextView) views[7];
          TextView view8 = (TextView) views[8];
          TextView view9 = (TextView) views[14];
          TextView view10 = (TextView) views[4];
          // views[1] and views[11] are cast but not passed; the constructor argument order follows
          // its parameter list, not the array indexes.
          HomeBinding binding = new HomeBinding(null, view, view1, view2, view3, view4, view5, compat, layout1, compat1,
              layout2, view6, view7, view8, view9, view10);
          binding.dirtyFlags = -1L;
          // Here the root's tag is cleared through the binding's rootLayout field rather than
          // through views[0], so the constructor must have set rootLayout before this line runs.
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_offline_album_detail is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_offline_album_list_0".equals(tag)) {
          Object viewsWithIds = ThumbnailListFullBinding.viewsWithIds;
          // The count 6 is one more than the highest index read, 5; indexes 0 to 5 are all cast
          // below.
          Object[] views = k.y(view, 6, null, ThumbnailListFullBinding.viewsWithIds);
          Guideline guideline = (Guideline) views[1];
          AppCompatImageView view1 = (AppCompatImageView) views[3];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[2];
          RecyclerView view2 = (RecyclerView) views[5];
          TextView view3 = (TextView) views[4];
          ThumbnailListFullBinding binding = new ThumbnailListFullBinding(null, view, view1, layout, compat, view2, view3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_offline_album_list is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_offline_player_audio_0".equals(tag)) {
          Object viewsWithIds = PlayerScreenBinding.viewsWithIds;
          // The count 38 is one more than the highest index read, 37; each of indexes 0 to 37 is
          // cast once below.
          Object[] views = k.y(view, 38, null, PlayerScreenBinding.viewsWithIds);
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
          // Index 0, the root, is the custom OfflinePlayerAudioMotionLayout; the layout's root
          // element has to be that type or this cast throws.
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
          // Several cast views (views[10], views[11], views[4], views[24]) are not among the
          // constructor arguments; the argument list follows the constructor's parameter order, so
          // inserting a view means matching both the index and the position in this call.
          PlayerScreenBinding binding = new PlayerScreenBinding(null, view, view1, button, button1, button2, button3,
              view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, layout, layout2, compat,
              compat3, bar, layout3, layout4, bar1, bar2, view13, compat4, view14, view15, view16, view17, view18,
              view19, view20);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_offline_player_audio is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_player_audio_0".equals(tag)) {
          Object viewsWithIds = PlayerBindingImpl.viewsWithIds;
          // The count 56 is one more than the highest index read, 55; indexes 0 to 55 are all cast
          // below.
          Object[] views = k.y(view, 56, null, PlayerBindingImpl.viewsWithIds);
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
          // Index 0 must be a PlayerAudioMotionLayout for this layout; any other root type throws
          // ClassCastException.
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
          // The argument order follows the constructor, not the array: for example, the first
          // button is views[23] and the next is views[24], while views[22] comes third.
          PlayerBindingImpl binding = new PlayerBindingImpl(null, view, button, button1, button2, button3, view2,
              view3, view4, view5, button4, button5, view6, view7, button6, view8, view9, view10, view11, view12,
              view13, view14, view15, button7, layout, layout1, layout2, compat2, layout3, layout4, layout5, layout6,
              compat5, compat6, bar, layout7, layout8, bar1, bar2, view16, view17, compat7, view18, view19, view20,
              view21, view22, view23, view24, view25, view26, view27, view28);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_player_audio is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_player_smartphotocard_0".equals(tag)) {
          Object viewsWithIds = PlayerBinding4.viewsWithIds;
          // The count 47 is one more than the highest index read, 46; indexes 0 to 46 are all cast
          // below.
          Object[] views = k.y(view, 47, null, PlayerBinding4.viewsWithIds);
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
          // Index 0 must be a PlayerSmartPhotoCardMotionLayout for this layout.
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
          // Three SeekBars, views[35], views[5] and views[10], are passed in that order as bar1,
          // bar2 and bar3; their argument positions, not their indexes, decide which constructor
          // parameter each one fills.
          PlayerBinding4 binding = new PlayerBinding4(null, view, view1, view2, view3, button, button1, button2,
              button3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14, view15,
              view16, view17, compat, layout, compat1, layout1, layout2, compat2, compat3, compat4, layout4, bar,
              layout5, layout6, bar1, bar2, bar3, view18, view19, view20, view21, view22, view23, view24, view25,
              view26, view27);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_player_smartphotocard is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_player_video_0".equals(tag)) {
          Object viewsWithIds = PlayerFullBinding.viewsWithIds;
          // The count 61 is one more than the highest index read, 60 (the RecyclerView); indexes 0
          // to 60 are all cast below.
          Object[] views = k.y(view, 61, null, PlayerFullBinding.viewsWithIds);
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
          // Index 0 must be a PlayerVideoMotionLayout for this layout.
          PlayerVideoMotionLayout layout6 = (PlayerVideoMotionLayout) views[0];
          NestedScrollView view14 = (NestedScrollView) views[47];
          TextView view15 = (TextView) views[59];
          // views[10] must be a media3 PlayerView; a layout change to another player view type
          // makes this cast throw.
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
          // button3 (views[36]), the three Guidelines and some layouts are cast but not passed;
          // the remaining arguments fill the constructor's parameters in its own order.
          PlayerFullBinding binding = new PlayerFullBinding(null, view, view1, view2, button, button1, button2, view3,
              view4, view5, view6, button4, view7, button5, view8, view9, view10, view11, view12, view13, compat1,
              layout, layout1, compat2, compat3, layout2, compat4, layout3, compat5, layout4, layout5, button6,
              layout6, view14, view15, view16, bar, compat8, bar1, view17, view18, view19, view20, view21, view22,
              view23, view24, view25, view26, view27, view28, view29, view30, view31, layout7, layout8);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_player_video is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_player_voice_0".equals(tag)) {
          Object viewsWithIds = PlayerControlsBinding6.viewsWithIds;
          // The count 42 is one more than the highest index read, 41; indexes 0 to 41 are all cast
          // below.
          Object[] views = k.y(view, 42, null, PlayerControlsBinding6.viewsWithIds);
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
          // Index 0 must be a PlayerVoiceMotionLayout for this layout.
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
          // view1 (views[2]), layout1, compat2 and layout2 positions show that not every cast view
          // reaches the constructor; the argument order follows its parameters.
          PlayerControlsBinding6 binding = new PlayerControlsBinding6(null, view, button, button1, button2, button3,
              view2, view3, button4, view4, view5, view6, button5, button6, view7, view8, view9, view10, view11,
              view12, view13, view14, view15, layout, compat, compat1, compat3, layout2, bar, layout3, layout4, bar1,
              bar2, view16, view17, view18, view19, view20, view21, view22, view23);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_player_voice is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_register_serial_0".equals(tag)) {
          Object viewsWithIds = SearchFormBinding.viewsWithIds;
          // The count 8 is one more than the highest index read, 7.
          Object[] views = k.y(view, 8, null, SearchFormBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) views[7];
          AppCompatEditText text = (AppCompatEditText) views[6];
          RelativeLayout layout = (RelativeLayout) views[4];
          TextView view1 = (TextView) views[3];
          TextView view2 = (TextView) views[5];
          TextView view3 = (TextView) views[2];
          // Of the three TextViews only view2 (views[5]) is passed; views[0] and views[1] get no
          // field and are handled only by the setTag calls below.
          SearchFormBinding binding = new SearchFormBinding(null, view, button, text, layout, view2);
          // Both views[0] (ConstraintLayout) and views[1] (RelativeLayout) have their tags
          // cleared, and both casts must match the layout or they throw.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ((RelativeLayout) views[1]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_register_serial is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_reset_password01_0".equals(tag)) {
          Object includes = ButtonFormBinding.includes;
          // This layout has an include, so the includes table is passed as well; views[2] then
          // holds the included layout's binding (ImageTextRowBinding) rather than a View.
          Object[] views = k.y(view, 9, ButtonFormBinding.includes, ButtonFormBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) views[8];
          AppCompatEditText text = (AppCompatEditText) views[7];
          // The cast to ImageTextRowBinding relies on index 2 being the include's slot.
          ImageTextRowBinding row = (ImageTextRowBinding) views[2];
          RelativeLayout layout = (RelativeLayout) views[5];
          TextView view1 = (TextView) views[4];
          TextView view2 = (TextView) views[6];
          TextView view3 = (TextView) views[3];
          ButtonFormBinding binding = new ButtonFormBinding(null, view, button, text, row, layout, view2);
          binding.dirtyFlags = -1L;
          // the included layout's binding points back to its container
          k included = binding.includedBinding;
          // includedBinding may be null, so it is checked before its D field is assigned; the
          // assignment happens after the constructor, once the outer binding exists.
          if (included != null) {
            included.D = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((RelativeLayout) views[1]).setTag(null);
          // binding.D(view) runs after the include's D field is set and after the tags are
          // cleared; the same order holds in every case in this method.
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password01 is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_reset_password02_0".equals(tag)) {
          Object includes = SearchBarBinding.includes;
          // The count 11 is one more than the highest index read, 10; views[2] is again the
          // included ImageTextRowBinding.
          Object[] views = k.y(view, 11, SearchBarBinding.includes, SearchBarBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) views[10];
          AppCompatEditText text = (AppCompatEditText) views[7];
          ImageTextRowBinding row = (ImageTextRowBinding) views[2];
          RelativeLayout layout = (RelativeLayout) views[5];
          LinearLayout layout1 = (LinearLayout) views[8];
          TextView view1 = (TextView) views[4];
          TextView view2 = (TextView) views[6];
          TextView view3 = (TextView) views[9];
          TextView view4 = (TextView) views[3];
          // All four TextViews except views[3] are passed; the argument order is view1 (views[4]),
          // view2 (views[6]), view3 (views[9]).
          SearchBarBinding binding = new SearchBarBinding(null, view, button, text, row, layout, layout1, view1, view2,
              view3);
          binding.dirtyFlags = -1L;
          // The same null guard as the reset_password01 case applies: the included binding gets
          // its D field set only when it exists.
          k included = binding.includedBinding;
          if (included != null) {
            included.D = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((RelativeLayout) views[1]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password02 is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_reset_password03_0".equals(tag)) {
          Object includes = AppBarSearchBinding.includes;
          // The count 15 is one more than the highest index read, 14; the include sits at views[3]
          // here, not at views[2] as in the two cases above, because views[2] is a RelativeLayout.
          Object[] views = k.y(view, 15, AppBarSearchBinding.includes, AppBarSearchBinding.viewsWithIds);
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
          // view3 (views[5]) and view6 (views[4]) are cast but not passed.
          AppBarSearchBinding binding = new AppBarSearchBinding(null, view, button, view1, view2, text, text1, row,
              layout, layout1, view4, view5);
          binding.dirtyFlags = -1L;
          // The included binding gets its D field set only when it is non-null.
          k included = binding.includedBinding;
          if (included != null) {
            included.D = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((RelativeLayout) views[1]).setTag(null);
          ((RelativeLayout) views[2]).setTag(null);
          // Three untagged containers, views[0] to views[2], are cleared above before this call.
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password03 is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_setting_0".equals(tag)) {
          Object viewsWithIds = SettingsDetailBinding.viewsWithIds;
          // The count 20 is one more than the highest index read, 19 (the ProgressBar).
          Object[] views = k.y(view, 20, null, SettingsDetailBinding.viewsWithIds);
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
          // compat (views[6]) and compat2 (views[8]) are cast but not passed; the four
          // SwitchCompats are passed in the order views[7], views[15], views[14], views[9].
          SettingsDetailBinding binding = new SettingsDetailBinding(null, view, button, compat1, layout, layout1,
              compat3, compat4, compat5, bar, view1, compat6, compat7, compat8, compat9, view2, view3, view4, view5);
          binding.dirtyFlags = -1L;
          ((ScrollView) views[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
    }
    // Any id outside 51 to 100 reaches here and returns null without checking the tag.
    return null;
  }
}
