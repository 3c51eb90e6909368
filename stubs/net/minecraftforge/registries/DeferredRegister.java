// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> entry) {
		entries.put(new ResourceLocation(modid, name), entry);
		// Unlike Forge's, the returned object never resolves to the entry.
		return new RegistryObject<>();
	}

	/** Nothing reaches the registry before this; here the entries go in at once. */
	public void register(IEventBus bus) {
		// The bus is unused.
		entries.forEach((key, entry) -> registry.register(key, entry.get()));
	}
}
