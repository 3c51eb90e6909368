/*
 * Client-to-server key message of two ints, encoded and decoded in the same order. handle queues
 * the work on the main thread through enqueueWork and runs it for the sending player with that
 * player's level: type 0 calls the press procedure, and type 1 calls the release one.
 */
package nimble.reversetime.keymaps;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import nimble.reversetime.procedures.ReverseTimeProcess;

/**
 * Key message: type 0 is a press, type 1 a release after pressedms milliseconds.
 */
public class ReverseTimeMessage {
	private final int type;
	private final int pressedms;

	public ReverseTimeMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ReverseTimeMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.writeInt(this.type);
		buffer.writeInt(this.pressedms);
	}

	public boolean handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is read when the task runs; for a message from a client it is the sending
		// ServerPlayer.
		context.enqueueWork(() -> pressAction(context.getSender(), this.type, this.pressedms));
		return true;
	}

	/**
	 * Any type other than 0 or 1 does nothing.
	 */
	public static void pressAction(Player player, int type, int pressedms) {
		if (type == 0) {
			ReverseTimeProcess.PulsantePremuto(player.m_9236_(), player);
		} else if (type == 1) {
			ReverseTimeProcess.PulsanteRilasciato(player.m_9236_(), player);
		}
	}
}
