// Stands in for LaunchWrapper's Launch.
package net.minecraft.launchwrapper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader = new LaunchClassLoader();

    public static void main(String[] args) throws Exception {
        launch(args);
    }

    /**
     * Unlike LaunchWrapper, which parses options and runs tweak classes, this stub boots Mixin and
     * starts the server directly.
     */
    private static void launch(String[] args) throws Exception {
        MixinBootstrap.init();
        final byte[] mods = classLoader.getResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes();
        Pattern.compile("config = \"(.+)\"").matcher(new String(mods)).results().forEach(config -> Mixins.addConfiguration(config.group(1)));
        final Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        classLoader.loadClass("ech.docker.companion.neoforge.DockerCompanionNeoForge").getConstructor().newInstance();
        classLoader.loadClass("net.minecraft.server.MinecraftServer").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
