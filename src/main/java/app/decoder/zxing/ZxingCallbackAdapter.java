/*
 * One adapter class implements many callback and factory interfaces, and the pair of kind and
 * wrapped decides what each call does and what wrapped holds. Most methods cast wrapped to the
 * single type they need, so an adapter serves only the calls that match how it was built: a
 * ByteBuffer for the byte-reading methods, a Reed-Solomon decoder for QR decoding, and a
 * CompletableFuture, Continuation or STCameraView for the Retrofit callbacks. decodeWithRetry is
 * the QR entry point. It runs decodeBitMatrix, which unmasks the symbol, reads and de-interleaves
 * the codewords, error-corrects each block and parses the data segments. When that fails, it
 * retries once on the transposed matrix.
 */
package app.decoder.zxing;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.common.BitSource;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version.ECBlocks;

import com.google.android.material.resources.CancelableFontCallback.ApplyFont;

import com.bumptech.glide.load.model.ModelCache;
import java.io.EOFException;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.snaptag.cameramodule.STCameraView;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import blocks.DataBlock;

import datastore.StoreBuilder;

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import links.RequestBuilder;

import enumvalues.EnumSupport;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import com.bumptech.glide.util.pool.FactoryPools;

import fallbacks.FallbackHandler;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

import sessiondata.SessionRequest;

import com.google.common.base.Splitter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import media.ByteReader;

import io.zenderen.zenderen.activity.CameraActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;

import jobfactories.JobSpec;

import jobs.JobListener;
import jobs.LoadJob;

import androidx.activity.result.ActivityResultLauncher;

import app.dispatch.IndexedRunnable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONException;
import org.json.JSONObject;


import androidx.core.util.Pools;

import preferences.ContextFileSource;
import defaults.DefaultValues;

import inject.InstanceFactory;
import javax.inject.Provider;

import qrdecode.DataMask;
import qrdecode.DecodedBitStreamParser;
import qrdecode.FormatInformation;
import qrdecode.MirrorMetadata;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import qrparse.BitMatrixParser;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.Version.ECB;

import api.ApiResponse;


import retrofit2.HttpException;

import app.support.Dispatcher;

import scanning.ScanListener;

import scanresults.ScanResultHandler;

import splitting.SplitIterator;
import splitting.SplitStrategy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import com.google.android.material.internal.CollapsingTextHelper;

import widgets.ActionMenuController;

public final class ZxingCallbackAdapter implements OnCompleteListener, AccessibilityViewCommand, ByteReader, Callback, ModelLoaderFactory, MenuPresenter.Callback, FactoryPools.Factory, ApplyFont, SplitStrategy, Provider {

    /**
     * Only onComplete, onFailure and onResponse switch on this value; the other methods depend on
     * the runtime type of wrapped alone.
     */
    public final int kind;
    public final Object wrapped;

