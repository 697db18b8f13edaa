/*
 * Checks how UnityPlayerActivity's region look-up decides whether ads may run. Before each test a
 * local RegionServer starts with an empty temporary table, and the ipapi.url property points the
 * activity at it. Each test rewrites the table so that the loopback address falls in a given
 * province, then checks Native(). The expected answers are false for 韶关 and 厦门, and true for 长沙,
 * for an address the table lacks, and for a non-JSON, error-code or unreachable reply.
 */
package com.unity3d.player;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import ipapi.RegionServer;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionLookupTest {
    private Path table;
    private HttpServer server;

    @Before
    public void startRegionServer() throws Exception {
        table = Files.createTempFile("regions", ".txt");
        // Port 0 lets the system choose a free port, and the URL below reads the chosen port back
        // from the server's address.
        server = RegionServer.start(0, table);
        System.setProperty("ipapi.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/getIp");
    }

    @After
    public void stopRegionServer() throws Exception {
        server.stop(0);
        Files.delete(table);
        System.clearProperty("ipapi.url");
        UnityPlayerActivity.ShowPolicy = true;
    }

    private void place(String line) throws Exception {
        Files.write(table, line.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void adsFollowTheRegionAndAreAllowedWhenTheLookUpFails() throws Exception {
        UnityPlayerActivity activity = UnityPlayerActivityTest.launch();
        place("127.0.0.1,广东省,韶关市\n");
        assertFalse(activity.Native());
        place("127.0.0.1,福建省,厦门市\n");
        assertFalse(activity.Native());
        place("127.0.0.1,湖南省,长沙市\n");
        assertTrue(activity.Native());
        place("127.0.0.2,广东省,深圳市\n");
        assertTrue(activity.Native());

        // The one-element array lets the handler's lambda read a reply that the test swaps between
        // calls: first a non-JSON body, then an error code.
        String[] reply = {"busy"};
        server.createContext("/reply", exchange -> {
            byte[] body = reply[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        System.setProperty("ipapi.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/reply");
        assertTrue(activity.Native());
        reply[0] = "{\"code\":429}";
        assertTrue(activity.Native());

        // The socket closes when the try block ends, so nothing listens on that port afterwards
        // and the connection fails.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("ipapi.url", "http://127.0.0.1:" + closedPort + "/getIp");
        assertTrue(activity.Native());
    }

    @Test
    public void policySettingAnswersMinusOneWhenHidden() throws Exception {
        UnityPlayerActivity activity = UnityPlayerActivityTest.launch();
        place("127.0.0.1,北京,北京\n");
        // ShowPolicy is static, so stopRegionServer sets it back to true for the tests that
        // follow.
        UnityPlayerActivity.ShowPolicy = false;
        activity.SetPolicy("Menu", "OnPolicy", "");
        assertTrue(UnityPlayerActivityTest.logged("Unity").contains("UnitySendMessage Menu OnPolicy -1"));
    }
}
