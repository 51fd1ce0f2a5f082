// Stand-in for a number value of the measurement SDK's script interpreter (not served).
package measure;

public class NumberValue extends ScriptValue {
    public NumberValue(double number) {
        super(number);
    }
}
