package nimble.reversetime.procedures;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import nimble.reversetime.ReverseTimeMod;
import nimble.reversetime.network.CtoS_SkillButton;

/**
 * Entry points for pressing and releasing the skill button.
 */
public class ReverseTimeProcess {

	/**
	 * On the client, creative, spectator and a player with experience ask the server to turn the skill on;
	 * a survival player with no experience sends nothing.
	 */
	public static void PulsantePremuto(Level world, Player player) {

		// CLIENT
		if (world.m_5776_()) {

			// CREATIVE GAMEMODE
			if (player.m_7500_()) {
				ReverseTimeMod.PACKET_HANDLER.sendToServer(new CtoS_SkillButton(true));
				return;
			}

			// SPECTATOR
			if (player.m_5833_()) {
				ReverseTimeMod.PACKET_HANDLER.sendToServer(new CtoS_SkillButton(true));
				return;
			}

			// EXPERIENCE
			if (player.f_36079_ != 0) {
				ReverseTimeMod.PACKET_HANDLER.sendToServer(new CtoS_SkillButton(true));
				return;
			}
		}

	}

	public static void PulsanteRilasciato(Level world, Player player) {

		// SERVER
		if (!world.m_5776_()) {
			return;
		}
		ReverseTimeMod.PACKET_HANDLER.sendToServer(new CtoS_SkillButton(false));

	}

}
