/*
 * Serves each loopback connection on its own daemon thread. It opens TLS in place after the first
 * CONNECT and records each request's path. Every request gets the same URL-encoded refusal,
 * whatever its method, path, query or body, which is read and skipped.
 */
package cn.com.dalrelix.zalnetix.standin;

/*
 * Stand-in for the app's backend servers (www.server.example, www.company.example, www.finance-api.example,
 * www.finance.example and the other hosts the receivers name), which can't be had.
 *
 * Every reply of the real server carries "check", its verdict on whether the request's "code" (the MD5 of the
 * app's signing certificate) is the official build's. This stand-in knows no official signature and takes none
 * as a setting, so it answers every request as the real server would answer this build: HTTP 200 with the
 * refusal envelope {"status":200,"check":false,...}. It has no way to answer check:true.
 *
 * The app reaches it through the JVM's proxy settings (applyProxySettings), not through edited host names:
 * http hosts arrive as absolute-form request lines, https hosts as CONNECT, served with TLS under a
 * self-signed certificate that the same settings make the JVM trust.
 */

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Loopback HTTP server and HTTP/HTTPS proxy that refuses every request on the official-version check.
 */
public final class BackendStandIn {
	/** The https hosts the app calls; the certificate names them. */
	private static final String SAN = "dns:www.company.example,dns:www.finance-api.example,dns:www.finance.example,"
		+ "dns:localhost,ip:127.0.0.1";
	private static final String KEY_STORE_NAME = "backend-stand-in.p12";
	private static final String PASSWORD = "backend-stand-in";
	/** 非官方正式版本 */
	private static final String REFUSAL = "{\"status\":200,\"check\":false,"
		+ "\"errorMsg\":\"\u975e\u5b98\u65b9\u6b63\u5f0f\u7248\u672c\",\"datas\":null}";
	/** The app strips optional quotes and URL-decodes the body before parsing it. */
	private static final byte[] BODY = URLEncoder.encode(REFUSAL, StandardCharsets.UTF_8)
		.getBytes(StandardCharsets.US_ASCII);

	private final ServerSocket server;
	private final File keyStore;
	private final SSLSocketFactory tls;
	private final List<String> paths = new CopyOnWriteArrayList<>();
	private final Set<Socket> open = ConcurrentHashMap.newKeySet();

