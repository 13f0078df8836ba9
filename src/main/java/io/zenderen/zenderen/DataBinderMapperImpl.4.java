package io.zenderen.zenderen;

import app.databinding.PlayerControlsBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.ProfileCardBinding2;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.OverlayBinding;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.ProfileCardBinding3;
import app.databinding.TabPagerBinding;
import app.databinding.ImageOverlayBindingImpl;
import app.databinding.CheckableItemBinding;
import app.databinding.ProfileScreenBinding;
import app.databinding.CheckRowDetailBinding;
import app.databinding.RecyclerPanelDetailBinding;
import app.databinding.RoundedCardBinding;
import app.databinding.FullDetailBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.ContentTabsBinding;
import app.databinding.ItemRoundedImageBinding;
import app.databinding.ListPanelBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.CheckableCardBinding;
import app.databinding.WebPageIncludeBinding;
import app.databinding.RoundedCardImplBinding;
import app.databinding.WebPageBindingImpl;
import app.databinding.PanelBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.PagerBindingImpl;
import app.databinding.PhotoItemBindingImpl;
import app.databinding.ListRowBindingImpl;
import app.databinding.MediaPlayerBinding;
import app.databinding.StatsTextBinding;
import app.databinding.AvatarBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListItemDetailBinding;
import app.databinding.SingleViewBinding;
import app.databinding.TripleViewBinding;
import app.databinding.DualViewBinding;
import app.databinding.PlayerControlsBinding4;
import app.databinding.SimpleTitleBinding;
import app.databinding.ItemAlbumBindingImpl;
import app.databinding.ItemTrackBindingImpl;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.ImageCardBindingImpl;
import app.databinding.RoundedCardBindingImpl;
import app.databinding.TitleItemBinding;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.ListItemBinding3;

import Z.b_2;
import Z.k;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.github.chrisbanes.photoview.PhotoView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhpan.indicator.IndicatorView;

/**
 * Maps layout ids 101 to 150 onto their binding classes; each id accepts exactly one root tag, and
 * any other tag, including null, throws IllegalArgumentException rather than falling through to
 * the default branch.
 */
public class DataBinderMapperImpl extends b_2 {

