/*
 * Static helpers for geometry, rounding, summing, hash capacity sizing, ad request conversion,
 * instant-app detection, and reading unsigned and fixed-point numbers from a ByteBuffer. The
 * instant-app check uses two static fields as a cache, which only the synchronized method reads or
 * writes. Each read helper advances the buffer.
 */
package app.support;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import app.adsinternal.AdRequestData;
import app.adtypes.Gender;
import app.adtypes.GenderOption;
import app.mediation.UserProfile;
import app.platform.SdkVersions;

public class AppUtils {
    public static Context appContext;
    public static Boolean instantAppCache;

    public static float distance(float x0, float y0, float x1, float y1) {
        float x = x0 - x1;
        float y = y0 - y1;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * The differences and squares are ints, so the result is correct only while x*x + y*y stays
     * below 2^31. A gap of 50000 on one axis already overflows.
     */
    public static float intDistance(int x0, int y0, int x1, int y1) {
        int x = x0 - x1;
        int y = y0 - y1;
        return (float) Math.sqrt(x * x + y * y);
    }

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A cached answer is reused only for the same application context; any other context
        // forces a new check.
        if (appContext != null && instantAppCache != null && appContext == applicationContext) {
            return instantAppCache;
        } else {
            instantAppCache = null;
            // From Android O onward the package manager answers directly. On earlier versions, the
            // answer depends on whether the instant-apps runtime class can be loaded through this
            // context's class loader.
            if (SdkVersions.isAtLeastO()) {
                instantAppCache = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = true;
                } catch (ClassNotFoundException e) {
                    instantAppCache = false;
                }
            }

            appContext = applicationContext;
            return instantAppCache;
        }
    }

    public static int round(float v) {
        // Rounds half away from zero: 2.5 gives 3, and -2.5 gives (int) -3.0 = -3, whereas the
        // cast alone would truncate toward zero.
        return (int) (v + (v < 0.0F ? -0.5F : 0.5F));
    }

    public static int sum(int[] values) {
        int total = 0;
        int[] array = values;
        int length = values.length;

        for (int index = 0; index < length; ++index) {
            int value = array[index];
            total += value;
        }

        return total;
    }

    public static double readFixed2Dot30(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        // The masks stop each byte's sign extension from spilling into higher bits, giving a
        // big-endian signed int. For example, bytes 40 00 00 00 give 2^30 / 2^30 = 1.0.
        return (double) ((bytes[0] << 24 & -16777216) | (bytes[1] << 16 & 16711680) | (bytes[2] << 8 & '\uff00') | bytes[3] & 255) / (double) (1 << 30);
    }

    public static int genderToCode(GenderOption gender) {
        // Depends on the enum's declaration order: ordinals 0, 1 and 2 map to 1, 3 and 2, and any
        // later constant maps to 0.
        switch (gender.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    public static double readFixed16Dot16(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        // The same big-endian int is divided by 2^16: bytes 00 01 80 00 give 98304 / 65536 = 1.5.
        return (double) ((bytes[0] << 24 & -16777216) | (bytes[1] << 16 & 16711680) | (bytes[2] << 8 & '\uff00') | bytes[3] & 255) / 65536.0;
    }

    public static UserProfile toUserProfile(AdRequestData request, boolean testing) {
        List keywords = request.keywords;
        HashSet keywordSet = keywords != null ? new HashSet(keywords) : null;
        Gender gender = Gender.UNKNOWN;
        // Keywords are copied into a set, so duplicates collapse and null stays null. A request
        // gender of 1 or 2 becomes MALE or FEMALE; any other value leaves UNKNOWN.
        switch (request.gender) {
            case 1:
                gender = Gender.MALE;
                break;
            case 2:
                gender = Gender.FEMALE;
        }

        return new UserProfile(new Date(request.birthday), gender, keywordSet, testing, request.targeting);
    }

    public static int nextCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        } else {
            // Sizes a HashMap so expectedSize entries fit under the 0.75 load factor: 12 gives 12
            // / 0.75 + 1 = 17. Inputs at or above 2^30 are capped at Integer.MAX_VALUE.
            return expectedSize < 1073741824 ? (int) ((float) expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
    }

    public static int readUInt16(ByteBuffer buffer) {
        int high = buffer.get();
        if (high < 0) {
            high += 256;
        }

        int low = buffer.get();
        if (low < 0) {
            low += 256;
        }

        // Always big-endian, whatever the buffer's byte order: bytes FF 01 give (255 << 8) + 1 =
        // 65281.
        return low + (high << 8);
    }

    public static long readUInt32(ByteBuffer buffer) {
        long value;
        // Unlike readUInt16, this follows the buffer's byte order. A negative int such as -1
        // becomes 4294967295.
        if ((value = (long) buffer.getInt()) < 0L) {
            value += 4294967296L;
        }

        return value;
    }

    public static long readUInt64(ByteBuffer buffer) {
        long high = readUInt32(buffer);
        long shifted;
        // A high word at or above 2^31 makes the shifted value negative, so such values throw.
        // High 1 and low 2 give 4294967298.
        if ((shifted = high << 32) < 0L) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }

        return readUInt32(buffer) + shifted;
    }
}
