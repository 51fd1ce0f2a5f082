/*
 * Exercises the static helpers in AppUtils and the PackageHelper wrapper under Robolectric. It
 * covers geometry and rounding, a capacity step, big-endian readers that consume one shared
 * ByteBuffer in order, and the mapping from request data to a UserProfile. It also covers package
 * lookups and the caller instant-app check, which is driven by the shadow package manager and the
 * binder calling uid. AppUtils keeps static state (instantAppCache, appContext), so the package
 * test clears appContext after using the cache.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import app.adsinternal.AdRequestData;
import app.adtypes.Gender;
import app.adtypes.GenderOption;
import app.mediation.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Test
    public void arithmetic() {
        assertEquals(5f, AppUtils.distance(0, 0, 3, 4), 0f);
        assertEquals(5f, AppUtils.intDistance(3, 4, 0, 0), 0f);
        // Halves round away from zero in both directions: 2.5 gives 3 and -2.5 gives -3, where
        // Math.round would give -2.
        assertEquals(3, AppUtils.round(2.5f));
        assertEquals(-3, AppUtils.round(-2.5f));
        assertEquals(2, AppUtils.round(2.4f));
        assertEquals(6, AppUtils.sum(new int[]{1, 2, 3}));
        assertEquals(0, AppUtils.sum(new int[0]));
        // The expected steps are 12 to 17 and 2 to 3, and 2^30 is capped at Integer.MAX_VALUE
        // rather than overflowing past it.
        assertEquals(17, AppUtils.nextCapacity(12));
        assertEquals(3, AppUtils.nextCapacity(2));
        assertEquals(Integer.MAX_VALUE, AppUtils.nextCapacity(1 << 30));
    }

    @Test
    public void readers() {
        // The 26 bytes are consumed back to back by the calls below: 4 and 4 for the two 2.30
        // values, 4 for 16.16, 2 for the uint16, 4 for the uint32 and 8 for the uint64. Reordering
        // the asserts shifts every result.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{0x40, 0, 0, 0, (byte) 0xC0, 0, 0, 0, 0, 1, (byte) 0x80, 0,
                1, (byte) 0xFF, -1, -1, -1, -1, 0, 0, 0, 1, 0, 0, 0, 2});
        assertEquals(1.0, AppUtils.readFixed2Dot30(buffer), 0);
        // 0xC0000000 is read as signed, so -2^30 / 2^30 gives -1.0, just as 0x40000000 before it
        // gives 1.0.
        assertEquals(-1.0, AppUtils.readFixed2Dot30(buffer), 0);
        // 0x00018000 in 16.16 is 98304 / 65536 = 1.5.
        assertEquals(1.5, AppUtils.readFixed16Dot16(buffer), 0);
        assertEquals(511, AppUtils.readUInt16(buffer));
        // Four 0xFF bytes come back as 4294967295 in a long rather than -1, which is why the
        // unsigned 32-bit reader returns a long.
        assertEquals(4294967295L, AppUtils.readUInt32(buffer));
        assertEquals((1L << 32) + 2, AppUtils.readUInt64(buffer));
        // A uint64 with its top bit set cannot fit a signed long, and the test expects a
        // RuntimeException for it.
        assertThrows(RuntimeException.class, () -> AppUtils.readUInt64(ByteBuffer.wrap(new byte[]{(byte) 0x80, 0, 0, 0, 0, 0, 0, 0})));
    }

    @Test
    public void genderAndProfile() {
        // Codes are MALE 1, FEMALE 2, OTHER 3 and UNKNOWN 0.
        assertEquals(1, AppUtils.genderToCode(GenderOption.MALE));
        assertEquals(3, AppUtils.genderToCode(GenderOption.OTHER));
        assertEquals(2, AppUtils.genderToCode(GenderOption.FEMALE));
        assertEquals(0, AppUtils.genderToCode(GenderOption.UNKNOWN));

        AdRequestData request = new AdRequestData();
        // Duplicate keywords collapse: the list a, b, a becomes the set {a, b} in the profile.
        request.keywords = Arrays.asList("a", "b", "a");
        request.gender = 2;
        request.birthday = 1000L;
        request.targeting = new Location("gps");
        // The boolean argument becomes profile.testing. Birthday millis become a Date, and the
        // Location is passed through as the same object.
        UserProfile profile = AppUtils.toUserProfile(request, true);
        assertEquals(new Date(1000L), profile.birthday);
        assertEquals(Gender.FEMALE, profile.gender);
        assertEquals(Set.of("a", "b"), profile.keywords);
        assertTrue(profile.testing);
        assertSame(request.targeting, profile.location);
        request.keywords = null;
        request.gender = 1;
        assertEquals(Gender.MALE, AppUtils.toUserProfile(request, false).gender);
        // Code 3 maps to Gender.UNKNOWN in the profile even though genderToCode gives 3 for OTHER.
        // Null keywords stay null instead of becoming an empty set.
        request.gender = 3;
        profile = AppUtils.toUserProfile(request, false);
        assertEquals(Gender.UNKNOWN, profile.gender);
        assertNull(profile.keywords);
    }

    @Test
    public void packageLookupsAndCallerCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = app.getPackageName();
        PackageHelper helper = new PackageHelper(app);
        assertEquals(name, helper.getAppInfo(name, 0).packageName);
        assertEquals(name, helper.getPkgInfo(name, 0).packageName);
        assertNotNull(helper.getAppLabel(name));
        assertThrows(PackageManager.NameNotFoundException.class, () -> helper.getPkgInfo("no.such.app", 0));

        assertFalse(helper.isCallerInstantApp());
        // With the static cache set, isInstantApp2 answers true for the same application context.
        // Clearing appContext afterwards drops that cached context for later calls.
        AppUtils.instantAppCache = true;
        assertTrue("cached for the same application context", AppUtils.isInstantApp2(app));
        AppUtils.appContext = null;

        // An installed package flagged PRIVATE_FLAG_INSTANT and mapped to uid 12345 makes
        // isCallerInstantApp true only while the calling uid is 12345. The unmapped uid 54321
        // gives false.
        PackageInfo instant = new PackageInfo();
        instant.packageName = "instant.app";
        instant.applicationInfo = new ApplicationInfo();
        instant.applicationInfo.packageName = "instant.app";
        instant.applicationInfo.privateFlags = ApplicationInfo.PRIVATE_FLAG_INSTANT;
        shadowOf(app.getPackageManager()).installPackage(instant);
        shadowOf(app.getPackageManager()).setNameForUid(12345, "instant.app");
        ShadowBinder.setCallingUid(12345);
        assertTrue(helper.isCallerInstantApp());
        ShadowBinder.setCallingUid(54321);
        assertFalse(helper.isCallerInstantApp());
    }
}
