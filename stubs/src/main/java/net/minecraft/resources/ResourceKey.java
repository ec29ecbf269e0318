// Stand-in for Minecraft 1.18.2's ResourceKey: only what Warp Pipes calls; not the real game.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private final ResourceLocation registry, location;

    private ResourceKey(ResourceLocation registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry == null ? null : registry.location, location);
    }

    public ResourceLocation m_135782_() { return location; }

    /**
     * Compares by value, whereas the game interns keys and relies on identity.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceKey<?> k && k.location.equals(location) && String.valueOf(k.registry).equals(String.valueOf(registry));
    }

    @Override
    public int hashCode() { return location.hashCode(); }
}
