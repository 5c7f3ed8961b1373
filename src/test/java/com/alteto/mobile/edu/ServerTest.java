package com.alteto.mobile.edu;

import com.alteto.mobile.edu.conf.UrlConf;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;

import java.net.URI;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the tests that talk to the stand-in server: a fresh server at UrlConf's address for
 * each test.
 */
public abstract class ServerTest extends AppTest {

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(URI.create(UrlConf.SERVER).getPort());
    }

    // the replies still on their way arrive in this test, not in the next one
    @After
    public void stopServer() throws InterruptedException {
        idleUntilAnswered();
        server.stop();
    }

    // idles the main looper until the condition holds (a reply has arrived), for at most 5 s
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            Thread.sleep(20);
            idle(0);
        }
        idle(0);
    }

    // idles the main looper until every request sent has had its reply or its error
    protected static void idleUntilAnswered() throws InterruptedException {
        idleUntil(() -> OkGo.client().dispatcher().runningCallsCount() == 0);
    }
}