    public ZxingCallbackAdapter(int kind, Object wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    public ZxingCallbackAdapter(int kind) {
        this.kind = kind;
        Object obj;
        // Kinds 7, 9 and 11 get an empty deque, an empty map and a ModelCache built with 15. Every other
        // kind gets the Reed-Solomon decoder over the QR Galois field, which decodeBitMatrix uses
        // for error correction.
        switch (kind) {
            case 7:
                obj = new ArrayDeque<>();
                break;
            case 9:
                obj = new HashMap<>();
                break;
            case 11:
                obj = new ModelCache(15);
                break;
            default:
                // decodeBitMatrix casts wrapped to this decoder, so an adapter built here with 7,
                // 9 or 11 cannot decode.
                obj = new ReedSolomonDecoder(GenericGF.QR_CODE_FIELD_256);
                break;
        }
        this.wrapped = obj;
    }

    public ZxingCallbackAdapter(EditText text) {
        // Kind 8 holds an EmojiEditTextHelper created for the given field.
        this.kind = 8;
        this.wrapped = new EmojiEditTextHelper(text);
    }

    public ZxingCallbackAdapter(ByteBuffer buffer) {
        this.kind = 14;
        this.wrapped = buffer;
        // The order is set on the caller's buffer object, so it stays in effect for any other user
        // of that buffer.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public void onComplete(Task task) {
        // Kind 0 passes the task to ReceiverSession.handleResult under the name joinApplication.
        // Every other kind releases one count of the wrapped CountDownLatch, whether the task
        // succeeded or failed.
        switch (this.kind) {
            case 0:
                ReceiverSession.handleResult((ReceiverSession) ((SessionRequest) this.wrapped).session, "joinApplication", task);
                return;
            default:
                ((CountDownLatch) this.wrapped).countDown();
                return;
        }
    }

    @Override
    public Iterator iterator(Splitter splitter, CharSequence sequence) {
        // Each call returns a new SplitIterator over sequence, starting at index 0, with this
        // adapter as its strategy.
        return new SplitIterator(this, splitter, sequence, 0);
    }

    @Override
    public Object get() {
        // wrapped is an InstanceFactory holding a Context, and each call builds a new store from a
        // fallback over the default values and a file source on that context.
        Context appContext = (Context) ((InstanceFactory) this.wrapped).instance;
        return StoreBuilder.build(new FallbackHandler(DefaultValues.DEFAULT), new ContextFileSource(appContext, 1));
    }

    @Override
    public Object create() {
        Object defaults = LoadJob.FACTORY;
        JobSpec spec = (JobSpec) this.wrapped;
        // The spec fields are read in one order and passed to LoadJob in another: the four
        // executors first, then both listeners, then the pool.
        GlideExecutor diskExecutor = (GlideExecutor) spec.diskExecutor;
        JobListener jobListener = (JobListener) spec.jobListener;
        JobListener resourceListener = (JobListener) spec.resourceListener;
        GlideExecutor sourceExecutor = (GlideExecutor) spec.sourceExecutor;
        GlideExecutor unlimitedExecutor = (GlideExecutor) spec.unlimitedExecutor;
        GlideExecutor animationExecutor = (GlideExecutor) spec.animationExecutor;
        Pools.Pool pool = (Pools.Pool) spec.pool;
        return new LoadJob(diskExecutor, sourceExecutor, unlimitedExecutor, animationExecutor, jobListener, resourceListener, pool);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closing) {
        // Closing a submenu also closes its root menu, with false passed to close, before the
        // controller's callback is told.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).getRootMenu().close(false);
        }
        ActionMenuController controller = (ActionMenuController) wrapped;
        MenuPresenter.Callback callback = controller.callback;
        if (callback == null) {
            return;
        }
        callback.onCloseMenu(menu, closing);
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        // The presenter's own menu is not a submenu to open
        ActionMenuController controller = (ActionMenuController) wrapped;
        if (menu == controller.menu) {
            return false;
        }
        // Remember the item id of the opened submenu
        int itemId = ((SubMenuBuilder) menu).getItem().getItemId();
        controller.openSubMenuId = itemId;
        // Notify the callback if it exists
        MenuPresenter.Callback callback = controller.callback;
        // Returns false when no callback is set, even though openSubMenuId has already been
        // stored.
        return callback != null && callback.onOpenSubMenu(menu);
    }

