/*
 * Holds the mod id and the logger that the mixins share, and an init method whose body is empty.
 */
package ech.docker.companion;

import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

public final class DockerCompanion {
    public static final String MOD_ID = "docker_companion";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static void init() {
    }
}
