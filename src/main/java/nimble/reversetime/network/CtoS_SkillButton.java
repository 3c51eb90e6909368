/*
 * Carries one on/off flag from client to server, and the buffer constructor must read exactly what
 * encode writes. On the server, handle queues work on the main thread. That work compares the
 * requested flag with the one stored for the sender's UUID in ReverseTimeModVariables. It sends a
 * start or end sound back only when the state really changes, and then it stores the new flag.
 */
package nimble.reversetime.network;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import nimble.reversetime.procedures.ReverseTimeModVariables;

public class CtoS_SkillButton {
	private final boolean SkillActived;

	public CtoS_SkillButton(boolean SkillActived) {
		this.SkillActived = SkillActived;
	}

	public CtoS_SkillButton(FriendlyByteBuf buffer) {
		this.SkillActived = buffer.readBoolean();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.writeBoolean(this.SkillActived);
	}

	public boolean handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			final ServerPlayer player = context.getSender();

			if (player == null) {
				return;
			}

			// Trigger the effect
			if (this.SkillActived && !ReverseTimeModVariables.getSkillActived(player.m_20148_())) {

				// Attiva il riavvolgimento del tempo
				// sound.
				PacketHandler.sendToPlayer(new StoC_Sound(UUID.randomUUID(), "reverse_tape:tape_start"), player);
			} else if (!this.SkillActived && ReverseTimeModVariables.getSkillActived(player.m_20148_())) {

				// Disattiva il riavvolgimento del tempo
				// sound.
				PacketHandler.sendToPlayer(new StoC_Sound(UUID.randomUUID(), "reverse_tape:tape_end"), player);
			}

			// This runs after the comparisons so that they still see the previous state; a
			// repeated flag sends no sound but is still written.
			ReverseTimeModVariables.setSkillActived(player.m_20148_(), this.SkillActived);

		});
		return true;
	}
}
