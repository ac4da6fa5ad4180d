// Stands in for LaunchWrapper's LaunchClassLoader.
package net.minecraft.launchwrapper;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaunchClassLoader extends ClassLoader {
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private final Map<String, Class<?>> cachedClasses = new HashMap<>();

    public LaunchClassLoader() {
        super(Launch.class.getClassLoader());
    }

    /**
     * Returns no URLs, unlike LaunchWrapper, which lists the sources it loads from.
     */
    public List<URL> getSources() {
        return List.of();
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    // It loads only the game's and the mod's classes
    public void addClassLoaderExclusion(String prefix) {
    }

    public void registerTransformer(String className) throws ReflectiveOperationException {
        transformers.add((IClassTransformer) Class.forName(className).getConstructor().newInstance());
    }

    public byte[] getClassBytes(String name) {
        try (final InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = cachedClasses.get(name);
        // Only these prefixes are transformed, while LaunchWrapper transforms every class not on
        // its exclusion lists.
        if (loaded == null && (name.startsWith("net.minecraft.server") || name.startsWith("ech."))) {
            byte[] bytes = getClassBytes(name);
            for (final IClassTransformer transformer : transformers) {
                bytes = transformer.transform(name, name, bytes);
            }
            if (bytes == null) {
                throw new ClassNotFoundException(name);
            }
            loaded = defineClass(name, bytes, 0, bytes.length);
            cachedClasses.put(name, loaded);
        }
        return loaded == null ? super.loadClass(name, resolve) : loaded;
    }
}
