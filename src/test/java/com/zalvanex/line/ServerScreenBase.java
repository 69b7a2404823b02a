package com.zalvanex.line;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Base of the tests that run screens against the server stand-in: each test gets a fresh app
 * state and a fresh server that the app points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerScreenBase {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        Screens.freshApp();
        server = StartApp.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
