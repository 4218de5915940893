// Stand-in for the licence server: refuses every request. Run: java stubs/LicenceServer.java PORT
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class LicenceServer {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			System.out.println("refused " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("NO".getBytes());
			exchange.close();
		});
		server.start();
	}
}
