package unnamed;

import java.util.Arrays;
import java.util.List;

public final class NameRendering {
    /**
     * Kotlin hard keywords; a name equal to one is put in backticks.
     */
    static final List<String> KEYWORDS = Arrays.asList("as break class continue do else false for fun if in interface is null object package return super this throw true try typealias typeof val var when while".split(" "));

    // A name that is a keyword or not a plain identifier is put in backticks; special names stay as they are.
    public static String render(Name name) {
        String text = name.asString();
        if (name.isSpecial()) {
            return text;
        }
        // Empty text is not plain and renders as a pair of backticks. "class" gives `class`, and
        // "my name" gives `my name`.
        boolean plain = !text.isEmpty() && Character.isJavaIdentifierStart(text.charAt(0)) && text.chars().allMatch(Character::isJavaIdentifierPart) && !KEYWORDS.contains(text);
        return plain ? text : "`" + text + "`";
    }

    public static String renderFqName(List segments) {
        StringBuilder builder = new StringBuilder();
        for (Object segment : segments) {
            // A dot goes only between segments; an empty list gives "". Segments are rendered one
            // by one, so [a, fun] gives a.`fun`.
            builder.append(builder.length() > 0 ? "." : "").append(render((Name) segment));
        }
        return builder.toString();
    }
}
