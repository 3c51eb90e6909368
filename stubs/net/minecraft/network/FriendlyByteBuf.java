// Stand-in for the game.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public boolean readBoolean() { return source.readBoolean(); }
	public FriendlyByteBuf writeBoolean(boolean value) { source.writeBoolean(value); return this; }
	public float readFloat() { return source.readFloat(); }
	public FriendlyByteBuf writeFloat(float value) { source.writeFloat(value); return this; }
	public int readInt() { return source.readInt(); }
	public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }
	public UUID m_130259_() { return new UUID(source.readLong(), source.readLong()); }

	public FriendlyByteBuf m_130077_(UUID uuid) {
		source.writeLong(uuid.getMostSignificantBits());
		source.writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public String m_130277_() {
		return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
	}

	/**
	 * Four-byte length and no limit; the game's writeUtf writes a VarInt and refuses long strings.
	 */
	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	/**
	 * Ordinals are four-byte ints here, VarInts in the game.
	 */
	public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[source.readInt()]; }
	public FriendlyByteBuf m_130068_(Enum<?> value) { return writeInt(value.ordinal()); }
}
