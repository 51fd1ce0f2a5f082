// Stand-in for an R8-renamed copy of Kotlin's Intrinsics: each method hands on to kotlin.jvm.internal.Intrinsics.
package w4;

import kotlin.jvm.internal.Intrinsics;

public final class yg0 {
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String g(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void i(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
