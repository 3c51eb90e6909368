// Stand-in for the game.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {
	public static final ResourceKey<?> f_256858_ = ResourceKey.m_135785_(null, new ResourceLocation("dimension"));
}
