// Stands in for Minecraft's DedicatedServerProperties.
package net.minecraft.server.dedicated;

import java.io.FileReader;
import java.io.IOException;

public class DedicatedServerProperties extends Settings {
    /**
     * Minecraft's takes Properties, not a path.
     */
    public DedicatedServerProperties(String path) throws IOException {
        properties.load(new FileReader(path));
    }
}
