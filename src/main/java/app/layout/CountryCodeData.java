/*
 * Holds five Object-typed values whose meaning depends on which of three constructors built the
 * instance: views, phone-region lookup state, or ad components. It also answers whether a country
 * calling code maps only to the single region code "001".
 */
package app.layout;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adcore.AdManager;
import app.adcore.AdTracker;
import app.adsinternal.AdExecutor;
import app.adsinternal.AdSettings;
import app.adsinternal.AdSink;
import app.adsinternal.AdSource;
import app.inject.Source;
import app.lazy.LazySource;
import app.phone.RegionCodes;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CountryCodeData {

    /**
     * The fields are typed Object because each constructor stores a different type in them.
     * countryCode, for example, gets a ConstraintLayout, a String or an AdSource, so callers must
     * know which constructor was used before casting.
     */
    public final Object countryCode;

    public final Object regionCode;

    public final Object regionLookup;

    public final Object cache;

    public final Object listeners;

    public CountryCodeData(ConstraintLayout root, ImageView image, AppCompatButton button,
                           ConstraintLayout layout, TextView text, WebView webView) {
        this.countryCode = root;
        this.regionCode = image;
        this.regionLookup = button;
        this.cache = text;
        this.listeners = webView;
    }

    public CountryCodeData(
            String name,
            String permission,
            String imsi,
            Source source) {
        // In this constructor listeners and cache start as two separate empty ConcurrentHashMaps,
        // unlike the other constructors, which store objects passed in by the caller.
        listeners = new ConcurrentHashMap();
        this.cache = new ConcurrentHashMap();
        this.countryCode = name;
        this.regionCode = imsi;
        this.regionLookup = new LazySource(source);
    }

    public CountryCodeData(AdSink sink, AdSource adSource, AdExecutor executor, AdSettings settings,
                           AdManager manager, AdTracker tracker) {
        this.regionCode = sink;
        this.countryCode = adSource;
        this.regionLookup = executor;
        this.cache = manager;
        this.listeners = tracker;
    }

    /**
     * True only when the list has exactly one entry and that entry equals "001". A code mapped to
     * two regions, or to one other region, gives false.
     */
    public boolean hasWorldOnlyRegion(int countryCallingCode) {
        List<String> regions = RegionCodes.countryCodeToRegions().get(countryCallingCode);
        return regions.size() == 1 && "001".equals(regions.get(0));
    }
}
