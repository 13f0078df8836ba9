/*
 * Builds an emoji metadata list in memory with a flat buffer builder and wraps it in the smallest
 * font layout the metadata repository accepts. It then checks that a GlyphMetadata made for a list
 * index reads that item's id and codepoints. The helper assembles the font byte by byte, and the
 * result is handed to MetadataRepo.create with the default typeface.
 */
package app.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each emoji glyph's record read from the emoji font's metadata, as the loaded metadata repository holds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlyphMetadataTest {

    /** A font holding only a 'meta' table whose 'Emji' entry is the given metadata list. */
    private static ByteBuffer font(byte[] metadata) {
        // 56 header bytes come before the metadata: a 12-byte offset table, one 16-byte table
        // record, the meta table's 16-byte header and one 12-byte data map.
        ByteBuffer font = ByteBuffer.allocate(56 + metadata.length);
        font.putInt(0x00010000).putShort((short) 1).put(new byte[6]);
        // The table record points at byte 28, with a length that covers the meta header, the data
        // map and the list.
        font.putInt(0x6d657461).putInt(0).putInt(28).putInt(28 + metadata.length);
        font.putInt(1).putInt(0).putInt(0).putInt(1);
        // The data map's offset of 28 counts from the table start at byte 28, so the list sits at
        // absolute byte 56, just after this map.
        font.putInt(0x456d6a69).putInt(28).putInt(metadata.length);
        font.put(metadata);
        // The puts left the position at the end, so it is rewound for the repository to read from
        // byte 0.
        font.rewind();
        return font;
    }

    @Test
    public void eachGlyphReadsItsOwnIdAndCodepoints() throws Exception {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int smile = MetadataItem.createMetadataItem(builder, 0x10, true, (short) 0, (short) 0, (short) 136, (short) 128,
                MetadataItem.createCodepointsVector(builder, new int[] {0x1f600}));
        int coder = MetadataItem.createMetadataItem(builder, 0x2a, true, (short) 0, (short) 0, (short) 136, (short) 128,
                MetadataItem.createCodepointsVector(builder, new int[] {0x1f468, 0x200d, 0x1f4bb}));
        int root = MetadataList.createMetadataList(builder, 1, MetadataList.createListVector(builder, new int[] {smile, coder}), 0);
        MetadataList.finishMetadataListBuffer(builder, root);
        MetadataRepo repo = MetadataRepo.create(Typeface.DEFAULT, font(builder.sizedByteArray()));

        // Index 1 is the second entry of the list vector, the item with id 0x2a and three
        // codepoints.
        GlyphMetadata second = new GlyphMetadata(repo, 1);
        assertEquals(0x1f468, second.getCodepointAt(0));
        assertEquals(0x1f4bb, second.getCodepointAt(2));
        // Only the tail of toString is checked: the id and codepoints in lower-case hex without a
        // prefix, each codepoint followed by a space.
        assertTrue(second.toString().endsWith(", id:2a, codepoints:1f468 200d 1f4bb "));

        GlyphMetadata first = new GlyphMetadata(repo, 0);
        assertTrue(first.toString().endsWith(", id:10, codepoints:1f600 "));
        // Checked again after the first glyph was created, so reading another index must not
        // change what second returns.
        assertEquals(0x200d, second.getCodepointAt(1));
    }
}
