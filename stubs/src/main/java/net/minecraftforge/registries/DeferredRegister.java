// Forge stand-in: registering it on the bus fills its registry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String modId, LinkedHashMap<String, Supplier<? extends T>> entries) {
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modId) { return new DeferredRegister<>(registry, modId, new LinkedHashMap<>()); }
    public void register(String name, Supplier<? extends T> supplier) { entries.put(name, supplier); }
    /**
     * The bus is unused and entries go in now, while Forge adds them when its registry event
     * fires.
     */
    public void register(IEventBus bus) { entries.forEach((name, supplier) -> registry.register(new ResourceLocation(modId, name), supplier.get())); }
}
