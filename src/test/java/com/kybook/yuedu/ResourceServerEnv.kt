/*
 * Tests call use() before each case to reset the base URL, which some tests change; the lazy
 * server below starts on the first call.
 */
package com.kybook.yuedu

import com.zaltabex.module_home.Constants
import resourceserver.ResourceServer
import java.io.File

/** Points Constants.BASE_URL at the local book-resource server (stubs/resourceserver/files), started once per JVM. */
object ResourceServerEnv {
    private const val FILES = "stubs/resourceserver/files"
    private val server by lazy {
        // Climbs from the working directory through its parents to the first one holding the files
        // folder; first() throws if no ancestor has it.
        val root = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .first { File(it, FILES).isDirectory }
        ResourceServer.start(File(root, FILES))
    }

    fun use() {
        Constants.BASE_URL = server.baseUrl()
    }
}
