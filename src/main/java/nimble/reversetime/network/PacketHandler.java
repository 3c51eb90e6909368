/*
 * Registers the mod's four message types on PACKET_HANDLER and sends any of them to a single
 * player. Ids follow registration order from 0, so reordering or inserting a line changes every
 * later id, and both sides must run the same list to decode each other's messages.
 */
package nimble.reversetime.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

import nimble.reversetime.ReverseTimeMod;
import nimble.reversetime.keymaps.ReverseTimeMessage;

/**
 * Registers the mod's messages on its one channel, ReverseTimeMod.PACKET_HANDLER.
 */
public class PacketHandler {

	public static void register() {
		int id = 0;
		ReverseTimeMod.PACKET_HANDLER.registerMessage(id++, ReverseTimeMessage.class, ReverseTimeMessage::encode, ReverseTimeMessage::new, ReverseTimeMessage::handle);
		ReverseTimeMod.PACKET_HANDLER.registerMessage(id++, CtoS_SkillButton.class, CtoS_SkillButton::encode, CtoS_SkillButton::new, CtoS_SkillButton::handle);
		ReverseTimeMod.PACKET_HANDLER.registerMessage(id++, StoC_LookingDirection.class, StoC_LookingDirection::encode, StoC_LookingDirection::new, StoC_LookingDirection::handle);
		ReverseTimeMod.PACKET_HANDLER.registerMessage(id++, StoC_Sound.class, StoC_Sound::encode, StoC_Sound::new, StoC_Sound::handle);
	}

	public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
		// PacketDistributor.PLAYER sends only over that player's connection.
		ReverseTimeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), message);
	}
}
