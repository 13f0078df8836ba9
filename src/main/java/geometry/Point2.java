/*
 * A 2D float point with final coordinates and value equality. distance returns the Euclidean
 * distance through ZXing's MathUtils; for example, (0,0) and (3,4) give 5. equals and hashCode
 * both compare Float.floatToIntBits values, so 0.0 and -0.0 count as different. toString gives
 * "(x,y)".
 */
package geometry;

import com.google.zxing.common.detector.MathUtils;

public class Point2 {
    public final float x;
    public final float y;

    public Point2(float xCoord, float yCoord) {
        x = xCoord;
        y = yCoord;
    }

    // Statische Methode für Abstandsberechnung
    public static float distance(Point2 p1, Point2 p2) {
        return MathUtils.distance(p1.x, p1.y, p2.x, p2.y);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Point2)) return false;
        Point2 point = (Point2) o;
        // Compares bit patterns, consistent with hashCode; NaN points equal themselves.
        return Float.floatToIntBits(x) == Float.floatToIntBits(point.x)
                && Float.floatToIntBits(y) == Float.floatToIntBits(point.y);
    }

    @Override
    public final int hashCode() {
        // Combined as 31 * bits(x) + bits(y), with int overflow wrapping silently.
        int result = Float.floatToIntBits(x);
        result = 31 * result + Float.floatToIntBits(y);
        return result;
    }

    @Override
    public final String toString() {
        return "(" + x + "," + y + ")";
    }
}
