/*
 * Starts one stub server serving stubs/data on a port the system picks, and publishes its address
 * in nicatributos.server. The property also marks that the server is running, and the lock on the
 * properties object stops two threads from starting two servers.
 */
package com.torlatra.nicatributos

import java.nio.file.Paths
import stubserver.StubServer

/**
 * Starts the stand-in server of stubs/server once for the whole test JVM and points the app at
 * it through the nicatributos.server property, before any app class reads its base URL.
 */
object TestServer {
    fun start() {
        synchronized(System.getProperties()) {
            if (System.getProperty("nicatributos.server") == null) {
                val server = StubServer.start(0, Paths.get("stubs/data"))
                System.setProperty("nicatributos.server", "http://127.0.0.1:${server.port()}")
            }
        }
    }
}
