package qrdecode;

/** Marks a QR code decoder result that was read from the symbol's mirror image. */
public final class MirrorMetadata {

    /** Always true: the symbol was read mirrored. */
    public boolean isMirrored() {
        return true;
    }
}