    @Override
    public final int readBytes(int length, byte[] dest) {
        ByteBuffer buffer = (ByteBuffer) this.wrapped;
        int readAmount = Math.min(length, buffer.remaining()); // Don't ask to read more than exists
        // Returns -1 both when length is 0 and when the buffer is empty. For example, a request
        // for 10 bytes with 4 remaining copies 4 bytes into dest from index 0 and returns 4.
        if (readAmount == 0) {
            return -1; // EOF
        }
        buffer.get(dest, 0, readAmount);
        return readAmount;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The page index comes from the view passed in, and the smooth move by one page is made on
        // the wrapped ViewPager2.
        int next = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) wrapped;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(next, true);
        }
        // The command is always reported as handled, even when isUserInputEnabled is false and nothing moves.
        return true;
    }

    @Override
    public final void apply(Typeface typeface) {
        CollapsingTextHelper controller = (CollapsingTextHelper) wrapped;
        // The loaded typeface is used only for the collapsed state of the wrapped helper.
        controller.setCollapsedTypeface(typeface);
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        switch (this.kind) {
            case 5:
                ((CompletableFuture) this.wrapped).completeExceptionally(error);
                return;
            case 6:
                // Kind 6 resumes the continuation with a Kotlin Result failure wrapping the error.
                Object failure = ResultKt.createFailure(error);
                ((Continuation) this.wrapped).resumeWith(failure);
                return;
            default:
                // The camera path clears the shared ready flag and sets detecting, the same two steps
                // taken for a non-200 or empty response.
                STCameraView camv = (STCameraView) this.wrapped;
                Dispatcher.ready = false;
                camv.detecting = true;
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response result) {
        switch (this.kind) {
            case 5: {
                // Retrofit treats only 2xx statuses as successful. Any other status becomes an
                // HttpException carrying the response, so callers see network and HTTP failures
                // alike as exceptional completion.
                boolean successful = result.isSuccessful();
                CompletableFuture future = (CompletableFuture) this.wrapped;
                if (successful) {
                    future.complete(result.body());
                } else {
                    future.completeExceptionally(new HttpException(result));
                }
                return;
            }
            case 6: {
                boolean successful = result.isSuccessful();
                Continuation continuation = (Continuation) this.wrapped;
                if (successful) {
                    // A successful body is passed to resumeWith as it is. Only the unsuccessful
                    // case is wrapped with createFailure.
                    continuation.resumeWith(result.body());
                } else {
                    continuation.resumeWith(ResultKt.createFailure(new HttpException(result)));
                }
                return;
            }
            default: {
                Object body = result.body();
                STCameraView camv = (STCameraView) this.wrapped;
                if (body != null) {
                    // Only a body whose code string equals "200" is treated as a hit. Any other
                    // code takes the same reset path as a null body.
                    if (((ApiResponse) body).getCode().equals("200")) {
                        ScanListener listener = camv.scanListener;
                        // The data element is cast to a Gson JsonObject, and its toString output
                        // is reparsed below with org.json to read the url.
                        com.google.gson.JsonElement data = (com.google.gson.JsonObject) ((ApiResponse) body).getData();
                        // scanListener must be a ScanResultHandler, and the result goes to that
                        // handler's activity.
                        ScanResultHandler handler = (ScanResultHandler) listener;
                        ActivityResultLauncher companion = CameraActivity.resultLauncher;
                        CameraActivity activity = handler.activity;
                        try {
                            // Scanning is stopped before the url is parsed. A body without a "url"
                            // key therefore only prints the JSONException and leaves scanning
                            // stopped with detecting unset.
                            activity.isScanning = false;
                            activity.onScanCompleted();
                            String url = new JSONObject(data.toString()).getString("url");
                            // Serial registration links are opened by the activity itself. Every
                            // other url goes through RequestBuilder, and IndexedRunnable receives the
                            // activity and url on success.
                            if (url.contains("card/register/serial")) {
                                activity.openSerialRegistration(url);
                            } else {
                                RequestBuilder.getInstance().getDynamicLink(Uri.parse(url)).addOnSuccessListener(new IndexedRunnable(3, activity, url));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Dispatcher.ready = false;
                        camv.detecting = true;
                    }
                } else {
                    Dispatcher.ready = false;
                    camv.detecting = true;
                }
                return;
            }
        }
    }

    @Override
    public final short readUnsignedByte() throws EOFException {
        ByteBuffer buffer = (ByteBuffer) wrapped;
        // Unlike readBytes, an empty buffer throws EOFException here instead of returning -1.
        // Masking with 0xFF turns the byte -1 into 255.
        if (buffer.remaining() < 1) {
            throw new EOFException();
        }
        return (short) (buffer.get() & 0xFF);
    }

    @Override
    public final int readUnsignedShort() throws EOFException {
        // The first byte read becomes the high byte, because Java evaluates the left operand
        // first. Bytes 0x12 then 0x34 give 0x1234, whatever order is set on the buffer.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public final long skip(long totalBytesToSkip) {
        ByteBuffer buffer = (ByteBuffer) wrapped;
        int bytesRemaining = buffer.remaining();
        // Cap skip to what's actually in the buffer
        int skipCount = (int) Math.min(bytesRemaining, totalBytesToSkip);
        // Actually move the pointer
        ((Buffer) buffer).position(buffer.position() + skipCount);
        // Returns the count actually skipped. A request for 100 with 30 bytes left moves the
        // position by 30 and returns 30.
        return skipCount;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory adapter) {
        // wrapped must be the ModelCache made for kind 11.
        return new HttpGlideUrlLoader((ModelCache) wrapped);
    }

    /** Nothing to release: the cache belongs to this factory. */
    @Override
    public final void teardown() {
    }

    public ZxingCallbackAdapter(Object wrapped, DiskCacheStrategy cacheStrategy) {
        // Kind 15 keeps wrapped exactly as given.
        this.wrapped = wrapped;
        this.kind = 15;
    }

    /**
     * Decodes one QR symbol from the parser's matrix in order: unmask, mark the function modules,
     * read the codewords, split them into blocks, correct each block, then parse the segments. A
     * failed block raises ChecksumException. Any IllegalArgumentException during segment parsing
     * becomes a FormatException.
     */
    public DecoderResult decodeBitMatrix(BitMatrixParser parser, EnumMap hints)
            throws FormatException, ChecksumException {
        Version version = parser.readVersion();
        int ecLevel = parser.readFormatInformation().errorCorrectionLevel;
        FormatInformation formatInfo = parser.readFormatInformation();
        Version dimension = parser.readVersion();

        // Undo the data mask over the whole symbol
        int mask = EnumSupport.values(8)[formatInfo.dataMask];
        BitMatrix bits = parser.bitMatrix;
        int size = bits.getHeight();
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                if (DataMask.isMasked(mask, row, col)) {
                    bits.flip(col, row);
                }
            }
        }

        // Mark the modules that belong to function patterns and carry no data
        int moduleOffset = dimension.getVersionNumber() * 4;
        int functionSize = moduleOffset + 17;
        BitMatrix functionPattern = new BitMatrix(functionSize, functionSize);
        functionPattern.setRegion(0, 0, 9, 9);
        int farCorner = moduleOffset + 9;
        functionPattern.setRegion(farCorner, 0, 8, 9);
        functionPattern.setRegion(0, farCorner, 9, 8);
        int[] centers = dimension.getAlignmentPatternCenters();
        int centerCount = centers.length;
        // Each alignment block is 5x5 with its top-left corner 2 modules up and left of its
        // centre. Version 1 has no centres, so this loop adds nothing.
        for (int x = 0; x < centerCount; x++) {
            int top = centers[x] - 2;
            for (int y = 0; y < centerCount; y++) {
                // Alignment patterns that would overlap the finder patterns are skipped
                if ((x != 0 || y != 0 && y != centerCount - 1) && (x != centerCount - 1 || y != 0)) {
                    functionPattern.setRegion(centers[y] - 2, top, 5, 5);
                }
            }
        }
        // These two regions are the timing line in column 6 and in row 6, each covering
        // moduleOffset modules from index 9. For version 2 that is modules 9 to 16.
        functionPattern.setRegion(6, 9, 1, moduleOffset);
        functionPattern.setRegion(9, 6, moduleOffset, 1);
        // Versions 7 and above also reserve two 3x6 version-information areas next to the
        // top-right and bottom-left finders.
        if (dimension.getVersionNumber() > 6) {
            int versionInfoOffset = moduleOffset + 6;
            functionPattern.setRegion(versionInfoOffset, 0, 3, 6);
            functionPattern.setRegion(0, versionInfoOffset, 6, 3);
        }

        // Read the codewords in two-column strips, alternating up and down
        int totalCodewords = dimension.getTotalCodewords();
        byte[] codewords = new byte[totalCodewords];
        int column;
        int last = column = size - 1;
        boolean readingUp = true;
        int bitsRead = 0;
        int bitCount = 0;
        int currentByte = 0;
        for (; column > 0; column -= 2) {
            if (column == 6) {
                // Skip the vertical timing pattern
                column--;
            }
            for (int count = 0; count < size; count++) {
                int row = readingUp ? last - count : count;
                for (int col = 0; col < 2; col++) {
                    int x = column - col;
                    if (!functionPattern.get(x, row)) {
                        bitCount++;
                        currentByte <<= 1;
                        if (bits.get(x, row)) {
                            currentByte |= 1;
                        }
                        if (bitCount == 8) {
                            codewords[bitsRead] = (byte) currentByte;
                            bitsRead++;
                            bitCount = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp = !readingUp;
        }
        // The walk must produce exactly the version's codeword count. Trailing bits that do not
        // fill a whole byte are dropped.
        if (bitsRead != totalCodewords) {
            throw FormatException.getFormatInstance();
        }
        if (totalCodewords != version.getTotalCodewords()) {
            throw new IllegalArgumentException();
        }

        // Split the codewords into their error correction blocks
        ECBlocks blockGroup = version.getECBlocksForLevel(ErrorCorrectionLevel.values()[EnumSupport.ordinal(ecLevel)]);
        ECB[] decodedCodewords = blockGroup.getECBlocks();
        int totalBlocks = 0;
        // Blocks are counted across all groups. Version 5 at level Q, for example, has 2 blocks of
        // 15 data codewords and 2 blocks of 16, each with 18 EC codewords, which gives 4 blocks.
        for (ECB dataBlock : decodedCodewords) {
            totalBlocks += dataBlock.getCount();
        }
        DataBlock[] dataBlocks = new DataBlock[totalBlocks];
        int ecCodewords = blockGroup.getECCodewordsPerBlock();
        int blockCount = 0;
        for (ECB dataBlock : decodedCodewords) {
            for (int j = 0; j < dataBlock.getCount(); j++) {
                int numDataCodewords = dataBlock.getDataCodewords();
                byte[] codewordBytes = new byte[ecCodewords + numDataCodewords];
                dataBlocks[blockCount] = new DataBlock(numDataCodewords, codewordBytes);
                blockCount++;
            }
        }

        // Blocks are created in group order, so the shorter blocks come first. rawModules is the
        // shortest length, 33 in the 5-Q example.
        int rawModules = dataBlocks[0].codewords.length;

        int longerBlocksStart;
        // Scans back to the last block of the shortest length. After the increment,
        // longerBlocksStart is the first longer block, 2 in the example, or totalBlocks when all
        // blocks are the same length.
        for (longerBlocksStart = totalBlocks - 1; longerBlocksStart >= 0 && dataBlocks[longerBlocksStart].codewords.length != rawModules; longerBlocksStart--) {
        }

        longerBlocksStart++;
        // This is the data length of the short blocks: 33 - 18 = 15 in the example.
        int shorterDataCodewords = rawModules - ecCodewords;
        int rawOffset = 0;

        // Data codewords are interleaved one per block in turn for 15 rounds. Then each longer
        // block gets its extra data byte at index 15.
        for (int i = 0; i < shorterDataCodewords; i++) {
            for (int j = 0; j < blockCount; j++) {
                dataBlocks[j].codewords[i] = codewords[rawOffset];
                rawOffset++;
            }
        }

        for (int j = longerBlocksStart; j < blockCount; j++) {
            dataBlocks[j].codewords[shorterDataCodewords] = codewords[rawOffset];
            rawOffset++;
        }

        int maxLength = dataBlocks[0].codewords.length;

        // The EC codewords follow, again one per block in turn. Longer blocks store them one index
        // later, 16 to 33 instead of 15 to 32, because their data part is one byte longer.
        for (int i = shorterDataCodewords; i < maxLength; i++) {
            for (int j = 0; j < blockCount; j++) {
                int offset = j < longerBlocksStart ? i : i + 1;
                dataBlocks[j].codewords[offset] = codewords[rawOffset];
                rawOffset++;
            }
        }

        int totalBlocksToDecode = 0;

        for (int j = 0; j < totalBlocks; j++) {
            // The output holds only data codewords: 15 + 15 + 16 + 16 = 62 for 5-Q.
            totalBlocksToDecode += dataBlocks[j].numDataCodewords;
        }

        byte[] decodedBytes = new byte[totalBlocksToDecode];
        int resultOffset = 0;

        for (int j = 0; j < totalBlocks; j++) {
            DataBlock block = dataBlocks[j];
            byte[] codewordBytes = block.codewords;
            int numDataCodewords = block.numDataCodewords;
            int numCodewordsPerBlock = codewordBytes.length;
            int[] codewordInts = new int[numCodewordsPerBlock];

            for (int k = 0; k < numCodewordsPerBlock; k++) {
                // The bytes are widened to unsigned values 0 to 255 for the decoder, which
                // corrects the int array in place.
                codewordInts[k] = codewordBytes[k] & 0xff;
            }

            // The EC codeword count is the block length minus its data codewords. wrapped must be
            // the Reed-Solomon decoder, and a ReedSolomonException in any block fails
            // the whole symbol as a ChecksumException.
            try {
                ((ReedSolomonDecoder) this.wrapped).decode(codewordInts, codewordBytes.length - numDataCodewords);
            } catch (ReedSolomonException e) {
                throw ChecksumException.getChecksumInstance();
            }

            // Only the corrected data part is copied back, and it is appended to decodedBytes in
            // block order. The EC codewords are dropped.
            for (int k = 0; k < numDataCodewords; k++) {
                codewordBytes[k] = (byte) codewordInts[k];
            }

            for (int k = 0; k < numDataCodewords; k++) {
                decodedBytes[resultOffset] = codewordBytes[k];
                resultOffset++;
            }
        }

        // Parse the corrected data bytes segment by segment
        char[] alphanumericChars = DecodedBitStreamParser.ALPHANUMERIC_CHARS;
        BitSource source = new BitSource(decodedBytes);
        StringBuilder builder = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList<>(1);
        // These values persist across segments. saSequence and saParity stay -1 unless a
        // structured-append header is read.
        boolean fc1InEffect = false;
        CharacterSetECI currentEci = null;
        int saSequence = -1;
        int saParity = -1;
        Mode mode;
        try {
            do {
                // Fewer than 4 remaining bits are treated as a terminator, so a stream without an
                // explicit terminator still ends the loop. Indicator values without a case throw
                // IllegalArgumentException, which becomes a FormatException below.
                if (source.available() >= 4) {
                    switch (source.readBits(4)) {
                        case 0:
                            mode = Mode.TERMINATOR;
                            break;
                        case 1:
                            mode = Mode.NUMERIC;
                            break;
                        case 2:
                            mode = Mode.ALPHANUMERIC;
                            break;
                        case 3:
                            mode = Mode.STRUCTURED_APPEND;
                            break;
                        case 4:
                            mode = Mode.BYTE;
                            break;
                        case 5:
                            mode = Mode.FNC1_FIRST_POSITION;
                            break;
                        case 7:
                            mode = Mode.ECI;
                            break;
                        case 8:
                            mode = Mode.KANJI;
                            break;
                        case 9:
                            mode = Mode.FNC1_SECOND_POSITION;
                            break;
                        case 13:
                            mode = Mode.HANZI;
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                } else {
                    mode = Mode.TERMINATOR;
                }
                int ordinal = mode.ordinal();
                // Branches follow the Mode ordinal: 0 terminator, 3 structured append, 5 ECI, 7
                // and 8 the two FNC1 modes, and 9 Hanzi. Every other mode reads a character count
                // whose width depends on the version, then decodes that many characters.
                if (ordinal == 0) {
                    // Terminator: nothing more to read
                } else if (ordinal == 3) {
                    if (source.available() < 16) {
                        throw FormatException.getFormatInstance();
                    }
                    saSequence = source.readBits(8);
                    saParity = source.readBits(8);
                } else if (ordinal == 5) {
                    // The ECI designator is 1, 2 or 3 bytes long, chosen by its leading bits: 0
                    // gives 7 bits, 10 gives 14 bits, and 110 gives 21 bits. For example, 0x81
                    // 0x23 gives (1 << 8) | 0x23 = 291.
                    int firstByte = source.readBits(8);
                    int eciValue;
                    if ((firstByte & 0x80) == 0) {
                        eciValue = firstByte & 0x7f;
                    } else if ((firstByte & 0xc0) == 128) {
                        eciValue = source.readBits(8) | (firstByte & 0x3f) << 8;
                    } else {
                        if ((firstByte & 0xe0) != 192) {
                            throw FormatException.getFormatInstance();
                        }
                        eciValue = source.readBits(16) | (firstByte & 0x1f) << 16;
                    }
                    // Values of 900 and above, and values with no known character set, are
                    // rejected. An accepted set applies to every later byte segment.
                    if (eciValue < 0 || eciValue >= 900) {
                        throw FormatException.getFormatInstance();
                    }
                    currentEci = CharacterSetECI.getCharacterSetECIByValue(eciValue);
                    if (currentEci == null) {
                        throw FormatException.getFormatInstance();
                    }
                } else if (ordinal == 7 || ordinal == 8) {
                    // FNC1 only sets the flag that is passed to later alphanumeric segments.
                    fc1InEffect = true;
                } else {
                    int versionNumber = version.getVersionNumber();
                    int countIndex = versionNumber <= 9 ? 0 : versionNumber <= 26 ? 1 : 2;
                    if (ordinal == 9) {
                        // A Hanzi header reads a 4-bit subset and a count. Only subset 1 decodes
                        // characters; any other subset consumes just those header bits.
                        int subset = source.readBits(4);
                        int count = source.readBits(mode.getCharacterCountBits(version));
                        if (subset == 1) {
                            DecodedBitStreamParser.decodeHanziSegment(source, builder, count);
                        }
                    } else {
                        int count = source.readBits(mode.getCharacterCountBits(version));
                        if (ordinal == 1) {
                            DecodedBitStreamParser.decodeNumericSegment(source, builder, count);
                        } else if (ordinal == 2) {
                            DecodedBitStreamParser.decodeAlphanumericSegment(source, builder, count, fc1InEffect);
                        } else if (ordinal == 4) {
                            DecodedBitStreamParser.decodeByteSegment(source, builder, count, currentEci, byteSegments, hints);
                        } else if (ordinal != 6) {
                            throw FormatException.getFormatInstance();
                        } else {
                            DecodedBitStreamParser.decodeKanjiSegment(source, builder, count);
                        }
                    }
                }
            } while (mode != Mode.TERMINATOR);
        } catch (IllegalArgumentException e) {
            throw FormatException.getFormatInstance();
        }

        String text = builder.toString();
        // segments is null rather than an empty list when no byte segment was read.
        ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
        String ecLevelName;
        // Level values 1 to 4 map to the names L, M, Q and H.
        switch (ecLevel) {
            case 1:
                ecLevelName = "L";
                break;
            case 2:
                ecLevelName = "M";
                break;
            case 3:
                ecLevelName = "Q";
                break;
            case 4:
                ecLevelName = "H";
                break;
            default:
                throw null;
        }
        return new DecoderResult(decodedBytes, text, segments, ecLevelName, saSequence, saParity);
    }

    public DecoderResult decodeWithRetry(BitMatrix bits, EnumMap hints) throws FormatException, ChecksumException {
        // Both attempts share this parser and therefore its matrix, which the first attempt leaves
        // unmasked in place.
        BitMatrixParser parser = new BitMatrixParser(bits);
        FormatException fException = null;
        ChecksumException cException = null;
        try {
            return decodeBitMatrix(parser, hints);
        } catch (FormatException fe) {
            fException = fe;
        } catch (ChecksumException ce) {
            cException = ce;
        }
        try {
            // Retry with the symbol read as its mirror image
            parser.remask();
            parser.parsedVersion = null;
            parser.parsedFormatInfo = null;
            parser.mirror = true;
            parser.readVersion();
            parser.readFormatInformation();
            // Transposes the matrix in place. For each pair above the diagonal whose values
            // differ, flipping both cells swaps them, and equal pairs need no change.
            for (int x = 0; x < parser.bitMatrix.getWidth(); x++) {
                BitMatrix matrix = parser.bitMatrix;
                for (int y = x + 1; y < matrix.getHeight(); y++) {
                    if (matrix.get(x, y) != matrix.get(y, x)) {
                        matrix.flip(y, x);
                        matrix.flip(x, y);
                    }
                }
            }
            DecoderResult result = decodeBitMatrix(parser, hints);
            // A result decoded from the transposed matrix is marked with MirrorMetadata.
            result.setOther(new MirrorMetadata());
            return result;
        } catch (FormatException | ChecksumException retryError) {
            // The retry's own exception is discarded. Whichever exception the first attempt raised
            // is rethrown.
            if (fException != null) {
                throw fException;
            }
            throw cException;
        }
    }
}
