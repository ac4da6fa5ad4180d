/*
 * Registers the mod with NeoForge under the shared mod id, and its constructor runs the common
 * setup.
 */
package ech.docker.companion.neoforge;

import ech.docker.companion.DockerCompanion;

import net.neoforged.fml.common.Mod;

@Mod(DockerCompanion.MOD_ID)
public final class DockerCompanionNeoForge {
    public DockerCompanionNeoForge() {

        // Run our common setup.
        DockerCompanion.init();

    }
}
