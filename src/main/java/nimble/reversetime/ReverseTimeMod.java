/*
 * Mod entry point: building it registers the sound registry on the mod event bus, then the four
 * messages on PACKET_HANDLER through PacketHandler.
 */
package nimble.reversetime;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import nimble.reversetime.init.ReverseTimeModSounds;
import nimble.reversetime.network.PacketHandler;

@Mod("reverse_tape")
public class ReverseTimeMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept a peer only when its protocol string equals "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("reverse_tape", "reverse_tape"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public ReverseTimeMod() {
		ReverseTimeModSounds.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		PacketHandler.register();
	}
}
