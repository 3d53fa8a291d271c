package com.tormevo.sanctuary.c8;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Checks licenses out of the license server at host:port: it sends the line "id sku" and the server
 * answers one line that starts with "granted" or "refused"
 */
public class SanctLicenseManager {

	private String server;

	public SanctLicenseManager(String server) {
		this.server = server;
	}

	public void launchTextWizard(int callerId, int callerSku) {
		System.out.print("License server [" + server + "]: ");
		try {
			String input = new BufferedReader(new InputStreamReader(System.in)).readLine();
			if (input != null && !input.isEmpty()) {
				server = input;
			}
		} catch (IOException e) {
		}
		System.out.println(checkout(callerId, callerSku));
	}

	public String checkout(int id, int sku) {
		int colon = server.lastIndexOf(':');
		try (Socket socket = new Socket(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)))) {
			new PrintWriter(socket.getOutputStream(), true).println(id + " " + sku);
			String answer = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
			return answer != null ? answer : "refused: no answer";
		} catch (IOException | RuntimeException e) {
			return "refused: " + e;
		}
	}
}
