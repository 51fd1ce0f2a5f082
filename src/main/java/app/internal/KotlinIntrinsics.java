package app.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime checks the app's Java files call; each one hands on to Kotlin's Intrinsics.
 */
public final class KotlinIntrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static String stringPlus(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
