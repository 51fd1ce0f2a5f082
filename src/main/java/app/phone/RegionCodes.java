package app.phone;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * libphonenumber's table of country calling codes and their regions ("001" for non-geographic codes).
 */
public final class RegionCodes {
    public static Map<Integer, List<String>> countryCodeToRegions() {
        // The table is built into the library; no metadata file is read for it.
        PhoneNumberUtil util = PhoneNumberUtil.createInstance(fileName -> null);
        Map<Integer, List<String>> table = new HashMap<>();
        for (int code : util.getSupportedCallingCodes()) {
            table.put(code, util.getRegionCodesForCountryCode(code));
        }
        return table;
    }
}
