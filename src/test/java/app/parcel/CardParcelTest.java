/*
 * Puts a card model into an Intent's "card" extra and sends the Intent through a Parcel, as
 * starting an activity would. It then checks, field by field, what the MediaItem read back holds.
 * One test sends a filled-in video MediaItem with two gallery images; the other sends a
 * ContentItem built as the card list builds it and reads it back as a MediaItem.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import io.zenderen.zenderen.models.ContentItem;
import io.zenderen.zenderen.models.GalleryImage;
import io.zenderen.zenderen.models.MediaItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A card as the players and the card view get it from an Intent's "card" extra or from saved state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardParcelTest {

    @Test
    public void aVideoCardKeepsItsStreamSizeAndImagesAcrossTheHandOff() {
        MediaItem card = new MediaItem(0);
        card.id = 100102;
        card.title = "Night Drive";
        card.streamUrl = "http://127.0.0.1/v/7.m3u8";
        card.mediaUrl = "http://127.0.0.1/v/7.mp4";
        card.type = "VIDEO";
        card.width = 1920;
        card.height = 1080;
        // The tag list and the attribute map check that collections come through the parcel, not
        // only plain fields.
        card.tags = new ArrayList<>(Collections.singletonList("live"));
        card.attributes = new HashMap<>();
        card.attributes.put("ko", "http://127.0.0.1/v/7.ko.vtt");
        // The two images set different flags, so the assertions below also catch flags swapped
        // between images or lost on one of them.
        GalleryImage front = new GalleryImage("http://127.0.0.1/i/front.png");
        front.zenderenOnly = true;
        GalleryImage back = new GalleryImage("http://127.0.0.1/i/back.png");
        back.downloadAvailable = true;
        card.images = new ArrayList<>(Arrays.asList(front, back));

        // The long extra shares the bundle with the card and must also come back unchanged.
        Intent received = handOff(new Intent().putExtra("card", card).putExtra("from_position", 42L));

        MediaItem shown = received.getParcelableExtra("card");
        assertEquals(42L, received.getLongExtra("from_position", 0));
        assertEquals(100102, shown.id);
        assertEquals("Night Drive", shown.title);
        assertEquals("http://127.0.0.1/v/7.m3u8", shown.streamUrl);
        assertEquals("http://127.0.0.1/v/7.mp4", shown.mediaUrl);
        assertEquals("VIDEO", shown.type);
        assertEquals(1920, shown.width);
        assertEquals(1080, shown.height);
        assertEquals("live", shown.tags.get(0));
        assertEquals("http://127.0.0.1/v/7.ko.vtt", shown.attributes.get("ko"));
        assertEquals(2, shown.images.size());
        // The images list is read through a wider element type, so each entry is cast back to
        // GalleryImage to read its flags.
        GalleryImage first = (GalleryImage) shown.images.get(0);
        GalleryImage second = (GalleryImage) shown.images.get(1);
        assertEquals("http://127.0.0.1/i/front.png", first.origin);
        assertTrue(first.zenderenOnly);
        assertFalse(first.downloadAvailable);
        assertEquals("http://127.0.0.1/i/back.png", second.origin);
        assertFalse(second.zenderenOnly);
        assertTrue(second.downloadAvailable);
    }

    /**
     * The swiper's card as the card list builds it (ALBUM entry), stamped with the album's card
     * type, reaches the card view with the album and card numbers it loads the details by, the
     * card type it styles by, and both sides' images.
     */
    @Test
    public void aCardKeepsItsNumbersTypeAndSidesOnTheWayToTheCardView() {
        // Of the constructor's arguments, the assertions below check the album number 7, the card
        // number 3, the title and the front and back image URLs; cardType is set after
        // construction.
        ContentItem card = new ContentItem(7, 3, "ALBUM", "A", "Blue Hour", "Nemo", "https://img.example/7/front.png", "https://img.example/7/back.png");
        card.cardType = "nemocard";

        // Sent as a ContentItem but read back as a MediaItem, the type the card view takes.
        MediaItem shown = handOff(new Intent().putExtra("card", card)).getParcelableExtra("card");
        assertEquals(7, shown.albumNo);
        assertEquals(3, shown.cardNo);
        assertEquals("nemocard", shown.cardType);
        assertEquals("Blue Hour", shown.title);
        assertEquals("https://img.example/7/front.png", shown.imgFrontOriginalUrl);
        assertEquals("https://img.example/7/back.png", shown.imgBackOriginalUrl);
    }

    /** Writes the Intent to a parcel and reads it back, as starting an activity does. */
    private static Intent handOff(Intent sent) {
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; resetting it to 0 lets the Intent be read from
        // the first byte.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool once the Intent has been read from it.
        parcel.recycle();
        // Bundle extras are unmarshalled on first access, so setting the class loader before
        // getParcelableExtra lets the app's model classes be found.
        received.setExtrasClassLoader(MediaItem.class.getClassLoader());
        return received;
    }
}
