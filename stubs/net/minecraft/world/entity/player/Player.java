// Stand-in for the game.
package net.minecraft.world.entity.player;

import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
	public float f_19789_;
	public int f_36078_;
	public int f_36079_;
	public float f_36080_;
	/** Game mode, set by the host. */
	public boolean creative, spectator;
	private final UUID uuid;
	private final FoodData foodData = new FoodData();
	private Level level;
	private Vec3 position = new Vec3(0, 0, 0);
	private float xRot, yRot, health = 20;
	private int airSupply = 300, fireTicks;

	protected Player(Level level, UUID uuid) {
		this.level = level;
		this.uuid = uuid;
	}

	public boolean m_6084_() { return health > 0; }
	public UUID m_20148_() { return uuid; }
	public boolean m_7500_() { return creative; }
	public boolean m_5833_() { return spectator; }
	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public Vec3 m_20182_() { return position; }
	public void m_6021_(double x, double y, double z) { position = new Vec3(x, y, z); }

	/**
	 * The relative set is ignored; the game adds the named axes to the current position.
	 */
	public boolean m_264318_(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
		this.level = level;
		m_6021_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
		return true;
	}

	public float m_146909_() { return xRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public float m_146908_() { return yRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public float m_21223_() { return health; }
	/**
	 * No clamp to 0 and max health, unlike the game's setHealth.
	 */
	public void m_21153_(float health) { this.health = health; }
	public int m_20146_() { return airSupply; }
	public void m_20301_(int airSupply) { this.airSupply = airSupply; }
	public boolean m_6060_() { return fireTicks > 0; }
	/**
	 * Overwrites, so 0 puts fire out; the game's only raises the fire time.
	 */
	public void m_20254_(int seconds) { fireTicks = seconds * 20; }
	public void m_20095_() { fireTicks = 0; }
	public FoodData m_36324_() { return foodData; }

	/** Adds (or takes, when negative) points, then works level and progress out of the total. */
	public void m_6756_(int points) {
		f_36079_ = Math.max(0, f_36079_ + points);
		int left = f_36079_;
		for (f_36078_ = 0; left >= xpNeeded(f_36078_); f_36078_++) {
			left -= xpNeeded(f_36078_);
		}
		f_36080_ = left / (float) xpNeeded(f_36078_);
	}

	private static int xpNeeded(int level) {
		return level < 15 ? 2 * level + 7 : level < 30 ? 5 * level - 38 : 9 * level - 158;
	}
}
