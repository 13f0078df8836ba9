/*
 * Holds two routines that share one set of fields. The corner search starts from a small square
 * around a point of a BitMatrix and grows it side by side until each border line is clear and
 * nothing grows. It then walks short diagonals in from each box corner to find the nearest set
 * pixel and returns four adjusted points. parseFrameHeader instead decodes a 32-bit MPEG audio
 * frame header into those same fields, with lookups in MpegTables.
 */
package app.detector;

import audio.MpegTables;

import com.google.zxing.NotFoundException;

import geometry.Point2;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.detector.MathUtils;

public final class CornerDetector {

    public Object image;
    /**
     * The constructor stores the matrix height in width and the matrix width in height, so
     * findCorners bounds bottom by width and right by height.
     */
    public int width;
    public int height;
    /**
     * left and right are box edges in matrix x and top and bottom in matrix y, all inclusive.
     */
    public int left;
    public int right;
    public int top;
    public int bottom;

    /**
     * Centers a square of side bound on (x, y); with bound 10 at (50, 50) the box spans 45 to 55
     * on both axes. Any edge outside the matrix throws NotFoundException.
     */
    public CornerDetector(BitMatrix image, int bound, int x, int y) throws NotFoundException {
        this.image = image;
        width = image.getHeight();
        height = image.getWidth();
        int bound1 = bound / 2;
        left = x - bound1;
        right = x + bound1;
        top = y - bound1;
        bottom = y + bound1;
        if (top < 0 || left < 0 || bottom >= width || right >= height) {
            throw NotFoundException.getNotFoundInstance();
        }
    }


    // The parsed header values are kept in the same fields the corner search uses.
    public boolean parseFrameHeader(int header) {
        // The top 11 bits must all be set; this and every reject below return false before any
        // field is written.
        if ((header & 0xffe00000) != 0xffe00000) return false;
        // Worked example, header 0xFFFB9064: version is 3, layer 1, bitrateIndex 9,
        // sampleRateIndex 0 and padding 0.
        int version = (header >>> 19) & 0x3;
        if (version == 1) return false;
        int layer = (header >>> 17) & 0x3;
        if (layer == 0) return false;
        int bitrateIndex = (header >>> 12) & 0xf;
        if (bitrateIndex == 0 || bitrateIndex == 0xf) return false;
        int sampleRateIndex = (header >>> 10) & 0x3;
        if (sampleRateIndex == 3) return false;
        // From here the fields hold header data. Because image then stops being a BitMatrix,
        // scanLine and findCorners must not run after a successful call.
        width = version;
        image = MpegTables.layerTypes[3 - layer];
        left = MpegTables.sampleRates[sampleRateIndex];
        // Version 2 halves the table rate, version 0 quarters it, and version 3 keeps it.
        if (version == 2) {
            left = left / 2;
        } else if (version == 0) {
            left = left / 4;
        }
        int padding = (header >>> 9) & 0x1;
        // The raw layer code picks the tables: case 3 uses the layer1 tables and case 1 the layer3
        // ones.
        switch (layer) {
            case 3:
                top = 384;
                int bitrate;
                if (version == 3) {
                    bottom = bitrate = MpegTables.layer1Mpeg1Bitrates[bitrateIndex - 1];
                } else {
                    bottom = bitrate = MpegTables.layer1Mpeg2Bitrates[bitrateIndex - 1];
                }
                // Here the padding is added before multiplying by 4, so a padded frame grows by 4
                // instead of 1.
                height = (bitrate * 12 / left + padding) * 4;
                break;
            case 2:
                top = 1152;
                if (version == 3) {
                    bottom = bitrate = MpegTables.layer2Mpeg1Bitrates[bitrateIndex - 1];
                    height = bitrate * 144 / left + padding;
                } else {
                    bottom = bitrate = MpegTables.mpeg2Layer23Bitrates[bitrateIndex - 1];
                    height = bitrate * 144 / left + padding;
                }
                break;
            case 1:
                int littleFrames;
                if (version == 3) {
                    top = 1152;
                    littleFrames = 144;
                    bottom = bitrate = MpegTables.layer3Mpeg1Bitrates[bitrateIndex - 1];
                } else {
                    top = 576;
                    littleFrames = 72;
                    bottom = bitrate = MpegTables.mpeg2Layer23Bitrates[bitrateIndex - 1];
                }
                // In the example, version 3 gives top 1152 and factor 144, so height is
                // layer3Mpeg1Bitrates[8] * 144 / left with integer division.
                height = bitrate * littleFrames / left + padding;
                break;
            default:
                throw new IllegalArgumentException();
        }
        // Bits 7-6 equal to 3 give 1, and any other value gives 2; the example's bits are 01, so
        // right is 2.
        right = ((header >> 6) & 0x3) == 3 ? 1 : 2;
        return true;
    }

