/*
 * Finishes a string built piecewise: appends a value and a suffix and returns the text.
 */
package strings;

public final class StringBuilderOutline {
    private StringBuilderOutline() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
