/*
 * Starts one embedded Jetty server on a free local port, serving the webapp under src/main/webapp,
 * before all tests and stops it after them. It checks that the per-message-type delays stored in
 * an AOMDelay context attribute match the values configured for the webapp. It also posts form
 * messages to the TestReceive servlet and times them. Each post must get an empty 200 only after
 * the delay for its message type, or at once for an empty message or an unhandled type.
 */
package web.servlet;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import web.object.AOMDelay;

class TestReceiveTest {

    static Server server;
    static WebAppContext webapp;
    static String url;

    @BeforeAll
    static void start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port; the real port is read back with getLocalPort
        // after start, so the URL can only be built once the server is running.
        connector.setPort(0);
        server.addConnector(connector);
        webapp = new WebAppContext("src/main/webapp", "/");
        // Parent-first loading makes classes such as AOMDelay come from the test classpath, so the
        // cast of the context attribute refers to the same class the test uses.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        url = "http://127.0.0.1:" + connector.getLocalPort() + "/TestReceive";
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    /** Posts the form and returns the milliseconds it took; the answer must be an empty 200. */
    static long post(String filexml, String tipofile) throws Exception {
        // Only filexml is URL-encoded; filename and tipofile go in as written, so they must not
        // contain characters that need encoding.
        String form = "filename=F1.xml&filexml=" + URLEncoder.encode(filexml, StandardCharsets.UTF_8)
                + "&tipofile=" + tipofile;
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        // Wall-clock time around the whole exchange, including connection setup, so it is never
        // shorter than any delay the servlet applies.
        long start = System.currentTimeMillis();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        long elapsed = System.currentTimeMillis() - start;
        assertEquals(200, response.statusCode());
        assertEquals("", response.body());
        return elapsed;
    }

    @Test
    void delaysComeFromWebXml() {
        // Eight delays in seconds, cycling 1, 2, 3 across the message kinds.
        AOMDelay delay = (AOMDelay) webapp.getServletContext().getAttribute(AOMDelay.KEY);
        assertEquals(1, delay.getAttivazioneDelay());
        assertEquals(2, delay.getValidazioneDelay());
        assertEquals(3, delay.getPortingDelay());
        assertEquals(1, delay.getPresaincaricoDelay());
        assertEquals(2, delay.getEspletamentoDelay());
        assertEquals(3, delay.getCessazioneDelay());
        assertEquals(1, delay.getAckDelay());
        assertEquals(2, delay.getPrjhocDelay());
    }

    @Test
    void messageWaitsTheDelayOfItsType() throws Exception {
        // Type 2 with a LISTA_MNP_RECORD root is expected to wait the 2-second validazione delay,
        // so at least 2000 ms.
        long validazione = post("<?xml version=\"1.0\" encoding=\"UTF-8\"?><LISTA_MNP_RECORD><X/></LISTA_MNP_RECORD>", "2");
        assertTrue(validazione >= 2000, "waited " + validazione);
        long ack = post("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ACKNOWLEDGE><X/></ACKNOWLEDGE>", "8");
        // Type 8 with an ACKNOWLEDGE root waits the 1-second ack delay; the 2000 ms upper bound
        // catches a longer delay being applied instead.
        assertTrue(ack >= 1000 && ack < 2000, "waited " + ack);
    }

    @Test
    void emptyMessageAndUnsupportedTypeAnswerAtOnce() throws Exception {
        // Both must answer in under a second, below the shortest configured delay: an empty
        // filexml, and type 4, which is expected not to be delayed.
        assertTrue(post("", "2") < 1000);
        assertTrue(post("<?xml version=\"1.0\"?><LISTA_MNP_RECORD><X/></LISTA_MNP_RECORD>", "4") < 1000);
    }
}
