package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.JUnitCore;

/** The start command (RunApp, run as the README's command runs it): it prints the stand-in server the app calls and starts no other (the shared one may already run). */
public class RunAppTest {

    @Test
    public void theStartCommandRunsOnlyThePrintedServer() {
        Set<String> before = serverThreads();
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertTrue(JUnitCore.runClasses(RunApp.class).wasSuccessful());
        } finally {
            System.setOut(stdout);
        }
        Matcher address = Pattern.compile("Stand-in server: http://[^:/]+:(\\d+)/").matcher(printed.toString());
        assertTrue(address.find());
        String printedServer = "MockWebServer " + address.group(1);
        Set<String> started = serverThreads();
        assertTrue(started.contains(printedServer));
        started.removeAll(before);
        started.remove(printedServer);
        assertEquals(Set.of(), started);
    }

    /** The threads that accept a MockWebServer's connections, one a server: "MockWebServer <port>". */
    private static Set<String> serverThreads() {
        return Thread.getAllStackTraces().keySet().stream().map(Thread::getName)
                .filter(name -> name.matches("MockWebServer \\d+")).collect(Collectors.toSet());
    }
}
