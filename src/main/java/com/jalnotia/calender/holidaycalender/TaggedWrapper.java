/*
 * A single class that plays many unrelated roles, chosen by what sits in wrappedValue and, for
 * some methods, by the variant tag. Its roles are: a byte reader over a ByteBuffer, a field writer
 * over CodedOutput, a breadcrumb recorder, loader and fetcher factories, a Lottie network file
 * cache, an emoji font request builder, a window-insets listener and a task continuation. Each
 * method casts wrappedValue to the type its role needs, so the constructor used must match the
 * methods called later, or a ClassCastException follows. Only createLoader and toString read
 * variant.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28;

import com.airbnb.lottie.network.FileExtension;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedWrapper implements InsetsListener, StyleExtractor, InstanceSupplier, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ByteReader, AnalyticsEventReceiver, BreadcrumbSource, ComponentMarker, Continuation {
    /**
     * Stays 8 only for the no-argument constructor; every other constructor sets its own tag.
     */
    public int variant = 8;
    /**
     * The wrapper's single piece of state. Its runtime type decides which methods can be called.
     */
    public Object wrappedValue;

    public TaggedWrapper() {
        // Picks the API 28 helper on Android 9 and later, or the API 19 one otherwise.
        // createFontRequest reads signatures through this helper.
        this.wrappedValue = Build.VERSION.SDK_INT >= 28 ? new DefaultEmojiCompatConfigHelper_API28() : new DefaultEmojiCompatConfigHelper_API19();
    }

    /**
     * Accepts only data URLs of the form data:image...;base64,payload. The header before the first
     * comma must end with ;base64, and everything after that comma is Base64-decoded with default
     * flags into an in-memory stream. Any other shape throws IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeBase64ImageUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the comma character.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
        return new ByteArrayInputStream(decode);
    }

    /**
     * Builds a cache file name of the form lottie_cache_ + cleaned URL + extension. isTemp puts
     * .temp before the extension, so a download in progress gets a different name from the
     * finished file.
     */
    public static String cacheFileName(String url, FileExtension ext, boolean isTemp) {
        String extension = ext.extension;
        if (isTemp) {
            extension = TextUtil.joinPair(".temp", extension);
        }
        String safeUrl = url.replaceAll("\\W+", "");
        // This is the room left for the URL part. For example, an extension of 5 characters leaves
        // 237. A longer cleaned URL is replaced by its MD5 digest in hex, which is always 32
        // characters.
        int maxLength = 242 - extension.length();
        if (safeUrl.length() > maxLength) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] hash = digest.digest(safeUrl.getBytes());
                StringBuilder hex = new StringBuilder();
                for (byte b : hash) {
                    // Two lowercase hex digits per byte. A negative byte prints as its unsigned
                    // value, so -1 gives ff.
                    hex.append(String.format("%02x", b));
                }
                safeUrl = hex.toString();
            } catch (NoSuchAlgorithmException e) {
                // If MD5 is unavailable, the cleaned URL is cut down to the allowed length
                // instead.
                safeUrl = safeUrl.substring(0, maxLength);
            }
        }
        return TextUtil.joinTriple("lottie_cache_", safeUrl, extension);
    }

    /**
     * Produces {"name": eventName, "parameters": {...}}, with each bundle entry copied under its
     * own key. An empty bundle gives an empty parameters object.
     */
    public static String bundleToJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        json.put("name", eventName);
        json.put("parameters", params);
        return json.toString();
    }

    /**
     * Copies up to the first argument's number of bytes into the start of buffer. A result of 0 is
     * reported as -1, both at the end of the buffer and when 0 bytes were asked for.
     */
    @Override
    public final int read(int byteCount, byte[] buffer) {
        int count = Math.min(byteCount, ((ByteBuffer) this.wrappedValue).remaining());
        if (count == 0) {
            return -1;
        }
        ((ByteBuffer) this.wrappedValue).get(buffer, 0, count);
        // get has moved the buffer position forward by count, so the next read continues after
        // these bytes.
        return count;
    }

    /**
     * Does nothing until setDelegate stores a handler. The event becomes JSON with a "$A$:" prefix
     * and is queued on the worker as a task with the elapsed time. A JSON failure only logs a
     * warning, and nothing is queued.
     */
    @Override
    public final void recordBreadcrumb(Bundle params, String eventName) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.wrappedValue;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + bundleToJson(params, eventName);
                CrashlyticsCore crashlytics = (CrashlyticsCore) handler.target;
                // Milliseconds since the target started; for example, a start at 1000 and a
                // current time of 4500 give 3500.
                long elapsed = System.currentTimeMillis() - crashlytics.startTime;
                BackgroundWorker worker = crashlytics.worker;
                BreadcrumbTask task = new BreadcrumbTask(worker, elapsed, breadcrumb);
                worker.taskQueue.submit(task);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final long skip(long n) {
        // Clamps to the bytes remaining, so skipping past the end stops at the limit and returns
        // less than n. For example, 10 remaining and n = 25 skip 10 and return 10.
        int count = (int) Math.min(((ByteBuffer) this.wrappedValue).remaining(), n);
        Object buffer = this.wrappedValue;
        ((ByteBuffer) buffer).position(((ByteBuffer) buffer).position() + count);
        return (long) count;
    }

    @Override
    public final DataFetcher openStream(Uri uri) {
        // Each call builds a new fetcher for the URI over the content resolver held in
        // wrappedValue.
        return new LocalUriFetcher((ContentResolver) this.wrappedValue, uri, 1);
    }

    @Override
    public final short readUnsignedByte() throws EndOfStreamException {
        // Throws rather than returning -1 when no byte is left.
        if (((ByteBuffer) this.wrappedValue).remaining() < 1) {
            throw new EndOfStreamException();
        }
        // The 0xff mask turns a signed byte such as -1 into 255, so results range from 0 to 255.
        return (short) (((ByteBuffer) this.wrappedValue).get() & 0xff);
    }

    @Override
    public final boolean getBooleanField(Object dep) {
        return ((StyleEntry) dep).flag;
    }

    @Override
    public final int getIntField(Object dep) {
        return ((StyleEntry) dep).value;
    }

    @Override
    public final int readUnsignedShort() throws EndOfStreamException {
        // Big-endian: the left call runs first and gives the high byte. For example, bytes 0x12
        // then 0x34 give 0x1234. A missing second byte throws EndOfStreamException after the first
        // one has been consumed.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public final void setDelegate(BreadcrumbHandler delegate) {
        // Stores the handler that recordBreadcrumb reads; null turns recording off.
        this.wrappedValue = delegate;
    }

    /**
     * Succeeds only when wrappedValue holds a non-null string. Otherwise it throws with the
     * message "Missing required properties: content".
     */
    public final ContentRecord build() {
        String str = ((String) this.wrappedValue == null) ? " content" : "";
        if (str.isEmpty()) {
            return new ContentRecord((String) this.wrappedValue);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override
    public final Object buildSnapshot() {
        // Copies the factory's four sources, config, store and environment into a new Snapshot,
        // casting each one to the type its parameter expects.
        SnapshotFactory factory = (SnapshotFactory) this.wrappedValue;
        return new Snapshot((DependencySource) factory.firstSource, (DependencySource) factory.secondSource,
                (DependencySource) factory.thirdSource, (DependencySource) factory.fourthSource,
                (SnapshotConfig) factory.config, (SnapshotStore) factory.store,
                (SnapshotEnvironment) factory.environment);
    }

    @Override
    public final ModelLoader createLoader(MultiLoaderFactory factory) {
        // Variant 11 builds an asset loader over the stored AssetManager, with this wrapper as its
        // fetcher factory. Variant 13 builds a resource loader that delegates to whatever loader
        // the factory builds for Uri to AssetFileDescriptor. Any other variant builds a generic
        // URI loader backed by this wrapper.
        switch (this.variant) {
            case 11:
                return new AssetUriLoader((AssetManager) this.wrappedValue, this);
            case 13:
                return new ResourceUriLoader((Resources) this.wrappedValue, factory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final AssetPathFetcher openAssetFile(AssetManager assetManager, String str) {
        // Each call builds a new fetcher for a path inside the given asset manager.
        return new AssetPathFetcher(assetManager, str, 0);
    }

    public final InsetsCompat getInsetsCompat() {
        // Finishes the builder chosen for the API level by the InsetsCompat constructor.
        return ((InsetsBuilderImpl) this.wrappedValue).build();
    }

    public final File getNetworkCacheDir() {
        CacheDirProvider cache = (CacheDirProvider) this.wrappedValue;
        File file = new File(((Context) cache.value).getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would make mkdirs fail, so that file is deleted
        // first.
        if (file.isFile()) {
            file.delete();
        }
        // Creates the directory and any missing parents; the result of mkdirs is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Builds a font request for the provider's authority and package, with the query
     * emojicompat-emoji-font. A NameNotFoundException from the signature lookup propagates to the
     * caller.
     */
    public final FontRequest createFontRequest(ProviderInfo info, PackageManager pm) throws PackageManager.NameNotFoundException {
        DefaultEmojiCompatConfigHelper helper = (DefaultEmojiCompatConfigHelper) this.wrappedValue;
        String pkgName = info.packageName;
        Signature[] signatures = helper.getSigningSignatures(pm, pkgName);
        ArrayList certs = new ArrayList();
        for (Signature sig : signatures) {
            certs.add(sig.toByteArray());
        }

        // All signing certificates of the package go into one inner list, which FontRequest treats
        // as one certificate set.
        return new FontRequest(info.authority, pkgName, "emojicompat-emoji-font", Collections.singletonList(certs));
    }

    /**
     * Clears both references so the pooled object keeps nothing reachable, then returns it to the
     * queue. The method is synchronized on this wrapper, so offers to the deque from different
     * threads do not interleave.
     */
    public final synchronized void recycle(PooledRequest call) {
        call.primary = null;
        call.secondary = null;
        ((Queue) this.wrappedValue).offer(call);
    }

    /**
     * The write methods from here on forward to the CodedOutput given to the CodedOutput
     * constructor, and most take the field number first.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeInt32(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, BytesValue value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeBytes(fieldNumber, value);
    }

    /**
     * A double is written as its raw 64-bit pattern in a fixed 64-bit field.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutput output = (CodedOutput) this.wrappedValue;
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeFixed64(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeFixed32(fieldNumber, value);
    }

    /**
     * The argument order is value then field number, unlike the other write methods. The float's
     * raw 32 bits go out as a fixed 32-bit field.
     */
    public final void writeFloat(float value, int fieldNumber) throws IOException {
        CodedOutput output = (CodedOutput) this.wrappedValue;
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeUInt32(fieldNumber, value);
    }

    /**
     * Group encoding: start-group tag (wire type 3), the message body, then end-group tag (wire
     * type 4) with the same field number. The body goes through output.writer, which the
     * CodedOutput constructor sets to this wrapper.
     */
    public final void writeGroup(int fieldNumber, MessageSchema schema, Object message) throws IOException {
        CodedOutput output = (CodedOutput) this.wrappedValue;
        MessageBase msg = (MessageBase) message;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(msg, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeUInt64(fieldNumber, value);
    }

    /**
     * Hands the message and its schema to CodedOutput, which writes it as a nested field under
     * fieldNumber.
     */
    public final void writeMessage(int fieldNumber, MessageSchema schema, Object message) throws IOException {
        ((CodedOutput) this.wrappedValue).writeMessage(fieldNumber, (MessageBase) message, schema);
    }

    /**
     * ZigZag maps signed to unsigned so that small magnitudes encode short: 0→0, -1→1, 1→2, -2→3.
     * The arithmetic shift by 63 spreads the sign bit across all 64 bits before the XOR.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    /**
     * Signed fixed fields reuse the fixed encoding, and their bits are written unchanged.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeFixed64(fieldNumber, value);
    }

    /**
     * The 32-bit ZigZag form follows the same mapping, with the sign spread by a shift of 31.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Copies the stream in 1 KB chunks into the cache directory, replacing any file of that name.
     * Both the output and the input stream are closed even when copying throws.
     */
    public final File saveToCache(String url, InputStream stream, FileExtension ext) throws IOException {
        // true selects the .temp-marked name from cacheFileName.
        String fileName = cacheFileName(url, ext, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            } finally {
                out.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    /**
     * Enum values are written with the int32 encoding.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeInt32(fieldNumber, value);
    }

    /**
     * int64 and uint64 share the same varint of the raw 64 bits, so a negative value takes the
     * full length.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.wrappedValue).writeUInt64(fieldNumber, value);
    }

    /**
     * Keeps the mode view's margins matched to the system-window insets and manages a status guard
     * view as tall as the top margin. The guard is created once the top inset is positive, resized
     * on later passes, colored when it turns visible, and shown only while the mode view is shown.
     * While the guard is shown and overlay mode is off, the top inset is consumed before the
     * insets are passed on.
     */
    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        int originalTopInset = insets.getTop();
        CompatDelegate controller = (CompatDelegate) this.wrappedValue;

        boolean needsOverlayUpdate = false;
        boolean showOverlay = false;

        int topInset = insets.getTop();
        if (controller.modeView != null && (controller.modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) controller.modeView.getLayoutParams();
            boolean showStatusBar = controller.modeView.isShown();

            if (showStatusBar) {
                if (controller.insetsRect == null) {
                    controller.insetsRect = new Rect();
                    controller.localInsetsRect = new Rect();
                }
                Rect rect = controller.insetsRect;
                Rect rect2 = controller.localInsetsRect;
                rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());

                // rect is updated in place, and its top, left and right become the mode view's new
                // margins.
                ViewUtils.computeFitSystemWindows(controller.subDecor, rect, rect2);
                int newTop = rect.top;
                int newLeft = rect.left;
                int newRight = rect.right;

                int leftInset = 0;
                int rightInset = 0;
                // The guard's side margins come from the root window insets and stay 0 when those
                // are unavailable.
                InsetsCompat currentInsets = ViewInsetsHelper.getRootWindowInsets(controller.subDecor);
                if (currentInsets != null) {
                    leftInset = currentInsets.getLeft();
                    rightInset = currentInsets.getRight();
                }

                // Layout params are reapplied only after a change, which avoids a needless layout
                // request.
                if (params.topMargin != newTop || params.leftMargin != newLeft || params.rightMargin != newRight) {
                    needsOverlayUpdate = true;
                    params.topMargin = newTop;
                    params.leftMargin = newLeft;
                    params.rightMargin = newRight;
                }

                Context context = controller.context;
                // With no guard yet and a top of 0 or less, nothing is created; an existing guard
                // is brought to the new height and side insets.
                if (newTop <= 0 || controller.statusGuard != null) {
                    View overlay = controller.statusGuard;
                    if (overlay != null) {
                        ViewGroup.MarginLayoutParams overlayParams = (ViewGroup.MarginLayoutParams) overlay.getLayoutParams();
                        if (overlayParams.height != params.topMargin || overlayParams.leftMargin != leftInset || overlayParams.rightMargin != rightInset) {
                            overlayParams.height = params.topMargin;
                            overlayParams.leftMargin = leftInset;
                            overlayParams.rightMargin = rightInset;
                            controller.statusGuard.setLayoutParams(overlayParams);
                        }
                    }
                } else {
                    // On the first positive top, the guard starts GONE and is appended to the
                    // sub-decor at the top, full width and as tall as the top margin.
                    controller.statusGuard = new View(context);
                    controller.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, params.topMargin, Gravity.TOP | Gravity.LEFT);
                    overlayParams.leftMargin = leftInset;
                    overlayParams.rightMargin = rightInset;
                    controller.subDecor.addView(controller.statusGuard, -1, overlayParams);
                }

                boolean showOverlayView = controller.statusGuard != null;
                // The color is set only when the guard is about to turn visible, so a guard that
                // is already visible keeps its color.
                if (showOverlayView && controller.statusGuard.getVisibility() != View.VISIBLE) {
                    View overlay = controller.statusGuard;
                    // A light status bar gets the light guard color
                    int color;
                    if ((overlay.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                        color = ContextCompat.getColor(context, 2131099654);
                    } else {
                        color = ContextCompat.getColor(context, 2131099653);
                    }
                    overlay.setBackgroundColor(color);
                }

                // Handle consuming insets if requested
                if (!controller.overlayMode && showOverlayView) {
                    // For example, a top inset of 63 becomes 0 here, and the rebuilt insets below
                    // carry 0 as their top.
                    topInset = 0;
                }

                showOverlay = showOverlayView;
            } else if (params.topMargin != 0) {
                params.topMargin = 0;
                needsOverlayUpdate = true;
            }

            if (needsOverlayUpdate) {
                controller.modeView.setLayoutParams(params);
            }
        }

        // Also runs when there is no mode view or it is hidden. showOverlay is then false, which
        // hides any existing guard.
        View overlay = controller.statusGuard;
        if (overlay != null) {
            int newVisible = showOverlay ? View.VISIBLE : View.GONE;
            overlay.setVisibility(newVisible);
        }

        InsetsCompat resultInsets = insets;
        // The insets are rebuilt only when the top changed: left, right and bottom are kept, and
        // only the system-window insets are replaced.
        if (originalTopInset != topInset) {
            int left = insets.getLeft();
            int right = insets.getRight();
            int bottom = insets.getBottom();
            TaggedWrapper builder = new TaggedWrapper(insets);
            Insets newInsets = Insets.of(left, topInset, right, bottom);
            ((InsetsBuilderImpl) builder.wrappedValue).setSystemWindowInsets(newInsets);
            InsetsCompat finalResult = builder.getInsetsCompat();
            resultInsets = finalResult;
        }

        // The insets, possibly rebuilt, then go through the view's own inset handling.
        return ViewCompatHelper.onApplyWindowInsets(view, resultInsets);
    }

    @Override
    public final Object then(Task task) {
        InstanceIdHelper helper = (InstanceIdHelper) this.wrappedValue;
        boolean success = false;
        if (task.isSuccessful()) {
            String instanceId = ((InstanceIdResult) task.getResult()).id;
            InstanceIdStore store = (InstanceIdStore) helper.store;
            store.setId(instanceId);
            success = true;
        } else {
            Exception error = task.getException();
        }
        return Boolean.valueOf(success);
    }

    @Override
    public final String toString() {
        // Variant 17 appends the wrapped fragment entry; every other variant uses Object's default
        // text.
        switch (this.variant) {
            case 17:
                return super.toString() + "{fragment=" + ((FragmentEntry) this.wrappedValue) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Fills wrappedValue according to the tag: 6 gets an insets builder for the running API level,
     * 9 a main-looper handler, 16 an empty deque with minimal initial capacity, 20 nothing, 24 a
     * tracker in minutes, and any other value a default deque.
     */
    public TaggedWrapper(int i) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.variant = i;
        switch (i) {
            case 6:
                this.wrappedValue = Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderApi30() : Build.VERSION.SDK_INT >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderLegacy();
                break;
            case 9:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerFactory.createHandler(mainLooper);
                } else {
                    try {
                        // Before API 28, the hidden three-argument Handler constructor is reached
                        // by reflection, and the true flag asks for an asynchronous handler.
                        handler = (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{mainLooper, null, true});
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If reflection cannot reach or create it, an ordinary handler on the main
                        // looper is used.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        // An exception thrown inside the constructor itself is unwrapped. Runtime
                        // exceptions and errors are rethrown as they are, and anything else is
                        // wrapped in a RuntimeException.
                        Throwable targetException = e2.getTargetException();
                        if (targetException instanceof RuntimeException) {
                            throw ((RuntimeException) targetException);
                        } else if (targetException instanceof Error) {
                            throw ((Error) targetException);
                        } else {
                            throw new RuntimeException(targetException);
                        }
                    }
                }
                this.wrappedValue = handler;
                break;
            case 16:
                this.wrappedValue = new ArrayDeque(0);
                break;
            case 20:
                break;
            case 24:
                this.variant = 24;
                this.wrappedValue = new TimedTracker(TrackerDefaults.SOURCE, TimeUnit.MINUTES);
                break;
            default:
                this.wrappedValue = new ArrayDeque();
                break;
        }
    }

    /**
     * Sets only the tag; wrappedValue stays null.
     */
    public TaggedWrapper(int i, int i2) {
        this.variant = i;
    }

    public TaggedWrapper(ClipData clipData, int i) {
        this.variant = 5;
        // Uses the API 31 content-info builder on Android 12 and later, and the legacy one
        // otherwise, both built from the clip data and the int argument.
        this.wrappedValue = Build.VERSION.SDK_INT >= 31 ? new ContentInfoBuilderApi31(clipData, i) : new ContentInfoBuilderLegacy(clipData, i);
    }

    /**
     * Links the two both ways: output.writer becomes this wrapper, which writeGroup relies on for
     * the group body. A null output throws NullPointerException before anything is stored.
     */
    public TaggedWrapper(CodedOutput output) {
        this.variant = 7;
        if (output != null) {
            this.wrappedValue = output;
            output.writer = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    public TaggedWrapper(TimedTracker tracker) {
        this.variant = 24;
        this.wrappedValue = tracker;
    }

    public TaggedWrapper(InsetsCompat insets) {
        this.variant = 6;
        int sdk = Build.VERSION.SDK_INT;
        this.wrappedValue = sdk >= 30 ? new InsetsBuilderApi30(insets) : sdk >= 29 ? new InsetsBuilderApi29(insets) : new InsetsBuilderLegacy(insets);
    }

    public TaggedWrapper(com.onesignal.OneSignalHelper oneSignalHelper) {
        this.variant = 23;
        this.wrappedValue = oneSignalHelper;
    }

    public TaggedWrapper(Object obj) {
        // Delegates to the two-int constructor with tag 22, so wrappedValue stays null.
        this(22, 0);
    }

    /**
     * The general form stores any object with an explicit tag. The pair must match the casts of
     * the methods called later.
     */
    public TaggedWrapper(Object obj, int i) {
        this.variant = i;
        this.wrappedValue = obj;
    }

    public TaggedWrapper(ByteBuffer byteBuffer) {
        this.variant = 15;
        this.wrappedValue = byteBuffer;
        // Sets big-endian order on the caller's buffer itself, so the change is also seen by
        // anyone else holding that buffer.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Builds the same tracker as tag 24 of the int constructor, but in a time unit the caller
     * chooses; a null unit fails the null check.
     */
    public TaggedWrapper(TimeUnit timeUnit) {
        this.variant = 24;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.wrappedValue = new TimedTracker(TrackerDefaults.SOURCE, timeUnit);
    }
}