    public CornerDetector(BitMatrix corners) throws NotFoundException {
        this(corners, 10, corners.getWidth() / 2, corners.getHeight() / 2);
    }

    /**
     * Returns true at the first set pixel on one inclusive segment. With the flag true it walks x
     * from startRow to height along row y; otherwise y is used as a column and the walk goes down
     * it. A clear segment, or startRow above height, gives false.
     */
    public boolean scanLine(int startRow, int height, int y, boolean left) {
        BitMatrix corners = (BitMatrix) this.image;
        if (left) {

            for (int row = startRow; row <= height; row++) {
                if (corners.get(row, y)) {
                    return true;
                }
            }
        } else {
            for (int row = startRow; row <= height; row++) {
                if (corners.get(y, row)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Grows the box right, bottom, left, then top, repeating rounds while any side moved. A side
     * steps out through clear lines until its line has a set pixel, then keeps stepping while set
     * pixels remain. The flags foundRight, orientation, defaultHints and foundTop keep that state
     * across rounds.
     */
    public Point2[] findCorners() throws NotFoundException {
        int left = this.left, right = this.right, top = this.top, bottom = this.bottom;
        boolean corners = false;
        boolean foundRight = false;
        boolean orientation = false;
        boolean defaultHints = false;
        boolean foundTop = false;
        boolean changed = true;
        while (changed) {
            changed = false;
            boolean grid = true;
            while ((grid || !foundRight) && right < this.height) {
                grid = scanLine(top, bottom, right, false);
                if (grid) {
                    right++;
                    foundRight = true;
                    changed = true;
                } else if (!foundRight) {
                    right++;
                }
            }
            // Reaching the image border on any side sets corners and ends in NotFoundException.
            if (right >= this.height) {
                corners = true;
                break;
            }
            grid = true;

            while ((grid || !orientation) && bottom < this.width) {
                grid = scanLine(left, right, bottom, true);
                if (grid) {
                    bottom++;
                    orientation = true;
                    changed = true;
                } else if (!orientation) {
                    bottom++;
                }
            }
            if (bottom >= this.width) {
                corners = true;
                break;
            }
            grid = true;

            while ((grid || !defaultHints) && left >= 0) {
                grid = scanLine(top, bottom, left, false);
                if (grid) {
                    left--;
                    defaultHints = true;
                    changed = true;
                } else if (!defaultHints) {
                    left--;
                }
            }
            if (left < 0) {
                corners = true;
                break;
            }
            grid = true;
            while ((grid || !foundTop) && top >= 0) {
                grid = scanLine(left, right, top, true);
                if (grid) {
                    top--;
                    changed = true;
                    foundTop = true;
                } else if (!foundTop) {
                    top--;
                }
            }
            if (top < 0) {
                corners = true;
                break;
            }
        }

        if (corners) {
            throw NotFoundException.getNotFoundInstance();
        } else {

            // midWidth caps how far each diagonal search moves from its corner; a box 20 pixels
            // wide tries offsets 1 to 19.
            int i = 1;
            Point2 pattern_left_bottom = null;
            int midWidth = right - left;
            while (pattern_left_bottom == null && i < midWidth) {
                // Each try samples the diagonal cutting off the corner at distance i, so the first
                // hit is the set pixel nearest that corner.
                pattern_left_bottom = sampleAlongLine(left, bottom - i, left + i, bottom);
                i++;
            }

            if (pattern_left_bottom == null) {
                throw NotFoundException.getNotFoundInstance();
            } else {
                Point2 pattern_left_top = null;

                for (i = 1; pattern_left_top == null && i < midWidth; i++) {
                    pattern_left_top = sampleAlongLine(left, top + i, left + i, top);
                }

                if (pattern_left_top == null) {
                    throw NotFoundException.getNotFoundInstance();
                } else {
                    Point2 pattern_right_top = null;

                    for (i = 1; pattern_right_top == null && i < midWidth; i++) {
                        pattern_right_top = sampleAlongLine(right, top + i, right - i, top);
                    }

                    if (pattern_right_top == null) {
                        throw NotFoundException.getNotFoundInstance();
                    } else {
                        Point2 pattern_right_bottom = null;

                        for (i = 1; pattern_right_bottom == null && i < midWidth; i++) {
                            pattern_right_bottom = sampleAlongLine(right, bottom - i, right - i, bottom);
                        }

                        if (pattern_right_bottom == null) {
                            throw NotFoundException.getNotFoundInstance();
                        } else {
                            float xBottomRight = pattern_right_bottom.x;
                            float xBottomLeft = pattern_left_bottom.x;
                            float xTopRight = pattern_right_top.x;
                            float xTopLeft = pattern_left_top.x;
                            float yBottomRight = pattern_right_bottom.y;
                            float yBottomLeft = pattern_left_bottom.y;
                            float yTopRight = pattern_right_top.y;
                            float yTopLeft = pattern_left_top.y;
                            // The branch depends on whether the bottom-right hit lies left of the
                            // matrix middle, and each point is then nudged one pixel. A top-left
                            // hit at (40, 30) becomes (39, 31) in the first branch and (41, 31) in
                            // the second.
                            if (xBottomRight < this.height / 2.0F) {
                                Point2[] result = new Point2[]{new Point2(xTopLeft - 1.0F, yTopLeft + 1.0F), new Point2(xBottomLeft + 1.0F, yBottomLeft + 1.0F), new Point2(xTopRight - 1.0F, yTopRight - 1.0F), new Point2(xBottomRight + 1.0F, yBottomRight - 1.0F)};
                                return result;
                            } else {
                                Point2[] result = new Point2[]{new Point2(xTopLeft + 1.0F, yTopLeft + 1.0F), new Point2(xBottomLeft + 1.0F, yBottomLeft - 1.0F), new Point2(xTopRight - 1.0F, yTopRight + 1.0F), new Point2(xBottomRight - 1.0F, yBottomRight - 1.0F)};
                                return result;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes round(distance) unit steps from the start and never tests the end point, returning the
     * first set pixel or null. From (45, 54) to (46, 55) the length rounds to 1, so only (45, 54)
     * is tested.
     */
    public Point2 sampleAlongLine(float startX, float startY, float endX, float endY) {
        int length = MathUtils.round(MathUtils.distance(startX, startY, endX, endY));
        float dx = (endX - startX) / (float) length;
        float dy = (endY - startY) / (float) length;

        for (int x = 0; x < length; x++) {
            int sampleX = MathUtils.round((float) x * dx + startX);
            int sampleY = MathUtils.round((float) x * dy + startY);
            if (((BitMatrix) this.image).get(sampleX, sampleY)) {
                return new Point2(sampleX, sampleY);
            }
        }

        return null;
    }

    /**
     * Leaves every field zero or null; a successful parseFrameHeader call sets all seven.
     */
    public CornerDetector() {
    }
}
