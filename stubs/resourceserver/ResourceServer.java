// Stand-in for the book-resource server, which cannot be reached from here: serves the files of a
// folder over HTTP GET on 127.0.0.1 at a free port.
package resourceserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ResourceServer {
    private final HttpServer server;

    private ResourceServer(HttpServer server) {
        this.server = server;
    }

    public static ResourceServer start(File folder) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                File file = new File(folder, exchange.getRequestURI().getPath());
                boolean found = "GET".equals(exchange.getRequestMethod()) && file.isFile()
                        && file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
                byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
                String name = file.getName();
                exchange.getResponseHeaders().set("Content-Type", !found ? "text/plain"
                        : name.endsWith(".json") ? "application/json" : "application/octet-stream");
                exchange.sendResponseHeaders(found ? 200 : 404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            return new ResourceServer(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
