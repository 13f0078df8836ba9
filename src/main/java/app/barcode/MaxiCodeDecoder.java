/*
 * Decodes a MaxiCode symbol from an image that holds only the symbol. decode finds the bounding
 * box of the black pixels and samples a 33-row by 30-column grid inside it. It then reorders the
 * sampled bits into 144 six-bit codewords through BitStreamParser.bitOrder. The codewords go
 * through rsDecoder in blocks whose sizes depend on the mode in the first codeword. The private
 * decode then turns the kept datawords into text. Only modes 2 to 5 are accepted, and the mode
 * number becomes the result's error-correction-level metadata.
 */
package app.barcode;

import app.barcode.maxicode.BitStreamParser;
import com.google.zxing.common.BitMatrix;
import app.dispatch2.CallbackDispatcher;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Reader;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeDecoder implements Reader {
    /**
     * Shared empty array, since results report no corner points.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final CallbackDispatcher rsDecoder = new CallbackDispatcher(29);

    /** Decodes the image with no hints. */
    @Override
    public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException {
        BitMatrix bits = image.getBlackMatrix();
        int[] rect = extractPureBits(bits);
        if (rect != null) {
            byte[] codewords = sampleGrid(bits, rect[0], rect[1], rect[2], rect[3]);
            // Codewords 0 to 19 are processed first, because the mode is read from codeword 0 on
            // the next line.
            this.rsDecoder.decodeReedSolomon(codewords, 0, 10, 10, 0);
            // Low four bits of codeword 0; for example 0x24 gives mode 4.
            int mode = codewords[0] & 15;
            byte[] datawords;
            if (mode == 2 || mode == 3 || mode == 4) {
                // Both calls cover codewords from 20 onward and differ only in their last
                // argument; 84+40 and 68+56 each make 124, the rest of the 144 codewords.
                this.rsDecoder.decodeReedSolomon(codewords, 20, 84, 40, 1);
                this.rsDecoder.decodeReedSolomon(codewords, 20, 84, 40, 2);
                datawords = new byte[94];
            } else if (mode == 5) {
                this.rsDecoder.decodeReedSolomon(codewords, 20, 68, 56, 1);
                this.rsDecoder.decodeReedSolomon(codewords, 20, 68, 56, 2);
                datawords = new byte[78];
            } else {
                throw FormatException.getFormatInstance();
            }
            // Datawords skip codewords 10 to 19; for mode 4, codewords 20 to 103 land at positions
            // 10 to 93 of the 94.
            System.arraycopy(codewords, 0, datawords, 0, 10);
            System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
            // This six-bit length can reach 63, but the private decode cuts a ten-character
            // pattern to this length. Values over 10 are therefore rejected here as a format error
            // before they can throw there.
            if (mode == 2 && BitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32}) > 10) {
                throw FormatException.getFormatInstance();
            }
            String text = decode(datawords, mode);
            String ecLevel = String.valueOf(mode);
            Result result = new Result(text, datawords, NO_POINTS, BarcodeFormat.MAXICODE);
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            return result;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
    }

    /**
     * Returns {left, top, width, height} of the set pixels, or null when none is set, since max_x
     * then stays -1, below min2. Each row is read as 32-bit words, where word k holds columns 32k
     * to 32k+31 with the lowest bit first.
     */
    private static int[] extractPureBits(BitMatrix image) {
        int max_x = -1;
        int width = image.getWidth();
        int height = image.getHeight();
        int min2 = width;
        int max = -1;
        int min3 = height;
        for (int y = 0; y < height; y++) {
            int[] row = image.getRow(y, null).getBitArray();
            for (int x_offset = 0; x_offset < image.getRowSize(); x_offset++) {
                int the_bits = row[x_offset];
                if (the_bits != 0) {
                    if (y < min3) {
                        min3 = y;
                    }
                    if (y > max) {
                        max = y;
                    }
                    int x = x_offset << 5;
                    if (x < min2) {
                        int mid_pos = 0;
                        // Finds the lowest set bit: for the word 8 the shifted value stays 0 until
                        // mid_pos is 3, so a word at offset 1 gives column 35.
                        while ((the_bits << (31 - mid_pos)) == 0) {
                            mid_pos++;
                        }
                        if (x + mid_pos < min2) {
                            min2 = x + mid_pos;
                        }
                    }
                    if (x + 31 > max_x) {
                        int mid_pos2 = 31;
                        // Finds the highest set bit by shifting right from 31 downward; the loop
                        // ends because the word was checked to be non-zero.
                        while ((the_bits >>> mid_pos2) == 0) {
                            mid_pos2--;
                        }
                        if (x + mid_pos2 > max_x) {
                            max_x = x + mid_pos2;
                        }
                    }
                }
            }
        }
        if (max_x < min2 || max < min3) {
            return null;
        }
        // Width and height are inclusive, so pixels at columns 10 and 19 give width 10.
        return new int[]{min2, min3, (max_x - min2) + 1, (max - min3) + 1};
    }

    private static byte[] sampleGrid(BitMatrix image, int leftX, int topY, int width, int height) {
        int[] bits = new int[33];
        for (int y = 0; y < 33; y++) {
            // Samples the centre of row y: with height 99, row 0 reads offset 49/33 = 1 and row 1
            // reads 148/33 = 4.
            int iy = topY + (((height * y) + (height / 2)) / 33);
            for (int x = 0; x < 30; x++) {
                // odd rows are shifted by half a module
                if (image.get(leftX + (((y & 1) * width / 2 + (width / 2) + (width * x)) / 30), iy)) {
                    // (30/32)+1 is 1, so each grid row fits in one int: cell (x, y) is bit x of
                    // bits[y].
                    bits[(x / 32) + (y * ((30 / 32) + 1))] = bits[(x / 32) + (y * ((30 / 32) + 1))] | (1 << (x & 31));
                }
            }
        }
        return readCodewords(bits);
    }

    private static byte[] readCodewords(int[] bits) {
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            int[] invertedBitOrder = BitStreamParser.bitOrder[y];
            for (int x = 0; x < 30; x++) {
                int bitOrderIndex = invertedBitOrder[x];
                // Negative bitOrder entries mark grid cells that carry no codeword bit, so they
                // are skipped.
                if (bitOrderIndex >= 0 && ((bits[(x / 32) + (y * ((30 / 32) + 1))] >>> (x & 31)) & 1) != 0) {
                    // Packs bits most significant first: index 13 sets bit 4 of codeword 2, adding
                    // 16.
                    codewords[bitOrderIndex / 6] = (byte) (codewords[bitOrderIndex / 6] | ((byte) (1 << (5 - (bitOrderIndex % 6)))));
                }
            }
        }
        return codewords;
    }

    private static String decode(byte[] bytes, int mode) {
        StringBuilder result = new StringBuilder(144);
        if (mode == 2 || mode == 3) {
            String prefix;
            if (mode == 2) {
                // Mode 2 reads a 30-bit numeric postal code, zero-padded to the six-bit length
                // field; length 5 and value 1234 give "01234".
                int prefixValue = BitStreamParser.getInt(bytes,
                        new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
                        18, 7, 8, 9, 10, 11, 12, 1, 2});
                prefix = new DecimalFormat("0000000000".substring(0, BitStreamParser.getInt(bytes, new byte[]{39, 40, 41, 42, 31, 32})))
                        .format(prefixValue);
            } else {
                String[] sets = BitStreamParser.charSets;
                // Mode 3 reads six characters, each a six-bit index into charSets[0].
                prefix = String.valueOf(new char[]{sets[0].charAt(BitStreamParser.getInt(bytes, new byte[]{39, 40, 41, 42, 31, 32})),
                        sets[0].charAt(BitStreamParser.getInt(bytes, new byte[]{33, 34, 35, 36, 25, 26})),
                        sets[0].charAt(BitStreamParser.getInt(bytes, new byte[]{27, 28, 29, 30, 19, 20})),
                        sets[0].charAt(BitStreamParser.getInt(bytes, new byte[]{21, 22, 23, 24, 13, 14})),
                        sets[0].charAt(BitStreamParser.getInt(bytes, new byte[]{15, 16, 17, 18, 7, 8})),
                        sets[0].charAt(BitStreamParser.getInt(bytes, new byte[]{9, 10, 11, 12, 1, 2}))});
            }
            NumberFormat threeDigits = new DecimalFormat("000");
            // Two ten-bit fields printed with at least three digits; 7 becomes "007".
            String firstCode = threeDigits.format(BitStreamParser.getInt(bytes, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String secondCode = threeDigits.format(BitStreamParser.getInt(bytes, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            // Start and count reach the array's end: 10+84 and 1+93 make 94, and 1+77 makes 78.
            result.append(BitStreamParser.getMessage(bytes, 10, 84));
            // the structured fields go after the message header when one is present
            if (result.toString().startsWith("[)>\u001e01\u001d")) {
                // Offset 9 lies two characters past the end of the seven-character header.
                result.insert(9, prefix + "\u001d" + firstCode + "\u001d" + secondCode + "\u001d");
            } else {
                result.insert(0, prefix + "\u001d" + firstCode + "\u001d" + secondCode + "\u001d");
            }
        } else if (mode == 4) {
            result.append(BitStreamParser.getMessage(bytes, 1, 93));
        } else if (mode == 5) {
            result.append(BitStreamParser.getMessage(bytes, 1, 77));
        }
        return result.toString();
    }
}
