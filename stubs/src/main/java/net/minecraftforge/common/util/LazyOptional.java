// Stand-in for Forge 40's LazyOptional: only what Warp Pipes uses; not the real Forge.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
    private Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public boolean isPresent() { return supplier != null; }

    /**
     * Calls the supplier each time; Forge caches the first result.
     */
    public T orElse(T other) { return supplier != null ? supplier.get() : other; }

    public void invalidate() { supplier = null; }
}
