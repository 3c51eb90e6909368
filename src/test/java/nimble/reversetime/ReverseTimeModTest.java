/*
 * Loads the mod and checks that tape_start, tape_end and tape_loop are registered under
 * reverse_tape. It then drives the channel end to end with a client player: a CtoS_SkillButton
 * from the client sets the server's skill flag, and a StoC_Sound with an id and a sound starts
 * that sound. A StoC_Sound with only that id stops it again, leaving the earlier tape_start, and a
 * StoC_LookingDirection sets the client player's pitch and yaw.
 */
package nimble.reversetime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.registries.ForgeRegistries;

import nimble.reversetime.keymaps.ReverseTimeMessage;
import nimble.reversetime.network.CtoS_SkillButton;
import nimble.reversetime.network.PacketHandler;
import nimble.reversetime.network.StoC_LookingDirection;
import nimble.reversetime.network.StoC_Sound;
import nimble.reversetime.procedures.ReverseTimeModVariables;

class ReverseTimeModTest {

	@Test
	void caricareLaModRegistraISuoniEIQuattroMessaggi() {
		Gioco gioco = new Gioco();
		for (String suono : List.of("tape_start", "tape_end", "tape_loop")) {
			ResourceLocation id = new ResourceLocation("reverse_tape", suono);
			// Each id must give a sound event whose own location is that id.
			assertEquals(id, ForgeRegistries.SOUND_EVENTS.getValue(id).m_11660_());
		}
		ServerPlayer player = gioco.giocatore(0, true);

		// The channel refuses a message it has not registered.
		ReverseTimeMod.PACKET_HANDLER.sendToServer(new ReverseTimeMessage(1, 500));
		ReverseTimeMod.PACKET_HANDLER.sendToServer(new CtoS_SkillButton(true));
		assertTrue(ReverseTimeModVariables.getSkillActived(player.m_20148_()));

		UUID loop = UUID.randomUUID();
		PacketHandler.sendToPlayer(new StoC_Sound(loop, "reverse_tape:tape_loop"), player);
		assertEquals(List.of("reverse_tape:tape_start", "reverse_tape:tape_loop"), gioco.suoni());
		PacketHandler.sendToPlayer(new StoC_Sound(loop), player);
		assertEquals(List.of("reverse_tape:tape_start"), gioco.suoni());

		PacketHandler.sendToPlayer(new StoC_LookingDirection(30, 90), player);
		assertEquals(30, gioco.mc.f_91074_.m_146909_());
		assertEquals(90, gioco.mc.f_91074_.m_146908_());
	}
}
