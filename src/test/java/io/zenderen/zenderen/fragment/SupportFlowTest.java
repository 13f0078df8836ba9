/*
 * Drives the support screens end to end under Robolectric against an in-process backend. Each test
 * signs in from My page, taps with AppHost's finger and settle helpers, then checks both the shown
 * views and the backend store that the taps changed. After every settle the test looks up the
 * fragment in the main container again, because a tap replaces it.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import api.server.BackendStore;
import app.adapter.MediaHolder2;
import app.adapter.TalkViewHolder;
import app.adapter.ViewerHolder;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Support from My page: a member opens the 1:1 inquiries, starts a new one in a category and sends
 * the question in its chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SupportFlowTest {
    private BackendStore store;

    @Before
    public void up() throws Exception {
        // The store is the backend's live data. Tests edit it before the app launches and read it
        // afterwards to see what the app sent.
        store = AppHost.startBackend().store;
        // No home popup stands over the pages the fingers tap.
        store.popups.clear();
    }

    @After
    public void down() throws Exception {
        // Stopping the backend and wiping app data lets the next test start signed out with a
        // freshly seeded store.
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    @Test
    public void aMemberAsksANewQuestionFromMyPage() throws Exception {
        MainActivity main = AppHost.loginFromMyPage("demo@example.com", "password1");
        MyPageFragment myPage = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(myPage.binding.rowSeven, 0.5f);
        AppHost.settle();
        // Looked up again after settle, because the tap on rowSeven swapped the container's
        // fragment for the inquiry list.
        InquiryFragment inquiries = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.shot(main, "support-1-inquiries");
        // The seeded store gives the demo member two inquiries. Position 0 shows its category in
        // brackets before its title.
        assertEquals(2, inquiries.binding.inquiryListView.getAdapter().getItemCount());
        MediaHolder2 answered = (MediaHolder2) inquiries.binding.inquiryListView.findViewHolderForAdapterPosition(0);
        assertEquals("[Serial number] My album's serial number is not accepted", answered.binding.countText.getText().toString());

        AppHost.drag(inquiries.binding.inquiryListView, inquiries.binding.inquiryListView.getHeight() / 2);
        AppHost.finger(inquiries.binding.addButton, 0.5f);
        AppHost.settle();
        InquiryCategoryFragment categories = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.shot(main, "support-2-categories");
        // Adapter position 1 is Playback, whose category number is 2, as the new inquiry's
        // categoryNo later confirms.
        ViewerHolder playback = (ViewerHolder) categories.binding.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Playback", playback.binding.subtitle.getText().toString());
        AppHost.finger(playback.binding.container, 0.5f);
        AppHost.settle();

        InquiryDetailFragment chat = AppHost.shown(main, R.id.mainFragmentContainerView);
        // Row 1 of the chat shows the chosen category's guide text, read from the store under
        // category number 2.
        assertEquals(store.inquiryCategories.get(2).guide, row(chat, 1).binding.subtitleText.getText().toString());
        chat.binding.searchEdit.setText("The video of Night Drive stops");
        AppHost.settle();
        AppHost.drag(chat.binding.resultList, chat.binding.resultList.getHeight() / 2);
        // Typing only fills the field; the tap on searchIcon, after the drag, is what sends the
        // question.
        AppHost.finger(chat.binding.searchIcon, 0.5f);
        AppHost.settle();
        AppHost.shot(main, "support-3-chat");

        // Reads the store's inquiries at the key equal to their count, which is the number the
        // newly sent inquiry is expected to take.
        BackendStore.Inquiry asked = store.inquiries.get(store.inquiries.size());
        assertEquals(store.findByEmail("demo@example.com").no, asked.memberNo);
        assertEquals(2, asked.categoryNo);
        assertEquals("The video of Night Drive stops", asked.messages.get(0).text);
        // After the guide rows 0 and 1, row 2 holds the sent message in a visible bubble.
        assertEquals("The video of Night Drive stops", row(chat, 2).binding.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, row(chat, 2).binding.bubbleLayout.getVisibility());
    }

    @Test
    public void aMemberWithoutInquiriesSeesTheNewInquiryButtonNamedInBold() throws Exception {
        // Emptying the store before login makes the inquiry list come back empty, so the empty
        // text with the bold button name is shown.
        store.inquiries.clear();
        MainActivity main = AppHost.loginFromMyPage("demo@example.com", "password1");
        MyPageFragment myPage = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(myPage.binding.rowSeven, 0.5f);
        AppHost.settle();
        InquiryFragment inquiries = AppHost.shown(main, R.id.mainFragmentContainerView);
        Spanned empty = (Spanned) inquiries.binding.inquiryEmptyText.getText();
        // Takes the first StyleSpan; if there is none, the index access throws and the test fails.
        StyleSpan bold = empty.getSpans(0, empty.length(), StyleSpan.class)[0];
        assertEquals("New inquiry", empty.subSequence(empty.getSpanStart(bold), empty.getSpanEnd(bold)).toString());
    }

    /** The chat's row at this position (0 is the guide header), scrolled into view. */
    static TalkViewHolder row(InquiryDetailFragment chat, int position) throws Exception {
        // A RecyclerView has holders only for rows it has laid out, so the row is scrolled into
        // view and settled first; otherwise findViewHolderForAdapterPosition would return null.
        chat.binding.resultList.scrollToPosition(position);
        AppHost.settle();
        return (TalkViewHolder) chat.binding.resultList.findViewHolderForAdapterPosition(position);
    }
}
