// Stand-in for the nullness migration annotation the Play services libraries carry (no served artifact has it).
package androidx.annotation;

public @interface RecentlyNonNull {
}