  // Builds the binding for layouts 101 to 150 once the view's tag matches the expected layout.
  public static k createBindingForLayout2(int layoutId, View view, Object tag) {
    // The case for each id checks a tag of the form "layout/<name>_0", so a renamed layout needs
    // both the id and the string changed together.
    switch(layoutId) {
      // Ids outside 101 to 150 return null instead of throwing, so callers must treat null as "no
      // binding for this id" rather than as a bad tag.
      default: {
        return null;
      }
      case 101: {
        // The constant comes first in equals, so a null tag gives false and reaches the throw
        // instead of raising NullPointerException.
        if ("layout/fragment_shop_category_product_0".equals(tag)) {
          return new ListScreenBinding2(view);
        }
        // The received tag goes into the message, so a wrong or missing tag shows up as text; a
        // null tag prints as "null".
        throw new IllegalArgumentException("The tag for fragment_shop_category_product is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_shop_main_0".equals(tag)) {
          // The count passed here must be larger than the highest index read below: 3 covers
          // bindings[0] to bindings[2].
          Object[] bindings = k.y(view, 3, null, ProgressRecyclerBinding.viewsWithIds);
          // Each cast must match the widget type at that slot, or a ClassCastException is thrown
          // before any binding exists.
          ProgressBar progress2 = (ProgressBar) bindings[2];
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          ProgressRecyclerBinding binding = new ProgressRecyclerBinding(null, view, progress2, recycler1);
          // -1L sets all 64 bits of dirtyFlags, marking every tracked field as changed for the
          // first pass.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The steps run in this order in every case: dirtyFlags first, then the root tag
          // cleared, then D, then w. Keep that order when adding a case.
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_shop_main is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_simple_gallery_detail_0".equals(tag)) {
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
          // 5 covers the highest slot read here, bindings[4].
          Object[] bindings = k.y(view, 5, null, RecyclerPanelDetailBinding.viewsWithIds);
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          RecyclerView recycler4 = (RecyclerView) bindings[4];
          View view3 = (View) bindings[3];
          TextView text2 = (TextView) bindings[2];
          // The arguments are positional, so their order must follow the constructor's parameter
          // list, not the slot numbers.
          RecyclerPanelDetailBinding binding = new RecyclerPanelDetailBinding(null, view, linear0, recycler4, view3);
          binding.dirtyFlags = -1L;
          // Only the root has its tag cleared; the tag was already read for the check above, so
          // this runs after it.
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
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
          // 11 covers bindings[0] to bindings[10].
          Object[] bindings = k.y(view, 11, null, CardItemBindingImpl.viewsWithIds);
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
          // The arguments follow the constructor's own order, not slot order: slot 2 comes first,
          // slot 0 fifth.
          CardItemBindingImpl binding = new CardItemBindingImpl(null, view, rounded2, image10, image6, image5, constraint0,
              relative9, text7, text4, text8);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_album_hidden is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_album_list_0".equals(tag)) {
          // 8 covers bindings[0] to bindings[7].
          Object[] bindings = k.y(view, 8, null, PhotoItemBindingImpl.viewsWithIds);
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
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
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
          // 2 covers the root at slot 0 and the image at slot 1.
          Object[] bindings = k.y(view, 2, null, AvatarBinding.viewsWithIds);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          AvatarBinding binding = new AvatarBinding(null, view, rounded1, constraint0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_caption_0".equals(tag)) {
          // The array holds 2 slots, but only the root is passed to the constructor.
          Object[] bindings = k.y(view, 2, null, SingleViewBinding.viewsWithIds);
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          SingleViewBinding binding = new SingleViewBinding(null, view, constraint0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_caption is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_card_large_0".equals(tag)) {
          // 50 is the largest count in this method; the highest slot read is bindings[49], so
          // shrinking it would make that read go past the end.
          Object[] bindings = k.y(view, 50, null, PlayerControlsBinding4.viewsWithIds);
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
          // This constructor takes the most arguments of any here, in a fixed order that does not
          // follow the slot numbers. When the layout changes, check each argument against its
          // parameter.
          PlayerControlsBinding4 binding = new PlayerControlsBinding4(null, view, view22, view27, view29, view9, rounded21,
              button39, button35, button38, image33, rounded49, button19, button18, rounded41, rounded42, image6, rounded5,
              image44, image45, button15, relative20, relative48, relative40, relative2, constraint0, progress37,
              progress24, progress17, text32, text30, text28, text31, text26, text12, text13, text11, text8, text46,
              text10);
          // As in every other case, all dirty bits are set before D and w run.
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_card_large is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_card_small_0".equals(tag)) {
          // 13 covers bindings[0] to bindings[12].
          Object[] bindings = k.y(view, 13, null, ItemAlbumBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_card_small is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_faq_0".equals(tag)) {
          // 3 slots are read, but the constructor takes only the root.
          Object[] bindings = k.y(view, 3, null, SimpleLayoutBindingImpl.viewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          SimpleLayoutBindingImpl binding = new SimpleLayoutBindingImpl(null, view, constraint0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_gallery_grid_0".equals(tag)) {
          // 3 covers the two images at slots 1 and 2 plus the root.
          Object[] bindings = k.y(view, 3, null, ImageOverlayBindingImpl.viewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          ImageOverlayBindingImpl binding = new ImageOverlayBindingImpl(null, view, image1, image2, constraint0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_gallery_grid is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_gallery_list_0".equals(tag)) {
          // Same slot layout as the case before it: images at slots 1 and 2, root at slot 0.
          Object[] bindings = k.y(view, 3, null, ImageCardBindingImpl.viewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          ImageCardBindingImpl binding = new ImageCardBindingImpl(null, view, image1, image2, constraint0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_gallery_list is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_gallerydetail_0".equals(tag)) {
          // Slot 1 must be a PhotoView; a different widget type there fails the cast.
          Object[] bindings = k.y(view, 3, null, TitleItemBinding.viewsWithIds);
          PhotoView photo1 = (PhotoView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          // This constructor takes 0 and null in place of the views read above, unlike most cases,
          // which pass widgets.
          TitleItemBinding binding = new TitleItemBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_gallerydetail is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_inquiry_0".equals(tag)) {
          // 5 covers bindings[0] to bindings[4].
          Object[] bindings = k.y(view, 5, null, ProfileHeaderBinding3.viewsWithIds);
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          View view4 = (View) bindings[4];
          TextView text3 = (TextView) bindings[3];
          TextView text2 = (TextView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          ProfileHeaderBinding3 binding = new ProfileHeaderBinding3(null, view, linear0, view4, text3, text2, text1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_inquiry is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_inquiry_category_0".equals(tag)) {
          // 5 slots are read, yet slot 0 is not passed to the constructor; its tag is cleared
          // below through the array.
          Object[] bindings = k.y(view, 5, null, ListItemBinding3.viewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          TextView text4 = (TextView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          ListItemBinding3 binding = new ListItemBinding3(null, view, image2, constraint1, text4, text3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_inquiry_category is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_inquiry_chat_0".equals(tag)) {
          // 18 covers bindings[0] to bindings[17].
          Object[] bindings = k.y(view, 18, null, PlayerControlsBinding.viewsWithIds);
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
          // This constructor takes twenty arguments; keep each one in line with its parameter
          // position.
          PlayerControlsBinding binding = new PlayerControlsBinding(null, view, view13, image11, image5, constraint6,
              linear0, linear9, constraint4, constraint1, linear10, progress7, progress15, view2, text16, text8,
              text14, text17, text3, text12);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_inquiry_chat is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_lyric_0".equals(tag)) {
          // 3 covers the root and the two texts at slots 1 and 2.
          Object[] bindings = k.y(view, 3, null, SimpleTextBinding.viewsWithIds);
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          TextView text1 = (TextView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          SimpleTextBinding binding = new SimpleTextBinding(null, view, linear0, text1, text2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_lyric is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_memberalbum_0".equals(tag)) {
          // 11 covers bindings[0] to bindings[10].
          Object[] bindings = k.y(view, 11, null, ProfileCardBinding2.viewsWithIds);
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
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_memberalbum is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_memberpush_0".equals(tag)) {
          // 9 covers bindings[0] to bindings[8].
          Object[] bindings = k.y(view, 9, null, ProfileHeaderBinding.viewsWithIds);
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
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_memberpush is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_myalbum_add_0".equals(tag)) {
          // 3 slots are read; only the root reaches the constructor.
          Object[] bindings = k.y(view, 3, null, OverlayBinding.viewsWithIds);
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          TextView text2 = (TextView) bindings[2];
          OverlayBinding binding = new OverlayBinding(null, view, constraint0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_myalbum_add is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_myalbum_add_track_0".equals(tag)) {
          // 10 covers bindings[0] to bindings[9].
          Object[] bindings = k.y(view, 10, null, ProfileCardBinding3.viewsWithIds);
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
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_myalbum_add_track is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_myalbum_detail_0".equals(tag)) {
          // 12 covers bindings[0] to bindings[11]; slot 2 must be a CheckBox.
          Object[] bindings = k.y(view, 12, null, CheckableItemBinding.viewsWithIds);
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
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_myalbum_detail is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_myalbum_edit_0".equals(tag)) {
          // 10 covers bindings[0] to bindings[9]; slot 2 must be a CheckBox.
          Object[] bindings = k.y(view, 10, null, CheckRowDetailBinding.viewsWithIds);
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
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_myalbum_edit is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_myalbum_list_0".equals(tag)) {
          // 8 covers bindings[0] to bindings[7].
          Object[] bindings = k.y(view, 8, null, RoundedCardBinding.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_myalbum_list is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_notice_0".equals(tag)) {
          // 4 slots are read; only the root reaches the constructor.
          Object[] bindings = k.y(view, 4, null, SimpleItemBinding.viewsWithIds);
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text2 = (TextView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          SimpleItemBinding binding = new SimpleItemBinding(null, view, constraint0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_offline_album_list_0".equals(tag)) {
          // 7 covers bindings[0] to bindings[6].
          Object[] bindings = k.y(view, 7, null, ItemRoundedImageBinding.viewsWithIds);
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
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_offline_album_list is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_offline_lyric_0".equals(tag)) {
          // 2 covers the root at slot 0 and the text at slot 1.
          Object[] bindings = k.y(view, 2, null, ItemTextBinding.viewsWithIds);
          TextView text1 = (TextView) bindings[1];
          ItemTextBinding binding = new ItemTextBinding(null, view, text1);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_offline_lyric is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_playlist_0".equals(tag)) {
          // 12 covers bindings[0] to bindings[11].
          Object[] bindings = k.y(view, 12, null, CheckableCardBinding.viewsWithIds);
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
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_popup_dialog_0".equals(tag)) {
          // 5 covers bindings[0] to bindings[4].
          Object[] bindings = k.y(view, 5, null, RoundedCardImplBinding.viewsWithIds);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          LinearLayoutCompat linear2 = (LinearLayoutCompat) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          RoundedCardImplBinding binding = new RoundedCardImplBinding(null, view, rounded1, constraint0, linear2, text3,
              text4);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_popup_dialog is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_shop_banner_0".equals(tag)) {
          // 5 covers bindings[0] to bindings[4]; slot 3 is a plain View.
          Object[] bindings = k.y(view, 5, null, PanelBindingImpl.viewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text4 = (TextView) bindings[4];
          View view3 = (View) bindings[3];
          PanelBindingImpl binding = new PanelBindingImpl(null, view, image2, constraint1, constraint0, text4, view3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_banner is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_shop_banner_pager_0".equals(tag)) {
          // Slot 1 must be a ViewPager2 and slot 2 an IndicatorView.
          Object[] bindings = k.y(view, 3, null, PagerBindingImpl.viewsWithIds);
          ViewPager2 pager1 = (ViewPager2) bindings[1];
          IndicatorView indicator2 = (IndicatorView) bindings[2];
          PagerBindingImpl binding = new PagerBindingImpl(null, view, pager1, indicator2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_banner_pager is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_shop_category_0".equals(tag)) {
          // 4 covers bindings[0] to bindings[3].
          Object[] bindings = k.y(view, 4, null, ListRowBindingImpl.viewsWithIds);
          View view1 = (View) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          ListRowBindingImpl binding = new ListRowBindingImpl(null, view, view1, image2, text3);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_category is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_shop_footer_0".equals(tag)) {
          // 10 covers the root and nine TextViews at slots 1 to 9.
          Object[] bindings = k.y(view, 10, null, StatsTextBinding.viewsWithIds);
          TextView text2 = (TextView) bindings[2];
          TextView text5 = (TextView) bindings[5];
          TextView text6 = (TextView) bindings[6];
          TextView text1 = (TextView) bindings[1];
          TextView text4 = (TextView) bindings[4];
          TextView text9 = (TextView) bindings[9];
          TextView text7 = (TextView) bindings[7];
          TextView text8 = (TextView) bindings[8];
          TextView text3 = (TextView) bindings[3];
          // The texts are passed in constructor order (2, 5, 6, 1, ...), not in slot order.
          StatsTextBinding binding = new StatsTextBinding(null, view, text2, text5, text6, text1, text4, text9, text7,
              text8, text3);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_footer is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_shop_product_grid_0".equals(tag)) {
          // 8 slots are read; only the root reaches the constructor.
          Object[] bindings = k.y(view, 8, null, ListItemBinding.viewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image5 = (AppCompatImageView) bindings[5];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          LinearLayoutCompat linear2 = (LinearLayoutCompat) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text6 = (TextView) bindings[6];
          TextView text4 = (TextView) bindings[4];
          TextView text7 = (TextView) bindings[7];
          ListItemBinding binding = new ListItemBinding(null, view, constraint0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_product_grid is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_shop_product_list_0".equals(tag)) {
          // 9 slots are read; only the root reaches the constructor.
          Object[] bindings = k.y(view, 9, null, ListItemDetailBinding.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_product_list is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_shop_search_artist_0".equals(tag)) {
          // 4 slots are read; only slot 2 is passed to the constructor.
          Object[] bindings = k.y(view, 4, null, TripleViewBinding.viewsWithIds);
          View view2 = (View) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text1 = (TextView) bindings[1];
          TripleViewBinding binding = new TripleViewBinding(null, view, view2);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_search_artist is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_shop_search_recent_0".equals(tag)) {
          Object[] bindings = k.y(view, 3, null, DualViewBinding.viewsWithIds);
          AppCompatImageButton button2 = (AppCompatImageButton) bindings[2];
          TextView text1 = (TextView) bindings[1];
          // As with the gallery detail case, this constructor takes 0 and null in place of the
          // views read above.
          DualViewBinding binding = new DualViewBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_search_recent is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_shop_section_title_0".equals(tag)) {
          // 3 covers the root, the text at slot 1 and the image at slot 2.
          Object[] bindings = k.y(view, 3, null, SimpleTitleBinding.viewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          SimpleTitleBinding binding = new SimpleTitleBinding(null, view, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_shop_section_title is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_video_chapter_0".equals(tag)) {
          // 7 covers bindings[0] to bindings[6].
          Object[] bindings = k.y(view, 7, null, ItemTrackBindingImpl.viewsWithIds);
          RoundedImageView rounded3 = (RoundedImageView) bindings[3];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          LinearLayoutCompat linear4 = (LinearLayoutCompat) bindings[4];
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          TextView text5 = (TextView) bindings[5];
          TextView text6 = (TextView) bindings[6];
          ItemTrackBindingImpl binding = new ItemTrackBindingImpl(null, view, rounded3, constraint1, linear0, text5,
              text6);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_video_chapter is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_voice_artist_grid_0".equals(tag)) {
          // 5 covers bindings[0] to bindings[4].
          Object[] bindings = k.y(view, 5, null, ProfileCardBindingImpl.viewsWithIds);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
          TextView text2 = (TextView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          ProfileCardBindingImpl binding = new ProfileCardBindingImpl(null, view, rounded1, linear0, text2, text3,
              text4);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_voice_artist_grid is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_voice_artist_list_0".equals(tag)) {
          // 8 covers bindings[0] to bindings[7]; slot 7 must be a SwitchCompat.
          Object[] bindings = k.y(view, 8, null, RoundedCardBindingImpl.viewsWithIds);
          RoundedImageView rounded1 = (RoundedImageView) bindings[1];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          SwitchCompat toggle7 = (SwitchCompat) bindings[7];
          TextView text2 = (TextView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          TextView text5 = (TextView) bindings[5];
          // The arguments follow the constructor's order; keep it in line if the parameter list
          // changes.
          RoundedCardBindingImpl binding = new RoundedCardBindingImpl(null, view, rounded1, constraint0, text2, text3,
              text4, text5);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.D(view);
          binding.w();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_voice_artist_list is invalid. Received: " + tag);
      }
    }
  }
}
