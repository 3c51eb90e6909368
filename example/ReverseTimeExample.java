/*
 * Runs the mod through one scripted session and prints a line per tick. main builds the mod,
 * registers its key mappings and keeps the first, points the client at the server, and gives the
 * client player the server player's UUID and 30 points on both sides. It then sets five walking
 * poses, holds the key while the skill flag for that UUID stays true, and releases it. tick is the
 * shared step: an END level tick for each server level in list order, then an END client tick,
 * then a line with position, angles, f_36079_ and the sounds started or stopped since the previous
 * call.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;

import nimble.reversetime.ReverseTimeMod;
import nimble.reversetime.events.WorldEvents;
import nimble.reversetime.init.ReverseTimeModKeyMappings;
import nimble.reversetime.procedures.ReverseTimeModVariables;

/**
 * Plays the game's part, through the stand-in: loads the mod, walks a survival player a few blocks,
 * then holds keypad 0 until the rewind ends. One line a tick.
 */
public class ReverseTimeExample {
	static final Minecraft mc = Minecraft.m_91087_();
	static final MinecraftServer server = new MinecraftServer();
	/**
	 * Overworld first, then the_nether; tick fires the level events in this list's order.
	 */
	static final List<ServerLevel> levels = List.of(new ServerLevel(server, Level.f_46428_), new ServerLevel(server, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"))));
	static final ServerPlayer player = new ServerPlayer(levels.get(0), UUID.randomUUID());
	/**
	 * Sounds seen at the previous tick; each call compares them with the current ones to report
	 * starts and stops.
	 */
	static List<SoundInstance> suoni = List.of();
	static int tick;

	public static void main(String[] args) {
		new ReverseTimeMod();
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		ReverseTimeModKeyMappings.registerKeyMappings(keys);
		KeyMapping key = keys.mappings.get(0);

		mc.server = server;
		mc.f_91074_ = new LocalPlayer(new Level(null, Level.f_46428_), player.m_20148_());
		player.m_6756_(30);
		mc.f_91074_.m_6756_(30);

		// Five poses, with x going from 1 to 5 and yaw from 10 to 50, each followed by one full
		// tick.
		for (int x = 1; x <= 5; x++) {
			player.m_6021_(x, 64, 0);
			player.m_146922_(10 * x);
			mc.f_91074_.m_146922_(10 * x);
			tick("walk");
		}
		key.m_7249_(true);
		while (ReverseTimeModVariables.getSkillActived(player.m_20148_())) {
			tick("rewind");
		}
		key.m_7249_(false);
		tick("released");
	}

	static void tick(String what) {
		for (ServerLevel level : levels) {
			WorldEvents.onWorldTick(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
		}
		ReverseTimeModKeyMappings.KeyEventListener.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		StringBuilder line = new StringBuilder(String.format("tick %2d %-8s x=%.0f y=%.0f z=%.0f pitch=%.0f yaw=%.0f xp=%d", ++tick, what,
				player.m_20182_().f_82479_, player.m_20182_().f_82480_, player.m_20182_().f_82481_, mc.f_91074_.m_146909_(), mc.f_91074_.m_146908_(), player.f_36079_));
		List<SoundInstance> ora = new ArrayList<>(mc.m_91106_().playing);
		ora.stream().filter(s -> !suoni.contains(s)).forEach(s -> line.append("  plays ").append(s.m_7904_()));
		suoni.stream().filter(s -> !ora.contains(s)).forEach(s -> line.append("  stops ").append(s.m_7904_()));
		suoni = ora;
		System.out.println(line);
	}
}
