// Stand-in for the measurement SDK's script interpreter (not served): its built-in functions, each with a code.
package measure;

public enum FunctionId {
    IF, BLOCK, WHILE,
    EQUALS, NOT_EQUALS, LESS_THAN, LESS_OR_EQUAL, GREATER_THAN, GREATER_OR_EQUAL,
    AND, OR, NOT,
    ADD, SUBTRACT, MULTIPLY, DIVIDE, MODULUS, NEGATE,
    NEW_OBJECT, GET_PROPERTY, SET_PROPERTY,
    CONCAT, LENGTH, SUBSTRING, UPPER_CASE,
    VAR, GET_VAR;

    /** A FunctionCall names a built-in function by the decimal text of its code. */
    public final int code = ordinal();

    public static FunctionId of(String name) {
        return values()[Integer.parseInt(name)];
    }
}
