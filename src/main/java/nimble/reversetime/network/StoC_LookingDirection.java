/*
 * Carries a head pitch and yaw from the server to the client, where the queued work applies them
 * to the local player on the client thread; both floats travel pitch first, in the same order on
 * write and read.
 */
package nimble.reversetime.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class StoC_LookingDirection {

	private final float headPitch;
	private final float headYaw;

	public StoC_LookingDirection(float pitch, float yaw) {
		this.headPitch = pitch;
		this.headYaw = yaw;
	}

	public StoC_LookingDirection(FriendlyByteBuf buffer) {

		this.headPitch = buffer.readFloat();
		this.headYaw = buffer.readFloat();

	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.writeFloat(this.headPitch);
		buffer.writeFloat(this.headYaw);

	}

	public boolean handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			final Minecraft mc = Minecraft.m_91087_();
			final LocalPlayer player = mc.f_91074_;

			// Without a local player the rotation is discarded, not kept for later.
			if (player == null) {
				return;
			}

			// UPDATE PLAYER ROTATION
			player.m_146926_(this.headPitch);
			player.m_146922_(this.headYaw);

		});
		return true;
	}

}
