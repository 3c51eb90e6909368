package nimble.reversetime;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;

import nimble.reversetime.events.WorldEvents;

/**
 * The game's part in the tests: the mod loaded, a server with the overworld and the nether, and the client.
 */
public class Gioco {
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel overworld = new ServerLevel(server, Level.f_46428_);
	public final ServerLevel nether = new ServerLevel(server, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether")));
	public final Minecraft mc = Minecraft.m_91087_();

	/**
	 * The client is one shared instance, so each new game clears the sounds left by the previous
	 * one.
	 */
	public Gioco() {
		new ReverseTimeMod();
		mc.server = server;
		mc.m_91106_().playing.clear();
	}

	/**
	 * A survival player in the overworld with these experience points; with client, also the client's own player.
	 */
	public ServerPlayer giocatore(int esperienza, boolean client) {
		// A random UUID, because skill state is looked up by UUID and two players must never share
		// one.
		ServerPlayer player = new ServerPlayer(overworld, UUID.randomUUID());
		player.m_6756_(esperienza);
		if (client) {
			// The client player has the server player's UUID and a client-side level.
			mc.f_91074_ = new LocalPlayer(new Level(null, Level.f_46428_), player.m_20148_());
			mc.f_91074_.m_6756_(esperienza);
		}
		return player;
	}

	/** One server tick: the END of each level's tick. */
	public void tick() {
		// One tick covers both levels, overworld first.
		WorldEvents.onWorldTick(new TickEvent.LevelTickEvent(TickEvent.Phase.END, overworld));
		WorldEvents.onWorldTick(new TickEvent.LevelTickEvent(TickEvent.Phase.END, nether));
	}

	/** The sounds the client is playing. */
	public List<String> suoni() {
		// Ids come as "namespace:path" strings, oldest sound first.
		return mc.m_91106_().playing.stream().map(suono -> suono.m_7904_().toString()).toList();
	}
}
