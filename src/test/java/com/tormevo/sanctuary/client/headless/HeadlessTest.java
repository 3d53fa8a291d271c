/*
 * Tests the headless license flow with scripted console input and a local server that refuses one
 * request. setUp captures System.out, and input queues one line per reader. Each test drives the
 * wizard or the shared CheckinPolicy, then compares the printed text.
 */
package com.tormevo.sanctuary.client.headless;

import static org.junit.Assert.*;

import com.tormevo.sanctuary.c8.CheckinPolicy;
import com.tormevo.sanctuary.c8.License;
import com.tormevo.sanctuary.c8.SanctLicenseManager;
import com.tormevo.sanctuary.client.gateway.LicenseClientRegistry;

import java.io.*;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.*;
import java.util.stream.Stream;
import org.junit.Before;
import org.junit.Test;

public class HeadlessTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private final List<Integer> shutdowns = new ArrayList<Integer>();

	@Before
	public void setUp() {
		// A fresh buffer per test, with flush on each println, so every assertion sees only this
		// test's output.
		System.setOut(new PrintStream(out, true));
	}

	/** Console input that hands each reader one line, as a terminal does. */
	private static void input(String... lines) {
		// SequenceInputStream never reads past the current stream, so each new BufferedReader,
		// such as one per prompt, takes only its own line.
		System.setIn(new SequenceInputStream(Collections.enumeration(Stream.of(lines).map(l -> new ByteArrayInputStream((l + "\n").getBytes())).toList())));
	}

	/** A license server that answers one request with "refused " and the request. */
	private static String server() throws IOException {
		// Port 0 takes any free port, and the returned "localhost:port" is split at its last colon
		// by checkout.
		ServerSocket server = new ServerSocket(0);
		new Thread(() -> {
			// Both sockets close after one answer, so only one request per test is served.
			try (server; Socket socket = server.accept()) {
				new PrintWriter(socket.getOutputStream(), true).println("refused " + new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
			} catch (IOException e) {
			}
		}).start();
		return "localhost:" + server.getLocalPort();
	}

	private void startPolicy(License license, long gracePeriod) {
		CheckinPolicyHeadlessAction action = new CheckinPolicyHeadlessAction();
		// Records each product id passed to shutdown.
		action.setCheckinPolicyActionProvider(shutdowns::add);
		CheckinPolicy.getInstance().start(license, gracePeriod, action);
	}

	@Test
	public void wizardRunsOnlyWithoutBit2() throws Exception {
		input("");
		String server = server();
		LicenseClientRegistry.getInstance().registerLicensableClient(7, 3, () -> new SanctLicenseManager(server));
		HeadlessUiWizard wizard = new HeadlessUiWizard();
		wizard.requestLicense(7, 3, 0, null, null, null, false, null, null, null, 2);
		wizard.requestLicense(7, 3, 0, null, null, null, false, null, null, null, true, 1);
		// Only the call with wizardType 1 prompts. The empty input keeps the registered server,
		// whose answer is "refused 7 3".
		assertEquals("License server [" + server + "]: refused 7 3\n", out.toString());
		assertTrue(wizard.requestLicenseRenewal(null, false));
	}

	@Test
	public void cancelKeepsLicense() throws Exception {
		input("Cancel");
		// The manager is null, so the test passes only if nothing checks the license out.
		startPolicy(new License(null, 7, 3), 300);
		// Waits past the 300 ms grace period, so a timer left running would print more.
		Thread.sleep(1000);
		assertEquals(Messages.ICheckinPolicyAction_ACTIVE + "(0 minutes left)\n", out.toString());
	}

	@Test
	public void graceEndAsksUntilShutdown() throws Exception {
		input("no", "ok", "no");
		startPolicy(new License(new SanctLicenseManager(server()), 7, 3), 500);
		Thread.sleep(1500);
		// The sequence expected is: the active prompt, the revoke prompt at grace end, the refusal
		// printed by reaquireLicense, then a second revoke prompt and one shutdown of product 7.
		assertEquals(Arrays.asList(7), shutdowns);
		String revoke = Messages.ICheckinPolicyAction_REVOKE + "\n";
		assertEquals(Messages.ICheckinPolicyAction_ACTIVE + "(0 minutes left)\n" + revoke + "refused 7 3\n" + revoke, out.toString());
	}
}
