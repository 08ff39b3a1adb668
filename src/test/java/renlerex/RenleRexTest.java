/*
 * Checks that two triangle-printing programs, and a main that runs both, write exact expected
 * text, by swapping System.out for a buffer and comparing with line endings normalized.
 */
package renlerex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;
import org.junit.Test;

/**
 * Lab 12 - NestedWhileLoop
 * 
 */
public class RenleRexTest {

    /**
     * Row n counts down from n to 1, each number followed by a space and padded on the left by two
     * spaces per missing number.
     */
    static final String PATTERN_C = "          1 \n"
            + "        2 1 \n"
            + "      3 2 1 \n"
            + "    4 3 2 1 \n"
            + "  5 4 3 2 1 \n"
            + "6 5 4 3 2 1 \n";

    /**
     * Rows count up from 1, losing one number each row while the indent grows by two spaces.
     */
    static final String PATTERN_D = "  1 2 3 4 5 6 \n"
            + "    1 2 3 4 5 \n"
            + "      1 2 3 4 \n"
            + "        1 2 3 \n"
            + "          1 2 \n"
            + "            1 \n";

    /**
     * Starts a program's main with no arguments and returns what it prints.
     */
    static String printed(Consumer<String[]> main) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            main.accept(new String[0]);
        } finally {
            // Restoring in finally keeps later output on the real console even if main throws.
            System.setOut(out);
        }
        // Converting the platform line separator lets the expected strings use "\n" on any system.
        return buffer.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void patternCPrintsItsTriangle() {
        assertEquals(PATTERN_C, printed(NestedWhilePatternC::main));
    }

    @Test
    public void patternDPrintsItsTriangle() {
        assertEquals(PATTERN_D, printed(NestedWhilePatternD::main));
    }

    @Test
    public void mainRunsPatternCThenPatternD() {
        // Expects C's output followed directly by D's, with nothing between them.
        assertEquals(PATTERN_C + PATTERN_D, printed(RenleRex::main));
    }
}
