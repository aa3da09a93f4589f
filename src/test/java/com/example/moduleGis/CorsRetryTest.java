/*
 * Runs one scenario against a local NtripCaster over the receiver connection set up by
 * CorsLoginTest.connect. First, two refused logins (wrong password, then an unknown mount) must
 * leave status at 1, log no login and keep no caster client. Then a correct login reaches status
 * 2. The caster is stopped and a new one is started on the same port, and the module must log in
 * again without another broadcast. Status is read from the sticky GnssConnectStatusEvent.
 */
package com.example.moduleGis;

import static com.example.moduleGis.CorsLoginTest.await;
import static com.example.moduleGis.CorsLoginTest.loggedInLogged;
import static com.example.moduleGis.CorsLoginTest.login;
import static com.example.moduleGis.CorsLoginTest.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyroto.caster.NtripCaster;
import com.example.moduleGis.gnsstest.DiffConnectManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The CORS paths DiffManager takes for the NTRIP client: refused logins, and a caster that drops
 * mid-session and comes back (the retry timer: 5 s first, then every 10 s).
 */
@RunWith(RobolectricTestRunner.class)
public class CorsRetryTest {

    @Test
    public void refusedLoginsStayConnectedAndADroppedLinkLogsInAgain() throws Exception {
        ModuleHost host = new ModuleHost();
        ReceiverStandIn receiver = CorsLoginTest.connect(host);
        NtripCaster caster = new NtripCaster("MOUNT", "user", "secret", CorsLoginTest.RTCM);
        // Port 0 lets the caster pick a free port; the replacement caster reuses it so the retry
        // targets the same address.
        int port = caster.start(0);
        try {
            DiffConnectManager.sendBroadcast(host.application, login(port, "MOUNT", "wrong"));
            assertTrue(await(() -> caster.getRequests().size() == 1, 5000));
            DiffConnectManager.sendBroadcast(host.application, login(port, "OTHER", "secret"));
            assertTrue(await(() -> caster.getRequests().size() == 2, 5000));
            // The condition never holds, so this just runs the looper for 500 ms, letting any late
            // reaction to the refusals show before the checks.
            await(() -> false, 500);
            assertEquals("GET /OTHER HTTP/1.0", caster.getRequests().get(1));
            assertEquals(1, status());
            assertFalse(loggedInLogged());
            assertEquals(0, caster.getClientCount());

            DiffConnectManager.sendBroadcast(host.application, login(port, "MOUNT", "secret"));
            assertTrue("logged in", await(() -> status() == 2, 5000));
            caster.stop();
            assertTrue("drop seen", await(() -> status() == 1, 5000));
            NtripCaster back = new NtripCaster("MOUNT", "user", "secret", CorsLoginTest.RTCM);
            back.start(port);
            try {
                // 25 s covers the first 5 s retry and a further 10 s one, with margin.
                assertTrue("logged in again", await(() -> status() == 2 && back.getClientCount() == 1, 25000));
            } finally {
                back.stop();
            }
        } finally {
            caster.stop();
            receiver.stop();
        }
    }
}
