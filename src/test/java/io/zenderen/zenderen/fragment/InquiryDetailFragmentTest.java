/*
 * Tests an inquiry's chat opened from My page's inquiry list: sending a reply, opening an answer's
 * photos and video, a closed inquiry that takes no reply, and a link inside a message. open() logs
 * the demo member in from My page each time and taps the inquiry row at the given position, and
 * row() and text() read the chat's rows through SupportFlowTest.row. Each check compares the shown
 * rows with the inquiries in the backend's store, which some tests change before the chat opens.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import api.server.BackendStore;
import app.adapter.LinkSpan;
import app.adapter.MediaHolder2;
import app.adapter.TalkViewHolder;
import app.ui3.GalleryDetailFragment;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.SimpleGalleryActivity;
import io.zenderen.zenderen.activity.SimpleVideoPlayerActivity;
import io.zenderen.zenderen.activity.WebviewActivity;
import io.zenderen.zenderen.models.GalleryImage;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An inquiry's chat, opened from the member's inquiry list: replies, their photos and videos, closed inquiries, links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InquiryDetailFragmentTest {
    /**
     * Holds the inquiries, categories and messages that the rows are compared with.
     */
    private BackendStore store;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
        // No home popup stands over the pages the fingers tap.
        store.popups.clear();
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    @Test
    public void aReplyCanBeSentOnlyWithTextAndJoinsTheThread() throws Exception {
        BackendStore.Inquiry answered = store.inquiries.get(1);
        InquiryDetailFragment chat = open(0);
        // Row 1 holds the category's guide text; rows 2 and 3 hold the first two messages.
        assertEquals(store.inquiryCategories.get(1).guide, text(chat, 1));
        assertEquals(answered.messages.get(0).text, text(chat, 2));
        assertEquals(answered.messages.get(1).text, text(chat, 3));
        // The send icon stays hidden while the input is empty and appears once it holds text.
        assertEquals(View.GONE, chat.binding.searchIcon.getVisibility());

        chat.binding.searchEdit.setText("It works now, thanks");
        assertEquals(View.VISIBLE, chat.binding.searchIcon.getVisibility());
        AppHost.settle();
        // Dragging by half the list's height scrolls the thread before the send.
        AppHost.drag(chat.binding.resultList, chat.binding.resultList.getHeight() / 2);
        AppHost.finger(chat.binding.searchIcon, 0.5f);
        AppHost.settle();
        // The reply joins the server's thread as its fourth message, changes the inquiry's status
        // to "W" and appears at row 5.
        assertEquals(4, answered.messages.size());
        assertEquals("It works now, thanks", answered.messages.get(3).text);
        assertEquals("W", answered.status);
        assertEquals("It works now, thanks", text(chat, 5));
        // After sending, the input is emptied and the send icon hides again.
        assertEquals("", chat.binding.searchEdit.getText().toString());
        assertEquals(View.GONE, chat.binding.searchIcon.getVisibility());
    }

    @Test
    public void theAnswersPhotosOpenTheGalleryAtThePhotoTappedAndItsVideoThePlayer() throws Exception {
        InquiryDetailFragment chat = open(0);
        // Row 3's bubble carries the answer's photos as children of its first view.
        ViewGroup photos = (ViewGroup) row(chat, 3).binding.bubbleContent.getChildAt(0);
        assertEquals(2, photos.getChildCount());
        // The second photo is tapped so the gallery's current page must be that photo, not the
        // first.
        AppHost.finger(photos.getChildAt(1), 0.5f);
        SimpleGalleryActivity gallery = AppHost.follow(chat.activity);
        GalleryDetailFragment detail = (GalleryDetailFragment) gallery.getSupportFragmentManager().findFragmentByTag("GalleryDetailFragment");
        assertEquals(store.baseUrl + "media/inquiry/serial-entry.jpg",
                ((GalleryImage) gallery.galleryItems.get(detail.binding.viewPager.getCurrentItem())).origin);

        // Row 4's bubble holds a single video view, which opens the player on the video's URL with
        // playback set to start.
        ViewGroup video = (ViewGroup) row(chat, 4).binding.bubbleContent.getChildAt(0);
        assertEquals(1, video.getChildCount());
        AppHost.finger(video.getChildAt(0), 0.5f);
        SimpleVideoPlayerActivity player = AppHost.follow(chat.activity);
        assertEquals(store.baseUrl + "media/inquiry/serial-entry.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.player.getPlayWhenReady());
    }

    @Test
    public void aClosedInquiryTakesNoReplyAndItsLinksOpenTheirPage() throws Exception {
        BackendStore.Inquiry closed = store.inquiries.get(2);
        // An answer with type "A" and a bare www address is added to the closed inquiry before the
        // chat opens, so it appears at row 4.
        store.addInquiryMessage(closed, "A", "The fix is explained on www.example.com/help", "2024-02-12 09:00:00");
        InquiryDetailFragment chat = open(1);
        // A closed inquiry hides the input and shows contentLayout instead.
        assertEquals(View.GONE, chat.binding.inputLayout.getVisibility());
        assertEquals(View.VISIBLE, chat.binding.contentLayout.getVisibility());

        TalkViewHolder answer = row(chat, 4);
        Spanned message = (Spanned) answer.binding.subtitleText.getText();
        // The first LinkSpan's onClick is called directly, which opens WebviewActivity with https
        // added to the address and no title shown.
        message.getSpans(0, message.length(), LinkSpan.class)[0].onClick(answer.binding.subtitleText);
        WebviewActivity page = AppHost.follow(chat.activity);
        AppHost.shot(page, "support-5-link-page");
        assertEquals("https://www.example.com/help", shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals(View.GONE, page.binding.titleText.getVisibility());
    }

    /** A photo from the camera, while it uploads (the stand-in is down, so no answer comes), shows the sending row at the thread's end. */
    @Test
    public void aPhotoBeingSentShowsTheSendingRowAtTheEnd() throws Exception {
        InquiryDetailFragment chat = open(0);
        // The drag scrolls the thread, and reading row 4 next requires that row to be laid out
        // before the photo is added.
        AppHost.drag(chat.binding.resultList, chat.binding.resultList.getHeight() / 2);
        row(chat, 4);
        File photo = new File(chat.activity.getCacheDir(), "screen.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 × 8 JPEG at quality 90 is written to the cache directory to serve as the
            // camera's result.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The backend stops here so the upload gets no answer and the sending row stays.
        AppHost.stopBackend();

        // clearButton starts the photo request, and AppHost.answer returns the file as an OK
        // result.
        AppHost.finger(chat.binding.clearButton, 0.5f);
        AppHost.answer(chat.activity, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The sending row is row 5, after the existing rows, with its progress bar showing.
        assertEquals(View.VISIBLE, row(chat, 5).binding.progressBar.getVisibility());
    }

    /** Logs the demo member in and opens the chat of the inquiry at this row of their list. */
    private static InquiryDetailFragment open(int position) throws Exception {
        // Each call logs in afresh and goes through My page's rowSeven to the inquiry list.
        MainActivity main = AppHost.loginFromMyPage("demo@example.com", "password1");
        MyPageFragment myPage = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(myPage.binding.rowSeven, 0.5f);
        AppHost.settle();
        InquiryFragment inquiries = AppHost.shown(main, R.id.mainFragmentContainerView);
        // position is the row in the member's inquiry list; that row's info area opens its chat.
        AppHost.finger(((MediaHolder2) inquiries.binding.inquiryListView.findViewHolderForAdapterPosition(position)).binding.infoRow, 0.5f);
        AppHost.settle();
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }

    private static TalkViewHolder row(InquiryDetailFragment chat, int position) throws Exception {
        // Delegates to SupportFlowTest's helper, so both tests read the chat's rows the same way.
        return SupportFlowTest.row(chat, position);
    }

    private static String text(InquiryDetailFragment chat, int position) throws Exception {
        // The row's subtitle holds the message text compared by the tests.
        return row(chat, position).binding.subtitleText.getText().toString();
    }
}
