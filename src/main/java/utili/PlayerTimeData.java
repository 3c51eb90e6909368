/*
 * Plain data holder whose public, mutable fields are all set by one constructor, which does no
 * checks, so callers must supply every value.
 */
package utili;

import net.minecraft.world.phys.Vec3;

//Classe per memorizzare lo stato del giocatore in un istante
public class PlayerTimeData {
	/**
	 * The only constructor assigns every field, so these initial values never survive
	 * construction.
	 */
	public Vec3 posizione = new Vec3(0, 0, 0);

	public float headPitch = 0;
	public float headYaw = 0;

	public String dimensionName = "";

	public boolean isOnFire = false;

	public float fallDistance = 0;
	public float health;
	public int hunger;
	public int airSupply;

	public PlayerTimeData(
			Vec3 posizione,
			float headPitch,
			float headYaw,
			String dimensionName,
			boolean isOnFire,
			float fallDistance,
			float health,
			int hunger,
			int airSupply) {

		this.posizione = posizione;
		this.headPitch = headPitch;
		this.headYaw = headYaw;
		this.dimensionName = dimensionName;

		this.isOnFire = isOnFire;

		this.fallDistance = fallDistance;
		this.health = health;
		this.hunger = hunger;
		this.airSupply = airSupply;
	}
}
