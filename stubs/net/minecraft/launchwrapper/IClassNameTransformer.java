// Stands in for LaunchWrapper's IClassNameTransformer.
package net.minecraft.launchwrapper;

public interface IClassNameTransformer {
    String unmapClassName(String name);
}
