package app.adtypes;

/**
 * Order matters: AppUtils.genderToCode maps by ordinal.
 */
public enum GenderOption {
    MALE,
    OTHER,
    FEMALE,
    UNKNOWN
}
