// Stand-in for the measurement SDK's script interpreter (not served): string functions.
package measure;

import java.util.ArrayList;
import java.util.Locale;

import checks.ScriptChecks;
import scripting.ScriptScope;

public class StringFunctions extends FunctionEvaluator {
    public StringFunctions() {
        super(FunctionId.CONCAT, FunctionId.LENGTH, FunctionId.SUBSTRING, FunctionId.UPPER_CASE);
    }

    @Override
    public ScriptValue evaluate(String name, ScriptScope scope, ArrayList<ScriptValue> arguments) {
        String text = argument(scope, arguments, 0).toString();
        switch (FunctionId.of(name)) {
            case CONCAT:
                StringBuilder builder = new StringBuilder(text);
                for (int i = 1; i < arguments.size(); i++) {
                    builder.append(argument(scope, arguments, i));
                }
                return ScriptValue.of(builder.toString());
            case LENGTH:
                return ScriptValue.of(text.length());
            case SUBSTRING:
                int start = ScriptChecks.toInt(argument(scope, arguments, 1).numberValue());
                int end = arguments.size() > 2 ? ScriptChecks.toInt(argument(scope, arguments, 2).numberValue()) : text.length();
                return ScriptValue.of(text.substring(start, end));
            default:
                return ScriptValue.of(text.toUpperCase(Locale.ROOT));
        }
    }
}
