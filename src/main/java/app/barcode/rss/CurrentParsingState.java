package app.barcode.rss;

/**
 * Where general-purpose decoding of an RSS expanded symbol stands: the bit position and the
 * encoding in force (1 numeric, 2 alphanumeric, 3 ISO/IEC 646).
 */
public final class CurrentParsingState {
    public int position;
    public int encoding;
}
