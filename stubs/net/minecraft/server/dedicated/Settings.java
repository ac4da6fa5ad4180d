// Stands in for Minecraft's Settings.
package net.minecraft.server.dedicated;

import java.util.Properties;

public abstract class Settings {
    protected final Properties properties = new Properties();

    public String getStringRaw(String key) {
        return properties.getProperty(key);
    }
}
