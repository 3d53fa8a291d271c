/*
 * Stand-in for the license server, for trying the client on this machine: it refuses every request,
 * answering each connection's request line with "refused " and that line.
 * Start: java stubs/LicenseServer.java PORT
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class LicenseServer {

	public static void main(String[] args) throws IOException {
		try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]))) {
			while (true) {
				try (Socket socket = server.accept()) {
					String request = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
					new PrintWriter(socket.getOutputStream(), true).println("refused " + request);
				}
			}
		}
	}
}
