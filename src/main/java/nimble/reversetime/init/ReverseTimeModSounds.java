/*
 * Registers the three reverse_tape sound events through a deferred register, so each SoundEvent is
 * built from its supplier only when the registry fills.
 */
package nimble.reversetime.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ReverseTimeModSounds {
	/**
	 * The ids made here match the strings such as reverse_tape:tape_loop that WorldEvents sends.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "reverse_tape");
	public static final RegistryObject<SoundEvent> TAPE_START = REGISTRY.register("tape_start",
			() -> SoundEvent.m_262824_(new ResourceLocation("reverse_tape", "tape_start")));
	public static final RegistryObject<SoundEvent> TAPE_END = REGISTRY.register("tape_end",
			() -> SoundEvent.m_262824_(new ResourceLocation("reverse_tape", "tape_end")));
	public static final RegistryObject<SoundEvent> TAPE_LOOP = REGISTRY.register("tape_loop",
			() -> SoundEvent.m_262824_(new ResourceLocation("reverse_tape", "tape_loop")));

}
