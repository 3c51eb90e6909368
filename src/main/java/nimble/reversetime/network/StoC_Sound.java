/*
 * Tells the client to start or stop a sound, each one keyed by a UUID the sender picks. PLAY looks
 * up the sound event by its resource id, builds an instance, stores it in a static map under that
 * UUID and plays it. STOP stops whatever instance is stored under the UUID, so it only has an
 * effect when the same client earlier received a PLAY with that UUID.
 */
package nimble.reversetime.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class StoC_Sound {

	/**
	 * Shared by every packet on this client, and entries are added on PLAY but never removed here,
	 * so a later STOP with that UUID still finds the instance.
	 */
	private static Map<UUID, SimpleSoundInstance> SoundInstances = new HashMap<>();
	private final SoundAction soundAction;
	private final UUID uuidSuono;
	private final String soundId;

	public enum SoundAction {
		PLAY,
		STOP;
	}

	public StoC_Sound(UUID uuidSuono, String soundId) {
		this.uuidSuono = uuidSuono;
		this.soundId = soundId;
		this.soundAction = SoundAction.PLAY;
	}

	public StoC_Sound(UUID uuidSuono) {
		this.uuidSuono = uuidSuono;
		this.soundAction = SoundAction.STOP;
		this.soundId = "";
	}

	public StoC_Sound(FriendlyByteBuf buffer) {
		// The order data is decoded needs to match the order it was encoded in ...

		this.uuidSuono = buffer.m_130259_();
		this.soundId = buffer.m_130277_();
		this.soundAction = buffer.m_130066_(SoundAction.class);

	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130077_(this.uuidSuono);
		buffer.m_130070_(this.soundId);
		buffer.m_130068_(this.soundAction);
	}

	public boolean handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			final Minecraft mc = Minecraft.m_91087_();
			final LocalPlayer player = mc.f_91074_;

			if (player == null) {
				return;
			}

			// Trigger the effect
			if (this.soundAction.equals(SoundAction.PLAY)) {
				SoundInstances.put(this.uuidSuono, SimpleSoundInstance
						.m_119759_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(this.soundId))));
				mc.m_91106_().m_120367_(SoundInstances.get(uuidSuono));
			} else if (this.soundAction.equals(SoundAction.STOP) && SoundInstances.containsKey(this.uuidSuono)) {
				mc.m_91106_().m_120399_(SoundInstances.get(this.uuidSuono));
			}

		});
		return true;
	}

}
