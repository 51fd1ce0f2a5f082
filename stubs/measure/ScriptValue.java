// Stand-in for a value of the measurement SDK's script interpreter (not served): a string, boolean, object map, function or undefined.
package measure;

public class ScriptValue {
    public static final ScriptValue UNDEFINED = new ScriptValue(null);
    public final Object value;

    public ScriptValue(Object value) {
        this.value = value;
    }

    /** Numbers become NumberValue, so that a numeric result can be told apart. */
    public static ScriptValue of(Object value) {
        return value instanceof Number ? new NumberValue(((Number) value).doubleValue()) : new ScriptValue(value);
    }

    public double numberValue() {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        try {
            return Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public boolean isTrue() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return numberValue() != 0 && !Double.isNaN(numberValue());
        }
        return value instanceof String ? !((String) value).isEmpty() : value != null;
    }

    /** Whole numbers print without a fraction. */
    @Override
    public String toString() {
        return value instanceof Double && (Double) value % 1 == 0 ? String.valueOf(((Double) value).longValue()) : String.valueOf(value);
    }
}
