package qrparse;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Version;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import qrdecode.FormatInformation;

/**
 * Reads the version and format information of a QR code symbol and re-applies its data mask,
 * through the served ZXing core's parser (com.google.zxing.qrcode.decoder.BitMatrixParser, which
 * the library keeps package-private and which is reached here by reflection). parsedVersion and
 * parsedFormatInfo cache what was read; clearing them, with mirror set as wanted, makes the next
 * reads start over, reading the symbol mirrored when mirror is set.
 */
public final class BitMatrixParser {
    private static final Constructor<?> PARSER;
    private static final Method READ_VERSION;
    private static final Method READ_FORMAT;
    private static final Method REMASK;
    private static final Method SET_MIRROR;
    private static final Method LEVEL;
    private static final Method MASK;

    static {
        try {
            Class<?> parser = Class.forName("com.google.zxing.qrcode.decoder.BitMatrixParser");
            PARSER = parser.getDeclaredConstructor(BitMatrix.class);
            PARSER.setAccessible(true);
            READ_VERSION = accessible(parser.getDeclaredMethod("readVersion"));
            READ_FORMAT = accessible(parser.getDeclaredMethod("readFormatInformation"));
            REMASK = accessible(parser.getDeclaredMethod("remask"));
            SET_MIRROR = accessible(parser.getDeclaredMethod("setMirror", boolean.class));
            Class<?> format = Class.forName("com.google.zxing.qrcode.decoder.FormatInformation");
            LEVEL = accessible(format.getDeclaredMethod("getErrorCorrectionLevel"));
            MASK = accessible(format.getDeclaredMethod("getDataMask"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The symbol's modules. */
    public final BitMatrix bitMatrix;
    public Version parsedVersion;
    public FormatInformation parsedFormatInfo;
    public boolean mirror;
    private final Object parser;

    /** A parser of bits; a matrix too small or of a size no version has is a FormatException. */
    public BitMatrixParser(final BitMatrix bits) throws FormatException {
        try {
            this.parser = PARSER.newInstance(bits);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.bitMatrix = bits;
    }

    private static Method accessible(final Method method) {
        method.setAccessible(true);
        return method;
    }

    private static RuntimeException rethrow(final InvocationTargetException e) throws FormatException {
        Throwable cause = e.getCause();
        if (cause instanceof FormatException) {
            throw (FormatException) cause;
        }
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        throw new IllegalStateException(cause);
    }

    private Object call(final Method method, final Object... args) throws FormatException {
        try {
            return method.invoke(this.parser, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops what the library's parser cached and sets its mirror flag to this one's. */
    private void restart() throws FormatException {
        call(SET_MIRROR, this.mirror);
        this.parsedVersion = null;
        this.parsedFormatInfo = null;
    }

    /** The symbol's version, read once and then cached in parsedVersion. */
    public Version readVersion() throws FormatException {
        if (this.parsedVersion == null) {
            if (this.parsedFormatInfo == null) {
                restart();
            }
            this.parsedVersion = (Version) call(READ_VERSION);
        }
        return this.parsedVersion;
    }

    /** The symbol's format information, read once and then cached in parsedFormatInfo. */
    public FormatInformation readFormatInformation() throws FormatException {
        if (this.parsedFormatInfo == null) {
            if (this.parsedVersion == null) {
                restart();
            }
            Object format = call(READ_FORMAT);
            try {
                int level = ((Enum<?>) LEVEL.invoke(format)).ordinal() + 1;
                this.parsedFormatInfo = new FormatInformation(level, (Byte) MASK.invoke(format));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return this.parsedFormatInfo;
    }

    /** Applies the data mask of the format information read last, undoing an earlier unmask. */
    public void remask() {
        try {
            call(REMASK);
        } catch (FormatException e) {
            throw new IllegalStateException(e);
        }
    }
}
