/*
 * Checks both CountryCodeData constructors and hasWorldOnlyRegion. The four-argument form stores
 * its strings and a lazy lookup and starts with two empty concurrent maps. The six-argument form
 * puts ad objects into those same fields.
 */
package app.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.adcore.AdManager;
import app.adcore.AdTracker;
import app.adsinternal.AdExecutor;
import app.adsinternal.AdSink;
import app.adsinternal.AdSource;
import app.lazy.LazySource;

import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

public class CountryCodeDataTest {
    @Test
    public void sourceAndAdForms() {
        // The first argument becomes countryCode and the third regionCode, while the source is
        // wrapped in a LazySource.
        CountryCodeData data = new CountryCodeData("name", "permission", "310260", new app.inject.Source() { });
        assertEquals("name", data.countryCode);
        assertEquals("310260", data.regionCode);
        assertTrue(data.regionLookup instanceof LazySource);
        assertEquals(new ConcurrentHashMap<>(), data.cache);
        assertEquals(new ConcurrentHashMap<>(), data.listeners);

        AdSink sink = new AdSink() { };
        AdSource source = new AdSource() { };
        AdExecutor executor = new AdExecutor() { };
        AdManager manager = new AdManager() { };
        AdTracker tracker = new AdTracker() { };
        CountryCodeData ads = new CountryCodeData(sink, source, executor, null, manager, tracker);
        // The fields do not follow argument order: source lands in countryCode and sink in
        // regionCode, and the null fourth argument is held in none of the five fields checked.
        assertArrayEquals(new Object[] {source, sink, executor, manager, tracker},
                new Object[] {ads.countryCode, ads.regionCode, ads.regionLookup, ads.cache, ads.listeners});
    }

    @Test
    public void worldOnlyRegionFromLibphonenumbersTable() {
        CountryCodeData data = new CountryCodeData("name", "permission", "imsi", null);
        // 800 has a world-only region and 44 has not.
        assertTrue(data.hasWorldOnlyRegion(800));
        assertFalse(data.hasWorldOnlyRegion(44));
        // A code of 0 throws NullPointerException rather than answering false.
        assertThrows(NullPointerException.class, () -> data.hasWorldOnlyRegion(0));
    }
}
