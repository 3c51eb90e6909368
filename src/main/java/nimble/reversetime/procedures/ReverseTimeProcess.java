package nimble.reversetime.procedures;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Entry points for pressing and releasing the skill button.
 */
public class ReverseTimeProcess {

	/**
	 * On the client, creative, spectator and any nonzero value of that field make it return early.
	 */
	public static void PulsantePremuto(Level world, Player player) {

		// CLIENT
		if (world.m_5776_()) {

			// CREATIVE GAMEMODE
			if (player.m_7500_()) {
				return;
			}

			// SPECTATOR
			if (player.m_5833_()) {
				return;
			}

			// EXPERIENCE
			if (player.f_36079_ != 0) {
				return;
			}
		}

	}

	public static void PulsanteRilasciato(Level world, Player player) {

		// SERVER
		if (!world.m_5776_()) {
			return;
		}

	}

}
