// Stand-in for the remote music servers static.cdn.example and static.media-host.example: an HTTPS
// server (the JDK's own) that serves the files under stubs/musicserver/vestudio/ at /vestudio/ for
// whichever of the two names the hosts file (stubs/musicserver/hosts) points here. Settings, as
// system properties: musicserver.port (443), musicserver.root (stubs/musicserver),
// musicserver.keystore (target/musicserver.p12, PKCS12) and musicserver.keystorePassword
// (changeit). Run standalone with main(), or start() and stop() it from a test.
package com.velririo.vestudio.standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class MusicServer {

    private final HttpsServer server;

    public MusicServer() throws IOException, GeneralSecurityException {
        int port = Integer.getInteger("musicserver.port", 443);
        Path root = Paths.get(System.getProperty("musicserver.root", "stubs/musicserver"))
                .toAbsolutePath().normalize();
        Path served = root.resolve("vestudio");
        char[] password = System.getProperty("musicserver.keystorePassword", "changeit")
                .toCharArray();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(
                System.getProperty("musicserver.keystore", "target/musicserver.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(
                KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        // The first provider's TLS: under Robolectric that is Conscrypt, and the JDK's own TLS then
        // fails to initialise.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        server = HttpsServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/vestudio/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(served) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                String type = Files.probeContentType(file);
                exchange.getResponseHeaders().set("Content-Type",
                        type != null ? type : "application/octet-stream");
                exchange.sendResponseHeaders(200, Files.size(file));
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file, out);
                }
            }
            exchange.close();
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        MusicServer musicServer = new MusicServer();
        musicServer.start();
        System.out.println("Music server listening on port "
                + Integer.getInteger("musicserver.port", 443));
    }
}
