// Stand-in for the game.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
	/** The sounds playing, oldest first; nothing here ends by itself. */
	public final List<SoundInstance> playing = new ArrayList<>();

	public void m_120367_(SoundInstance sound) { playing.add(sound); }
	public void m_120399_(SoundInstance sound) { playing.remove(sound); }
}
