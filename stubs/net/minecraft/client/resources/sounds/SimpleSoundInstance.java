// Stand-in for the game.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Only the event; the game's also keeps pitch and position.
 */
public class SimpleSoundInstance implements SoundInstance {
	private final SoundEvent sound;

	private SimpleSoundInstance(SoundEvent sound) {
		this.sound = sound;
	}

	/** Not tied to a place. */
	public static SimpleSoundInstance m_119759_(SoundEvent sound) { return new SimpleSoundInstance(sound); }
	public ResourceLocation m_7904_() { return sound.m_11660_(); }
}
