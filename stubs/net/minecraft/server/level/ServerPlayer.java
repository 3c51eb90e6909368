// Stand-in for the game.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/** Joins the server's player list. */
	public ServerPlayer(ServerLevel level, UUID uuid) {
		super(level, uuid);
		// The game's constructor does not do this.
		level.m_7654_().m_6846_().m_11314_().add(this);
	}
}
