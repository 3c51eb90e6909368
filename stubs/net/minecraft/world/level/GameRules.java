// Stand-in for the game.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> RULES = new HashMap<>();
	private final Map<Key<?>, Object> values = new HashMap<>();

	/**
	 * Drops the name and category, which the game's Key keeps.
	 */
	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>();
		RULES.put(key, type);
		return key;
	}

	/** The rule's value, made from its default the first time it is asked for. */
	@SuppressWarnings("unchecked")
	public <T> T m_46170_(Key<T> key) {
		return (T) values.computeIfAbsent(key, k -> RULES.get(k).factory.get());
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).value;
	}

	public static final class Key<T> {
	}

	public enum Category {
		PLAYER
	}

	public static final class Type<T> {
		private final Supplier<T> factory;

		private Type(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	public static class IntegerValue {
		private int value;

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(() -> {
				IntegerValue rule = new IntegerValue();
				rule.value = defaultValue;
				return rule;
			});
		}

		/**
		 * Ignores the server, so no change callback runs as in the game.
		 */
		public void m_151489_(int value, MinecraftServer server) {
			this.value = value;
		}
	}
}
