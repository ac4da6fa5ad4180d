/*
 * Lets the SERVER_PROPERTIES environment variable override dedicated server settings. The
 * environment text is parsed once, in java.util.Properties format, the first time a key is looked
 * up. Before Settings.getStringRaw runs, the handler copies any matching environment value into
 * the shadowed properties map, so the original method then reads and returns that value.
 */
package ech.docker.companion.mixin;

import com.google.common.base.Suppliers;

import ech.docker.companion.DockerCompanion;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.function.Supplier;

import net.minecraft.server.dedicated.DedicatedServerProperties;
import net.minecraft.server.dedicated.Settings;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Settings.class)
public class DedicatedServerPropertiesMixin {
    // Properties parsed once from the SERVER_PROPERTIES environment variable
    @Unique
    Supplier<Properties> docker_companion$envProps = Suppliers.memoize(() -> {
        final Properties result = new Properties();

        // Any failure is logged, and the entries parsed before the error are kept. The server then
        // uses file values for the remaining keys.
        try {
            String envProps = System.getenv("SERVER_PROPERTIES");
            if (envProps != null) {
                try (final ByteArrayInputStream bis = new ByteArrayInputStream(envProps.getBytes(StandardCharsets.UTF_8))) {
                    result.load(bis);
                }
            }
        } catch (Exception e) {
            DockerCompanion.LOGGER.error("Failed to load environment properties", e);
        }

        return result;
    });

    @Shadow @Final protected Properties properties;

    @Inject(method = "getStringRaw(Ljava/lang/String;)Ljava/lang/String;", at = @At("HEAD"))
    private void onGetStringRaw(String key, CallbackInfoReturnable<String> cir) {
        // The mixin targets the shared Settings base class, so this check keeps overrides to
        // dedicated server properties only.
        if ((Object)this instanceof DedicatedServerProperties) {
            if (docker_companion$envProps.get().containsKey(key)) {
                DockerCompanion.LOGGER.info("Overriding property {} from environment", key);
                final String value = docker_companion$envProps.get().getProperty(key);
                // The value is written into the live map, so the original lookup and any later
                // save both see it.
                properties.setProperty(key, value);
            }
        }
    }
}
