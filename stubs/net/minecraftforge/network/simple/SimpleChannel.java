// Stand-in for Forge.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Messages cross as bytes to the one client, or to the server the client plays on. */
public class SimpleChannel {
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Ignores the index, unlike Forge; registering the same class again replaces the first
		// registration.
		codecs.put(type, new Codec<>(encoder, decoder, handler));
	}

	/** The sender is the server's player with the client's player's UUID. */
	public <M> void sendToServer(M message) {
		Minecraft mc = Minecraft.m_91087_();
		for (ServerPlayer player : mc.server.m_6846_().m_11314_()) {
			if (player.m_20148_().equals(mc.f_91074_.m_20148_())) {
				deliver(message, player);
			}
		}
	}

	/** Only the client's own player has a client here. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Messages for any other player are dropped, where Forge would send them.
		if (target.player.m_20148_().equals(Minecraft.m_91087_().f_91074_.m_20148_())) {
			deliver(message, null);
		}
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null) {
			throw new IllegalArgumentException("Unregistered message " + message.getClass());
		}
		// Encodes and decodes in memory and runs the handler at once, with no network.
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buffer);
		M received = codec.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.handler.accept(received, () -> context);
	}
}
