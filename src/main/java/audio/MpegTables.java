package audio;

import androidx.media3.common.MimeTypes;

/**
 * Constant tables of the MPEG audio frame header (ISO/IEC 11172-3 and 13818-3): the MIME type
 * by layer (Layer I first), the MPEG-1 sample rates, and the bitrates in bits per second for
 * bitrate indexes 1 to 14.
 */
public final class MpegTables {
    public static final String[] layerTypes = {MimeTypes.AUDIO_MPEG_L1, MimeTypes.AUDIO_MPEG_L2, MimeTypes.AUDIO_MPEG};
    public static final int[] sampleRates = {44100, 48000, 32000};
    public static final int[] layer1Mpeg1Bitrates = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] layer1Mpeg2Bitrates = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] layer2Mpeg1Bitrates = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] layer3Mpeg1Bitrates = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    /** MPEG-2 and MPEG-2.5, Layers II and III. */
    public static final int[] mpeg2Layer23Bitrates = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    private MpegTables() {
    }
}
