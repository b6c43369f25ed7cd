/*
 * Runs one of many deferred tasks when invoke is called, chosen by kind, with the single stored
 * target as that task's input. The tasks build memory caches and SQLite open helpers, enqueue or
 * reschedule background work inside database transactions, build serialization descriptors, decode
 * a bitmap with its EXIF orientation, and list classpath resource roots. Each branch casts the
 * target without checking, so the kind and the target's type must match. Any throwable, checked
 * ones included, leaves invoke unchanged through sneakyThrow.
 */
package app.cast.support;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.i1_2;
import androidx.work.impl.WorkDatabase;

import app.cache.MemoryCacheBuilder;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteDriver;
import androidx.work.impl.model.WorkSpecDao;
import app.config.WorkConfig;
import app.context.ContextHolder;
import kotlin.Pair;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.decode.BitmapDecoder;
import app.decode.DecodeResult;
import app.decode.DecodeUtils;
import app.decode.ExceptionCatchingSource;
import app.decode.ExifData;
import app.decode.ExifInputStream;
import app.decode.ExifPolicy;
import app.decode.ImageSource;
import app.descriptors.DescriptorHashing;
import app.diskcache.DiskCacheStore;
import androidx.work.impl.Schedulers;
import app.dispatch.WorkChain;
import app.dispatch.WorkManagerHolder;
import app.enqueue.ChainEnqueuer;
import app.enqueue.ChainSetup;
import app.exif.ExifAttribute;
import app.exif.ExifReader;
import app.extras.ExtraKey;
import app.functions.OneArgFunction;
import app.functions.ZeroArgFunction;
import app.image.Image;
import app.image.ImageExtras;
import app.image.RealImageLoader;
import okio.BufferedSource;
import okio.Source;
import files.FilePath;
import app.io.FileStore;
import java.io.InputStream;
import okio.Okio;
import app.io.ZipFileStore;
import app.jobs.JobSchedulerCompat;
import app.jobs.JobSchedulerHelper;
import kotlin.jvm.internal.Intrinsics;
import runtime.ClassRef;
import runtime.DispatcherConfig;
import app.lifecycle.LifecycleCallback;
import kotlin.math.MathKt;
import app.paths.PathFactory;
import app.request.DecodeOptions;
import app.request.ImageKeys;
import app.request.SizeKeys;
import app.resources.ResourceFileStore;
import app.resources.ZipFiles;
import app.room.SharedStatement;
import app.room.QueryFunction;
import app.room.SwitchFunction;
import app.serialization.ClassBoundDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.serialization.DescriptorBuilder;
import app.serialization.DescriptorImpl;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import app.serialization.PolymorphicSerializer;
import app.size.Precision;
import app.size.Scale;
import app.size.Size;
import app.sizing.SizeMath;
import app.sqlite.DatabaseHolder;
import app.sqlite.LazyOpenHelper;
import app.sqlite.OpenHelper;
import statements.CompiledStatement;
import kotlin.text.StringsKt;

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskDispatcher implements ZeroArgFunction {
    /**
     * Selects the branch in invoke. Values other than 0 to 18 fall to the default branch, which
     * loads the image loader's disk cache.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The DispatcherConfig argument is not stored. This overload fixes kind 0, so invoke builds a
     * memory cache from the given context.
     */
    public TaskDispatcher(Context context, DispatcherConfig marker) {
        this.kind = 0;
        this.target = context;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from call(), getResources() and toURI() are caught below and rethrown
        // unchanged, along with the errors the decoder branch rethrows.
        try {
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (this.kind) {
                case 0: {
                    Context context = (Context) target;
                    MemoryCacheBuilder builder = new MemoryCacheBuilder(18, false);
                    // Uses a percentage of 1.0, where kind 14 uses 0.2 or 0.15.
                    builder.setMaxSizePercent(1.0d, context);
                    return builder.build();
                }
                case 1:
                    return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM((i1_2) target);
                case 2: {
                    WorkChain chain = (WorkChain) target;
                    WorkManagerHolder workManagerHolder = chain.manager;
                    // The chain's own ids are checked against every prerequisite id collected for
                    // the chain. An id that is its own prerequisite means a cycle, and the loop
                    // stops at the first one found.
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(chain.ids);
                    HashSet prerequisites = WorkChain.collectPrerequisites(chain);
                    Iterator it = hashSet.iterator();
                    boolean hasCycle = false;
                    while (true) {
                        if (it.hasNext()) {
                            if (prerequisites.contains((String) it.next())) {
                                hasCycle = true;
                                break;
                            }
                        } else {
                            hashSet.removeAll(chain.ids);
                            break;
                        }
                    }
                    if (hasCycle) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + chain + ")");
                    }
                    WorkDatabase workDatabase = workManagerHolder.database;
                    WorkConfig config = workManagerHolder.configuration;
                    workDatabase.beginTransaction();
                    // endTransaction() runs in finally even when prepare or enqueue throws, and
                    // setTransactionSuccessful() is reached only when both succeed.
                    boolean needsScheduling;
                    try {
                        ChainSetup.prepare(workDatabase, config, chain);
                        // enqueue reports whether anything needs scheduling. Scheduling happens
                        // only after endTransaction, and only if no exception escaped, so it runs
                        // on committed rows.
                        needsScheduling = ChainEnqueuer.enqueue(chain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    if (needsScheduling) {
                        Schedulers.schedule(config.raw, workManagerHolder.database, workManagerHolder.schedulers);
                    }
                    return unit;
                }
                case 3: {
                    WorkManagerHolder workManagerHolder = (WorkManagerHolder) target;
                    WorkDatabase workDatabase = workManagerHolder.database;
                    Context context = workManagerHolder.context;
                    // On Android 14 and later, the compat scheduler for this context also cancels
                    // all its jobs, before the system scheduler's pending jobs are cancelled one
                    // by one below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        JobSchedulerCompat.forContext(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerHelper.pendingJobs(context, jobScheduler);
                    // pendingJobs may return null or an empty list; either one skips the cancel
                    // loop.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        Iterator it = pendingJobs.iterator();
                        while (it.hasNext()) {
                            JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
                        }
                    }
                    WorkSpecDao dao = workDatabase.workSpecDao();
                    // Checked before the transaction begins.
                    workDatabase.assertNotSuspendingTransaction();
                    // The finally always ends the transaction.
                    workDatabase.beginTransaction();
                    try {
                        // With every job cancelled, the stored scheduled state is reset in one
                        // transaction, and the schedulers then run against the reset rows.
                        dao.resetScheduledState();
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    Schedulers.schedule(workManagerHolder.configuration.raw, workManagerHolder.database, workManagerHolder.schedulers);
                    return unit;
                }
                case 4:
                    ((Runnable) target).run();
                    return unit;
                case 5:
                    // call() may throw a checked exception, which the outer catch passes on
                    // unchanged.
                    return ((Callable) target).call();
                case 6:
                    return ((SharedStatement) target).createNewStatement();
                case 7:
                    // aboutlibraries' private LibsSupportFragment lambda: the library runs its own; no app caller.
                    return null;
                case 8:
                    // The SQLite name ":memory:" opens a private in-memory database rather than a
                    // file.
                    return ((SQLiteDriver) target).open(":memory:");
                case 9: {
                    PolymorphicSerializer handler = (PolymorphicSerializer) target;
                    SerialKind serialKind = PolymorphicKind.OPEN.INSTANCE;
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    OneArgFunction builderAction = new SwitchFunction(7, handler);
                    // The name and kind are fixed here, so the two checks below only restate the
                    // general rules: the serial name must not be blank and the kind must not be
                    // CLASS.
                    Intrinsics.checkNotNullParameter("kotlinx.serialization.Polymorphic", "serialName");
                    if (StringsKt.isBlank("kotlinx.serialization.Polymorphic")) {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }
                    if (serialKind.equals(StructureKind.CLASS.INSTANCE)) {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    DescriptorBuilder descriptorBuilder = new DescriptorBuilder("kotlinx.serialization.Polymorphic");
                    // The builder action runs before the element count is read, because it is what
                    // adds the element names; reading the count earlier would miss them.
                    builderAction.invoke(descriptorBuilder);
                    int elementCount = descriptorBuilder.elementNames.size();
                    List typeParameterList = ArraysKt.toList(typeParameters);
                    DescriptorImpl descriptor = new DescriptorImpl("kotlinx.serialization.Polymorphic", serialKind, elementCount, typeParameterList, descriptorBuilder);
                    ClassRef baseClass = handler.baseClass;
                    return new ClassBoundDescriptor(descriptor, baseClass);
                }
                case 10: {
                    DescriptorImpl descriptor = (DescriptorImpl) target;
                    // The hash covers both the descriptor and its type parameters.
                    return DescriptorHashing.compute(descriptor, descriptor.typeParameters);
                }
                case 11: {
                    LifecycleOwner owner = (LifecycleOwner) target;
                    owner.getLifecycle().addObserver(new LifecycleCallback(0, owner));
                    return unit;
                }
                case 12: {
                    LazyOpenHelper lazyHelper = (LazyOpenHelper) target;
                    String name = lazyHelper.name;
                    SQLiteOpenHelper helper;
                    // Only a named database with useNoBackupDirectory set goes under the no-backup
                    // files directory, and the helper then gets its absolute path. Otherwise the
                    // name is passed as is, including null.
                    if (name != null && lazyHelper.useNoBackupDirectory) {
                        Context context = lazyHelper.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        File file = new File(noBackupFilesDir, name);
                        Context helperContext = lazyHelper.context;
                        String absolutePath = file.getAbsolutePath();
                        DatabaseHolder holder = new DatabaseHolder((byte) 0, 0);
                        SupportSQLiteOpenHelper.Callback callback = lazyHelper.callback;
                        boolean allowDataLoss = lazyHelper.allowDataLossOnRecovery;
                        helper = new OpenHelper(helperContext, absolutePath, holder, callback, allowDataLoss);
                    } else {
                        Context helperContext = lazyHelper.context;
                        String databaseName = lazyHelper.name;
                        DatabaseHolder holder = new DatabaseHolder((byte) 0, 0);
                        SupportSQLiteOpenHelper.Callback callback = lazyHelper.callback;
                        boolean allowDataLoss = lazyHelper.allowDataLossOnRecovery;
                        helper = new OpenHelper(helperContext, databaseName, holder, callback, allowDataLoss);
                    }
                    // Write-ahead logging is set on both paths, so the returned helper already has
                    // it applied.
                    helper.setWriteAheadLoggingEnabled(lazyHelper.writeAheadLoggingEnabled);
                    return helper;
                }
                case 13:
                    return CollectionsKt.listOf((Pair) target);
                case 14: {
                    ContextHolder contextHolder = (ContextHolder) target;
                    MemoryCacheBuilder builder = new MemoryCacheBuilder(18, false);
                    Context context = (Context) contextHolder.context;
                    // The starting value is 0.2, lowered to 0.15 on devices that report low RAM.
                    // Any exception during the lookup keeps 0.2, including a missing
                    // ActivityManager that fails the null check.
                    double percent = 0.2d;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15d;
                        }
                    } catch (Exception ignored) {
                    }
                    builder.setMaxSizePercent(percent, context);
                    return builder.build();
                }
                case 15: {
                    // Decodes in passes over one buffered source. A bounds pass and an EXIF read
                    // work on peeked views; the real decode then picks a sample size and density
                    // scaling so the output approaches the requested size.
                    BitmapDecoder decoder = (BitmapDecoder) target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeOptions decodeOptions = decoder.options;
                    Source source = ((ImageSource) decoder.source).source();
                    // The wrapper's exception field is checked after each pass, and any recorded
                    // read error is rethrown in place of the decode result.
                    ExceptionCatchingSource safeSource = new ExceptionCatchingSource(source);
                    BufferedSource input = Okio.buffer(safeSource);
                    // First pass reads only the bounds and mime type.
                    options.inJustDecodeBounds = true;
                    // peek() reads ahead without consuming the buffer, so the later passes still
                    // start at the first byte.
                    BufferedSource boundsInput = input.peek();
                    BitmapFactory.decodeStream(boundsInput.inputStream(), null, options);
                    Exception boundsError = safeSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    String outMimeType = options.outMimeType;
                    ((ExifPolicy) decoder.exifPolicy).getClass();
                    ExifData exifData;
                    // Orientation is read only for JPEG, WebP, HEIC and HEIF. Other types, and an
                    // unknown type, get no rotation and no flip.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg") || outMimeType.equals("image/webp") || outMimeType.equals("image/heic") || outMimeType.equals("image/heif"))) {
                        BufferedSource exifInput = input.peek();
                        InputStream exifStream = exifInput.inputStream();
                        ExifInputStream exifInputStream = new ExifInputStream(exifStream);
                        ExifReader exifReader = new ExifReader(exifInputStream);
                        ExifAttribute flipAttribute = exifReader.getAttribute("Orientation");
                        int flipOrientation;
                        // A missing tag, or one that is not a number, counts as orientation 1, the
                        // upright value.
                        if (flipAttribute != null) {
                            try {
                                flipOrientation = flipAttribute.intValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                        boolean flipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                        ExifAttribute rotationAttribute = exifReader.getAttribute("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.intValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int rotation;
                        // For example, orientation 7 gives flipped and 90 degrees, 6 gives 90 with
                        // no flip, and 2 gives flipped with 0 degrees. Values other than 3 to 8
                        // give 0.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                rotation = 180;
                                break;
                            case 5:
                            case 8:
                                rotation = 270;
                                break;
                            case 6:
                            case 7:
                                rotation = 90;
                                break;
                            default:
                                rotation = 0;
                                break;
                        }
                        exifData = new ExifData(rotation, flipped);
                    } else {
                        exifData = ExifData.NONE;
                    }
                    int rotationDegrees = exifData.rotation;
                    boolean isFlipped = exifData.isFlipped;
                    Exception exifError = safeSource.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    ExtraKey colorSpaceKey = ImageKeys.COLOR_SPACE;
                    ColorSpace colorSpace = (ColorSpace) ImageExtras.getExtra(decodeOptions, colorSpaceKey);
                    Context context = decodeOptions.context;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) ImageExtras.getExtra(decodeOptions, colorSpaceKey);
                    }
                    options.inPremultiplied = ((Boolean) ImageExtras.getExtra(decodeOptions, ImageKeys.PREMULTIPLIED)).booleanValue();
                    Bitmap.Config config = (Bitmap.Config) ImageExtras.getExtra(decodeOptions, ImageKeys.BITMAP_CONFIG);
                    // A flip or rotation later draws onto a software Canvas, which cannot draw a
                    // hardware bitmap. So in that case a hardware or unset config becomes
                    // ARGB_8888.
                    if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is chosen only when it is allowed, the config is ARGB_8888 and the
                    // image is a JPEG, a format with no alpha channel.
                    if (((Boolean) ImageExtras.getExtra(decodeOptions, ImageKeys.ALLOW_RGB565)).booleanValue() && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
                    // A source whose native config is RGBA_F16 keeps it unless HARDWARE was
                    // chosen, overriding the earlier choices.
                    if (outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE) {
                        config = halfFloatConfig;
                    }
                    options.inPreferredConfig = config;
                    int outWidth = options.outWidth;
                    // If the bounds pass found no size, decoding runs at full size with no
                    // scaling.
                    if (outWidth <= 0 || options.outHeight <= 0) {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    } else {
                        // At 90 and 270 degrees the source width and height are swapped, so the
                        // target is compared with the image as it will be shown.
                        boolean sideways = rotationDegrees == 90 || rotationDegrees == 270;
                        int srcWidth = sideways ? options.outHeight : outWidth;
                        int srcHeight = outWidth;
                        if (!sideways) {
                            srcHeight = options.outHeight;
                        }
                        Size size = decodeOptions.size;
                        Scale scale = decodeOptions.scale;
                        long dstSize = SizeMath.computeDstSize(srcWidth, srcHeight, size, scale, (Size) ImageExtras.getExtra(decodeOptions, SizeKeys.MAX_BITMAP_SIZE));
                        // Width and height are packed into the high and low 32 bits.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 4294967295L);
                        // Each sample is the largest power of two no larger than the
                        // source-to-target ratio. For example, 4000x3000 to 1500x1125 gives
                        // 4000/1500 = 2 and 3000/1125 = 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int ordinal = scale.ordinal();
                        int sampleSize;
                        // With the first Scale constant, the smaller sample keeps both decoded
                        // sides at or above the target. With the second, the larger sample may let
                        // one side fall below it. A ratio under 1 gives 0, which is raised to 1
                        // below.
                        if (ordinal == 0) {
                            sampleSize = Math.min(widthSample, heightSample);
                        } else if (ordinal != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        } else {
                            sampleSize = Math.max(widthSample, heightSample);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // The remaining factor is left to density scaling. Continuing the example,
                        // 1500 / (4000 / 2) = 0.75 and 1125 / (3000 / 2) = 0.75.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (srcHeight / sample);
                        int scaleOrdinal = scale.ordinal();
                        double scaleFactor;
                        // The first Scale constant takes the larger factor so the image covers the
                        // target; the second takes the smaller so it fits inside.
                        if (scaleOrdinal == 0) {
                            scaleFactor = Math.max(widthScale, heightScale);
                        } else if (scaleOrdinal != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        } else {
                            scaleFactor = Math.min(widthScale, heightScale);
                        }
                        // INEXACT precision never enlarges, so a factor above 1 is cut to 1.
                        if (decodeOptions.precision == Precision.INEXACT && scaleFactor > 1.0d) {
                            scaleFactor = 1.0d;
                        }
                        boolean unscaled = scaleFactor == 1.0d;
                        options.inScaled = !unscaled;
                        // BitmapFactory scales by inTargetDensity / inDensity, and fixing one of
                        // them at Integer.MAX_VALUE keeps the ratio precise. For 0.75,
                        // inTargetDensity becomes round(2147483647 * 0.75) = 1610612735.
                        if (!unscaled) {
                            if (scaleFactor > 1.0d) {
                                options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * scaleFactor);
                            }
                        }
                    }
                    Bitmap bitmap;
                    // If decoding throws, closeFinally closes the input while the decode failure
                    // stays the error that propagates. On success the input is closed normally
                    // just after.
                    try {
                        bitmap = BitmapFactory.decodeStream(input.inputStream(), null, options);
                    } catch (Throwable decodeFailure) {
                        try {
                            throw decodeFailure;
                        } finally {
                            AutoCloseableKt.closeFinally(input, decodeFailure);
                        }
                    }
                    input.close();
                    // Errors the wrapper recorded during the decode are reported before the
                    // null-bitmap check.
                    Exception decodeError = safeSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap's density is set to the display's, so the drawable built from it
                    // is not rescaled by density when drawn.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    // Apply the EXIF mirroring and rotation to the decoded pixels.
                    if (isFlipped || rotationDegrees > 0) {
                        Matrix matrix = new Matrix();
                        // Flip and rotation both pivot on the centre, and mapRect then finds the
                        // transformed bounds so they can be shifted back to the origin. A 400x300
                        // bitmap turned 90 degrees has left 50 and top -50, so it moves by (-50,
                        // 50) into a new 300x400 bitmap.
                        float centerX = bitmap.getWidth() / 2.0f;
                        float centerY = bitmap.getHeight() / 2.0f;
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees, centerX, centerY);
                        }
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        RectF rectF = new RectF(0.0f, 0.0f, width, height);
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        Bitmap transformed;
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            transformed = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
                        } else {
                            transformed = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.PAINT);
                        // The source bitmap is recycled once drawn, and only the transformed copy
                        // is kept.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    Resources resources = context.getResources();
                    Image image = ImageExtras.asImage(new BitmapDrawable(resources, bitmap));
                    // The flag is true when the decode was sampled or density-scaled.
                    return new DecodeResult(image, options.inSampleSize > 1 || options.inScaled);
                }
                case 16:
                    return (ViewParent) target;
                case 17:
                    // asList wraps the array without copying it, so the list reflects later writes
                    // to the array.
                    return ArraysKt.asList((Object[]) target);
                case 18: {
                    ResourceFileStore resourceStore = (ResourceFileStore) target;
                    // Builds the classpath's resource roots. Each file directory becomes the file
                    // store with its path, and each jar holding a manifest becomes a zip store
                    // opened at its root.
                    ClassLoader classLoader = resourceStore.classLoader;
                    FileStore fileStore = resourceStore.fileStore;
                    Enumeration<URL> rootUrls = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(rootUrls, "getResources(...)");
                    ArrayList list = Collections.list(rootUrls);
                    Intrinsics.checkNotNullExpressionValue(list, "list(...)");
                    ArrayList roots = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        Intrinsics.checkNotNull(url);
                        Pair root;
                        // Only file: URLs become roots here; the others are dropped.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            URI uri = url.toURI();
                            FilePath path = PathFactory.fromFile(new File(uri));
                            root = new Pair(fileStore, path);
                        }
                        if (root != null) {
                            roots.add(root);
                        }
                    }
                    Enumeration<URL> manifestUrls = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(manifestUrls, "getResources(...)");
                    ArrayList list2 = Collections.list(manifestUrls);
                    Intrinsics.checkNotNullExpressionValue(list2, "list(...)");
                    ArrayList jarRoots = new ArrayList();
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        URL url = (URL) it2.next();
                        Intrinsics.checkNotNull(url);
                        String urlString = url.toString();
                        Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                        Pair jarRoot;
                        // A URL of the form jar:file:<path>!/META-INF/MANIFEST.MF is cut after the
                        // 4-character "jar:" prefix and before its last '!', leaving file:<path>
                        // to open as a zip store.
                        if (StringsKt.startsWith(urlString, "jar:file:", false)) {
                            // Search backwards from the end of the string.
                            int startIndex = (6 & 2) != 0 ? StringsKt.getLastIndex(urlString) : 0;
                            Intrinsics.checkNotNullParameter(urlString, "<this>");
                            Intrinsics.checkNotNullParameter("!", "string");
                            int separatorIndex = urlString.lastIndexOf("!", startIndex);
                            // A jar URL with no '!' is skipped.
                            if (separatorIndex != -1) {
                                String jarPath = urlString.substring(4, separatorIndex);
                                Intrinsics.checkNotNullExpressionValue(jarPath, "substring(...)");
                                URI jarUri = URI.create(jarPath);
                                ZipFileStore zipStore = ZipFiles.open(PathFactory.fromFile(new File(jarUri)), fileStore, new QueryFunction(11));
                                FilePath rootPath = ResourceFileStore.ROOT;
                                jarRoot = new Pair(zipStore, rootPath);
                            } else {
                                jarRoot = null;
                            }
                        } else {
                            jarRoot = null;
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come first, then jar roots, each in the class loader's
                    // order.
                    return CollectionsKt.plus(roots, jarRoots);
                }
                default:
                    // The disk cache comes from the loader's lazy value, so it is built on the
                    // first call and the same instance is returned afterwards.
                    return (DiskCacheStore) ((RealImageLoader) target).options.diskCacheLazy.getValue();
            }
        } catch (Throwable error) {
            // sneakyThrow always throws; the throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
