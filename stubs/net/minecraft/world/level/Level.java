// Stand-in for the game.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;

public class Level {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public final boolean f_46443_;
	private final MinecraftServer server;
	private final ResourceKey<Level> dimension;

	/** A client level has no server. */
	public Level(MinecraftServer server, ResourceKey<Level> dimension) {
		this.server = server;
		this.dimension = dimension;
		// Here a null server means client side; the game's Level gets it as a constructor
		// argument.
		this.f_46443_ = server == null;
	}

	public boolean m_5776_() { return f_46443_; }
	public MinecraftServer m_7654_() { return server; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	public LevelData m_6106_() { return () -> server.gameRules; }
}
