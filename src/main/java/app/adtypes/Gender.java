/*
 * Gender of a user as handed to mediation adapters in UserProfile.
 */
package app.adtypes;

public enum Gender {
    UNKNOWN,
    MALE,
    FEMALE
}
