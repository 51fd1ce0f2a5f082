package app.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

import app.adtypes.Gender;

/**
 * What a mediation adapter is told about the user of one ad request.
 */
public class UserProfile {
    public final Date birthday;
    public final Gender gender;
    public final Set<String> keywords;
    public final boolean testing;
    public final Location location;

    public UserProfile(Date birthday, Gender gender, Set<String> keywords, boolean testing, Location location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.testing = testing;
        this.location = location;
    }
}