	private BackendStandIn(File keyStore) throws IOException, GeneralSecurityException {
		this.keyStore = keyStore;
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore)) {
			store.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, PASSWORD.toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keys.getKeyManagers(), null, null);
		// sets up the TLS tables now, with the JVM's own providers: a host that adds a provider later
		// (Robolectric adds Conscrypt) would break them
		context.createSSLEngine();
		this.tls = context.getSocketFactory();
		this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(this::accept, "backend-stand-in");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	/** Starts the stand-in on 127.0.0.1, a free port, with its key store under java.io.tmpdir. */
	public static BackendStandIn start() throws IOException {
		return start(new File(System.getProperty("java.io.tmpdir")));
	}

	/** Starts the stand-in on 127.0.0.1, a free port, with its key store in the given folder. */
	public static BackendStandIn start(File dir) throws IOException {
		try {
			return new BackendStandIn(keyStore(dir));
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Points this JVM's http and https proxies at the stand-in and makes it trust the stand-in's certificate.
	 * The proxy settings are read at each connection; the trust store only when the JVM's default SSLContext is
	 * first made, which it then keeps: call this before the first https connection of the JVM, and let every
	 * stand-in of the JVM use the same key store folder.
	 * http.nonProxyHosts keeps its default (localhost|127.*|[::1]), which none of the app's hosts match.
	 */
	public void applyProxySettings() {
		String port = String.valueOf(port());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", port);
		System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
		System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
	}

	public int port() {
		return server.getLocalPort();
	}

	/** The paths served so far (without host and query), in order. */
	public List<String> paths() {
		return new ArrayList<>(paths);
	}

	public void stop() {
		try {
			server.close();
		} catch (IOException ignored) {
		}
		for (Socket socket : open) {
			close(socket);
		}
	}

	/** Starts it and prints the port and the settings to use, for manual tries. */
	public static void main(String[] args) throws Exception {
		BackendStandIn standIn = args.length > 0 ? start(new File(args[0])) : start();
		System.out.println("backend stand-in on 127.0.0.1:" + standIn.port());
		System.out.println("trust store " + standIn.keyStore + " (PKCS12, password " + PASSWORD + ")");
		Thread.currentThread().join();
	}

	/** The PKCS12 file that is both the server's key store and the client's trust store; made once with keytool. */
	private static File keyStore(File dir) throws IOException {
		File file = new File(dir, KEY_STORE_NAME);
		if (file.isFile()) {
			return file;
		}
		dir.mkdirs();
		File made = new File(dir, KEY_STORE_NAME + "." + ProcessHandle.current().pid() + ".tmp");
		made.delete();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
			"-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
			"-dname", "CN=backend-stand-in", "-ext", "SAN=" + SAN, "-storetype", "PKCS12",
			"-keystore", made.getAbsolutePath(), "-storepass", PASSWORD, "-keypass", PASSWORD, "-noprompt")
			.redirectErrorStream(true).start();
		String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		try {
			if (keytool.waitFor() != 0) {
				throw new IOException("keytool failed: " + output);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IOException(e);
		}
		try {
			// another JVM may have made one meanwhile: the first one stays, so both sides use the same certificate
			Files.move(made.toPath(), file.toPath());
		} catch (FileAlreadyExistsException e) {
			made.delete();
		}
		return file;
	}

	private void accept() {
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				if (server.isClosed()) {
					// the listening socket stays open until accept returns: a late connection is turned away
					socket.close();
					break;
				}
				Thread connection = new Thread(() -> serve(socket), "backend-stand-in-" + socket.getPort());
				connection.setDaemon(true);
				connection.start();
			} catch (IOException e) {
				// closed by stop()
			}
		}
	}

	/** Serves one connection: plain requests, or CONNECT and then the requests inside the TLS tunnel. */
	private void serve(Socket socket) {
		open.add(socket);
		Socket current = socket;
		try {
			// unbuffered: after CONNECT the rest of the stream belongs to TLS
			InputStream in = socket.getInputStream();
			String line;
			while ((line = readLine(in)) != null) {
				String[] request = line.split(" ");
				if (request.length < 2) {
					break;
				}
				boolean keepAlive = readHeadAndBody(in);
				if ("CONNECT".equalsIgnoreCase(request[0]) && current == socket) {
					OutputStream out = socket.getOutputStream();
					out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
					out.flush();
					String target = request[1];
					int colon = target.lastIndexOf(':');
					String host = colon < 0 ? target : target.substring(0, colon);
					int port = colon < 0 ? 443 : Integer.parseInt(target.substring(colon + 1));
					SSLSocket secure = (SSLSocket) tls.createSocket(socket, host, port, true);
					secure.setUseClientMode(false);
					open.add(secure);
					current = secure;
					in = secure.getInputStream();
					continue;
				}
				paths.add(path(request[1]));
				OutputStream out = current.getOutputStream();
				out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
					+ BODY.length + "\r\n" + (keepAlive ? "" : "Connection: close\r\n") + "\r\n")
					.getBytes(StandardCharsets.US_ASCII));
				out.write(BODY);
				out.flush();
				if (!keepAlive) {
					break;
				}
			}
		} catch (IOException | RuntimeException e) {
			// the client went away, or sent what is not HTTP
		} finally {
			close(current);
			close(socket);
		}
	}

	/** Reads the headers and skips the body (Content-Length); says whether the connection stays open. */
	private static boolean readHeadAndBody(InputStream in) throws IOException {
		long length = 0;
		boolean keepAlive = true;
		String header;
		while ((header = readLine(in)) != null && !header.isEmpty()) {
			int colon = header.indexOf(':');
			if (colon < 0) {
				continue;
			}
			String name = header.substring(0, colon).trim().toLowerCase(Locale.ROOT);
			String value = header.substring(colon + 1).trim();
			if (name.equals("content-length")) {
				length = Long.parseLong(value);
			} else if (name.equals("connection") || name.equals("proxy-connection")) {
				keepAlive = !value.equalsIgnoreCase("close");
			}
		}
		in.skipNBytes(length);
		return keepAlive && header != null;
	}

	/** The path of an origin-form or absolute-form request target, without its query. */
	private static String path(String target) {
		int scheme = target.indexOf("://");
		if (scheme >= 0) {
			int slash = target.indexOf('/', scheme + 3);
			target = slash < 0 ? "/" : target.substring(slash);
		}
		int query = target.indexOf('?');
		return query < 0 ? target : target.substring(0, query);
	}

	/** One CRLF- or LF-ended line, or null at the end of the stream. */
	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != -1 && b != '\n') {
			if (b != '\r') {
				line.write(b);
			}
		}
		return b == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
	}

	private void close(Socket socket) {
		open.remove(socket);
		try {
			socket.close();
		} catch (IOException ignored) {
		}
	}
}
