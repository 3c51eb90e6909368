// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
	/**
	 * Only the sound-event registry exists here, unlike Forge.
	 */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>() {
		private final Map<ResourceLocation, SoundEvent> entries = new HashMap<>();

		public SoundEvent getValue(ResourceLocation key) { return entries.get(key); }
		public void register(ResourceLocation key, SoundEvent value) { entries.put(key, value); }
	};
}
