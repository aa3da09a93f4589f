package com.cyroto.gnssserver.diff.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyroto.gnssserver.diff.client.reason.DisconnectReason;

import org.junit.Test;

/**
 * The NTRIP v1 rules of NtripDiffClient: the request it sends and how it reads the caster's
 * answer.
 */
public class NtripDiffClientTest {

    @Test
    public void requestAsksForTheMountPointWithBasicAuth() {
        String request = NtripDiffClient.buildRequest("MOUNT", "user", "secret");
        assertTrue(request, request.startsWith("GET /MOUNT HTTP/1.0\r\n"));
        // base64("user:secret")
        assertTrue(request, request.contains("\r\nAuthorization: Basic dXNlcjpzZWNyZXQ=\r\n"));
        assertTrue(request, request.endsWith("\r\n\r\n"));
    }

    @Test
    public void responseStatusLineGivesTheReason() {
        assertEquals(DisconnectReason.NC_ICY_200_OK, NtripDiffClient.parseResponse("ICY 200 OK"));
        assertEquals(DisconnectReason.NC_ICY_200_OK, NtripDiffClient.parseResponse("HTTP/1.1 200 OK"));
        assertEquals(DisconnectReason.AUTHENTICATION_FAILURE, NtripDiffClient.parseResponse("HTTP/1.0 401 Unauthorized"));
        assertEquals(DisconnectReason.SWAS_ERROR_SOURCE_NOT_FOUND, NtripDiffClient.parseResponse("SOURCETABLE 200 OK"));
        assertEquals(DisconnectReason.SWAS_ERROR_SOURCE_NOT_FOUND, NtripDiffClient.parseResponse("HTTP/1.1 404 Not Found"));
        assertEquals(DisconnectReason.UNKNOW, NtripDiffClient.parseResponse("HTTP/1.1 2000"));
        assertEquals(DisconnectReason.UNKNOW, NtripDiffClient.parseResponse(null));
    }
}
