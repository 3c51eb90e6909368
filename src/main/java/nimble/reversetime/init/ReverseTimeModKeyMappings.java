/*
 * Client-only key binding that, on each state change, sends a ReverseTimeMessage to the server and
 * runs the same pressAction locally: action 0 with 0 on press, action 1 with the held time in
 * milliseconds on release. It is registered on the mod bus, and a game-bus client tick listener
 * calls m_90859_ on it whenever f_91080_ is null.
 */
package nimble.reversetime.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nimble.reversetime.ReverseTimeMod;
import nimble.reversetime.keymaps.ReverseTimeMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ReverseTimeModKeyMappings {
	public static final KeyMapping reverse_tape = new KeyMapping("key.reverse_tape.reverse_tape", 320, "key.categories.gameplay") {
		// Last seen state, so repeated calls with an unchanged state send nothing.
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ReverseTimeMod.PACKET_HANDLER.sendToServer(new ReverseTimeMessage(0, 0));
				ReverseTimeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				reverse_tape_LASTPRESS = System.currentTimeMillis();
			}else if(isDownOld != isDown && !isDown) {
				// Press at 1000 ms and release at 1750 ms give dt 750, sent as action 1.
				int dt = (int) (System.currentTimeMillis()- reverse_tape_LASTPRESS);
				ReverseTimeMod.PACKET_HANDLER.sendToServer(new ReverseTimeMessage(1, dt));
				ReverseTimeMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press time shared by the anonymous mapping; 0 until the first press.
	 */
	private static long reverse_tape_LASTPRESS = 0;
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(reverse_tape);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				reverse_tape.m_90859_();
			}
		}
	}
}
